/*
 * Adapts web-service results to the dashboard widgets. Each nested WSCallback subclass holds one
 * target widget and passes a caption to the base class. In refreshData it converts the returned
 * data into the form its widget takes and hands it over. The showError flag chooses between
 * Tools.Alert and Tools.log for failures. The two bar callbacks parse in the same way and differ
 * only in the widget method they call.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.widget.LinearLayout;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraDashboard {
	public static class callbackCountDash extends WSCallback {
		DashboardCard c;
		
		public callbackCountDash(Context cntx, DashboardCard _c, Boolean _showError) {
			super(cntx,"داشبورد تعداد");
			c=_c;
			showError=_showError;

			hasPreview=true;
		}
		
		@Override
		public void refreshData(Object data) {
			String st="";

			if (data!=null) {
				st =data.toString();
			}

			// The placeholder "-" is shown only when the text is non-numeric and at least 50
			// characters long. Shorter text, including the empty string from null data, goes
			// through Tools.convert and is shown.
			if(!Tools.isNumeric(st) && st.length()>=50){
				c.setText("-");

				if (showError)
					Tools.Alert("**callbackCountDash: "+ st);
				else
					Tools.log  ("**callbackCountDash: "+ st);
			}
			else

				c.setText(Tools.convert (st));
		}
	}

	public static class callbackTableDash extends WSCallback {
		DashboardTable c;

		public callbackTableDash(Context cntx,DashboardTable _c, Boolean _showError) {
			super(cntx,"داشبورد جدول");
			c=_c;
			showError=_showError;

			hasPreview=true;
		}

		@Override
		public void	refreshData(Object data) {
			JSONArray arr = Tools.toJsonArray (data);
			c.setText(arr);
		}

		@Override
		public void onException(Exception e, String data) {
			if (cntx != null) {
				if (showError)
					Tools.Alert("خطای سیستمی در " + Caption + ": \r\n" + e.toString());
				else
					Tools.log("خطای سیستمی در " + Caption + ": \r\n" + e.toString());
			}
			c.setText(null);
		}
	}

	public static class callbackPieChartDash extends WSCallback {
		DashboardChartPie c;
		String Title="";

		public callbackPieChartDash(Context cntx,DashboardChartPie _c, Boolean _showError) {
			super(cntx,"داشبورد نمودار");
			c=_c;
			showError=_showError;

			hasPreview=true;

		}

		public callbackPieChartDash(Context cntx,DashboardChartPie _c,String _title, Boolean _showError) {
			super(cntx,"داشبورد نمودار");
			c=_c;
			Title= _title;
			showError=_showError;

			hasPreview=true;
		}

		@Override
		public void	refreshData(Object data) {
			JSONArray arr = Tools.toJsonArray (data);

			// A null or empty array leaves the widget unchanged.
			if(arr !=null && arr.size()>0) {

				double C;
				String N;

				// Keyed by the N field, so a repeated name keeps only its last C value, and the
				// HashMap does not keep the array's order.
				Map<String, Double> dataResults = new HashMap<String, Double>();

				for(int i=0;i<arr.size();i++) {
					JSONObject o = (JSONObject) arr.get(i);

					N = Tools.GetValueS(o,"N");
					C = Tools.GetValueD(o,"C");

					dataResults.put(N, C);
				}

				c.setText(dataResults);
			}
		}
	}

	public static class callbackBarChartDash extends WSCallback {
		DashboardChartBar c;
		String X_Col="";
		String[] Y_Cols;

		public callbackBarChartDash(Context cntx,DashboardChartBar _c, Boolean _showError) {
			super(cntx,"داشبورد نمودار");
			c=_c;
			showError=_showError;

			hasPreview=true;

		}

		public callbackBarChartDash(Context cntx,DashboardChartBar _c,String _xCol, String[] _yCols, Boolean _showError) {
			super(cntx,"داشبورد نمودار");
			c= _c;
			X_Col = _xCol;
			Y_Cols = _yCols;
			showError = _showError;

			hasPreview = true;

		}

		@Override
		public void	refreshData(Object data) {
			Map<String, float[]> dataResults = new HashMap<String, float[]>();
			JSONArray arr;

			// With a column name, data is an array of row objects: X_Col gives the label and each
			// entry of Y_Cols gives one stacked value. For example, X_Col "m" and Y_Cols {"a","b"}
			// turn the row m:"x", a:1, b:2 into x -> {1, 2}.
			if(!"".equals(X_Col)) {
				try {

					arr = Tools.toJsonArray(data);

					if (arr != null) {
						for (int i = 0; i < arr.size(); i++) {
							JSONObject o =(JSONObject) arr.get(i);

							float[] yValues = new float[Y_Cols.length];

							for(int y=0;y< Y_Cols.length;y++)
								yValues[y] = Float.parseFloat(o.get(Y_Cols[y]).toString());

							dataResults.put(o.get(X_Col).toString(), yValues);
						}
					}
				}
				catch (Exception ex){
					if (showError)
						Tools.Alert("**callbackBarChartDash: "+ ex.toString());
					else
						Tools.log  ("**callbackBarChartDash: "+ ex.toString());
				}
			}
			else {
				// Without a column name, data is one object whose keys are labels and whose values
				// each become a single-value bar. This branch is outside the try, so a parse
				// failure propagates.
				JSONObject obj = Tools.getJsonObject (data);

				if(obj!=null) {
					for (Object ok : obj.keySet())
						dataResults.put(ok.toString(), new float[]{Float.parseFloat(obj.get(ok.toString()).toString())});
				}
			}

			// Sorting by label fixes the order the chart uses for both bar positions and axis
			// labels. The sort is by string, so "10" comes before "9".
			TreeMap<String, float[]> sortedMap = new TreeMap<>();
			sortedMap.putAll(dataResults);

			c.setData(sortedMap, 0);
		}
	}

	public static class callbackBarChartHDash extends WSCallback {
		LinearLayout layout;
		String desc;
		DashboardChartBarH c;
		String X_Col="";
		String[] Y_Cols;

		/**
		 * Stores the layout and description and leaves X_Col empty, which selects the
		 * single-object branch of refreshData.
		 */
		public callbackBarChartHDash(Context cntx,LinearLayout lay,String _desc) {
			super(cntx,"داشبورد نمودار");
			layout = lay;
			desc=_desc;

			X_Col="";

			hasPreview=true;

		}

		public callbackBarChartHDash(Context cntx,DashboardChartBarH _c,String _xCol, String[] _yCols, Boolean _showError) {
			super(cntx,"داشبورد نمودار");
			c= _c;
			X_Col = _xCol;
			Y_Cols = _yCols;
			showError = _showError;

			hasPreview = true;

		}

		@Override
		public void	refreshData(Object data) {
			Map<String, float[]> dataResults = new HashMap<String, float[]>();
			JSONArray arr;

			// Same two data shapes and parsing as callbackBarChartDash.refreshData.
			if(!"".equals(X_Col)) {
				try {

					arr = Tools.toJsonArray(data);

					if (arr != null) {
						for (int i = 0; i < arr.size(); i++) {
							JSONObject o =(JSONObject) arr.get(i);

							float[] yValues = new float[Y_Cols.length];

							for(int y=0;y< Y_Cols.length;y++)
								yValues[y] = Float.parseFloat(o.get(Y_Cols[y]).toString());

							dataResults.put(o.get(X_Col).toString(), yValues);
						}
					}
				}
				catch (Exception ex){
					if (showError)
						Tools.Alert("**callbackBarChartHDash: "+ ex.toString());
					else
						Tools.log  ("**callbackBarChartHDash: "+ ex.toString());
				}
			}
			else {
				JSONObject obj = Tools.getJsonObject (data);

				if(obj!=null) {
					for (Object ok : obj.keySet())
						dataResults.put(ok.toString(), new float[]{Float.parseFloat(obj.get(ok.toString()).toString())});
				}
			}

			TreeMap<String, float[]> sortedMap = new TreeMap<>();
			sortedMap.putAll(dataResults);

			c.setText(sortedMap);
		}
	}


	public static class callbackShowMap extends WSCallback {
		DashboardMap c;
		
		public callbackShowMap(Context cntx,DashboardMap _c,Boolean _showError) {
			super(cntx,"داشبورد نقشه");
			c=_c;
			showError=_showError;

			hasPreview=true;
		}
		
		@Override
		public void refreshData(Object data) {
			try {
				c.setText(data);
			} catch (Exception ex) {
				// Any exception from the map widget is rethrown unchecked, so it reaches whoever
				// invoked refreshData.
				throw new RuntimeException(ex);
			}
		}
	}
}
