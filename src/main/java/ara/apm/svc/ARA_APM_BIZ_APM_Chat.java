/*
 * Wraps chat operations as asynchronous web-service calls: each method packs its arguments into a
 * json-simple object, serialises it and posts it through WSAsyncCaller to Tools.baseURL plus the
 * shared url path. The result reaches only the supplied callback. No method here returns data or
 * keeps state beyond the url.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_Chat
{
    /**
     * Relative path joined onto Tools.baseURL by every method in this class.
     */
    static String url = "ReZo/ARA.APM/_APM_Chat/";

    public static void GetMessages(Object chtVCodeLng,Object fromchmVCodeLng,Integer n,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("chtVCodeLng",chtVCodeLng);
            list.put("fromchmVCodeLng",fromchmVCodeLng);
            // n is sent as text, so n = 20 yields "n":"20" rather than the number 20; a null n
            // throws here, before any request starts.
            list.put("n",n.toString());
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void GetMessageAppendix(Object chmVCodeLng,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("chmVCodeLng",chmVCodeLng);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void StartChatRoom(String SystemID,String ChatType,String ChatID,String Subject,String Desc,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("SystemID",SystemID);
            list.put("ChatType",ChatType);
            list.put("ChatID",ChatID);
            list.put("Subject",Subject);
            list.put("Desc",Desc);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void StopChatRoom(Object chtVCodeLng,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("chtVCodeLng",chtVCodeLng);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void SendMesaage(Object chtVCodeLng,Object chtchmVCodeLng,String text,Object appendixType,Integer appendixByteSize,Object filVCodeLng,String CURRENT_USER_IP,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("chtVCodeLng",chtVCodeLng);
            list.put("chtchmVCodeLng",chtchmVCodeLng);
            list.put("text",text);
            list.put("appendixType",appendixType);
            // As with n in GetMessages, the size goes as a string and must not be null, e.g. 1024
            // becomes "appendixByteSize":"1024".
            list.put("appendixByteSize",appendixByteSize.toString());
            list.put("filVCodeLng",filVCodeLng);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
}
