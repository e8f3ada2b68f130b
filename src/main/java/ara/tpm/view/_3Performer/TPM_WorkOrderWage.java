/*
 * Backs the wage sub-grid of a work order by mapping each grid operation to the work-order-wage
 * service, with edit rights granted only when the constructor's flag is true.
 */
package ara.tpm.view._3Performer;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderWage;
import ara.tpm.svc.VIEW_TPM_WorkOrderWage;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_WorkOrderWage extends VIEW_TPM_WorkOrderWage {

	public TPM_WorkOrderWage(boolean allowEdit) {
		super();
		if (allowEdit) {
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}

	@Override
	public void GetFillSubGrid(int key, long masterCode,
			WSCallback callback) {
		// Argument order differs from the parts grid: the master code comes first and the key
		// second.
		ARA_TPM_BIZ_TPM_WorkOrderWage.FillGrid((int) masterCode, key,
				callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject mo, WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrderWage.insert(mo, callback, 0, false);
	}

	@Override
	public void GetUpdate(int rowCode, JSONObject mo, WSCallback callback) {
		// Unlike the parts grid, the whole edited row object is sent to the service.
		ARA_TPM_BIZ_TPM_WorkOrderWage.update(rowCode, mo, callback);
	}

	@Override
	public void GetDelete(Long[] rowCode, WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrderWage.delete(rowCode, callback, 0, false);
	}

	@Override
	public void GetFind(int code, long masterCode, WSCallback callback) {
		// Finds a single wage row by its code; the master code is not used.
		ARA_TPM_BIZ_TPM_WorkOrderWage.Find(code, callback, 0, true);
	}

}
