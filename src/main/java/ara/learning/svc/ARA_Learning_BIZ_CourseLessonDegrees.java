/*
 * Sends one degree value for a pair of ids as a JSON body to a WSAsyncCaller on Tools.baseURL plus
 * url.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CourseLessonDegrees {
	static String url="ReZo/ARA.Learning/_CourseLessonDegrees/";


	public static void update(Integer cldcrlVCodeInt,Integer cldregVCodeInt,Double cldDegreeFlt, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cldcrlVCodeInt", cldcrlVCodeInt);
		list.put("cldregVCodeInt", cldregVCodeInt);
		// json-simple writes a Double with its toString, so 17.5 goes out as 17.5, while NaN or
		// infinity is written as null.
		list.put("cldDegreeFlt", cldDegreeFlt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}



	}
