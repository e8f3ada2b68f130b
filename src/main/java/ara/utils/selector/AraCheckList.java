/*
 * Builds a column of check boxes from a flat list of pairs and reports which boxes are ticked.
 * setData must run first: it parses the text, adds one box per id/label pair and ticks boxes from
 * a flag string. getSelectedValue then walks the same boxes in the same order and writes the flags
 * back out, so its output can be fed straight into setData later.
 */
package ara.utils.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import ara.utils.AraException;
import ara.utils.R;
import ara.utils.Tools;

public class AraCheckList extends LinearLayout {

    Context cntx;
    String[] datas;
    FlowLayout ara_checklist;
    LinearLayout layout;

    public AraCheckList(Context context, AttributeSet aSet, LinearLayout _tr) {
        super(context, aSet);
        inflate(context, R.layout.ara_checklist, this);

        ara_checklist = (FlowLayout) findViewById(R.id.ara_checklist);
        cntx = context;
        layout = _tr;
    }

    public void setData(String _data, Object _selected) {
        try {
            // Input is id||label pairs, and "||" becomes "~" before splitting. Null or empty text
            // gives one empty element, and 1/2 = 0 boxes.
            this.datas = (_data != null ? _data.replace("||", "~") : "").split("~");       //["1","ezaafat","2","kasorat","3","mamooriyat","4","morkhasi"]
            for (int i = 0; i < this.datas.length / 2; i++) {
                CheckBox rb = new CheckBox(cntx);
                // Ids are shifted by 1000. A non-numeric id throws, the catch shows an alert, and
                // the boxes added before it stay.
                int id = Integer.parseInt(datas[i * 2]) + 1000;
                rb.setId(id);
                rb.setText(datas[i * 2 + 1]);
                ara_checklist.addView(rb);

                // _selected is a string of '0'/'1' flags, one per box in the order the boxes are
                // added, as getSelectedValue writes it: "1010" checks the first and third boxes.
                // A flag beyond the string's end leaves the box unchecked.
                if (_selected != null && _selected.toString().length() > i && _selected.toString().charAt(i) == '1') rb.setChecked(true);
            }

        } catch (Exception ex) {
            Tools.Alert(ex, "setData AraCheckList: ");
        }

    }

    public String getSelectedValue(String title) throws AraException {

        //["1","ezaafat","2","kasorat","3","mamooriyat","4","morkhasi"]

        String res = "";

        // Child i is the i-th box that setData added, so position i in the result lines up with
        // pair i of the data.
        for (int i = 0; i < this.datas.length / 2; i++) {
            CheckBox rb = (CheckBox) ara_checklist.getChildAt(i);
            if (rb.isChecked())
                res += "1";
            else
                res += "0";
        }

        return res;
    }

}
