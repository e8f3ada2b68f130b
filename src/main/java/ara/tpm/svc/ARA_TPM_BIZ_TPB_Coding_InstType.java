/*
 * Wraps the _TPB_Coding_InstType web service. Static methods build a json-simple body and start
 * WSAsyncCaller, or WSAsyncFileDownloadCaller for Excel and PDF, against Tools.baseURL plus url,
 * and results come back through the callback. Three nested AraSelect subclasses feed pickers. The
 * two job-card selectors keep an intVCodeInt from their constructor and fall back to it when the
 * picker passes no positive master value. Nothing is shared between calls besides url.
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

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_Coding_InstType {
    /**
     * Path appended to Tools.baseURL by every request here, including the requests of the nested
     * selectors.
     */
    static String url = "ReZo/ARA.TPM/_TPB_Coding_InstType/";
    //GetCount
    public static void GetCount(Object p,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        // The filter goes under key "p", while FillGrid and the exports put theirs under "args".
        jsonObj.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid
    public static void FillGrid(Integer intVCodeInt,
                                Object args,
                                Integer startIndex,
                                Integer pageSize,
                                String sort,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        // Null arguments become JSON null entries, so a null intVCodeInt is sent as
        // "intVCodeInt":null.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("intVCodeInt", intVCodeInt);
        jsonObj.put("args", args);
        jsonObj.put("startIndex", startIndex);
        jsonObj.put("pageSize", pageSize);
        jsonObj.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid_Excel
    public static void FillGrid_Excel(Object args,
                                      String orderBy,
                                      Object colname_width_caption,
                                      WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        // The column description goes under colname_width_caption here, not under the
        // width_caption key used by the contact service.
        jsonObj.put("colname_width_caption", colname_width_caption);
        // Excel and PDF differ only in the file name handed to the downloader.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.xlsx").execute();
    }

    //FillGrid_PDF
    public static void FillGrid_PDF(Object args,
                                    String orderBy,
                                    Object colname_width_caption,
                                    WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        jsonObj.put("colname_width_caption", colname_width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.pdf").execute();
    }

    //FillGridJobCards
    public static void FillGridJobCards(Integer intVCodeInt,
                                        WSCallback GetResult,
                                        int cacheSeconds,
                                        Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        // FillGridJobCards and Find send the same one-key body; nothing built here tells them
        // apart.
        jsonObj.put("intVCodeInt", intVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //Find
    public static void Find(Integer intVCodeInt,
                            WSCallback GetResult,
                            int cacheSeconds,
                            Boolean offline) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("intVCodeInt", intVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //ComboBoxValues_JobcardPeriod
    public static class ComboBoxValues_JobcardPeriod extends AraSelect {
        /**
         * Fallback id for GetAllRecords when masterValue is not positive.
         */
        Integer intVCodeInt;

        public ComboBoxValues_JobcardPeriod(String relatedTo, Integer p_intVCodeInt) {
            intVCodeInt = p_intVCodeInt;
            // Stored in the inherited RelatedTo field; this class itself never reads it.
            this.RelatedTo = relatedTo;
            FormView = new LinkedHashMap<>();
            FormView.put("jbpVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback GetResult) {
            JSONObject jsonObj = new JSONObject();
            // A positive masterValue wins and is sent as a number; otherwise the stored id is sent
            // as a string. So master 7 gives {"intVCodeInt":7}, and master 0 with a stored 3 gives
            // {"intVCodeInt":"3"}. A null stored id with a master of 0 or less throws
            // NullPointerException before any request is made.
            if (masterValue > 0)
                jsonObj.put("intVCodeInt", masterValue);
            else
                jsonObj.put("intVCodeInt", intVCodeInt.toString());

            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_JobcardPeriod"
                    , jsonObj.toString(), GetResult, 0, true).execute();

        }
    }

    //ComboBoxValues_Jobcard
    public static class ComboBoxValues_Jobcard extends AraSelect {
        Integer intVCodeInt;

        /**
         * Same shape as ComboBoxValues_JobcardPeriod; only the key column jbcVCodeInt and the
         * operation name differ.
         */
        public ComboBoxValues_Jobcard(String relatedTo, Integer p_intVCodeInt) {
            intVCodeInt = p_intVCodeInt;
            this.RelatedTo = relatedTo;
            FormView = new LinkedHashMap<>();
            FormView.put("jbcVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback GetResult) {
            JSONObject jsonObj = new JSONObject();
            // Picks the id as the period selector does: a positive masterValue as a number, else
            // the stored id as a string. A null stored id throws when masterValue is 0 or less.
            if (masterValue > 0)
                jsonObj.put("intVCodeInt", masterValue);
            else
                jsonObj.put("intVCodeInt", intVCodeInt.toString());

            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Jobcard"
                    , jsonObj.toString(), GetResult, 0, true).execute();

        }
    }

    //ComboBoxValues
    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            // The LinkedHashMap keeps the code column, 50 wide, before the 250-wide title.
            FormView = new LinkedHashMap<>();
            FormView.put("intVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback GetResult) {
            // Sends an empty body and ignores masterValue, so every call makes the same request.
            JSONObject jsonObj = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", jsonObj.toString(), GetResult, 0, true).execute();
        }
    }
}
