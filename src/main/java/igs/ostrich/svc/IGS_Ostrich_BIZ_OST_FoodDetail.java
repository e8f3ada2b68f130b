/*
 * Client calls for the remote food-detail service. Each method puts its arguments into a
 * json-simple JSONObject, converts it to text, and starts a WSAsyncCaller against Tools.baseURL
 * plus url. Results arrive only through the WSCallback.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_FoodDetail {
    /**
     * Static, non-final path shared by all methods of this class.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_FoodDetail/";

    public static void insert( Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void update(Integer fddVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("fddVCodeInt", fddVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The Long ids go out as one org.json JSONArray; a JSONException becomes a RuntimeException,
     * so no request is started.
     */
    public static void delete( Long[] fddVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("fddVCodeInt", new JSONArray(fddVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

   /**
    * Both keys are always present; a null Integer is sent as JSON null.
    */
   public static void FillGrid(Integer fddVCodeInt, Integer fodVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("fddVCodeInt", fddVCodeInt);
        list.put("fodVCodeInt", fodVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void Find(Integer fddVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("fddVCodeInt", fddVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }
}
