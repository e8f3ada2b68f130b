/*
 * Instrument-type screen backed by ARA_TPM_BIZ_TPB_Coding_InstType, covering count, paged fill,
 * Excel/PDF export and find. The detail view shows the form with a job-card sub-grid. The
 * constructor stores the context but does not read perms, and it adds nothing to FormAccess. No
 * insert, update or delete overrides appear here.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class Coding_InstType extends ara.tpm.svc.VIEW_TPB_Coding_InstType{
    /**
     * Used only by the Excel and PDF exports.
     */
    Context context;

    public Coding_InstType(List<Integer> perms, Context context) {
        this.context = context;
    }

    @Override
    public void GetCount(Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.GetCount(FilterRecord, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int PageIndex, int StartRowIndex, int MaxRows, String SortExpression, Object FilterRecord, WSCallback callback) {
        // Arguments are reordered so FilterRecord comes second, as the service expects.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.FillGrid(PageIndex, FilterRecord, StartRowIndex, MaxRows, SortExpression, callback, 0, true);
    }

    @Override
    public void GetExcel(String SortExpression, Object FilterRecord, WSCallback callback) {
        // The exported columns follow the current form view.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.FillGrid_Excel(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String SortExpression, Object FilterRecord, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.FillGrid_PDF(FilterRecord, SortExpression,
                Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetFind(int VCode, WSCallback callback) {
        // Unlike the other screens, find uses a dedicated Find call instead of FillGrid.
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.Find(VCode,callback, 0, true);
    }

    @Override
    public AraUpdateView GetUpdateView(int VCodeInt, JSONObject rec) {
        return new araUpdateView(VCodeInt,rec);
    }

    /**
     * Detail view for one instrument type. The code and record arguments are not used in building
     * it.
     */
    private class araUpdateView extends AraUpdateView
    {
        public araUpdateView(int VCodeInt, JSONObject rec)
        {
            FormView=GetFormView();

            Subs=new ArrayList<>();
            // The job-card sub-grid gets its master code later through GetFillSubGrid rather than
            // at construction.
            Subs.add(new Coding_InstTypeJobCard());
        }
    }
}
