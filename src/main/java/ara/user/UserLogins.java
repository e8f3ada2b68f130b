/*
 * Shows a paged history of user logins and logouts and opens one record in a dialog when its row
 * is tapped. start() loads the layout and gives the grid an araGridPagingView that wraps a
 * VIEW_APM_Logins. When the grid needs data, the adapter forwards count and page requests to the
 * view, which calls the ReZoService login endpoints. A row click asks for that record's details by
 * its VCode, and callbackFind opens an update dialog with the first result.
 */
package ara.user;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ara.R;
import ara.ReZoService;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.AraGridPagingView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class UserLogins {

    AppCompatActivity activity;

    public UserLogins(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void start() {
        // The layout has to be set before findViewById, because the grid is looked up inside it;
        // the font change is applied to the whole view tree once the layout exists.
        activity.setContentView(R.layout.user_logins);
        Tools.changeFont(activity.getWindow().getDecorView().getRootView(), activity);

        AraGridPaging agp = activity.findViewById(R.id.user_logins_grid);
        // From here on the grid drives the adapter, calling refreshList for data, setData for each
        // row and the click hooks on user taps.
        agp.InitClass(null, new araGridPagingView(new VIEW_APM_Logins()));
    }

    public class araGridPagingView extends AraGridPagingView {
        AraBasicView abView;

        public araGridPagingView(AraBasicView abView) {
            this.abView = abView;
            // Each page asks for 100 rows, so the page starting at index 200 covers rows 200 to
            // 299.
            PageSize = 100;
            Title = abView.Title;
        }

        @Override
        public List<AraButton> getRowContextMenu(JSONObject o) {
            return null;
        }

        @Override
        public boolean hasCheckBox() {
            return false;
        }

        @Override
        public void refreshList(boolean count, int startIndex, String sort, WSCallback callbackCount, WSCallback callbackFillGrid) {
            // The filter object p stays null, so every request is sent without one.
            Object p = null;

            try {
                // The total count is fetched only when the grid asks for it, but a page of rows is
                // fetched on every call, always with key -1. Exceptions thrown while starting a
                // request raise an alert, while results and failures that come later go to the
                // callbacks.
                if (count)
                    abView.GetCount(p, callbackCount);
                abView.GetFillGrid(-1, startIndex, PageSize, sort, p, callbackFillGrid);
            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }
        }

        @Override
        public void exportList(boolean pdf, String sort, WSCallback callbackExport) {

        }

        @Override
        public AraBasicRow setData(JSONObject o) {
            return abView.setData(o);
        }

        @Override
        public void onAfterRowClick(AraBasicRow row) {
            // The row's VCode was filled from lgnVCodeInt in setData, so a click requests the full
            // record for that login.
            abView.GetFind(row.VCode, new callbackFind(row.VCode, activity));
        }

        @Override
        public void onAfterRowLongClick(AraBasicRow row) {

        }

        /**
         * Keeps the VCode so that the update dialog is tied to the record that was clicked.
         */
        private class callbackFind extends WSCallback {
            int VCode;

            public callbackFind(int vcode, Context cntx) {
                super(cntx, "جستجو");
                VCode = vcode;
            }

            @Override
            public void onSuccess(Object res) {
                try {
                    JSONArray json = Tools.toJsonArray(res);
                    if (json != null) {
                        // Only the first element is used; an empty array makes get(0) throw, which
                        // the catch turns into an alert.
                        Object o = json.get(0);
                        AraDialog.ShowDialog_Update(cntx, abView.updateTitle, abView.GetFormView(), o, null, VCode, null);
                    }
                } catch (Exception ex) {
                    Tools.Alert(ex.toString());
                }
            }
        }
    }

    public class VIEW_APM_Logins extends AraBasicView {
        public VIEW_APM_Logins() {
            Title = "سابقه ورود و خروج کاربران";
            keyFieldName = "lgnVCodeInt";
        }


        @Override
        public AraBasicRow setData(JSONObject o) {
            AraBasicRow r = new AraBasicRow();
            r.Title = Tools.Format(o, "{0}-{1}-{2}", "RowNum", "lgnIPAdressStr", "lgnMachinNameStr");
            r.Detail = Tools.Format(o, "{0}-{1}-{2}", "lgnCreateDateDtm", "lgnLogoutDateDtm", "logDescStr");
            r.VCode = isnullint(o.get("lgnVCodeInt"));
            return r;
        }

        @Override
        public Map<String, AraFieldView> GetFormView() {
            // A LinkedHashMap keeps insertion order, so the dialog shows the fields in the order
            // they are put here.
            Map<String, AraFieldView> res = new LinkedHashMap<>();
            res.put("RowNum", new AraFieldView(50, "#"));
            res.put("lgnVCodeInt", new AraFieldView(50, "کد"));
            res.put("lgnCreateDateDtm", new AraFieldView(120, "زمان ورود"));
            res.put("lgnLogoutDateDtm", new AraFieldView(120, "زمان خروج"));
            res.put("lgnMachinNameStr", new AraFieldView(100, "نام کامپیوتر"));
            res.put("lgnIPAdressStr", new AraFieldView(100, "ip"));
            res.put("lgnMACAddressStr", new AraFieldView(100, "MAC Address"));
            res.put("logDescStr", new AraFieldView(200, "توضیحات"));
            return res;
        }

        @Override
        public void GetCount(Object p, WSCallback callback) {
            ReZoService.GetUserLogins_Count(p, callback);
        }

        @Override
        public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
            ReZoService.GetUserLogins(key, p, startIndex, pageSize, sort, callback);
        }

        @Override
        public void GetExcel(String sort, Object p, WSCallback callback) {

        }

        @Override
        public void GetPDF(String sort, Object p, WSCallback callback) {

        }

        @Override
        public void GetFind(int code, WSCallback callback) {
            // Reuses the list endpoint with the code as its key, no filter, start 0, page size 0
            // and no sort; callbackFind reads the reply as an array.
            ReZoService.GetUserLogins(code, null, 0, 0, "", callback);
        }
    }
}
