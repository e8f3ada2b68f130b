/*
 * Code-and-name picker field. Typing a code looks up one matching record and shows its name, while
 * the search button opens an AraSelectorForm dialog that lists records page by page. Both paths
 * query the AraSelectPaging passed in, using masterValue, which a master field sets through
 * setMasterValue. A row picked in the dialog comes back through callbackOnAfterSelect, which
 * stores its code as the selected value, shows its title and closes the dialog held in frm.
 */
package ara.utils.selector;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraSelector extends LinearLayout {

    Context cntx;
    EditText txtCode, txtName;
    /**
     * Changed only by a dialog pick or by setSelectedValue. Typing a code updates the shown name
     * but not this value.
     */
    long selectedValue;
    /**
     * Stays 0 until setMasterValue is called. It is read afresh on each search click and on each
     * code edit.
     */
    int masterValue;
    AlertDialog frm = null;

    public AraSelector(Context context, AttributeSet aSet, Map<String, AraFieldView> related, final AraSelectPaging selector) {
        super(context, aSet);
        inflate(context, R.layout.ara_selector, this);

        cntx = context;
        txtCode = findViewById(R.id.txtSelectorCode);
        txtName = findViewById(R.id.txtSelectorName);
        ImageView btnSearch = findViewById(R.id.btnSelectorSearch);

        btnSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new form is built on every click, so it always starts with the current
                // masterValue.
                AraSelectorForm asf = new AraSelectorForm(cntx, null, masterValue, selector, new callbackOnAfterSelect());
                asf.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                asf.setPadding(10, 10, 10, 10);
                asf.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                asf.setOrientation(LinearLayout.VERTICAL);
                asf.setBackgroundColor(Color.parseColor("#fcfcfc"));

                ScrollView id_dialog_scroll = new ScrollView(cntx);
                id_dialog_scroll.addView(asf);
                frm = new MaterialAlertDialogBuilder(cntx).setView(id_dialog_scroll).show();
            }
        });


        txtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                String txt = s.toString();
                // Each edit asks for page 0 with a page size of 1 and uses the typed text as the
                // filter, so only the first match can fill the name.
                selector.GetFillGridPaging(masterValue, txt, 0, 1, "", new callbackOnTextChanged(cntx));
            }
        });

        if (related.size() > 0) {
        }


    }

    //گت کردن مقدار انتخابی در این ام
    public long getSelectedValue() {
        return selectedValue;
    }

    //برای ست کردن مقداری به عنوان فیلد انتخابی دستی
    public void setSelectedValue(long selectedValue) {
        this.selectedValue = selectedValue;
    }

    //مقدار مستردیتیل در فرم انتخابی
    public void setMasterValue(int value) {
        this.masterValue = value;
    }

    public class callbackOnAfterSelect extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object dialogResult, DialogInterface dialog) {
            // dialogResult is the JSONObject that AraSelectorForm builds, with the clicked row
            // under "res".
            AraBasicRow row = (AraBasicRow) ((JSONObject) dialogResult).get("res");
            AraSelector.this.selectedValue = row.VCode;
            AraSelector.this.txtName.setText(row.Title);
            if (frm != null) frm.dismiss();
        }
    }

    public class callbackOnTextChanged extends WSCallback {
        public callbackOnTextChanged(Context _cntx) {
            super(_cntx, "تغییر کد");
        }

        @Override
        public void onSuccess(Object data) {
            try {
                String txt = "";
                JSONArray json = Tools.toJsonArray(data);
                if (json != null) {
                    for (Object o : json) {
                        // i counts keys per object, and the value of the second key is kept.
                        // json-simple's JSONObject is a HashMap, so "second" follows hash
                        // iteration order. When several objects come back, the last one wins.
                        int i = 0;
                        JSONObject o1 = (JSONObject) o;
                        for (Object key : o1.keySet()) {
                            i++;
                            if(i==2) txt = "" + o1.get(key);
                        }
                    }

                    // An empty array clears the name; a null result leaves it as it was.
                    txtName.setText(txt);
                }
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }
}
