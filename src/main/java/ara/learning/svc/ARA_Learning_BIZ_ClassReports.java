/*
 * Builds JSON request bodies for a family of class-report web calls and hands each one to one of
 * two request runners from ara.utils. Reports R01 to R13 each have four static entry points: a
 * count query and a paged list query that go through WSAsyncCaller with cache and offline
 * settings, plus Excel and PDF exports that go through WSAsyncFileDownloadCaller with a fixed file
 * name. A second group, Get01 to Get12, downloads a PDF keyed by a single course or contract code,
 * and GetRequesterList sends an empty body. All methods read the shared static url and
 * Tools.baseURL, and nothing in this class ties one call to another, so they can be called in any
 * order.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

/**
 * Holds only static methods and one shared path field, so it is never instantiated. Each method
 * returns void after calling execute(), which means a result can reach the caller only through the
 * wsCallback it passes in.
 */
public class ARA_Learning_BIZ_ClassReports {

    /**
     * Relative service path used by every method here. It is package-visible and not final, so
     * code elsewhere in ara.learning.svc that reassigns it changes the target of all later calls.
     * Query methods join it to Tools.baseURL by plain concatenation: a base of "host/api" with no
     * trailing slash would yield "host/apiReZo/ARA.Learning/_ClassReports/", so the separator has
     * to live in Tools.baseURL.
     */
    static String url="ReZo/ARA.Learning/_ClassReports/";

    /**
     * Asks for the row count of report 01, sending the filter object p as the only key.
     * cacheSeconds is a primitive int and cannot be null, while offline is a boxed Boolean that
     * may arrive null; both are passed to WSAsyncCaller unchanged.
     */
    public static void GetR01_PersonList_GetCount(Object p,
                                                  WSCallback wsCallback,
                                                  int cacheSeconds,
                                                  Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        // json-simple stores p as given. A Map or JSONObject nests as a JSON object, and a null p
        // is written as "p":null rather than being left out of the body.
        jsonObject.put("p", p);
        // The body is turned into text here. With json-simple the key order in that text follows
        // HashMap iteration rather than the order of the put calls, so the server has to read
        // fields by name.
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Fetches one page of report 01. For example, a filter p, startIndex 0, pageSize 20 and a sort
     * string produce a body with exactly the four keys p, startIndex, pageSize and sort. The boxed
     * Integer parameters let a caller pass null, which is serialized as null.
     */
    public static void GetR01_PersonList(Object p,
                                         Integer startIndex,
                                         Integer pageSize,
                                         String sort,
                                         WSCallback wsCallback,
                                         int cacheSeconds,
                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        // The paging values are not checked here, so negative or zero numbers travel to the server
        // unchanged.
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        // sort is sent as a raw string. Its syntax is whatever the server accepts, and this method
        // does not validate or escape it beyond normal JSON string quoting.
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Requests report 01 as an Excel file. The filter travels under the key args instead of p,
     * next to orderBy and width_caption. This class offers no cache or offline control for
     * exports.
     */
    public static void GetR01_PersonList_Excel(Object args,String orderBy,Object width_caption,
                                               WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        // width_caption is accepted as any Object and nested as it is, so the caller alone decides
        // its shape, for example a list or a map.
        jsonObject.put("width_caption", width_caption);

        // Unlike the query methods, this call passes the base address and the path as two separate
        // arguments, together with the Android Context. report01.xlsx is the file name given to
        // the downloader.
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report01.xlsx"
        ).execute();
    }
    /**
     * Builds the same body as the Excel export of report 01 and targets the same path. Only the
     * file name passed to the downloader, report01.pdf, differs from the Excel call.
     */
    public static void GetR01_PersonList_PDF(Object args,String orderBy,Object width_caption,
                                             WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report01.pdf"
        ).execute();
    }

    /**
     * Count query for report 02. Because url is shared and the only key is p, this request is
     * identical to the report 01 count request when both receive the same p.
     */
    public static void GetR02_CourseList_GetCount(Object p,
                                                  WSCallback wsCallback,
                                                  int cacheSeconds,
                                                  Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 02 with the same four keys as report 01. The report is not named
     * anywhere in the body or the path, only in the method name.
     */
    public static void GetR02_CourseList(Object p,
                                         Integer startIndex,
                                         Integer pageSize,
                                         String sort,
                                         WSCallback wsCallback,
                                         int cacheSeconds,
                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 02, saved under the name report02.xlsx. The keys are args, orderBy
     * and width_caption, spelled exactly as the other exports spell them.
     */
    public static void GetR02_CourseList_Excel(Object args,String orderBy,Object width_caption,
                                               WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report02.xlsx"
        ).execute();
    }
    /**
     * PDF counterpart of the report 02 export. It has no blank lines between steps but builds the
     * same three-key body, and it passes report02.pdf as the file name.
     */
    public static void GetR02_CourseList_PDF(Object args,String orderBy,Object width_caption,
                                             WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report02.pdf"
        ).execute();
    }

    /**
     * Count query for report 03, course persons. It takes no paging arguments, so the count covers
     * whatever p selects.
     */
    public static void GetR03_CoursePersonsList_GetCount(Object p,
                                                         WSCallback wsCallback,
                                                         int cacheSeconds,
                                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Page request for report 03. startIndex, pageSize and sort go in as given, alongside p.
     */
    public static void GetR03_CoursePersonsList(Object p,
                                                Integer startIndex,
                                                Integer pageSize,
                                                String sort,
                                                WSCallback wsCallback,
                                                int cacheSeconds,
                                                Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 03, passing report03.xlsx to the downloader. The Context is handed
     * on as applicationContext and is not used directly by this class.
     */
    public static void GetR03_CoursePersonsList_Excel(Object args,String orderBy,Object width_caption,
                                                      WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report03.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 03 under report03.pdf, with the same body as its Excel sibling.
     */
    public static void GetR03_CoursePersonsList_PDF(Object args,String orderBy,Object width_caption,
                                                    WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report03.pdf"
        ).execute();
    }

    /**
     * Count query for report 04, requesters. The body is {"p": ...} and nothing else.
     */
    public static void GetR04_Requesters_GetCount(Object p,
                                                  WSCallback wsCallback,
                                                  int cacheSeconds,
                                                  Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 04. A caller that wants every row still has to pick a pageSize,
     * because this method sends no "all rows" flag.
     */
    public static void GetR04_Requesters(Object p,
                                         Integer startIndex,
                                         Integer pageSize,
                                         String sort,
                                         WSCallback wsCallback,
                                         int cacheSeconds,
                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 04 under report04.xlsx. orderBy is a String key distinct from the
     * list call's sort, so both names must be kept when copying between the two.
     */
    public static void GetR04_Requesters_Excel(Object args,String orderBy,Object width_caption,
                                               WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report04.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 04 under report04.pdf, with the same three keys as the Excel call.
     */
    public static void GetR04_Requesters_PDF(Object args,String orderBy,Object width_caption,
                                             WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report04.pdf"
        ).execute();
    }

    /**
     * Count query for report 05, contracts. Like every count method it uses WSAsyncCaller, not the
     * file downloader.
     */
    public static void GetR05_Contracts_GetCount(Object p,
                                                 WSCallback wsCallback,
                                                 int cacheSeconds,
                                                 Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 05, with p, startIndex, pageSize and sort sent together in one body.
     */
    public static void GetR05_Contracts(Object p,
                                        Integer startIndex,
                                        Integer pageSize,
                                        String sort,
                                        WSCallback wsCallback,
                                        int cacheSeconds,
                                        Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 05, passing report05.xlsx as the file name.
     */
    public static void GetR05_Contracts_Excel(Object args,String orderBy,Object width_caption,
                                              WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report05.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 05 under report05.pdf. The body mirrors the Excel call key for key.
     */
    public static void GetR05_Contracts_PDF(Object args,String orderBy,Object width_caption,
                                            WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report05.pdf"
        ).execute();
    }

    /**
     * Count query for report 06. The method name is spelled PersonActivites, and callers must use
     * that spelling.
     */
    public static void GetR06_PersonActivites_GetCount(Object p,
                                                       WSCallback wsCallback,
                                                       int cacheSeconds,
                                                       Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 06 with the same key set as the other list methods.
     */
    public static void GetR06_PersonActivites(Object p,
                                              Integer startIndex,
                                              Integer pageSize,
                                              String sort,
                                              WSCallback wsCallback,
                                              int cacheSeconds,
                                              Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 06 under report06.xlsx.
     */
    public static void GetR06_PersonActivites_Excel(Object args,String orderBy,Object width_caption,
                                                    WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report06.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 06 under report06.pdf.
     */
    public static void GetR06_PersonActivites_PDF(Object args,String orderBy,Object width_caption,
                                                  WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report06.pdf"
        ).execute();
    }

    /**
     * Count query for report 07, sending only p.
     */
    public static void GetR07_ARequester_GetCount(Object p,
                                                  WSCallback wsCallback,
                                                  int cacheSeconds,
                                                  Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 07. The Integer and Boolean parameters are boxed and may be null,
     * whereas cacheSeconds must be a real int.
     */
    public static void GetR07_ARequester(Object p,
                                         Integer startIndex,
                                         Integer pageSize,
                                         String sort,
                                         WSCallback wsCallback,
                                         int cacheSeconds,
                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 07 under report07.xlsx.
     */
    public static void GetR07_ARequester_Excel(Object args,String orderBy,Object width_caption,
                                               WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report07.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 07 under report07.pdf.
     */
    public static void GetR07_ARequester_PDF(Object args,String orderBy,Object width_caption,
                                             WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report07.pdf"
        ).execute();
    }

    /**
     * Count query for report 08, contract-scoped, sending only p.
     */
    public static void GetR08_AContract_GetCount(Object p,
                                                 WSCallback wsCallback,
                                                 int cacheSeconds,
                                                 Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 08 with p, startIndex, pageSize and sort.
     */
    public static void GetR08_AContract(Object p,
                                        Integer startIndex,
                                        Integer pageSize,
                                        String sort,
                                        WSCallback wsCallback,
                                        int cacheSeconds,
                                        Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 08 under report08.xlsx.
     */
    public static void GetR08_AContract_Excel(Object args,String orderBy,Object width_caption,
                                              WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report08.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 08 under report08.pdf.
     */
    public static void GetR08_AContract_PDF(Object args,String orderBy,Object width_caption,
                                            WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report08.pdf"
        ).execute();
    }

    /**
     * Count query for report 09, teacher activities, with p as the sole key.
     */
    public static void GetR09_TeacherActivities_GetCount(Object p,
                                                         WSCallback wsCallback,
                                                         int cacheSeconds,
                                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 09 using the shared four-key body.
     */
    public static void GetR09_TeacherActivities(Object p,
                                                Integer startIndex,
                                                Integer pageSize,
                                                String sort,
                                                WSCallback wsCallback,
                                                int cacheSeconds,
                                                Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 09 under report09.xlsx.
     */
    public static void GetR09_TeacherActivities_Excel(Object args,String orderBy,Object width_caption,
                                                      WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report09.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 09 under report09.pdf.
     */
    public static void GetR09_TeacherActivities_PDF(Object args,String orderBy,Object width_caption,
                                                    WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report09.pdf"
        ).execute();
    }

    /**
     * Count query for report 10, with p as the only key.
     */
    public static void GetR10_Requester_GetCount(Object p,
                                                 WSCallback wsCallback,
                                                 int cacheSeconds,
                                                 Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 10, built exactly like the other list methods.
     */
    public static void GetR10_Requester(Object p,
                                        Integer startIndex,
                                        Integer pageSize,
                                        String sort,
                                        WSCallback wsCallback,
                                        int cacheSeconds,
                                        Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 10 under report10.xlsx. The two-digit numbering in the file name
     * matches the R10 prefix.
     */
    public static void GetR10_Requester_Excel(Object args,String orderBy,Object width_caption,
                                              WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report10.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 10 under report10.pdf.
     */
    public static void GetR10_Requester_PDF(Object args,String orderBy,Object width_caption,
                                            WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report10.pdf"
        ).execute();
    }

    /**
     * Count query for report 11, teacher cost, sending p only.
     */
    public static void GetR11_TeacherCost_GetCount(Object p,
                                                   WSCallback wsCallback,
                                                   int cacheSeconds,
                                                   Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 11 with the four standard keys.
     */
    public static void GetR11_TeacherCost(Object p,
                                          Integer startIndex,
                                          Integer pageSize,
                                          String sort,
                                          WSCallback wsCallback,
                                          int cacheSeconds,
                                          Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 11 under report11.xlsx.
     */
    public static void GetR11_TeacherCost_Excel(Object args,String orderBy,Object width_caption,
                                                WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report11.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 11 under report11.pdf.
     */
    public static void GetR11_TeacherCost_PDF(Object args,String orderBy,Object width_caption,
                                              WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report11.pdf"
        ).execute();
    }

    /**
     * Count query for report 12, teacher evaluation, sending p only.
     */
    public static void GetR12_TeacherEvaluation_GetCount(Object p,
                                                         WSCallback wsCallback,
                                                         int cacheSeconds,
                                                         Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 12 with the four standard keys.
     */
    public static void GetR12_TeacherEvaluation(Object p,
                                                Integer startIndex,
                                                Integer pageSize,
                                                String sort,
                                                WSCallback wsCallback,
                                                int cacheSeconds,
                                                Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 12 under report12.xlsx.
     */
    public static void GetR12_TeacherEvaluation_Excel(Object args,String orderBy,Object width_caption,
                                                      WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report12.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 12 under report12.pdf.
     */
    public static void GetR12_TeacherEvaluation_PDF(Object args,String orderBy,Object width_caption,
                                                    WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report12.pdf"
        ).execute();
    }

    /**
     * Count query for report 13, class programs, the last of the four-method report sets.
     */
    public static void GetR13_ClassPrograms_GetCount(Object p,
                                                     WSCallback wsCallback,
                                                     int cacheSeconds,
                                                     Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Paged list for report 13 with the four standard keys.
     */
    public static void GetR13_ClassPrograms(Object p,
                                            Integer startIndex,
                                            Integer pageSize,
                                            String sort,
                                            WSCallback wsCallback,
                                            int cacheSeconds,
                                            Boolean offline) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("p", p);
        jsonObject.put("startIndex", startIndex);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url,jsonObject.toString(),wsCallback,cacheSeconds,offline).execute();
    }
    /**
     * Excel export for report 13 under report13.xlsx.
     */
    public static void GetR13_ClassPrograms_Excel(Object args,String orderBy,Object width_caption,
                                                  WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report13.xlsx"
        ).execute();
    }
    /**
     * PDF export for report 13 under report13.pdf.
     */
    public static void GetR13_ClassPrograms_PDF(Object args,String orderBy,Object width_caption,
                                                WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("args", args);
        jsonObject.put("orderBy", orderBy);
        jsonObject.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                , url
                , jsonObject.toString()
                , wsCallback
                , applicationContext
                , "report13.pdf"
        ).execute();
    }


    /**
     * Downloads a PDF for one course, sending the code under the key crsVCodeInt. JSON keys are
     * case- and spelling-sensitive, so this key is not interchangeable with crsVCode, which other
     * methods in this group use. A null code is serialized as null.
     */
    public static  void Get01_CourseStatus(Integer crsVCodeInt, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCodeInt", crsVCodeInt);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Single-course PDF keyed by crsVCode rather than crsVCodeInt. Like the rest of this group, it
     * passes the same fixed file name to the downloader as its neighbours, so that name alone does
     * not tell one report from another.
     */
    public static  void Get02_CostPerson(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Same body shape as Get01_CourseStatus, with one crsVCodeInt key. Its name breaks the
     * two-digit numbering of the other Get methods.
     */
    public static  void Get34_PersonList(Integer crsVCodeInt, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCodeInt", crsVCodeInt);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Course-level PDF keyed by crsVCodeInt. The body has no filter beyond the code, and there is
     * no cache or offline flag.
     */
    public static  void Get05_PresentReports(Integer crsVCodeInt, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCodeInt", crsVCodeInt);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * The only method in this group that sends two keys. ReportType is written with a capital R,
     * exactly as the server must read it, and it may be null because it is a boxed Integer.
     */
    public static  void Get06_Certificates(Integer crsVCodeInt, Integer ReportType, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCodeInt", crsVCodeInt);
        jsonObject.put("ReportType", ReportType);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Course PDF keyed by crsVCode. The body is {"crsVCode": n}, for example {"crsVCode":12} for
     * code 12.
     */
    public static  void Get07_PersonList(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Course PDF keyed by crsVCode, with the same shape and file name as Get07_PersonList.
     */
    public static  void Get08_TeacherCost(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Course PDF keyed by crsVCode. The body is indistinguishable from Get07_PersonList and
     * Get08_TeacherCost for the same code.
     */
    public static  void Get09_PersonList(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Course-program PDF keyed by crsVCode.
     */
    public static  void Get10_CourseProgram(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * Evaluation PDF keyed by crsVCode.
     */
    public static  void Get11_Evaluation(Integer crsVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("crsVCode", crsVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }
    /**
     * The one method here keyed by a contract code, sent under cntVCode rather than a course key.
     */
    public static  void Get12_ContractStatus(Integer cntVCode, WSCallback wsCallback, Context applicationContext) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("cntVCode", cntVCode);
        new WSAsyncFileDownloadCaller(
                Tools.baseURL
                ,url
                , jsonObject.toString()
                ,wsCallback
                ,applicationContext
                ,"گزارش.pdf"
        ).execute();
    }


    /**
     * Sends an empty JSONObject, which serializes to {}, so the request carries no filter. The
     * cache and offline settings are still passed on to WSAsyncCaller.
     */
    public static  void GetRequesterList( WSCallback wsCallback, int cacheSeconds, Boolean offline) {
        JSONObject jsonObject=new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url
                ,jsonObject.toString()
                ,wsCallback
                ,cacheSeconds
                ,offline
        ).execute();
    }


}
