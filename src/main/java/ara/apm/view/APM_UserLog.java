/*
 * Read-only sub-grid of log entries for the user given by the master key, which is narrowed to int
 * for the user service.
 */
package ara.apm.view;

import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.apm.svc.VIEW_APM_UserLog;
import ara.utils.ws.WSCallback;

public class APM_UserLog extends VIEW_APM_UserLog {

    public APM_UserLog() {
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
        ARA_APM_BIZ_APM_User.FillGridLog((int)masterKey, callback, 0, true);
    }
}
