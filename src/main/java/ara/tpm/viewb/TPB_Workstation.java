/*
 * Connects the workstation list form to ARA_TPM_BIZ_TPB_Workstation. Construction turns three
 * permission codes into FormAccess flags. After that, every data request is forwarded unchanged to
 * the static service method of the same purpose: count, paged grid, Excel and PDF export, insert,
 * update, delete and find. The caller's WSCallback receives each result.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_Workstation;
import ara.tpm.svc.VIEW_TPB_Workstation;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPB_Workstation extends VIEW_TPB_Workstation {

    /**
     * Needed only by GetExcel and GetPDF, which pass it to the export calls.
     */
    Context context;

    public TPB_Workstation(List<Integer> Permissions, Context context) {
        this.context = context;

        // Each code that is present adds one flag, so missing codes simply withhold that action.
        if (Tools.Contains(Permissions, 501024))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(Permissions, 501025))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Permissions, 501026))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object PerInstanceCondition, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Workstation.GetCount(PerInstanceCondition, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int selectedKey, int pageNumber, int pageSize, String sort, Object PerInstanceCondition, WSCallback callback) {
        // The key and the condition are passed ahead of the paging and sort values, which is not
        // the order this method receives them in.
        ARA_TPM_BIZ_TPB_Workstation.FillGrid(selectedKey, PerInstanceCondition, pageNumber, pageSize, sort, callback, 0, true);

    }

    @Override
    public void GetExcel(String sort, Object PerInstanceCondition, WSCallback callback) {
        // The exported columns are derived from GetFormView, so the Excel and PDF output follow
        // the form's column set.
        ARA_TPM_BIZ_TPB_Workstation.FillGrid_Excel(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPB_Workstation.FillGrid_PDF(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Workstation.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Workstation.update(VCodeInt, obj, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, ara.utils.ws.WSCallback callback) {
        // Delete takes only the key array and the callback here, with no trailing flags.
        ARA_TPM_BIZ_TPB_Workstation.delete(VCodeInt, callback);
    }

    @Override
    public void GetFind(int VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPB_Workstation.Find(VCodeInt, callback, 0, true);
    }
}
