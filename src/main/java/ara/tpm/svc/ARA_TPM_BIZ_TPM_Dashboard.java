/*
 * Starts the dashboard's asynchronous requests to one service path, each method creating its own
 * json-simple body and giving it to a WSAsyncCaller with the caller's callback, cache time and
 * offline flag. All methods but the two monthly ones send an empty object; WorkOrder_ByMonth_Count
 * and WorkOrder_ByMonth_HP add a year. No state is shared beyond the static path, so the methods
 * can be called in any order. Results are handed back only through each WSCallback.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_Dashboard {

    /**
     * Every dashboard method joins this path to Tools.baseURL when it runs.
     */
    static String url = "ReZo/ARA.TPM/_TPM_Dashboard/";

    /**
     * Body is {}; the address and body built here match those of every other method without
     * arguments, so only the callback, cache time and offline flag change between these calls.
     */
    public static void Receptions_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Sends the same empty body to the same address as Receptions_Count.
     */
    public static void WorkOrder_NewPM_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_Done_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void Receptions_Last24Hour_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * No limit or filter is sent; the body is {}.
     */
    public static void GetDashboard_Last5Loges( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Empty request like the other instrument counts below it.
     */
    public static void Instrument_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void Instrument_ByType_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void Instrument_ByLocation_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Also empty, as are the HP and Cost variants that follow.
     */
    public static void WorkOrder_ByType_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_ByType_HP( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_ByType_Cost( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * No arguments are sent, so the Done and Canceled delay-cause calls below build identical
     * requests.
     */
    public static void WorkOrder_ByDelayCause_Done_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_ByDelayCause_Canceled_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_ByLevelCode_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Sends {}; nothing in this call narrows the list.
     */
    public static void GetLocationList( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * No year range is sent here; only the monthly methods carry a year.
     */
    public static void WorkOrder_ByYear_Count( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void WorkOrder_ByYear_HP( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * The year is put even when null, so a null year gives {"year":null} rather than {}.
     */
    public static void WorkOrder_ByMonth_Count( Integer year, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("year", year);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Body has the same shape as WorkOrder_ByMonth_Count, a single year key.
     */
    public static void WorkOrder_ByMonth_HP( Integer year, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("year", year);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }
}
