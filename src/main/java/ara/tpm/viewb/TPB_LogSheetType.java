/*
 * Connects the log-sheet-type list form to its service layer. The constructor reads the caller's
 * permission codes and records the granted actions in the inherited FormAccess set. Each
 * overridden Get* method passes its request straight to the static method of the same purpose on
 * ARA_TPM_BIZ_TPB_LogSheetType: count, paged grid, Excel and PDF export, insert, update, delete
 * and find. The caller's WSCallback goes along unchanged, so every result comes back through that
 * callback.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_LogSheetType;
import ara.tpm.svc.VIEW_TPB_LogSheetType;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPB_LogSheetType extends VIEW_TPB_LogSheetType {

    /**
     * Kept only for the two export calls, which take a Context as their last argument.
     */
    Context context;

    public TPB_LogSheetType(List<Integer> Permissions, Context context) {
        this.context = context;

        // Each of the three permission codes adds one flag independently, so an empty or unmatched
        // list leaves FormAccess without any of them.
        if (Tools.Contains(Permissions, 501020))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(Permissions, 501021))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Permissions, 501022))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object PerInstanceCondition, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_LogSheetType.GetCount(PerInstanceCondition, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int selectedKey, int pageNumber, int pageSize, String sort, Object PerInstanceCondition, WSCallback callback) {
        // The argument order differs from this method's own signature: selectedKey and the
        // condition come first, then page number, page size and sort.
        ARA_TPM_BIZ_TPB_LogSheetType.FillGrid(selectedKey, PerInstanceCondition, pageNumber, pageSize, sort, callback, 0, true);

    }

    @Override
    public void GetExcel(String sort, Object PerInstanceCondition, WSCallback callback) {
        // The export columns come from the current form view through Tools.GetColumns, so changes
        // to that view also change the exported columns.
        ARA_TPM_BIZ_TPB_LogSheetType.FillGrid_Excel(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPB_LogSheetType.FillGrid_PDF(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_LogSheetType.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_LogSheetType.update(VCodeInt, obj, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, ara.utils.ws.WSCallback callback) {
        // This delete passes two extra arguments, 0 and false, while the Skill and Workstation
        // forms call a two-argument delete.
        ARA_TPM_BIZ_TPB_LogSheetType.delete(VCodeInt, callback, 0, false);
    }

    @Override
    public void GetFind(int VCodeInt, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_LogSheetType.Find(VCodeInt, callback, 0, true);
    }
}
