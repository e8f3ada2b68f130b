/*
 * Builds JSON request bodies for a set of numbered accounting reports and hands them to request
 * and download helpers that run them. Each report number has four static methods: a count request
 * and a page request, both sent to WSAsyncCaller, and Excel and PDF exports, both sent to
 * WSAsyncFileDownloadCaller with a fixed file name. Every method reads the shared static url and
 * Tools.baseURL at call time and builds a fresh JSONObject, so calls share no body state. None of
 * the methods returns a value, so a caller gets the outcome only through the WSCallback it passes
 * in. The code imposes no order between the four calls.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

/**
 * Holds only static methods and one static field, so callers never create an instance. The only
 * state the methods share is url here and Tools.baseURL.
 */
public class ARA_Accounting_BIZ_ACC_Reports {

    /**
     * Neither final nor private, so any class in this package can reassign it. Every method reads
     * it on each call, so a new value applies to all later requests. The list methods join it onto
     * Tools.baseURL before passing it on, while the export methods pass the two strings
     * separately.
     */
    static String url = "ReZo/ARA.Accounting/_ACC_Reports/";


    //report21
//---------------------------------------------------------------------------------------------------
    public static void GetR21_BuySeasonReport_GetCount(Object p , final WSCallback CallBack_GetR21_BuySeasonReport_GetCount, int cacheSeconds, Boolean offline)
    {
        // The local named List is a json-simple JSONObject, not a java.util.List. It is a HashMap
        // subclass, so the key order of the JSON text it produces is not fixed.
        JSONObject List = new JSONObject();
        // The count body holds only the filter, under the key "p". For example, if p is a Map
        // holding k=1, json-simple writes {"p":{"k":1}}. A null p is written as "p":null, because
        // nothing here checks for it.
        List.put("p",p);
        // WSAsyncCaller appends this method's name to baseURL + url, so the name tells the server
        // the report; the body carries no report number. cacheSeconds and offline are handed to
        // WSAsyncCaller unchanged.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR21_BuySeasonReport_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR21_BuySeasonReport(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR21_BuySeasonReport, int cacheSeconds, Boolean offline)
    {
        // A new body is built for each page request, so two page requests issued at once cannot
        // overwrite each other's fields.
        JSONObject List = new JSONObject();
        // The same filter key "p" as in the count request, so the caller can pass the same object
        // to both and the server receives the same filter.
        List.put("p",p);
        // The value is boxed and is not checked here. A null becomes JSON null, and a negative
        // value is sent exactly as given.
        List.put("startIndex",startIndex);
        // For example, startIndex 40 and pageSize 20 produce a body holding "startIndex":40 and
        // "pageSize":20, alongside "p" and "sort". Any arithmetic that turns a page number into a
        // start index has to happen in the caller.
        List.put("pageSize",pageSize);
        // sort is sent as a plain JSON string. json-simple escapes any quotes and backslashes in
        // it, and a null sort becomes JSON null.
        List.put("sort",sort);

        // Same caller and cache settings as the count request, under this method's name.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR21_BuySeasonReport, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR21_BuySeasonReport_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR21_BuySeasonReport_Excel,Context context)
    {
        // The export body calls the filter "args", not "p". A caller reusing the list filter must
        // pass it here under this different parameter, and the key the server receives also
        // differs.
        JSONObject List = new JSONObject();
        List.put("args",args);
        // orderBy takes the place that sort has in the page request, but the export sends no
        // startIndex or pageSize.
        List.put("orderBy",orderBy);
        // width_caption is an Object and is inserted unchanged. A Map or List is nested as JSON,
        // while a String is quoted.
        List.put("width_caption",width_caption);

        // Export calls take a Context and a fixed file name, but no cacheSeconds or offline
        // arguments, so the caching settings that callers give the list requests play no part in
        // exports.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR21_BuySeasonReport_Excel,context,"report21.xlsx").execute();
    }

    /**
     * Builds exactly the same body as the Excel export above. The two differ only in the file name
     * passed to the downloader, so a change to the body fields must be made in both.
     */
    public static void GetR21_BuySeasonReport_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR21_BuySeasonReport_PDF,Context context)
    {
        // A separate JSONObject is built here rather than shared with the Excel method, so the two
        // exports can run at the same time.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // The file name is a literal, so every PDF download of report 21 asks for the same name,
        // "report21.pdf". How an existing file of that name is handled is left to the downloader.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR21_BuySeasonReport_PDF,context,"report21.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report22
//---------------------------------------------------------------------------------------------------
    public static void GetR22_SaleSeasonReport_GetCount(Object p , final WSCallback CallBack_GetR22_SaleSeasonReport_GetCount, int cacheSeconds, Boolean offline)
    {
        // Same single-key body as the report 21 count request, a {"p": ...} object.
        JSONObject List = new JSONObject();
        // The filter object is passed unchanged; any validation of its contents is left to
        // whatever receives it.
        List.put("p",p);
        // The caller object is created and executed at once, and no reference to it is kept. This
        // class therefore has no way to cancel or check the request afterwards.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR22_SaleSeasonReport_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR22_SaleSeasonReport(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR22_SaleSeasonReport, int cacheSeconds, Boolean offline)
    {
        // The page request for report 22 repeats the four-key layout of report 21: p, startIndex,
        // pageSize and sort.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // startIndex and pageSize are Integer objects, not ints, so callers may leave them null
        // and the body will carry JSON nulls.
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // cacheSeconds is a primitive int and is never null, while offline is a boxed Boolean and
        // can be null. This method forwards both exactly as received.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR22_SaleSeasonReport, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR22_SaleSeasonReport_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR22_SaleSeasonReport_Excel,Context context)
    {
        // The export body again uses "args", "orderBy" and "width_caption", matching report 21's
        // exports key for key.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // The report number is built into the literal file name, so "report22.xlsx" is the only
        // place that ties this download to report 22 on the device side.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR22_SaleSeasonReport_Excel,context,"report22.xlsx").execute();
    }

    /**
     * Shares its argument list and body with the Excel variant above. Only the ".pdf" file name
     * differs.
     */
    public static void GetR22_SaleSeasonReport_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR22_SaleSeasonReport_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Tools.baseURL is read at the moment of the call, so changing it at runtime affects only
        // requests issued afterwards.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR22_SaleSeasonReport_PDF,context,"report22.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------


    //report01
    //---------------------------------------------------------------------------------------------------
    public static void GetR01_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR01_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The method name carries XXXXX as it stands. The body has the same shape as every other
        // count request in this class.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // The filter string is built with List.toString(), which for a json-simple JSONObject
        // produces JSON text rather than Java map syntax.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR01_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
    //---------------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------------
    public static void GetR01_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR01_XXXXX, int cacheSeconds, Boolean offline)
    {
        // If p is itself a JSONObject or JSONArray, json-simple nests it as an object or array
        // instead of writing it as a quoted string.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        // An empty sort string is sent as "" and is kept distinct from a null sort, which becomes
        // JSON null.
        List.put("sort",sort);

        // Nothing checks pageSize here, so a value of 0 or below reaches the request unchanged.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR01_XXXXX, cacheSeconds, offline).execute();
    }
    //---------------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------------
    public static void GetR01_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR01_XXXXX_Excel, Context context)
    {
        // The Context parameter is used only to construct the download caller. The body carries
        // nothing that depends on it.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // The file name is "report01.xlsx", with a leading zero that matches the two-digit report
        // numbers used in the method names.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR01_XXXXX_Excel,context,"report01.xlsx").execute();
    }

    /**
     * The argument order (args, orderBy, width_caption, callback, context) is the same in every
     * export method. A caller that switches between Excel and PDF only needs to change the method
     * it calls.
     */
    public static void GetR01_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR01_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Same downloader and base arguments as the Excel export for report 01, with the file name
        // "report01.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR01_XXXXX_PDF,context,"report01.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report02
    //---------------------------------------------------------------------------------------------------
    public static void GetR02_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR02_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count request for report 02 takes no paging values, so calling it again with the
        // same p always sends the same body text. Key order within a body may still vary, since it
        // comes from a HashMap.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Whether a repeated count request is served from cache depends on the cacheSeconds and
        // offline values given to WSAsyncCaller. This class only passes them along.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR02_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR02_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR02_XXXXX, int cacheSeconds, Boolean offline)
    {
        // Nothing here requires the count request to run before this one. Any dependence between
        // the count and the page request is up to the caller.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // The callback is declared final only so that it cannot be reassigned inside the method.
        // This has no effect on how it is used later.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR02_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR02_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR02_XXXXX_Excel, Context context)
    {
        // The three export keys are filled in the same order here as everywhere else, but that
        // order does not reach the JSON, because JSONObject is a HashMap.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // This export is for report 02, and the literal "report02.xlsx" must match that number if
        // the block is copied for another report.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR02_XXXXX_Excel,context,"report02.xlsx").execute();
    }

    /**
     * This PDF export's body is identical to report 02's Excel body.
     */
    public static void GetR02_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR02_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // The only differences from the Excel call above are the callback and the file extension.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR02_XXXXX_PDF,context,"report02.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report03
    //---------------------------------------------------------------------------------------------------
    public static void GetR03_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR03_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // Builds the count body for report 03, holding only the key "p".
        JSONObject List = new JSONObject();
        List.put("p",p);
        // The request URL is the concatenation of Tools.baseURL and url, with nothing inserted
        // between them, so any separator has to be part of one of the two strings.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR03_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

 //---------------------------------------------------------------------------------------------------
    public static void GetR03_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR03_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 03 follows the same four-key layout.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        // sort is a String chosen by the caller and is not checked against any list of allowed
        // columns here.
        List.put("sort",sort);

        // The method returns immediately after execute(). The page data, if any, reaches the
        // caller only through the callback.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR03_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

 //---------------------------------------------------------------------------------------------------
    public static void GetR03_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR03_XXXXX_Excel, Context context)
    {
        // Report 03's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report03.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR03_XXXXX_Excel,context,"report03.xlsx").execute();
    }

    /**
     * The PDF counterpart of the report 03 export. It keeps the same three body keys.
     */
    public static void GetR03_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR03_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report03.pdf". The Context is passed along with the callback.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR03_XXXXX_PDF,context,"report03.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report04
    //---------------------------------------------------------------------------------------------------
    public static void GetR04_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR04_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 04 is the single key "p".
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Sent through the same caller class as the page request below. The count and page
        // requests differ only in their bodies and callbacks.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR04_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR04_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR04_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 04, the same shape as the earlier reports.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // The caching arguments are passed in the same order as in the count call: cacheSeconds,
        // then offline.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR04_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR04_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR04_XXXXX_Excel, Context context)
    {
        // Report 04's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // The downloader receives Tools.baseURL and url as two separate strings, unlike the list
        // calls, which join them first.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR04_XXXXX_Excel,context,"report04.xlsx").execute();
    }

    /**
     * The PDF export for report 04, identical to the Excel export apart from the file name.
     */
    public static void GetR04_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR04_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report04.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR04_XXXXX_PDF,context,"report04.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report05
    //---------------------------------------------------------------------------------------------------
    public static void GetR05_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR05_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 05.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // A fresh caller object is made for each call, so two count requests issued in a row run
        // as independent requests.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR05_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR05_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR05_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 05.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // For example, the first page of 25 rows would be requested with startIndex 0 and pageSize
        // 25. The values are placed in the body exactly as the caller gives them.
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // The callback given here is the only route back to the caller for this page's result.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR05_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR05_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR05_XXXXX_Excel, Context context)
    {
        // Report 05's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report05.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR05_XXXXX_Excel,context,"report05.xlsx").execute();
    }

    /**
     * The PDF export for report 05, with the same body and Context as the Excel export.
     */
    public static void GetR05_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR05_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report05.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR05_XXXXX_PDF,context,"report05.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report06
    //---------------------------------------------------------------------------------------------------
    public static void GetR06_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR06_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 06.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // The count request for report 06 goes through the same url segment as every other report
        // in this class.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR06_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR06_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR06_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 06.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Forwards the page body together with its callback and the caching settings.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR06_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR06_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR06_XXXXX_Excel, Context context)
    {
        // Report 06's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report06.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR06_XXXXX_Excel,context,"report06.xlsx").execute();
    }

    /**
     * The PDF export for report 06.
     */
    public static void GetR06_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR06_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report06.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR06_XXXXX_PDF,context,"report06.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report07
    //---------------------------------------------------------------------------------------------------
    public static void GetR07_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR07_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 07, carrying only "p".
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 07.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR07_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR07_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR07_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 07.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 07.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR07_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR07_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR07_XXXXX_Excel, Context context)
    {
        // Report 07's Excel export body. orderBy is inserted as a raw string, just as sort is in
        // the page request.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report07.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR07_XXXXX_Excel,context,"report07.xlsx").execute();
    }

    /**
     * The PDF export for report 07.
     */
    public static void GetR07_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR07_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report07.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR07_XXXXX_PDF,context,"report07.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report08
    //---------------------------------------------------------------------------------------------------
    public static void GetR08_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR08_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 08.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 08.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR08_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR08_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR08_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 08.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 08.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR08_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR08_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR08_XXXXX_Excel, Context context)
    {
        // Report 08's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report08.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR08_XXXXX_Excel,context,"report08.xlsx").execute();
    }

    /**
     * The PDF export for report 08.
     */
    public static void GetR08_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR08_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report08.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR08_XXXXX_PDF,context,"report08.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report10
    //---------------------------------------------------------------------------------------------------
    public static void GetR10_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR10_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 10. It has the same single key as the other reports, and the
        // report number appears only in the method name and the export file names.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 10.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR10_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR10_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR10_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 10.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 10.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR10_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR10_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR10_XXXXX_Excel, Context context)
    {
        // Report 10's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report10.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR10_XXXXX_Excel,context,"report10.xlsx").execute();
    }

    /**
     * The PDF export for report 10.
     */
    public static void GetR10_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR10_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report10.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR10_XXXXX_PDF,context,"report10.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report11
    //---------------------------------------------------------------------------------------------------
    public static void GetR11_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR11_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 11.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 11.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR11_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR11_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR11_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 11.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 11.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR11_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR11_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR11_XXXXX_Excel, Context context)
    {
        // Report 11's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report11.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR11_XXXXX_Excel,context,"report11.xlsx").execute();
    }

    /**
     * The PDF export for report 11.
     */
    public static void GetR11_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR11_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report11.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR11_XXXXX_PDF,context,"report11.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report12
    //---------------------------------------------------------------------------------------------------
    public static void GetR12_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR12_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 12.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 12.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR12_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR12_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR12_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 12.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 12.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR12_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR12_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR12_XXXXX_Excel, Context context)
    {
        // Report 12's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report12.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR12_XXXXX_Excel,context,"report12.xlsx").execute();
    }

    /**
     * The PDF export for report 12.
     */
    public static void GetR12_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR12_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report12.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR12_XXXXX_PDF,context,"report12.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------

    //report13
    //---------------------------------------------------------------------------------------------------
    public static void GetR13_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR13_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 13.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 13.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR13_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR13_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR13_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 13.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 13.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR13_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR13_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR13_XXXXX_Excel, Context context)
    {
        // Report 13's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report13.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR13_XXXXX_Excel,context,"report13.xlsx").execute();
    }

    /**
     * The PDF export for report 13.
     */
    public static void GetR13_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR13_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report13.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR13_XXXXX_PDF,context,"report13.pdf").execute();
    }
    //---------------------------------------------------------------------------------------------------

    //report14
    //---------------------------------------------------------------------------------------------------
    public static void GetR14_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR14_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 14.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 14.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR14_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR14_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR14_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 14.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 14.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR14_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR14_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR14_XXXXX_Excel, Context context)
    {
        // Report 14's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report14.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR14_XXXXX_Excel,context,"report14.xlsx").execute();
    }

    /**
     * The PDF export for report 14.
     */
    public static void GetR14_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR14_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report14.pdf".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR14_XXXXX_PDF,context,"report14.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------


    //report15
    //---------------------------------------------------------------------------------------------------
    public static void GetR15_XXXXX_GetCount(Object p , final WSCallback CallBack_GetR15_XXXXX_GetCount, int cacheSeconds, Boolean offline)
    {
        // The count body for report 15, the last report group in the class.
        JSONObject List = new JSONObject();
        List.put("p",p);
        // Issues the count request for report 15.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR15_XXXXX_GetCount, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR15_XXXXX(Object p ,Integer startIndex,Integer pageSize,String sort , final WSCallback CallBack_GetR15_XXXXX, int cacheSeconds, Boolean offline)
    {
        // The page body for report 15.
        JSONObject List = new JSONObject();
        List.put("p",p);
        List.put("startIndex",startIndex);
        List.put("pageSize",pageSize);
        List.put("sort",sort);

        // Issues the page request for report 15.
        new WSAsyncCaller(Tools.baseURL+url,List.toString(), CallBack_GetR15_XXXXX, cacheSeconds, offline).execute();
    }
//---------------------------------------------------------------------------------------------------

//---------------------------------------------------------------------------------------------------
    public static void GetR15_XXXXX_Excel(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR15_XXXXX_Excel, Context context)
    {
        // Report 15's Excel export body.
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report15.xlsx".
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR15_XXXXX_Excel,context,"report15.xlsx").execute();
    }

    /**
     * The PDF export for report 15, mirroring the Excel export for the same report.
     */
    public static void GetR15_XXXXX_PDF(Object args ,String orderBy,Object width_caption , final WSCallback CallBack_GetR15_XXXXX_PDF,Context context)
    {
        JSONObject List = new JSONObject();
        List.put("args",args);
        List.put("orderBy",orderBy);
        List.put("width_caption",width_caption);

        // Downloads the export as "report15.pdf". Adding another report means copying all four
        // methods together and updating both literal file names.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,List.toString(), CallBack_GetR15_XXXXX_PDF,context,"report15.pdf").execute();
    }
//---------------------------------------------------------------------------------------------------


}
