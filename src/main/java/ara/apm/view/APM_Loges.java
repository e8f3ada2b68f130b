/*
 * Read-only grid over log records. Counting, paged filling and single-record lookup are forwarded
 * to the log service with the module code from ApmActivity. There are no insert, update or delete
 * overrides.
 */
package ara.apm.view;

import ara.apm.ApmActivity;
import ara.apm.svc.ARA_APM_BIZ_APM_Log;
import ara.apm.svc.VIEW_APM_Loges;
import ara.utils.ws.WSCallback;

public class APM_Loges extends VIEW_APM_Loges {

    public APM_Loges() {
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_Log.GetCount(ApmActivity.mnlVCodeInt, p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        // The key, start index, page size and sort are passed through unchanged, so paging and
        // ordering are applied by the service, not here.
        ARA_APM_BIZ_APM_Log.FillGrid(ApmActivity.mnlVCodeInt, key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        ARA_APM_BIZ_APM_Log.Find(ApmActivity.mnlVCodeInt, code, callback, 0, true);
    }
}
