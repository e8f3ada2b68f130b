/*
 * Fills an instrument type's job-card sub-grid from FillGridJobCards using only the master code,
 * which is narrowed to int.
 */
package ara.tpm.viewb;

import ara.utils.ws.WSCallback;

public class Coding_InstTypeJobCard extends ara.tpm.svc.VIEW_TPB_Coding_InstTypeJobCard {

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.FillGridJobCards((int)MasterCode,callback, 0, true);
    }
}
