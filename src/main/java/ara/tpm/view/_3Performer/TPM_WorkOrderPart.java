/*
 * Backs the parts sub-grid of a work order by mapping each grid operation to the work-order-part
 * service. The constructor's flag alone decides whether insert, update and delete rights are
 * granted. Updates send only five fields picked from the edited row.
 */
package ara.tpm.view._3Performer;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart;
import ara.tpm.svc.VIEW_TPM_WorkOrderPart;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_WorkOrderPart extends VIEW_TPM_WorkOrderPart
{
	public TPM_WorkOrderPart(boolean allowEdit)
	{
		// With false, FormAccess gains nothing here, which leaves the grid read-only for in-state
		// rows.
		if(allowEdit)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}
	@Override
	public void GetFillSubGrid(int key, long masterCode,
			WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrderPart.FillGrid(key, (int) masterCode,
				callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject mo, WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrderPart.insert(mo, callback, 0, false);
	}

	@Override
	public void GetUpdate(int rowCode, JSONObject mo, WSCallback callback) {
		// Only these five fields go to the service; other keys in the edited row are ignored.
		ARA_TPM_BIZ_TPM_WorkOrderPart
				.update(rowCode,
						Tools.GetValueI(mo, "wopValueInt"),
						Tools.GetValueS(mo, "wopPartSerialNoStr"),
						Tools.GetValueS(mo, "wopOldPartSerialNoStr"),
						Tools.GetValueI(mo, "wopStoreExitStgVCodeInt"),
						Tools.GetValueS(mo, "wopDescStr"), callback);
	}

	@Override
	public void GetDelete(Long[] rowCode, WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrderPart.delete(rowCode, callback, 0, false);
	}

	@Override
	public void GetFind(int code, long masterCode, WSCallback callback) {
		// Finds a single part by its code, with -1 in the master-code slot.
		ARA_TPM_BIZ_TPM_WorkOrderPart.FillGrid(code, -1, callback, 0, true);
	}

}
