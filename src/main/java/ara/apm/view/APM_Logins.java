/*
 * Read-only grid over login records. Counting, paged filling, single-record lookup and Excel or
 * PDF export go to the login service under the module code from ApmActivity.
 */
package ara.apm.view;

import ara.apm.ApmActivity;
import ara.apm.svc.ARA_APM_BIZ_APM_Logins;
import ara.apm.svc.VIEW_APM_Logins;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class APM_Logins extends VIEW_APM_Logins {

    public APM_Logins() {
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_Logins.GetCount(ApmActivity.mnlVCodeInt, p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_Logins.FillGrid(ApmActivity.mnlVCodeInt, key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        // Export columns are derived from this view's own form definition through
        // Tools.GetColumns, so the file follows the grid's column set. The callback's own context
        // is passed along rather than a stored one.
        ARA_APM_BIZ_APM_Logins.FillGrid_Excel(ApmActivity.mnlVCodeInt, p, sort, Tools.GetColumns(GetFormView()), callback, callback.cntx);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_APM_BIZ_APM_Logins.FillGrid_PDF(ApmActivity.mnlVCodeInt, p, sort, Tools.GetColumns(GetFormView()), callback, callback.cntx);
    }

    @Override
    public void GetFind(int code, WSCallback callback) {
        ARA_APM_BIZ_APM_Logins.Find(ApmActivity.mnlVCodeInt, code, callback, 0, true);
    }
}
