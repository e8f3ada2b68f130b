/*
 * Builds a scrolling dashboard screen of count cards and tables, each of which fetches its data
 * from the IGS_Ostrich_BIZ_OST_Dashboard service only when it first comes into view. AddDashboards
 * adds the views to the layout and records each one under a fixed vertical position key in
 * dashInfo. A scroll listener and a layout listener compare those keys with the visible window and
 * call refresh once per entry. Each entry's showDashboardCallback picks the service call from the
 * dashboard name. Cards also carry a callback_ShowForm that uses the stored perms to change what
 * the main screen shows.
 */
package igs.ostrich;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.dashboard.AraDashboard;
import ara.utils.dashboard.DashboardCard;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.dashboard.DashboardChartBarH;
import ara.utils.dashboard.DashboardChartPie;
import ara.utils.dashboard.DashboardMap;
import ara.utils.dashboard.DashboardTable;
import ara.utils.dashboard.ShowDashboardCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Dashboard;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OstDashboard {
	/**
	 * Sets the layout in the constructor so the views that AddDashboards later finds by id already
	 * exist; the constructor must therefore run first.
	 */
	public OstDashboard(OstActivity act)
	{
		this.context = act;		
		context.setContentView(R.layout.sys_ost_dashboard);
	}
	
	/**
	 * Kept for callback_ShowForm, which reads it when a card's dialog succeeds; it is assigned
	 * before any card is created below.
	 */
	List<Integer> perms;
	/**
	 * Positions are nominal offsets, not measured from the views: 400 per card and 800 per table,
	 * so cards are keyed 0 to 2800 and tables 3200 to 8800.
	 */
	public void AddDashboards(List<Integer> perms)
	{
		this.perms = perms;
		LinearLayout dashboard = (LinearLayout) this.context.findViewById(R.id.ost_dashboard);
		
		final ScrollView scroller = (ScrollView) this.context.findViewById(R.id.ost_dashboard_scroll);
		// Lazily load each dashboard once its position scrolls into view, or is in view after a layout
		final ViewTreeObserver.OnScrollChangedListener onScroll = new ViewTreeObserver.OnScrollChangedListener() {
		    public void onScrollChanged() {

		        // Current scroll offset, which is the top edge of the visible window.
		        int sy = scroller.getScrollY();

		        for (Integer pos : dashInfo.keySet()) 
		        {
		        	// A key loads when it falls in [sy, sy + height - 500); with height 1500 and
		        	// sy 0 that is [0, 1000), so keys 0, 400 and 800 load. A key above sy is
		        	// skipped until scrolled back to, and a scroller 500 or less tall loads
		        	// nothing.
		        	if(pos >= sy && pos < sy + scroller.getHeight() - 500)
		        	{
		        		DashInfo df = dashInfo.get(pos);
		        		// The flag makes this path refresh each dashboard at most once, with no
		        		// cache and no error display.
		        		if(df.showed == false) {
		        			df.callback.refresh(df.view, 0, false);
		        			df.showed = true;
		        		}
		        	}
		        }
		    }
		};
		scroller.getViewTreeObserver().addOnScrollChangedListener(onScroll);
		// Runs the same check after each layout pass, so the dashboards already in view load
		// without any scrolling.
		scroller.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		    public void onGlobalLayout() {
		        onScroll.onScrollChanged();
		    }
		});
		
		// Cards take 400 each: eight cards use keys 0, 400 … 2800, and pos ends at 3200 for the
		// first table.
		int pos = 0;
		dashInfo.put(pos, addCard(dashboard, "Ostrich_Count_Movalled1", "تعداد مولد خروس"));
		pos += 400;
		dashInfo.put(pos, addCard(dashboard, "Ostrich_Count_Movalled2", "تعداد مولد مرغ"));
		pos += 400;
		
		dashInfo.put(pos, addCard(dashboard, "Ostrich_Count_PishMovalled1", "تعداد پیش مولد خروس"));
		pos += 400;
		dashInfo.put(pos, addCard(dashboard, "Ostrich_Count_PishMovalled2", "تعداد پیش مولد مرغ"));
		pos += 400;
		
		dashInfo.put(pos, addCard(dashboard, "Egg_Count1", "تعداد تخم شتر مرغ جدید"));
		pos += 400;
		dashInfo.put(pos, addCard(dashboard, "Egg_Count2", "تعداد تخم شتر مرغ داخل دستگاه"));
		pos += 400;
		
		dashInfo.put(pos, addCard(dashboard, "Pan_Count1", "تعداد آغل فعال"));
		pos += 400;
		dashInfo.put(pos, addCard(dashboard, "Pan_Count2", "تعداد آغل آماده بکار"));
		pos += 400;
		
		// Keys are the row field names and values the column headers; LinkedHashMap keeps the
		// columns in insertion order.
		Map<String, String> cols = new LinkedHashMap<String, String>();
		cols.put("age", "سن");
		cols.put("current", "تعداد موجود");
		cols.put("sale", "فروخته شده");
		cols.put("loss", "تلف شده");
		dashInfo.put(pos, addTable(dashboard, "Ostrich_Count_ByAge", "تعداد جوجه/پروار به تفکیک سن فعلی", cols));
		// Tables take 800 each, giving keys 3200, 4000, 4800, 5600, 6400, 7200, 8000 and 8800.
		pos += 800;
		
		
		Map<String, String> cols21 = new LinkedHashMap<String, String>();
		cols21.put("type", "نوع");
		cols21.put("year1", "تعداد امسال");
		cols21.put("year2", "تعداد سال پیش");
		dashInfo.put(pos, addTable(dashboard, "Egg_Count_ByState", "تعداد تخم شترمرغ به تفکیک وضعیت(دوره جاری)", cols21));
		pos += 800;
		
		Map<String, String> cols22 = new LinkedHashMap<String, String>();
		cols22.put("type", "نوع");
		cols22.put("year1", "تعداد امسال");
		cols22.put("year2", "تعداد سال پیش");
		dashInfo.put(pos, addTable(dashboard, "Egg_Count_ByState_All", "تعداد تخم شترمرغ به تفکیک وضعیت(همه دوره ها)", cols22));
		pos += 800;
		
		Map<String, String> cols12 = new LinkedHashMap<String, String>();
		cols12.put("date", "تاریخ");
		cols12.put("age", "تعداد روز");
		cols12.put("n", "تعداد");
		dashInfo.put(pos, addTable(dashboard, "Egg_Count_ByAge", "وضعیت تخم شترمرغهای درون دستگاه", cols12));
		pos += 800;
		
		Map<String, String> cols2 = new LinkedHashMap<String, String>();
		cols2.put("panCodeInt", "آغل");
		cols2.put("ost", "شترمرغها");
		cols2.put("all", "تعداد کل");
		cols2.put("loss", "ضایعات");
		cols2.put("hitch", "جوجه");
		cols2.put("saled", "فروخته");
		dashInfo.put(pos, addTable(dashboard, "Pan_Top101", "بهترین شترمرغها(دوره جاری)", cols2));
		pos += 800;
		
		Map<String, String> cols3 = new LinkedHashMap<String, String>();
		cols3.put("panCodeInt", "آغل");
		cols3.put("ost", "شترمرغها");
		cols3.put("all", "تعداد کل");
		cols3.put("loss", "ضایعات");
		cols3.put("hitch", "جوجه");
		cols3.put("saled", "فروخته");
		dashInfo.put(pos, addTable(dashboard, "Pan_Top102", "بدترین شترمرغها(دوره جاری)", cols3));
		pos += 800;
		
		Map<String, String> cols5 = new LinkedHashMap<String, String>();
		cols5.put("panCodeInt", "آغل");
		cols5.put("ost", "شترمرغها");
		cols5.put("all", "تعداد کل");
		cols5.put("loss", "ضایعات");
		cols5.put("hitch", "جوجه");
		cols5.put("saled", "فروخته");
		dashInfo.put(pos, addTable(dashboard, "Pan_Top101_All", "بهترین شترمرغها(همه دوره ها)", cols5));
		pos += 800;
		Map<String, String> cols4= new LinkedHashMap<String, String>();
		cols4.put("panCodeInt", "آغل");
		cols4.put("ost", "شترمرغها");
		cols4.put("all", "تعداد کل");
		cols4.put("loss", "ضایعات");
		cols4.put("hitch", "جوجه");
		cols4.put("saled", "فروخته");
		// Last entry, at key 8800; pos is not advanced after it.
		dashInfo.put(pos, addTable(dashboard, "Pan_Top102_All", "بدترین شترمرغها(همه دوره ها)", cols4));
	}
	
	/**
	 * Maps each position key to its dashboard. Insertion order matches ascending keys, so the
	 * scroll check visits them top to bottom, and a repeated key would replace the earlier entry.
	 */
	Map<Integer, DashInfo> dashInfo = new LinkedHashMap<Integer, DashInfo>();
	OstActivity context;
	/**
	 * Each add method follows the same steps: it creates a DashInfo whose callback is bound to
	 * dashName, builds the view with that callback, appends it to dashLay and returns the entry
	 * for dashInfo.
	 */
	public DashInfo addBarChart(LinearLayout dashLay, String dashName, String title)
	{
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardChartBar(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}
	public DashInfo addBarChartH(LinearLayout dashLay, String dashName, String title)
	{
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardChartBarH(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}
	public DashInfo addCard(LinearLayout dashLay, String dashName, String title)
	{
		DashInfo df = new DashInfo(dashName);
		// Cards are the only views also given a callback_ShowForm, bound to the same name.
		df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
		dashLay.addView(df.view);
		return df;
	}
	public DashInfo addPieChart(LinearLayout dashLay, String dashName, String title)
	{
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardChartPie(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}
	public DashInfo addTable(LinearLayout dashLay, String dashName, String title, Map<String, String> cols)
	{
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardTable(context, title, cols, df.callback);
		dashLay.addView(df.view);
		return df;
	}
	public DashInfo addMap(LinearLayout dashLay, String dashName, String title)
	{
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardMap(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}
	
	/**
	 * Pairs a view with its refresh callback and a flag telling whether the scroll check has
	 * already loaded it.
	 */
	class DashInfo
	{
		public View view;
		public Boolean showed = false;
		public ShowDashboardCallback callback;
		public DashInfo(String name)
		{
			// The callback is built before the view, so the add methods can pass it to the view's
			// constructor.
			callback = new showDashboardCallback(name);
		}
	}
	
	/**
	 * Routes a refresh for one dashboard name to its service request, passing along the caller's
	 * cache time and error flag.
	 */
	public class showDashboardCallback extends ShowDashboardCallback
	{
		String dashName;
		public showDashboardCallback(String dashName)
		{
			this.dashName = dashName;
		}
		/**
		 * Table names wrap c in callbackTableDash and card names wrap it in callbackCountDash, so
		 * c must be the view type that addTable or addCard built for that name. A name matching no
		 * branch does nothing.
		 */
		@Override
		public void refresh(View c, int cacheSeconds, Boolean showError) {
			// Paired names differ only in an argument: Pan_Top101, Pan_Top102, Pan_Top101_All and
			// Pan_Top102_All pass (true,true), (false,true), (true,false) and (false,false) to
			// Pan_Top10 with a fixed 10. Names ending in 1 or 2 pass byte 1 or 2, and Pan_Count1
			// and Pan_Count2 pass true and false.
			if(dashName=="GetDashboard_Last5Loges") IGS_Ostrich_BIZ_OST_Dashboard.GetDashboard_Last5Loges(new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Ostrich_Count_ByAge") IGS_Ostrich_BIZ_OST_Dashboard.Ostrich_Count_ByAge(new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Egg_Count_ByState") IGS_Ostrich_BIZ_OST_Dashboard.Egg_Count_ByState(true, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Egg_Count_ByState_All") IGS_Ostrich_BIZ_OST_Dashboard.Egg_Count_ByState(false, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Egg_Count_ByAge") IGS_Ostrich_BIZ_OST_Dashboard.Egg_Count_ByAge(new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Top101") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Top10(true, true, 10, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Top102") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Top10(false, true, 10, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Top101_All") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Top10(true, false, 10, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Top102_All") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Top10(false, false, 10, new AraDashboard.callbackTableDash(context, (DashboardTable)c, showError), cacheSeconds, true);
			else if(dashName=="Ostrich_Count_Movalled1") IGS_Ostrich_BIZ_OST_Dashboard.Ostrich_Count_Movalled((byte)1, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Ostrich_Count_Movalled2") IGS_Ostrich_BIZ_OST_Dashboard.Ostrich_Count_Movalled((byte)2, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Ostrich_Count_PishMovalled1") IGS_Ostrich_BIZ_OST_Dashboard.Ostrich_Count_PishMovalled((byte)1, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Ostrich_Count_PishMovalled2") IGS_Ostrich_BIZ_OST_Dashboard.Ostrich_Count_PishMovalled((byte)2, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Egg_Count1") IGS_Ostrich_BIZ_OST_Dashboard.Egg_Count((byte)1, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Egg_Count2") IGS_Ostrich_BIZ_OST_Dashboard.Egg_Count((byte)2, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Count1") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Count(true, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
			else if(dashName=="Pan_Count2") IGS_Ostrich_BIZ_OST_Dashboard.Pan_Count(false, new AraDashboard.callbackCountDash(context, (DashboardCard)c, showError), cacheSeconds, true);
		}
	}
	
	/**
	 * Handles a successful card dialog by adjusting the main screen according to the card name and
	 * the permissions stored in perms.
	 */
	public class callback_ShowForm extends DialogCallback
	{
		String dashName;
		public callback_ShowForm(String dashName)
		{
			this.dashName = dashName;
		}
		@Override
		public void onSuccess(Context cntx, Object o, DialogInterface dialog) 
		{
			// Only two cards act here, and each one acts only if perms contains its code:
			// Pan_Count1 needs 651600 and Ostrich_Count_Movalled1 needs 651500.
			if(dashName == "Pan_Count1" && Tools.Contains(perms, 651600))
				context.SetVisible_Main(R.id.ost_pan, perms);
			else if(dashName == "Ostrich_Count_Movalled1" && Tools.Contains(perms, 651500))
				context.SetVisible_Main(R.id.ost_ostrich, perms);
			// Runs for every card, whether or not a branch above matched.
			context.InitMenu(perms);
		}
		
	}
}
