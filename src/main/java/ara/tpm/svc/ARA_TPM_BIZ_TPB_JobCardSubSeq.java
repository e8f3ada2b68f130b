/*
 * Exposes operations on one server path as static methods. Each method builds a json-simple
 * JSONObject from its arguments and starts a WSAsyncCaller with Tools.baseURL plus the static url
 * and the caller's WSCallback. Every method returns void, so results arrive only through the
 * callback, and no state is kept beyond the url.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_JobCardSubSeq {
   static String url="ReZo/ARA.TPM/_TPB_JobCardSubSeq/";

public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Uses the three-argument constructor, so the id and g travel with no cache or offline setting.
 */
public static void update(Integer jbsVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbsVCodeInt",jbsVCodeInt);
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] jbsVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                try {
                    // The checked JSONException becomes a RuntimeException before any request
                    // exists. {4L, 9L} is sent as [4,9].
                    list.put("jbsVCodeInt",new JSONArray(jbsVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Both ids are put even when null, e.g. {"jbsVCodeInt":null,"jbcVCodeInt":6}.
 */
public static void FillGrid(Integer jbsVCodeInt,Integer jbcVCodeInt, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbsVCodeInt",jbsVCodeInt);
                 list.put("jbcVCodeInt",jbcVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Sends the single id, e.g. {"jbsVCodeInt":3}, with the caller's cache settings.
 */
public static void Find(Integer jbsVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbsVCodeInt",jbsVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Sends the empty object {}, and the cache and offline values come from the caller.
 */
public static void ComboBoxValues(WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
}
