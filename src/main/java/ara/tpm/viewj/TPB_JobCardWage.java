/*
 * Connects an editable sub-grid of job card wage rows to ARA_TPM_BIZ_TPB_JobCardWage. Each hook
 * forwards its arguments and the caller's WSCallback unchanged, and the reply arrives through that
 * callback.
 */
package ara.tpm.viewj;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardWage;
import ara.tpm.svc.VIEW_TPB_JobCardWage;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPB_JobCardWage extends VIEW_TPB_JobCardWage
{

	/**
	 * A true allowEdit grants insert, update and delete together; a false one grants none of them.
	 */
	public TPB_JobCardWage(boolean allowEdit)
	{
        if (allowEdit)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
        
	}

	@Override
	public void GetFillSubGrid(int page, long masterCode, WSCallback callback)
	{
		// The master code is narrowed to int, so 4294967297L wraps to 1.
		ARA_TPM_BIZ_TPB_JobCardWage.FillGrid(page, (int) masterCode, callback, 0, true);
	}

	@Override
	public void GetInsert(JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_JobCardWage.insert(obj, callback, 0, false);
	}

	@Override
	public void GetUpdate(int code, JSONObject obj, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_JobCardWage.update(code, obj, callback);
	}

	@Override
	public void GetDelete(Long[] codes, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_JobCardWage.delete(codes, callback, 0, false);
	}

	@Override
	public void GetFind(int code, long masterKey, WSCallback callback)
	{
		// masterKey is not forwarded, so the row is looked up by code alone.
		ARA_TPM_BIZ_TPB_JobCardWage.Find(code, callback, 0, true);

	}
}
