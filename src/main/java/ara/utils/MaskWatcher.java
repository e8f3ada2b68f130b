package ara.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input mask for an EditText: '#' takes one digit, any other mask character is a separator that is
 * put in front of the next digit. With "####/##/##" the text grows as "1402", "1402/0", "1402/07",
 * "1402/07/1", "1402/07/15". Extra digits and other characters are dropped. Deleting is left
 * alone, so separators can be erased.
 */
public class MaskWatcher implements TextWatcher {
    private final String mask;
    private boolean isRunning = false;
    private boolean isDeleting = false;

    public MaskWatcher(String mask) {
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isRunning || isDeleting)
            return;
        isRunning = true;

        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < editable.length(); i++)
            if (Character.isDigit(editable.charAt(i)))
                digits.append(editable.charAt(i));

        StringBuilder res = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            if (mask.charAt(i) == '#')
                res.append(digits.charAt(d++));
            else
                res.append(mask.charAt(i));
        }

        if (!res.toString().equals(editable.toString()))
            editable.replace(0, editable.length(), res);
        isRunning = false;
    }
}
