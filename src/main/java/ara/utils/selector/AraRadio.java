/*
 * Shows one radio button per id/label pair and, when it has dependents, pushes the chosen id to
 * them. setData builds the buttons and installs a change listener only if the related map is
 * non-empty. Each change reads the id through getSelectedValue. For a dependent spinner it asks
 * that field's selector for fresh records, which callbackOnRelFilling loads into the spinner; any
 * other dependent gets the id as its master value. Dependents are found by tag in the layout
 * passed to the constructor.
 */
package ara.utils.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ara.utils.AraException;
import ara.utils.R;
import ara.utils.Tools;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.Map;

public class AraRadio extends LinearLayout {

    Context cntx;
    String[] datas;
    RadioGroup ara_radio;
    Map<String, AraFieldView> related;
    LinearLayout layout;

    public AraRadio(Context context, AttributeSet aSet, LinearLayout _tr, Map<String, AraFieldView> _related) {
        super(context, aSet);
        inflate(context, R.layout.ara_radio, this);

        ara_radio = (RadioGroup) findViewById(R.id.ara_radio);
        cntx = context;
        related = _related;
        layout = _tr;
    }

    public void setData(String _data, Object _selected) {
        try {
            this.datas = (_data != null ? _data.replace("||", "~") : "").split("~");       //["1","ezaafat","2","kasorat","3","mamooriyat","4","morkhasi"]
            for (int i = 0; i < this.datas.length / 2; i++) {
                RadioButton rb = new RadioButton(cntx);
                // The button id is the pair's numeric id plus 1000, and getSelectedValue subtracts
                // it again: id "3" becomes view id 1003.
                rb.setId(Integer.parseInt(datas[i * 2]) + 1000);
                rb.setText(datas[i * 2 + 1]);
                ara_radio.addView(rb);

                // _selected is matched against the id text, not the position.
                if (_selected != null && datas[i * 2].equals(_selected.toString())) rb.setChecked(true);
                // With nothing preselected and no dependents, the first button is checked, so
                // getSelectedValue then cannot throw. With dependents, nothing is checked until
                // the user picks.
                if (_selected == null && i == 0 && (related == null || related.size() == 0)) rb.setChecked(true);
            }
        } catch (Exception ex) {
            Tools.Alert(ex, "setData AraRadio: ");
        }

        if(related != null && related.size() > 0)
            ara_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    try {
                        int masterValue = getSelectedValue("");

                        for (Map.Entry<String, AraFieldView> entry : related.entrySet()) {
                            String key = entry.getKey();
                            AraFieldView value = entry.getValue();

                            // Keys of the related map are view tags. Any view found that is not an
                            // AraSpinner is treated as an AraSelector.
                            Object relTo = layout.findViewWithTag(key);
                            if (relTo instanceof AraSpinner)
                                value.Edit.Selector.GetAllRecords(masterValue, new callbackOnRelFilling(cntx, value, (AraSpinner) relTo));
                            else
                                ((AraSelector) relTo).setMasterValue(masterValue);
                        }

                    } catch (AraException e) {
                    }
                }
            });
    }

    public int getSelectedValue(String title) throws AraException {
        int selectedId = ara_radio.getCheckedRadioButtonId();
        // -1 is RadioGroup's value when nothing is checked; the thrown message includes title.
        if (selectedId == -1) throw new AraException("فیلد مقدار دهی نشده است: " + title);
        return selectedId - 1000;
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
            // Only the first FormView key is taken, and it is passed to GetComboboxData with the
            // response text.
            String k = "";
            for (Map.Entry<String, AraFieldView> entry2 : value.Edit.Selector.FormView.entrySet()) {
                k = entry2.getKey();
                break;
            }
            value.Edit.Data = Tools.GetComboboxData(data.toString(), k);
            // Refills the dependent spinner with its placeholder entry and no preselection.
            relTo.setData(value.Edit.Data, null, false);
        }

    }

}
