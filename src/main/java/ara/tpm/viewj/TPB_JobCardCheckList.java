/*
 * Check list rows of a job card, with every grid action passed straight to
 * ARA_TPM_BIZ_TPB_JobCardCheckList. Insert, update and delete rights all come from one flag set by
 * the parent card.
 */
package ara.tpm.viewj;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardCheckList;
import ara.tpm.svc.VIEW_TPB_JobCardCheckList;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPB_JobCardCheckList extends VIEW_TPB_JobCardCheckList {

    public TPB_JobCardCheckList(boolean allowEdit) {
        // When allowEdit is false, no permission is added and the tab is read-only.
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

  
    @Override
    public void GetFillSubGrid(final int PageIndex, final long filterCode, final WSCallback callbackSub) {
        // filterCode carries the parent card code and is narrowed to int, which keeps only its low
        // 32 bits if it were larger.
        ARA_TPM_BIZ_TPB_JobCardCheckList.FillGrid(PageIndex, (int) filterCode, callbackSub, 0, true);
    }

    @Override
    public void GetInsert(final JSONObject entity, WSCallback callbackInsert) {
        ARA_TPM_BIZ_TPB_JobCardCheckList.insert(entity, callbackInsert, 0, false);
    }
    //<editor-fold defaultstate="collapsed" desc="Edit">

    @Override
    public void GetUpdate(final int VCode, final JSONObject entity, WSCallback callbackUpdate) {
        ARA_TPM_BIZ_TPB_JobCardCheckList.update(VCode, entity, callbackUpdate);
    }
    //</editor-fold>

    @Override
    public void GetDelete(final Long VCodes[], WSCallback callbackDeactivate) {
        ARA_TPM_BIZ_TPB_JobCardCheckList.delete(VCodes, callbackDeactivate, 0, false);
    }

    @Override
    public void GetFind(final int PageIndex, final long filterCode, final WSCallback callbackFind) {
        // Finds by PageIndex alone; filterCode is not passed on.
        ARA_TPM_BIZ_TPB_JobCardCheckList.Find(PageIndex, callbackFind, 0, true);
    }
}
