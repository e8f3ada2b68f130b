/*
 * Fills a work order's state-log sub-grid by casting masterCode to int for FillGridStateLog; the
 * code argument is not read.
 */
package ara.tpm.viewa;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.tpm.svc.VIEW_APM_WorkOrderStateLog;
import ara.utils.ws.WSCallback;

public class APM_WorkOrderAllStateLog extends VIEW_APM_WorkOrderStateLog {

	@Override
	public void GetFillSubGrid(int code, long masterCode, WSCallback webCallback) {
		ARA_TPM_BIZ_TPM_WorkOrder.FillGridStateLog((int) masterCode, webCallback,0,true);
	}
}
