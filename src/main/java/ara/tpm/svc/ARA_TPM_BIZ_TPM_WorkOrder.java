/*
 * Wraps work-order web-service operations as static methods that pack their arguments into a
 * json-simple JSONObject, serialize it and start an asynchronous request. Nothing is returned:
 * results and errors reach the caller only through the WSCallback passed in. Reads such as counts,
 * grids, logs and combo values pass cacheSeconds and an offline flag. Writes use the shorter
 * constructor without them, and exports and file fetches go through WSAsyncFileDownloadCaller with
 * a target file name. The static url prefix is the only shared state, and no call order is
 * enforced here; the nested AraSelect subclasses add column layouts and a GetAllRecords that names
 * its operation explicitly.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_WorkOrder {
    /**
     * Relative path appended to Tools.baseURL by every request in this class, including the nested
     * selectors; the download methods pass it separately instead of concatenating it, so changing
     * it moves every call at once.
     */
    static String url = "ReZo/ARA.TPM/_TPM_WorkOrder/";

    /**
     * Sends one work-order code and leaves caching and offline handling to the caller-supplied
     * cacheSeconds and offline values.
     */
    public static void FillGridStateLog(Integer wooVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);

        // Only the URL prefix, serialized body, callback and cache settings are given; no
        // operation name is passed, unlike the nested selectors further down.
        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * The whole object g is stored under one key, so its JSON shape is whatever json-simple
     * produces when the body is serialized; nothing here checks its fields.
     */
    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("g", g);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Each argument becomes a key of the same name, so renaming a parameter string changes the
     * wire contract; null arguments are still put as keys with null values.
     */
    public static void insertCM(Integer woorcpVCodeInt, Integer wooinsVCodeInt, Integer jbpVCodeInt, String wooHaveToDoDescStr, String wooHaveToDoFromDtm, Integer wooDeadlineInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, Byte wooPriorityTny, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("woorcpVCodeInt", woorcpVCodeInt);
        jo.put("wooinsVCodeInt", wooinsVCodeInt);
        jo.put("jbpVCodeInt", jbpVCodeInt);
        jo.put("wooHaveToDoDescStr", wooHaveToDoDescStr);
        jo.put("wooHaveToDoFromDtm", wooHaveToDoFromDtm);
        jo.put("wooDeadlineInt", wooDeadlineInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);
        jo.put("wooPriorityTny", wooPriorityTny);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Same pattern with a larger payload; DoDate is a plain String, so its format must match what
     * the service expects, as no date handling happens here.
     */
    public static void insertCMandDO(Integer wooinsVCodeInt, Integer jbpVCodeInt, String DoDate, Integer woocntVCodeInt, Integer woofacVCodeInt, Long wooPersonFeeBig, String wooDescStr, Integer woodlcVCodeInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, Byte wooPriorityTny, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooinsVCodeInt", wooinsVCodeInt);
        jo.put("jbpVCodeInt", jbpVCodeInt);
        jo.put("DoDate", DoDate);
        jo.put("woocntVCodeInt", woocntVCodeInt);
        jo.put("woofacVCodeInt", woofacVCodeInt);
        jo.put("wooPersonFeeBig", wooPersonFeeBig);
        jo.put("wooDescStr", wooDescStr);
        jo.put("woodlcVCodeInt", woodlcVCodeInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);
        jo.put("wooPriorityTny", wooPriorityTny);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Carries the reception, instance and period codes plus counters and priority, but no dates or
     * deadline.
     */
    public static void insertEM(Integer woorcpVCodeInt, Integer wooinsVCodeInt, Integer jbpVCodeInt, String wooHaveToDoDescStr, Integer wooIWCounter1Int, Integer wooIWCounter2Int, Byte wooPriorityTny, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("woorcpVCodeInt", woorcpVCodeInt);
        jo.put("wooinsVCodeInt", wooinsVCodeInt);
        jo.put("jbpVCodeInt", jbpVCodeInt);
        jo.put("wooHaveToDoDescStr", wooHaveToDoDescStr);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);
        jo.put("wooPriorityTny", wooPriorityTny);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * A write: it uses the three-argument caller, so no cache lifetime or offline flag is
     * supplied.
     */
    public static void update(Integer wooVCodeInt, String wooHaveToDoDescStr, String wooHaveToDoFromDtm, Integer wooDeadlineInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, Byte wooPriorityTny, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooHaveToDoDescStr", wooHaveToDoDescStr);
        jo.put("wooHaveToDoFromDtm", wooHaveToDoFromDtm);
        jo.put("wooDeadlineInt", wooDeadlineInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);
        jo.put("wooPriorityTny", wooPriorityTny);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * wooVCodeInts is typed Object but must be a Java array, because Android's org.json
     * JSONArray(Object) constructor rejects anything else, such as a List.
     */
    public static void SetReception(Object wooVCodeInts, Integer rcpVCodeInt, Byte wooPriorityTny, WSCallback callback) {
        JSONObject jo = new JSONObject();
        try {
            // A JSONException from that constructor is rethrown unchecked, so a bad argument
            // surfaces as a RuntimeException on the calling thread before any request starts.
            jo.put("wooVCodeInts", new JSONArray(wooVCodeInts));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        jo.put("rcpVCodeInt", rcpVCodeInt);
        jo.put("wooPriorityTny", wooPriorityTny);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Identical payload to UpdateDoing; only the target operation differs, so the two parameter
     * lists must be kept in step when either changes.
     */
    public static void UpdateDoingByPerformer(Integer wooVCodeInt, String wooRealDoFromDtm, String wooRealDoToDtm, Integer woocntVCodeInt, Integer woofacVCodeInt, Long wooPersonFeeBig, Integer woojbpVCodeIntNext, String wooDescStr, Integer woodlcVCodeInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooRealDoFromDtm", wooRealDoFromDtm);
        jo.put("wooRealDoToDtm", wooRealDoToDtm);
        jo.put("woocntVCodeInt", woocntVCodeInt);
        jo.put("woofacVCodeInt", woofacVCodeInt);
        jo.put("wooPersonFeeBig", wooPersonFeeBig);
        // woojbpVCodeIntNext travels under its own key next to the current period fields, letting
        // one request carry both.
        jo.put("woojbpVCodeIntNext", woojbpVCodeIntNext);
        jo.put("wooDescStr", wooDescStr);
        jo.put("woodlcVCodeInt", woodlcVCodeInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Same eleven keys as UpdateDoingByPerformer, built in the same order.
     */
    public static void UpdateDoing(Integer wooVCodeInt, String wooRealDoFromDtm, String wooRealDoToDtm, Integer woocntVCodeInt, Integer woofacVCodeInt, Long wooPersonFeeBig, Integer woojbpVCodeIntNext, String wooDescStr, Integer woodlcVCodeInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooRealDoFromDtm", wooRealDoFromDtm);
        jo.put("wooRealDoToDtm", wooRealDoToDtm);
        jo.put("woocntVCodeInt", woocntVCodeInt);
        jo.put("woofacVCodeInt", woofacVCodeInt);
        jo.put("wooPersonFeeBig", wooPersonFeeBig);
        jo.put("woojbpVCodeIntNext", woojbpVCodeIntNext);
        jo.put("wooDescStr", wooDescStr);
        jo.put("woodlcVCodeInt", woodlcVCodeInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Sends only the code and a free-text desc, with no state value; unlike the SetStateBy
     * methods, the state is not chosen by the caller.
     */
    public static void SetStateToStart(Integer wooVCodeInt, String desc, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("desc", desc);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Reports a work order as not done, sending description, delay-cause code and counters but no
     * real start or end times.
     */
    public static void UpdateNotDoing(Integer wooVCodeInt, String wooDescStr, Integer woodlcVCodeInt, Integer wooIWCounter1Int, Integer wooIWCounter2Int, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooDescStr", wooDescStr);
        jo.put("woodlcVCodeInt", woodlcVCodeInt);
        jo.put("wooIWCounter1Int", wooIWCounter1Int);
        jo.put("wooIWCounter2Int", wooIWCounter2Int);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * The codes are Long values even though the key says Int; they are wrapped in an org.json
     * JSONArray, and a JSONException becomes a RuntimeException as in SetReception.
     */
    public static void delete(Long[] wooVCodeInt, WSCallback callback) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("wooVCodeInt", new JSONArray(wooVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Minimal write carrying a single work-order code.
     */
    public static void disconnect(Integer wooVCodeInt, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * The three SetStateBy methods send identical bodies (code, state byte, desc); they differ
     * only in which service operation handles them.
     */
    public static void SetStateByRequester(Integer wooVCodeInt, Byte wooStateTny, String desc, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooStateTny", wooStateTny);
        jo.put("desc", desc);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    public static void SetStateByPerformer(Integer wooVCodeInt, Byte wooStateTny, String desc, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooStateTny", wooStateTny);
        jo.put("desc", desc);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    public static void SetStateByManager(Integer wooVCodeInt, Byte wooStateTny, String desc, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("wooStateTny", wooStateTny);
        jo.put("desc", desc);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * New is sent as a Boolean that may be null; counts pair with FillGrid for paging.
     */
    public static void GetCount(Object args, Boolean New, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("New", New);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Paged read: startIndex and pageSize go through unchanged, so with pageSize 20 the third page
     * needs startIndex 40 if the service counts from zero; sort is passed as raw text.
     */
    public static void FillGrid(Integer wooVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, Boolean New, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("args", args);
        jo.put("startIndex", startIndex);
        jo.put("pageSize", pageSize);
        jo.put("sort", sort);
        jo.put("New", New);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Export variant of FillGrid: no paging keys, orderBy instead of sort, and
     * colname_width_caption describing the columns of the produced file.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Boolean New, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("New", New);
        jo.put("colname_width_caption", colname_width_caption);

        // The download caller takes base URL and path separately and saves the response as
        // ara.xlsx; repeated exports reuse that name.
        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.xlsx");
        asf.execute();
    }

    /**
     * Same body as FillGrid_Excel; only the saved file name ara.pdf differs.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Boolean New, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("New", New);
        jo.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.pdf");
        asf.execute();
    }

    /**
     * Performer-scoped count; unlike GetCount it sends no New flag.
     */
    public static void GetCountByPerformer(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Performer-scoped page read with the same paging keys as FillGrid but without New.
     */
    public static void FillGridByPerformer(Integer wooVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("args", args);
        jo.put("startIndex", startIndex);
        jo.put("pageSize", pageSize);
        jo.put("sort", sort);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Performer export: same three keys as the other ByPerformer exports, saved as ara.xlsx.
     */
    public static void FillGrid_ExcelByPerformer(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.xlsx");
        asf.execute();
    }

    /**
     * Same body as FillGrid_ExcelByPerformer, saved as ara.pdf.
     */
    public static void FillGrid_PDFByPerformer(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.pdf");
        asf.execute();
    }

    /**
     * Count for the NewPM listing; pairs with FillGridNewPM the way GetCount pairs with FillGrid.
     */
    public static void GetCountNewPM(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Paged NewPM read, built the same way as FillGridByPerformer.
     */
    public static void FillGridNewPM(Integer wooVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("args", args);
        jo.put("startIndex", startIndex);
        jo.put("pageSize", pageSize);
        jo.put("sort", sort);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * NewPM export to ara.xlsx with args, orderBy and the column description.
     */
    public static void FillGrid_ExcelNewPM(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.xlsx");
        asf.execute();
    }

    /**
     * NewPM export to ara.pdf with the same body as the Excel variant.
     */
    public static void FillGrid_PDFNewPM(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject jo = new JSONObject();
        jo.put("args", args);
        jo.put("orderBy", orderBy);
        jo.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, jo.toString(), callback, context, "ara.pdf");
        asf.execute();
    }

    /**
     * Sends both a work-order code and a reception code, so the service can filter by either.
     */
    public static void FillGridByRecept(Integer wooVCodeInt, Integer rcpVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);
        jo.put("rcpVCodeInt", rcpVCodeInt);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Sends an empty object, serialized as {}, so the request carries no filter.
     */
    public static void ComboBoxValues(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Log read keyed by one work-order code; its body matches FillGridStateLog.
     */
    public static void FillGridLog(Integer wooVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject jo = new JSONObject();
        jo.put("wooVCodeInt", wooVCodeInt);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback, cacheSeconds, offline);
        asf.execute();
    }

    /**
     * Numeric codes are sent as strings, for example VCodeInt 42 becomes "42" in the body rather
     * than the number 42.
     */
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("VCodeInt", String.valueOf(VCodeInt));
        jo.put("fileName", fileName);
        jo.put("fileKeywords", fileKeywords);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Both codes are stringified the same way as in File_Insert before sending.
     */
    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("filVCodeLng", String.valueOf(filVCodeLng));
        jo.put("VCodeInt", String.valueOf(VCodeInt));
        jo.put("fileKeywords", fileKeywords);

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * filVCodeLng may be null: the null check stores a JSON null instead of calling the JSONArray
     * constructor; a non-null array is wrapped and any JSONException rethrown unchecked.
     */
    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        jo.put("VCodeInt", String.valueOf(VCodeInt));

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * The body is not JSON: it is the bare decimal text of filVCodeLng, for example "1005", and
     * the response is saved under the caller's fileName.
     */
    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        WSAsyncFileDownloadCaller asf = new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName);
        asf.execute();
    }

    /**
     * Lists attached files; both codes are stringified like the other File_ methods.
     */
    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject jo = new JSONObject();
        jo.put("filVCodeLng", String.valueOf(filVCodeLng));
        jo.put("VCodeInt", String.valueOf(VCodeInt));

        WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, jo.toString(), callback);
        asf.execute();
    }

    /**
     * Selector for contractors: FormView maps result column keys to a display width and caption,
     * in insertion order because it is a LinkedHashMap.
     */
    public static class GetContractorComboBoxValues extends AraSelect {

        public GetContractorComboBoxValues() {
            // Widths 50 and 250 size the code and title columns; the keys must match the fields
            // returned by the service.
            this.FormView = new LinkedHashMap<>();
            this.FormView.put("cntVCodeInt", new AraFieldView(50, "کد"));
            this.FormView.put("cntNameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject jo = new JSONObject();

            // The second constructor argument names the operation explicitly; the trailing 0 and
            // true are the cache seconds and offline flag, and masterValue is ignored.
            WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, "GetContractorComboBoxValues", jo.toString(), callback, 0, true);
            asf.execute();
        }
    }

    /**
     * Period selector marked as a combo and tied to another field through RelatedTo; its fallback
     * code comes from the constructor.
     */
    public static class GetPeriodComboBoxValues extends AraSelect {

        /**
         * Fallback work-order code, used only when GetAllRecords receives a masterValue of zero or
         * less.
         */
        Integer wooVCodeInt;

        public GetPeriodComboBoxValues(String relatedTo, Integer wooVCodeInt) {
            this.wooVCodeInt = wooVCodeInt;
            this.RelatedTo = relatedTo;
            this.IsCombo = true;

            this.FormView = new LinkedHashMap<>();
            this.FormView.put("jbpVCodeInt", new AraFieldView(50, "کد"));
            this.FormView.put("jbpNameStr", new AraFieldView(250, "عنوان"));
        }

        /**
         * The value type differs by branch: masterValue 7 gives {"wooVCodeInt":7}, while
         * masterValue 0 with a stored 12 gives {"wooVCodeInt":"12"}.
         */
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject jo = new JSONObject();
            if (masterValue > 0) {
                jo.put("wooVCodeInt", masterValue);
            } else {
                // Calls toString on the stored field, so it must be non-null whenever masterValue
                // is zero or below, or a NullPointerException is thrown before any request.
                jo.put("wooVCodeInt", this.wooVCodeInt.toString());
            }

            WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, "GetPeriodComboBoxValues", jo.toString(), callback, 0, true);
            asf.execute();
        }
    }

    /**
     * Selector for remaining work orders of an instance; unlike the period selector it leaves
     * IsCombo unset.
     */
    public static class GetRemainedWorkOrders extends AraSelect {

        /**
         * Fallback instance code, read only when no positive masterValue arrives.
         */
        Integer insVCodeInt;
        public GetRemainedWorkOrders(String relatedTo, Integer insVCodeInt) {
            this.insVCodeInt = insVCodeInt;
            this.RelatedTo = relatedTo;

            this.FormView = new LinkedHashMap<>();
            this.FormView.put("wooVCodeInt", new AraFieldView(50, "کد"));
            this.FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject jo = new JSONObject();
            // Same branch rule as GetPeriodComboBoxValues: a positive masterValue is sent as a
            // number, otherwise the stored code is sent as a string and must not be null.
            if (masterValue > 0) {
                jo.put("insVCodeInt", masterValue);
            } else {
                jo.put("insVCodeInt", this.insVCodeInt.toString());
            }

            // Uses the GetRemainedWorkOrders operation name with zero cache seconds and offline
            // set to true.
            WSAsyncCaller asf = new WSAsyncCaller(Tools.baseURL + url, "GetRemainedWorkOrders", jo.toString(), callback, 0, true);
            asf.execute();
        }
    }
}
