/*
 * Sends requests for one server path through static methods. Each method builds a json-simple
 * JSONObject, serialises it, and starts a WSAsyncCaller against Tools.baseURL plus the static url,
 * passing the caller's WSCallback. Every method returns void and keeps no state besides the url.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_JobCardInfo {
   static String url="ReZo/ARA.TPM/_TPB_JobCardInfo/";

public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Takes no cache or offline arguments and uses the three-argument constructor.
 */
public static void update(Integer jbiVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbiVCodeInt",jbiVCodeInt);
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] jbiVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                // A JSONException is turned into a RuntimeException, so no request is sent. {1L,
                // 3L} is written as [1,3].
                try {
                    list.put("jbiVCodeInt",new JSONArray(jbiVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Filters by iniVCodeInt and insVCodeInt, not by this path's jbiVCodeInt. Both are put even when
 * null, e.g. {"iniVCodeInt":2,"insVCodeInt":null}.
 */
public static void FillGrid(Integer iniVCodeInt,Integer insVCodeInt, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("iniVCodeInt",iniVCodeInt);
                 list.put("insVCodeInt",insVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
}
