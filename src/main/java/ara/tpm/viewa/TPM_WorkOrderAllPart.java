/*
 * Parts sub-grid for a work order, backed by ARA_TPM_BIZ_TPM_WorkOrderPart. Listing is by master
 * code, and insert passes the whole record. Update sends an explicit set of part fields, and
 * delete takes the selected codes. Insert, update and delete permissions are added only when the
 * constructor gets allowEdit true.
 */
package ara.tpm.viewa;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_WorkOrderAllPart extends ara.tpm.svc.VIEW_TPM_WorkOrderAllPart {

    public TPM_WorkOrderAllPart(boolean allowEdit) {
        // With allowEdit false, no permissions are added here, which is how the work-order detail
        // view builds it.
        if(allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int PageIndex, long MasterCode, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart.FillGrid(PageIndex,(int)MasterCode,callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject RecordData, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart.insert(RecordData,callback, 0, false);
    }

    @Override
    public void GetUpdate(int VCodeInt, JSONObject RecordData, WSCallback callback) {
        // Only these six fields are forwarded by key; any other column edited in the grid is
        // dropped.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart.update(VCodeInt,
                Tools.GetValueI(RecordData,"wopValueInt"),
                Tools.GetValueS(RecordData,"wopPartSerialNoStr"),
                Tools.GetValueS(RecordData,"wopOldPartSerialNoStr"),
                Tools.GetValueI(RecordData,"wopStoreExitStgVCodeInt"),
                Tools.GetValueS(RecordData,"wopDescStr"),
                callback);
    }

    @Override
    public void GetDelete(Long[] VCodeInt, WSCallback callback) {
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart.delete(VCodeInt,callback, 0, false);
    }

    @Override
    public void GetFind(int PageIndex, long MasterCode, WSCallback callback) {
        // Find passes -1 as the master code and does not use the MasterCode argument.
        ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrderPart.FillGrid(PageIndex,-1,callback, 0, true);
    }

}
