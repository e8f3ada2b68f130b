/*
 * Builds report requests for a remote service: each static method packs its arguments into a
 * json-simple JSONObject and passes the serialized text to one of two asynchronous callers. Each
 * report has a group of four methods. The count and paged-row requests go through WSAsyncCaller,
 * which also takes cache and offline options; the Excel and PDF exports go through
 * WSAsyncFileDownloadCaller, which takes an Android Context and a fixed file name. Every method
 * posts to the same path, held in the shared static url and joined to Tools.baseURL, so requests
 * differ only in their body keys and in which caller runs them. No method returns data; results
 * reach the caller only through the supplied WSCallback.
 */
package ara.tpm.svc;

import ara.utils.Tools;

/**
 * Has no instance state and only static methods, so it is used without creating an object; the one
 * piece of state shared by every method is the url path.
 */
public class ARA_TPM_BIZ_TPM_Reports {

  /**
   * Relative path used by every request in the class. It is not final, so assigning it from
   * elsewhere in the package redirects every count, page and export call at once. It is appended
   * directly after Tools.baseURL with no separator added here, so the base value has to end where
   * this path can begin.
   */
  static String url = "ReZo/ARA.TPM/_TPM_Reports/";

  /**
   * Counts the rows for the filter p. It pairs with GetR01_Instuments, which sends the same p key
   * plus startIndex, pageSize and sort; this body holds p alone, so paging and sort settings play
   * no part in the count.
   */
  public static void GetR01_Instuments_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    // json-simple's JSONObject is a HashMap, so the key order in the serialized body follows
    // hashing, not the order of the put calls below.
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    // p is written out by json-simple's serializer when toString runs. A Map or List given as p
    // becomes nested JSON, and a null p is written as a JSON null instead of being dropped.
    list.put("p", p);
    // Forms the full address by concatenation, unlike the export methods, which pass base and path
    // as separate arguments. cacheSeconds and offline are forwarded unchanged, so their meaning is
    // decided entirely inside WSAsyncCaller.
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Requests one page of R01 rows for filter p. startIndex and pageSize choose the window, and
   * sort names the order. These are boxed Integers and a String, so a null for any of them still
   * produces the key, with a JSON null value.
   */
  public static void GetR01_Instuments(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports the whole R01 result as a spreadsheet, so no startIndex or pageSize is sent. The
   * filter travels under args and the ordering under orderBy, not under the p and sort keys used
   * by the list calls, so code that reuses list settings for an export must map them to these
   * names. No cache or offline option exists for exports.
   */
  public static void GetR01_Instuments_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    // Passes the base URL and path separately, together with the Context and the fixed name
    // report01.xlsx. Every R01 spreadsheet export therefore gets the same file name, whatever
    // filter was used.
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report01.xlsx").execute();
  }

  /**
   * Builds the same body as the R01 spreadsheet export; only the file name given to the download
   * caller differs, report01.pdf instead of report01.xlsx.
   */
  public static void GetR01_Instuments_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report01.pdf").execute();
  }

  /**
   * Counts R02 rows using a typed Integer instrument code rather than a generic filter object.
   * Only insVCodeInt is sent, so the fromDate and toDate range used by the page and export methods
   * does not narrow this count.
   */
  public static void GetR02_MTBF_ins_alljbc_GetCount(Integer insVCodeInt, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("insVCodeInt", insVCodeInt);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R02 rows using insVCodeInt, the fromDate and toDate strings, startIndex, pageSize and
   * sort. The dates are sent as given, with no parsing or checking here, so their format is left
   * to the server.
   */
  public static void GetR02_MTBF_ins_alljbc(Integer insVCodeInt, String fromDate, String toDate, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("insVCodeInt", insVCodeInt);
    // fromDate and toDate are plain Strings, so json-simple quotes them as text; an empty string
    // is sent as an empty JSON string, not as null.
    list.put("fromDate", fromDate);
    list.put("toDate", toDate);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports R02 to report02.xlsx. It sends the same instrument and date keys as the page request,
   * uses orderBy in place of sort, adds no paging keys, and sends width_caption as passed.
   */
  public static void GetR02_MTBF_ins_alljbc_Excel(Integer insVCodeInt, String fromDate, String toDate, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("insVCodeInt", insVCodeInt);
    list.put("fromDate", fromDate);
    list.put("toDate", toDate);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report02.xlsx").execute();
  }

  /**
   * PDF counterpart of the R02 spreadsheet export: the body keys are identical, and only the
   * downloaded name changes to report02.pdf.
   */
  public static void GetR02_MTBF_ins_alljbc_PDF(Integer insVCodeInt, String fromDate, String toDate, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("insVCodeInt", insVCodeInt);
    list.put("fromDate", fromDate);
    list.put("toDate", toDate);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report02.pdf").execute();
  }

  /**
   * Builds the R03 count exactly like the R01 count, with only the p key sent to the shared url.
   */
  public static void GetR03_MTBF_allins_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R03 rows using the keys p, startIndex, pageSize and sort, the same set as the R01 page
   * request.
   */
  public static void GetR03_MTBF_allins(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R03 rows to report03.xlsx using the args, orderBy and width_caption keys, with no
   * paging.
   */
  public static void GetR03_MTBF_allins_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report03.xlsx").execute();
  }

  /**
   * Builds the same body as the R03 spreadsheet export, downloaded under report03.pdf.
   */
  public static void GetR03_MTBF_allins_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report03.pdf").execute();
  }

  /**
   * Builds the R04 count with only the filter p in the body.
   */
  public static void GetR04_MTBF_allins_jbc_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R04 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR04_MTBF_allins_jbc(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R04 rows to report04.xlsx using args, orderBy and width_caption.
   */
  public static void GetR04_MTBF_allins_jbc_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report04.xlsx").execute();
  }

  /**
   * Builds the same body as the R04 spreadsheet export, downloaded under report04.pdf.
   */
  public static void GetR04_MTBF_allins_jbc_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report04.pdf").execute();
  }

  /**
   * Builds the R12 count with only p in the body. The file names in this group follow the report
   * number, report12, not the group's position in the class, which sits between R04 and R05.
   */
  public static void GetR12_DamagedInsts_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R12 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR12_DamagedInsts(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R12 rows to report12.xlsx using args, orderBy and width_caption.
   */
  public static void GetR12_DamagedInsts_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report12.xlsx").execute();
  }

  /**
   * Builds the same body as the R12 spreadsheet export, downloaded under report12.pdf.
   */
  public static void GetR12_DamagedInsts_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report12.pdf").execute();
  }

  /**
   * Builds the R05 count with only the filter p in the body.
   */
  public static void GetR05_WorkOrders_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R05 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR05_WorkOrders(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R05 rows to report05.xlsx using args, orderBy and width_caption, with no paging
   * keys.
   */
  public static void GetR05_WorkOrders_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report05.xlsx").execute();
  }

  /**
   * Builds the same body as the R05 spreadsheet export, downloaded under report05.pdf.
   */
  public static void GetR05_WorkOrders_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report05.pdf").execute();
  }

  /**
   * Builds the R06 count with only the filter p in the body.
   */
  public static void GetR06_WorkOrdersDone_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R06 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR06_WorkOrdersDone(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R06 rows to report06.xlsx using args, orderBy and width_caption.
   */
  public static void GetR06_WorkOrdersDone_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report06.xlsx").execute();
  }

  /**
   * Builds the same body as the R06 spreadsheet export, downloaded under report06.pdf.
   */
  public static void GetR06_WorkOrdersDone_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report06.pdf").execute();
  }

  /**
   * Builds the R07 count with only the filter p in the body.
   */
  public static void GetR07_WorkOrdersCanceled_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R07 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR07_WorkOrdersCanceled(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R07 rows to report07.xlsx using args, orderBy and width_caption.
   */
  public static void GetR07_WorkOrdersCanceled_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report07.xlsx").execute();
  }

  /**
   * Builds the same body as the R07 spreadsheet export, downloaded under report07.pdf.
   */
  public static void GetR07_WorkOrdersCanceled_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report07.pdf").execute();
  }

  /**
   * Builds the R08 count with only the filter p in the body.
   */
  public static void GetR08_RepairmanWork_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R08 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR08_RepairmanWork(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R08 rows to report08.xlsx using args, orderBy and width_caption.
   */
  public static void GetR08_RepairmanWork_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report08.xlsx").execute();
  }

  /**
   * Builds the same body as the R08 spreadsheet export, downloaded under report08.pdf.
   */
  public static void GetR08_RepairmanWork_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report08.pdf").execute();
  }

  /**
   * Builds the R09 count with only the filter p in the body.
   */
  public static void GetR09_Parts_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R09 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR09_Parts(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R09 rows to report09.xlsx using args, orderBy and width_caption.
   */
  public static void GetR09_Parts_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report09.xlsx").execute();
  }

  /**
   * Builds the same body as the R09 spreadsheet export, downloaded under report09.pdf.
   */
  public static void GetR09_Parts_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report09.pdf").execute();
  }

  /**
   * Builds the R10 count with only the filter p in the body.
   */
  public static void GetR10_InstStops_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R10 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR10_InstStops(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R10 rows to report10.xlsx using args, orderBy and width_caption.
   */
  public static void GetR10_InstStops_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report10.xlsx").execute();
  }

  /**
   * Builds the same body as the R10 spreadsheet export, downloaded under report10.pdf.
   */
  public static void GetR10_InstStops_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report10.pdf").execute();
  }

  /**
   * Builds the R11 count with only the filter p in the body.
   */
  public static void GetR11_Contacts_GetCount(Object p, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Pages R11 rows using p, startIndex, pageSize and sort.
   */
  public static void GetR11_Contacts(Object p, Integer startIndex, Integer pageSize, String sort, ara.utils.ws.WSCallback callback, int cacheSeconds, Boolean offline) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("p", p);
    list.put("startIndex", startIndex);
    list.put("pageSize", pageSize);
    list.put("sort", sort);
    new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
  }

  /**
   * Exports all R11 rows to report11.xlsx using args, orderBy and width_caption.
   */
  public static void GetR11_Contacts_Excel(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report11.xlsx").execute();
  }

  /**
   * Builds the same body as the R11 spreadsheet export, downloaded under report11.pdf. As with
   * every export here, the Context is handed to the download caller unchanged and nothing is
   * returned.
   */
  public static void GetR11_Contacts_PDF(Object args, String orderBy, Object width_caption, ara.utils.ws.WSCallback callback, android.content.Context context) {
    org.json.simple.JSONObject list = new org.json.simple.JSONObject();
    list.put("args", args);
    list.put("orderBy", orderBy);
    list.put("width_caption", width_caption);
    new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report11.pdf").execute();
  }

}
