/*
 * Supplies the state-log sub-grid of a work order, loading its rows from the work-order service by
 * the master row's code.
 */
package ara.tpm.view._3Performer;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_APM_WorkOrderStateLog;
import ara.utils.ws.WSCallback;

public class APM_WorkOrderStateLog extends VIEW_APM_WorkOrderStateLog
{	
	@Override
	public void GetFillSubGrid(int key, long masterCode,
			WSCallback callback) {
		ARA_TPM_BIZ_TPM_WorkOrder.FillGridStateLog(
				(int) masterCode, callback, 0, true);
	}

}
