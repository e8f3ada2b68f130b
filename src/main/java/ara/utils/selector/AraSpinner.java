/*
 * Drop-down of id/label pairs with an optional placeholder entry, which can drive dependent
 * fields. setData builds the entries and selects a given id, and getSelectedValue maps the
 * position back to an id, giving -1 for the placeholder. When the related map is non-empty, each
 * selection change sends that id to each related entry whose view is found by tag in the layout.
 * Dependent spinners are refilled asynchronously through callbackOnRelFilling, and other views get
 * the id as their master value.
 */
package ara.utils.selector;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;

import ara.utils.R;
import ara.utils.Tools;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AraSpinner extends LinearLayout {

    Context cntx;
    String[] datas;
    Spinner ara_spinner;
    /**
     * Set by setData and read by getSelectedValue, which needs it to know whether position 0 is
     * the placeholder. It is null before the first setData.
     */
    Boolean IsRequired;

    public AraSpinner(Context context, AttributeSet aSet, final LinearLayout layout, final Map<String, AraFieldView> related) {
        super(context, aSet);
        inflate(context, R.layout.ara_spinner, this);

        ara_spinner = (Spinner) findViewById(R.id.ara_spinner);
        cntx = context;

        // related must be non-null; the listener is installed only when it has entries.
        if(related.size() > 0)
            ara_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Choosing the placeholder passes -1 as the master value.
                    int masterValue = getSelectedValue();

                    for (Map.Entry<String, AraFieldView> entry : related.entrySet()) {
                        String key = entry.getKey();
                        AraFieldView value = entry.getValue();

                        // Dependents are looked up by tag, as in AraRadio. Non-spinners are cast
                        // to AraSelector. A dependent not on the form (hidden on edit) is skipped.
                        Object relTo = layout.findViewWithTag(key);
                        if (relTo instanceof AraSpinner)
                            value.Edit.Selector.GetAllRecords(masterValue, new callbackOnRelFilling(cntx, value, (AraSpinner) relTo));
                        else if (relTo != null)
                            ((AraSelector) relTo).setMasterValue(masterValue);
                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
    }

    public void setData(String _data, Object _selected, Boolean isRequired) {
        try {
            this.IsRequired = isRequired;

            this.datas = (_data != null ? _data.replace("||", "~") : "").split("~");
            // The entry count is the number of pairs, plus one for the placeholder: "1||a||2||b"
            // when not required gives 3. Required with no pairs gives 0, and then the old adapter
            // and selection stay.
            int size = datas.length / 2 + (isRequired ? 0 : 1);
            if (size > 0) {

                String[] spinnerArray = new String[size];
                // Insertion-ordered map from id text to list position, where the placeholder uses
                // the null key. A repeated id keeps the later position.
                HashMap<String, Integer> spinnerMap = new LinkedHashMap<>();

                if (!isRequired) {
                    spinnerMap.put(null, 0);
                    spinnerArray[0] = "(نامشخص)";
                }

                for (int i = 0; i < datas.length / 2; i++) {
                    spinnerMap.put(datas[i * 2], i + (isRequired ? 0 : 1));
                    spinnerArray[i + (isRequired ? 0 : 1)] = datas[i * 2 + 1];
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(cntx, android.R.layout.simple_spinner_item, spinnerArray);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ara_spinner.setAdapter(adapter);
                ViewCompat.setBackgroundTintList(ara_spinner, ColorStateList.valueOf(Color.RED));

                int pos = 0;
                // An unknown or missing selection falls back to position 0, which is the
                // placeholder or the first option. Selecting "2" in the example above gives
                // position 2.
                if (_selected != null && _data != "" && spinnerMap.containsKey(_selected.toString())) pos = spinnerMap.get(_selected.toString());

                try {
                    ara_spinner.setSelection(pos);
                } catch (Exception e) {
                    Tools.Alert(getTag() + "=" + _selected + ", " + e);
                }

            }
        } catch (Exception ex) {
            Tools.Alert(ex, "setData AraSpinner: -" + getTag());
        }
    }

    /**
     * Trace with the non-required "1||a||2||b": position 2 becomes 1, and datas[2] is "2". A
     * position past the data gives -1, and a non-numeric id throws NumberFormatException to the
     * caller.
     */
    public int getSelectedValue() {
        int selectedPos = ara_spinner.getSelectedItemPosition();
        if (!IsRequired) {
            if (selectedPos == 0) return -1;
            selectedPos--;
        }

        String id = "-1";
        if (selectedPos >= 0 && datas.length > selectedPos * 2) id = datas[selectedPos * 2];

        return Integer.parseInt(id);
    }

    public static class callbackOnRelFilling extends WSCallback {

        AraSpinner relTo;
        AraFieldView value;

        public callbackOnRelFilling(Context _cntx, AraFieldView _value, AraSpinner _relTo) {
            super(_cntx, "پر کردن کامبو وابسته");
            this.relTo = _relTo;
            this.value = _value;
            hasPreview = true;
        }

        @Override
        public void refreshData(Object data) {
            String k = "";
            for (Map.Entry<String, AraFieldView> entry2 : value.Edit.Selector.FormView.entrySet()) {
                k = entry2.getKey();
                break;
            }
            value.Edit.Data = Tools.GetComboboxData(data.toString(), k);
            // Loads the dependent as not required with no preselection, so it lands on the
            // placeholder.
            relTo.setData(value.Edit.Data, null, false);
        }

    }

}
