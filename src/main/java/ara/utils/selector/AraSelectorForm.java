/*
 * Dialog body for searching and picking a record: a filter text box above an AraGridPaging grid.
 * The inner araGridPagingView adapts an AraSelectPaging to the grid. It fetches the count and each
 * page with the box's text and with the master value given at construction, and turns each JSON
 * row into an AraBasicRow. Clicking a row wraps it in a JSONObject and hands it to the
 * DialogCallback the caller supplied.
 */
package ara.utils.selector;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.Tools;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.AraGridPagingView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraButton;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class AraSelectorForm extends LinearLayout {

    int selectedValue;
    /**
     * setMasterValue changes only this field. The grid's view keeps the copy taken when the form
     * was built, and queries use that copy.
     */
    int masterValue;
    Context cntx;
    EditText txtCode;
    DialogCallback onAfterSelect;

    public AraSelectorForm(Context context, AttributeSet aSet, int masterValue, AraSelectPaging selector, DialogCallback onAfterSelect) {
        super(context, aSet);
        inflate(context, R.layout.ara_selector_form, this);

        this.cntx = context;
        this.onAfterSelect = onAfterSelect;
        txtCode = (EditText) findViewById(R.id.txtSelectorFormCode);
        AraGridPaging grid = findViewById(R.id.selector_grid);
        grid.InitClass(null, new araGridPagingView(masterValue, selector));

        txtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Every change to the filter text reloads the grid with the first-load flag set.
                grid.RefreshList(true);
            }
        });

    }

    public void setMasterValue(int masterValue) {
        this.masterValue = masterValue;
    }

    public class araGridPagingView extends AraGridPagingView {

        int masterValue;
        AraSelectPaging selector;

        public araGridPagingView(int masterValue, AraSelectPaging selector) {
            super();
            this.selector = selector;
            this.masterValue = masterValue;
            // Grid pages here hold 100 rows, independent of the selector's own PageSize.
            PageSize = 100;
            Title = "";
        }

        @Override
        public boolean hasCheckBox() {
            return false;
        }

        @Override
        public void exportList(boolean isfirst, String sort, WSCallback callbackFillGrid) {
        }

        @Override
        public List<AraButton> getRowContextMenu(JSONObject o) {

            return null;
        }

        @Override
        public void refreshList(boolean isfirst, int pageIndex, String sort, WSCallback callbackCount, WSCallback callbackFillGrid) {
            try {
                // The count is requested only on first load. Both calls read the current filter
                // text at the moment they run.
                if (isfirst) selector.GetCount(masterValue, txtCode.getText().toString(), callbackCount);
                selector.GetFillGridPaging(masterValue, txtCode.getText().toString(), pageIndex, PageSize, sort, callbackFillGrid);
            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }

        }

        @Override
        public AraBasicRow setData(JSONObject o) {
            return selector.setData(o);
        }

        @Override
        public void onAfterRowClick(AraBasicRow row) {
            try {
                // The row goes under "res", the key that AraSelector's callbackOnAfterSelect
                // reads. The dialog argument is null, so that callback closes the dialog through
                // its own reference.
                JSONObject o = new JSONObject();
                o.put("res", row);
                onAfterSelect.onSuccess(cntx, o, null);
            } catch (Exception e) {
                Tools.Alert(e, "onAfterRowClick: ");
            }
        }

        @Override
        public void onAfterRowLongClick(AraBasicRow row) {

        }
    }
}
