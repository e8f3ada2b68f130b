/*
 * Connects the skill list form to ARA_TPM_BIZ_TPB_Skill. The constructor converts permission codes
 * into insert, update and delete flags in the inherited FormAccess set. The overridden methods
 * forward count, paged grid, Excel and PDF export, insert, update, delete and find to the static
 * service method of the same purpose. Each passes the caller's WSCallback through unchanged.
 */
package ara.tpm.viewb;

import android.content.Context;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_Skill;
import ara.tpm.svc.VIEW_TPB_Skill;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class TPB_Skill extends VIEW_TPB_Skill {

    /**
     * Stored only so the Excel and PDF exports can hand it to the service.
     */
    Context context;

    public TPB_Skill(List<Integer> Permissions, Context context) {
        this.context = context;

        // Flags are added independently, so a caller can grant any combination of them, including
        // none.
        if (Tools.Contains(Permissions, 501032))
            FormAccess.add("InsertPerm");
        if (Tools.Contains(Permissions, 501033))
            FormAccess.add("UpdatePerm");
        if (Tools.Contains(Permissions, 501034))
            FormAccess.add("DeletePerm");
    }

    @Override
    public void GetCount(Object PerInstanceCondition, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.GetCount(PerInstanceCondition, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int selectedKey, int pageNumber, int pageSize, String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.FillGrid(selectedKey, PerInstanceCondition, pageNumber, pageSize, sort, callback, 0, true);

    }

    @Override
    public void GetExcel(String sort, Object PerInstanceCondition, WSCallback callback) {
        // The columns come from GetFormView through Tools.GetColumns, so the export follows this
        // form's view definition.
        ARA_TPM_BIZ_TPB_Skill.FillGrid_Excel(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object PerInstanceCondition, WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.FillGrid_PDF(PerInstanceCondition, sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetInsert(JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject obj, ara.utils.ws.WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.update(VCodeInt, obj, callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, ara.utils.ws.WSCallback callback) {
        // Unlike GetInsert and GetFind, this call passes no trailing numeric and boolean
        // arguments.
        ARA_TPM_BIZ_TPB_Skill.delete(VCodeInt, callback);
    }

    @Override
    public void GetFind(int VCodeInt, WSCallback callback) {
        ARA_TPM_BIZ_TPB_Skill.Find(VCodeInt, callback, 0, true);
    }
}
