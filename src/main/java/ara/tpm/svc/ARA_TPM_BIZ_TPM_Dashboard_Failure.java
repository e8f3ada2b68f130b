/*
 * Requests the failure-dashboard counts from the server. Each of the nine static methods builds an
 * empty JSON object and starts a new WSAsyncCaller against Tools.baseURL plus the shared url. The
 * caller's callback, cache seconds and login flag are passed straight through. The methods take no
 * data of their own and have the same body, so each sends the text {} to the same address, and
 * only the supplied callback handles the reply. No state is kept between calls.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_Dashboard_Failure
{
    /**
     * Path shared by every method in this class and appended to Tools.baseURL on each call, so
     * changing it moves all nine requests at once.
     */
    static String url = "ReZo/ARA.TPM/_TPM_Dashboard_Failure/";

    public static void Failure_VS_NoFailure(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        // An empty map, so the whole request body is the text {}; the same holds for the other
        // eight methods below.
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_DetectionMethod_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_OperatingConditionAtFailure_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_FailureMode_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_FailureCauses_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_FailureMechanism_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_ImpactOnPlantSafety_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_ImpactOnPlantOperations_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Failure_ImpactOnEquipmentFunction_Count(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
}
