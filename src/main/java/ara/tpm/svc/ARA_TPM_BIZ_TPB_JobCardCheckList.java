/*
 * Exposes remote operations on one server path as static methods. Each method packs its arguments
 * into a json-simple JSONObject and starts a WSAsyncCaller with Tools.baseURL plus the static url
 * and the caller's WSCallback. Every method returns void, so results go only to the callback. No
 * state is kept besides the url.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_JobCardCheckList {
   static String url="ReZo/ARA.TPM/_TPB_JobCardCheckList/";

public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * The three-argument constructor sends the id and g with no cache or offline setting.
 */
public static void update(Integer jblVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jblVCodeInt",jblVCodeInt);
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] jblVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                // JSONException is rethrown unchecked before any request is made. Through
                // JSONArray's toString, {2L, 6L} is sent as [2,6].
                try {
                    list.put("jblVCodeInt",new JSONArray(jblVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Both ids are always put, null included, e.g. {"jbsVCodeInt":null,"jbcVCodeInt":5}.
 */
public static void FillGrid(Integer jbsVCodeInt,Integer jbcVCodeInt, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbsVCodeInt",jbsVCodeInt);
                 list.put("jbcVCodeInt",jbcVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * The lookup key is jbsVCodeInt, not the jblVCodeInt key that update and delete send.
 */
public static void Find(Integer jbsVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbsVCodeInt",jbsVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Sends the empty object {} with the caller's cache and offline values.
 */
public static void ComboBoxValues(WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
}
