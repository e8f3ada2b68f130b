/*
 * Builds a paged, read-only report on top of AraGridPaging. Search text or advanced-search dialog
 * values are kept in reportArgs and flattened into a Key/Value filterParams array. The inner
 * araGridPagingView passes those filters to the AraBasicReportView for count, page, PDF and Excel
 * requests. InitClass must run before any search or refresh, because it stores abView and wires
 * the grid, which then loads the first page itself. Each RefreshList rebuilds filterParams before
 * the grid calls back into refreshList, which reads it.
 */
package ara.utils.form;

import android.content.Context;
import android.content.DialogInterface;

import ara.utils.AraException;
import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.AraGridPagingView;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraButton;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraBasicReport {

    Context cntx;
    AraGridPaging id_grid;
    /**
     * Key/Value pairs built from reportArgs by RefreshList(boolean); null means no filter is sent
     * to the view.
     */
    JSONArray filterParams;
    /**
     * Current search arguments, from a plain search or the advanced-search dialog; null after
     * CancelAdvancedSearch, so the next refresh sends no filters.
     */
    JSONObject reportArgs;
    AraBasicReportView abView;

    public AraBasicReport(Context cntx,
                          AraGridPaging id_grid) {
        this.cntx = cntx;
        this.id_grid = id_grid;
    }

    public void InitClass(AraBasicReportView abView) {
        this.abView = abView;
        // The grid's InitClass resets its paging state and at once loads the first page through
        // araGridPagingView.refreshList.
        id_grid.InitClass(null, new araGridPagingView(abView));
    }

    /**
     * Replaces any advanced-search arguments with a single SearchText entry, so a plain search and
     * an advanced search never combine.
     */
    public void RefreshList(String search) {
        this.reportArgs = new JSONObject();
        this.reportArgs.put("SearchText", search);

        RefreshList(true);
    }

    /**
     * Flattens reportArgs before the grid asks for data, e.g. {"SearchText":"ab"} becomes
     * [{"Key":"SearchText","Value":"ab"}]. With count true the grid also returns to the first page
     * and re-reads the row count.
     */
    public void RefreshList(boolean count) {
        try {
            if (this.reportArgs == null)
                this.filterParams = null;
            else {
                this.filterParams = new JSONArray();
                for (Object keyStr : reportArgs.keySet()) {
                    Object keyvalue = reportArgs.get(keyStr);
                    JSONObject k = new JSONObject();
                    k.put("Key", keyStr);
                    k.put("Value", keyvalue);

                    this.filterParams.add(k);
                }

            }
            id_grid.RefreshList(count);
        } catch (Exception e) {
            Tools.Alert(e, "RefreshList-");
        }

    }

    public void ExportList(boolean pdf) {
        try {
            id_grid.ExportList(pdf);
        } catch (Exception e) {
            Tools.Alert(e, "RefreshList-");
        }

    }

    public void AdvancedSearch() {
        AraDialog.ShowDialog_Search(cntx, "جستجوی پیشرفته", abView.GetFormSearch(),
                new AraBasicReport.callbackOnDialogOkClick_Search());
    }

    public void CancelAdvancedSearch() {
        this.reportArgs = null;
        RefreshList(true);
    }

    public class callbackOnDialogOkClick_Search extends DialogCallback {

        @Override
        public void onSuccess(Context cntx, Object params, DialogInterface dialog) throws AraException {
            // Checks the dialog's values against the search form's required fields; while any are
            // listed the dialog stays open and an alert names them.
            String reqFields = AraDialog.GetRequiredFields(abView.GetFormSearch(), (JSONObject) params, true);
            if (reqFields != "")
                Tools.Alert("مقدار فیلد نمی تواند خالی باشد: " + reqFields);
            else {
                // The dialog values become the new report arguments, and the list reloads from the
                // first page before the dialog closes.
                reportArgs = (JSONObject) params;
                RefreshList(true);
                dialog.dismiss();
            }
        }
    }


    /**
     * Adapter between the paging grid and AraBasicReportView: 100 rows per page, no checkboxes, no
     * row context menu and no click actions.
     */
    public class araGridPagingView extends AraGridPagingView {

        AraBasicReportView selector;

        public araGridPagingView(AraBasicReportView abView) {
            this.selector = abView;
            this.PageSize = 100;
            Title = abView.Title;
        }

        @Override
        public boolean hasCheckBox() {
            return false;
        }

        @Override
        public List<AraButton> getRowContextMenu(JSONObject o) {
            return null;
        }

        /**
         * Requests the total count only when asked, then always requests the page starting at
         * startIndex; both use the filterParams last built by RefreshList.
         */
        @Override
        public void refreshList(boolean count, int startIndex, String sort, WSCallback callbackCount, WSCallback callbackFillGrid) {

            try {
                if (count)
                    selector.GetCount(filterParams, callbackCount);
                selector.GetFillGrid(startIndex, PageSize, sort, filterParams, callbackFillGrid);

            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }

        }

        /**
         * Exports as PDF or Excel with the same filters as the displayed list.
         */
        @Override
        public void exportList(boolean pdf, String sort, WSCallback callbackFillGrid) {
            try {
                if (pdf)
                    selector.GetPDF(sort, filterParams, callbackFillGrid);
                else
                    selector.GetExcel(sort, filterParams, callbackFillGrid);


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

        }

        @Override
        public void onAfterRowLongClick(AraBasicRow Row) {

        }

    }

}
