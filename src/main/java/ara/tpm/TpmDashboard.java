/*
 * Builds a scrollable dashboard of tiles (cards, bar charts, pie charts and a map) in one of four
 * fixed sets, and loads each tile's data only when it first scrolls into view. Each AddDashboards_
 * method sets the layout, stores the activity and permission list, installs the scroll listener
 * through InitScroller, then adds tiles through the add helpers. Each helper wraps its view in a
 * DashInfo, which the setup method keys in dashInfo by an estimated vertical offset. The listener
 * compares those offsets with the visible window and, the first time a tile falls inside it, calls
 * the tile's refresh. refresh dispatches on the tile name to a service call that fills the view.
 * Card tiles also get a callback_ShowForm, which opens a related screen when a permission is
 * present and then rebuilds the menu.
 */
package ara.tpm;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Dashboard;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Dashboard_Failure;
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
import ara.utils.date.JalaliCalendar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TpmDashboard {

	/**
	 * Set by every AddDashboards_ method before any add helper runs, because the helpers build
	 * their views with this field rather than with a parameter.
	 */
	TpmActivity context;
	/**
	 * Permission codes, read by callback_ShowForm to decide whether a card may open a screen, and
	 * passed on to SetVisible_Main and InitMenu.
	 */
	List<Integer> perms;
	/**
	 * Passed to InitMenu after a card callback. The simple set stores false; the advanced, failure
	 * and map sets store true.
	 */
	boolean advanced;
	/**
	 * Keys are estimated pixel offsets of each tile, not measured positions. Insertion order is
	 * kept, so the scroll listener checks tiles top to bottom. A repeated key replaces the earlier
	 * tile's entry, which is why pos must grow between puts.
	 */
	Map<Integer, DashInfo> dashInfo = new LinkedHashMap<Integer, TpmDashboard.DashInfo>();

	/**
	 * Pairs a tile's view with the callback that loads it, plus a flag so the scroll listener
	 * triggers each tile at most once.
	 */
	class DashInfo {
		public View view;
		public Boolean showed = false;
		public int height = 0;
		public ShowDashboardCallback callback;
		/**
		 * The callback is created here, before the view, because the add helpers pass df.callback
		 * into the view's constructor.
		 */
		public DashInfo(String dashName) {
			callback = new showDashboardCallback(dashName);
		}
	}

	public void AddDashboards_Simple(TpmActivity context, List<Integer> perms) {

		// The layout must be inflated first, or findViewById below finds neither the tile
		// container nor the scroller.
		context.setContentView(R.layout.sys_tpm_dashboard);
		Tools.changeFont(context.getWindow().getDecorView().getRootView(), context);

		LinearLayout tpm_dashboard = (LinearLayout) context.findViewById(R.id.tpm_dashboard);
		this.context = context;
		this.perms = perms;
		this.advanced = false;
		// Installing the listener before tiles are added still works, because it reads dashInfo
		// when an event fires, not when it is registered.
		InitScroller(context);

		// Offset estimate: a card adds 400 and any other tile adds 800. Here the first card is at
		// 0, the second card at 400, the horizontal bar chart at 800, the Instrument_Count card at
		// 1600 and the first pie chart at 2000.
		int pos=0;
		// If one helper throws, the remaining tiles are skipped, but those already added stay on
		// screen and the error is shown in an alert.
		try {
			// The name ends in 1 so that callback_ShowForm opens the all-work-orders screen.
			// refresh loads the same data for both NewPM names.
			dashInfo.put(pos, addCard(tpm_dashboard, "WorkOrder_NewPM_Count1", "حکم کار پیشگیری جدید")); pos+=400;
			dashInfo.put(pos, addCard(tpm_dashboard, "WorkOrder_Done_Count", "حکم کار انجام شده")); pos+=400;
			dashInfo.put(pos, addBarChartH(tpm_dashboard, "Instrument_ByType_Count", "تعداد تجهیزات به تفکیک نوع")); pos+=800;			
			dashInfo.put(pos, addCard(tpm_dashboard, "Instrument_Count", "تعداد تجهیزات")); pos+=400;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Instrument_ByLocation_Count", "تعداد تجهیزات به تفکیک موقعیت")); pos+=800;			
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByType_Count", "تعداد حکم کار به تفکیک نوع")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByType_Cost", "هزینه مصرفی به تفکیک نوع حکم کار")); pos+=800;			
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByDelayCause_Done_Count", "تعداد حکم کارهای انجام شده به تفکیک دلیل تاخیر")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByDelayCause_Canceled_Count", "تعداد حکم کارهای انجام نشده به تفکیک دلیل عدم انجام")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByLevelCode_Count", "تعداد حکم کار به تفکیک رده تعمیراتی")); pos+=800;			
			dashInfo.put(pos, addMap(tpm_dashboard, "GetLocationList", "توزیع محلها بر روی نقشه")); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByYear_Count", "تعداد حکم کارها به تفکیک سال")); pos+=800;			
			// This year only labels the monthly tile. refresh computes the year again when it
			// fetches the data.
			int year = new JalaliCalendar().getYear();			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByMonth_Count", "تعداد حکم کارهای ماهانه سال "  + year));
		} catch (Exception e) {
			Tools.Alert(e, "داشبورد");
		}
	}

	/**
	 * Same flow as the simple set, with extra reception and man-hour tiles and no map.
	 */
	public void AddDashboards_Advanced(TpmActivity context, List<Integer> perms) {

		context.setContentView(R.layout.sys_tpm_dashboard);
		Tools.changeFont(context.getWindow().getDecorView().getRootView(), context);

		LinearLayout tpm_dashboard = (LinearLayout) context.findViewById(R.id.tpm_dashboard);
		this.context = context;
		this.perms = perms;
		this.advanced = true;
		InitScroller(context);

		int pos=0;
		try {
			dashInfo.put(pos, addCard(tpm_dashboard, "Receptions_Count", "تعداد پذیرش")); pos+=400;
			// The 2 suffix routes this card to the PM reception screen in callback_ShowForm, while
			// the data matches the simple set's card.
			dashInfo.put(pos, addCard(tpm_dashboard, "WorkOrder_NewPM_Count2", "حکم کار پیشگیری جدید")); pos+=400;
			dashInfo.put(pos, addCard(tpm_dashboard, "WorkOrder_Done_Count", "حکم کار انجام شده")); pos+=400;
			dashInfo.put(pos, addCard(tpm_dashboard, "Instrument_Count", "تعداد تجهیزات")); pos+=400;
			dashInfo.put(pos, addBarChartH(tpm_dashboard, "Instrument_ByType_Count", "تعداد تجهیزات به تفکیک نوع")); pos+=800;			
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Instrument_ByLocation_Count", "تعداد تجهیزات به تفکیک موقعیت")); pos+=800;			
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByType_Count", "تعداد حکم کار به تفکیک نوع")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByType_HP", "نفرساعت مصرفی به تفکیک نوع حکم کار")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByType_Cost", "هزینه مصرفی به تفکیک نوع حکم کار")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByDelayCause_Done_Count", "تعداد حکم کارهای انجام شده به تفکیک دلیل تاخیر")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByDelayCause_Canceled_Count", "تعداد حکم کارهای انجام نشده به تفکیک دلیل عدم انجام")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "WorkOrder_ByLevelCode_Count", "تعداد حکم کار به تفکیک رده تعمیراتی")); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByYear_Count", "تعداد حکم کارها به تفکیک سال")); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByYear_HP", "نفرساعت مصرفی حکم کارها به تفکیک سال")); pos+=800;			
			int year = new JalaliCalendar().getYear();			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByMonth_Count", "تعداد حکم کارهای ماهانه سال "  + year)); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "WorkOrder_ByMonth_HP", "نفرساعت مصرفی حکم کارهای ماهانه سال "  + year)); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "Receptions_Last24Hour_Count", "تعداد درخواستهای امروز"));			

		} catch (Exception e) {
			Tools.Alert(e, "داشبورد");
		}
	}

	/**
	 * Failure-analysis set made only of pie and bar charts. Here advanced is set before the layout
	 * is inflated, unlike the other setups.
	 */
	public void AddDashboards_Failure(TpmActivity context, List<Integer> perms) {

		advanced = true;
		context.setContentView(R.layout.sys_tpm_dashboard);
		Tools.changeFont(context.getWindow().getDecorView().getRootView(), context);

		LinearLayout tpm_dashboard = (LinearLayout) context.findViewById(R.id.tpm_dashboard);
		this.context = context;
		this.perms = perms;
		InitScroller(context);

		int pos=0;
		try {
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Failure_VS_NoFailure", "نسبت درخواستهای عیب یابی شده و نشده")); pos+=800;
			dashInfo.put(pos, addBarChart(tpm_dashboard, "Failure_FailureMode_Count", "تعداد درخواستها به تفکیک 'مد عیب یابی'")); pos+=800;			
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Failure_ImpactOnPlantSafety_Count", "تعداد درخواستها به تفکیک 'عواقب ایمنی'")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Failure_ImpactOnPlantOperations_Count", "تعداد درخواستها به تفکیک 'عواقب عملکرد کل'")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Failure_ImpactOnEquipmentFunction_Count", "تعداد درخواستها به تفکیک 'عواقب عملکرد تجهیز'")); pos+=800;
			dashInfo.put(pos, addPieChart(tpm_dashboard, "Failure_OperatingConditionAtFailure_Count", "تعداد درخواستها به تفکیک 'شرایط تجهیز در زمان بروز عیب'")); pos+=800;
			dashInfo.put(pos, addBarChart(tpm_dashboard, "Failure_FailureMechanism_Count", "تعداد درخواستها به تفکیک 'عملیاتی که باعث عیب شده'")); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "Failure_FailureCauses_Count", "تعداد درخواستها به تفکیک 'دلیل عیب'")); pos+=800;			
			dashInfo.put(pos, addBarChart(tpm_dashboard, "Failure_DetectionMethod_Count", "تعداد درخواستها به تفکیک 'روش تشخیص'"));
		} catch (Exception e) {
			Tools.Alert(e, "داشبورد");
		}
	}

	/**
	 * A single map tile at offset 0, which falls inside the load window as soon as the scroller is
	 * taller than 500 pixels.
	 */
	public void AddDashboards_Map(TpmActivity context, List<Integer> perms) {

		context.setContentView(R.layout.sys_tpm_dashboard);
		Tools.changeFont(context.getWindow().getDecorView().getRootView(), context);

		LinearLayout tpm_dashboard = (LinearLayout) context.findViewById(R.id.tpm_dashboard);
		this.context = context;
		this.perms = perms;
		this.advanced = true;
		InitScroller(context);

		int pos=0;
		try {
			dashInfo.put(pos, addMap(tpm_dashboard, "GetLocationList", "توزیع محلها بر روی نقشه"));
		} catch (Exception e) {
			Tools.Alert(e, "داشبورد");
		}
	}

	// Loads each dashboard the first time its position scrolls into view
	void InitScroller(TpmActivity context)
	{
		// A ScrollView wrapping the tile container; its scroll position and height define which
		// tile offsets count as visible.
		final ScrollView scroller = (ScrollView) context.findViewById(R.id.tpm_dashboard_scroller);

		// Tiles load from this listener, on each scroll change and after each layout pass.
		final ViewTreeObserver.OnScrollChangedListener onScroll = new ViewTreeObserver.OnScrollChangedListener() { 
			@Override
			public void onScrollChanged() {
				// Current vertical scroll offset in pixels, compared directly with the dashInfo
				// keys.
				int sy = scroller.getScrollY();

				// A tile loads when its key lies in [sy, sy + height - 500). Example: with height
				// 1500 and sy 0 the window is [0, 1000), so the tiles at 0, 400 and 800 load.
				// Scrolling to sy 600 gives [600, 1100), which adds nothing new. If the scroller
				// is 500 pixels tall or less, the window is empty and nothing loads.
				for (Integer pos : dashInfo.keySet())
					if (pos >=sy && pos < sy + scroller.getHeight() - 500) {
						DashInfo df = dashInfo.get(pos);
						if (df.showed == false) {
							// A one-hour cache window is passed, and errors are not shown for
							// these automatic loads.
							df.callback.refresh(df.view, 3600, false);
							// Marked right after the request is issued, so later scroll events in
							// the same window do not fire it again.
							df.showed = true;
						}
					}
			}};
		scroller.getViewTreeObserver().addOnScrollChangedListener(onScroll);
		// Layout events also run the check, so the tiles visible at first load without any scroll.
		// Before layout the scroller's height is 0 and the window is empty.
		scroller.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				onScroll.onScrollChanged();
			}});

	}

	/**
	 * All add helpers share one pattern: a DashInfo named by dashName, a view of the tile's kind
	 * built with the stored context, and then the view appended to the container.
	 */
	public DashInfo addBarChart(LinearLayout dashLay, String dashName, String title) {
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardChartBar(context, title, df.callback); 
		dashLay.addView(df.view);
		return df;
	}

	public DashInfo addBarChartH(LinearLayout dashLay, String dashName, String title) {
		DashInfo df = new DashInfo(dashName);
		df.view = new DashboardChartBarH(context, title, df.callback); 
		dashLay.addView(df.view);
		return df;
	}

	public DashInfo addCard(LinearLayout dashLay, String dashName, String title) {
		DashInfo df = new DashInfo(dashName);
		// Cards take a second callback, used for opening the screen tied to dashName.
		df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
		dashLay.addView(df.view);
		df.height = df.view.getHeight();
		return df;
	}

	public DashInfo addPieChart(LinearLayout dashLay, String dashName, String title) {
		DashInfo df = new DashInfo(dashName);
		df.view  = new DashboardChartPie(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}

	/**
	 * The cols map is handed to DashboardTable along with the title. Rows come from the
	 * GetDashboard_Last5Loges branch of refresh.
	 */
	public DashInfo addTable(LinearLayout dashLay, String dashName, String title, Map<String, String> cols) {
		DashInfo df = new DashInfo(dashName);
		df.view  = new DashboardTable(context, title, cols, df.callback);
		dashLay.addView(df.view);
		return df;
	}

	public DashInfo addMap(LinearLayout dashLay, String dashName, String title) {
		DashInfo df = new DashInfo(dashName);
		df.view  = new DashboardMap(context, title, df.callback);
		dashLay.addView(df.view);
		return df;
	}

	/**
	 * Loader for one tile. The name given at construction selects which service call fills the
	 * view.
	 */
	public class showDashboardCallback extends ShowDashboardCallback {
		String dashName;
		public showDashboardCallback(String dashName) {
			this.dashName = dashName;
		}

		@Override
		public void refresh(View c, int cacheSeconds, Boolean showError) {
			// The current Jalali year, read on each refresh and passed only to the monthly
			// work-order calls.
			int year = new JalaliCalendar().getYear();		
			// Each branch casts the view to the type made by the matching add helper, so a name
			// paired with a different helper would throw ClassCastException. A name that matches
			// no branch does nothing. The yearly and monthly bar charts pass a field name ("YYYY"
			// or "MM") and the series PM, CM and EM. WorkOrder_ByType_Cost passes 0 instead of
			// cacheSeconds, and both NewPM names load the same count.
			if (dashName == "Instrument_ByType_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.Instrument_ByType_Count(new AraDashboard.callbackBarChartHDash(context, (DashboardChartBarH) c, "N", new String[] {"C"}, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByYear_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByYear_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, "YYYY", new String[] {"PM", "CM", "EM"}, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByYear_HP") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByYear_HP(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, "YYYY", new String[] {"PM", "CM", "EM"}, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByMonth_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByMonth_Count(year, new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, "MM", new String[] {"PM", "CM", "EM"}, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByMonth_HP") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByMonth_HP(year, new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, "MM", new String[] {"PM", "CM", "EM"}, showError), cacheSeconds, true);
			else if (dashName == "Receptions_Last24Hour_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.Receptions_Last24Hour_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
			else if (dashName == "Receptions_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.Receptions_Count(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_NewPM_Count1" || dashName == "WorkOrder_NewPM_Count2") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_NewPM_Count(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_Done_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_Done_Count(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
			else if (dashName == "Instrument_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.Instrument_Count(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
			else if (dashName == "GetDashboard_Last5Loges") 
				ARA_TPM_BIZ_TPM_Dashboard.GetDashboard_Last5Loges(new AraDashboard.callbackTableDash(context, (DashboardTable) c, showError), cacheSeconds, true);
			else if (dashName == "GetLocationList") 
				ARA_TPM_BIZ_TPM_Dashboard.GetLocationList(new AraDashboard.callbackShowMap(context, (DashboardMap) c, showError), cacheSeconds, true);
			else if (dashName == "Instrument_ByLocation_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.Instrument_ByLocation_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByType_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByType_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByType_HP") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByType_HP(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByType_Cost") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByType_Cost(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, "WorkOrder_ByType_Cost", showError), 0, true);
			else if (dashName == "WorkOrder_ByDelayCause_Done_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByDelayCause_Done_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByDelayCause_Canceled_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByDelayCause_Canceled_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "WorkOrder_ByLevelCode_Count") 
				ARA_TPM_BIZ_TPM_Dashboard.WorkOrder_ByLevelCode_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_VS_NoFailure") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_VS_NoFailure(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_ImpactOnPlantSafety_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_ImpactOnPlantSafety_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_ImpactOnPlantOperations_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_ImpactOnPlantOperations_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_ImpactOnEquipmentFunction_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_ImpactOnEquipmentFunction_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_OperatingConditionAtFailure_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_OperatingConditionAtFailure_Count(new AraDashboard.callbackPieChartDash(context, (DashboardChartPie) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_FailureMode_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_FailureMode_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_FailureMechanism_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_FailureMechanism_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_FailureCauses_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_FailureCauses_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
			else if (dashName == "Failure_DetectionMethod_Count") 
				ARA_TPM_BIZ_TPM_Dashboard_Failure.Failure_DetectionMethod_Count(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
		}
	}

	/**
	 * Card callback. The card's name decides which main screen to show, and each target is gated
	 * on a permission code.
	 */
	public class callback_ShowForm extends DialogCallback {
		String dashName;
		public callback_ShowForm(String dashName) {
			this.dashName = dashName;
		}
		@Override
		public void onSuccess(Context cntx, Object o, DialogInterface dialog) {			
			// Codes 501110 gate the reception and work-order screens, and 501209 gates the
			// instrument screen. Without the code, no screen is switched.
			if (dashName == "Receptions_Count" && Tools.Contains(perms, 501110)) 
				context.SetVisible_Main(R.id.tpm_Reception_Manager, perms);			
			else if (dashName == "WorkOrder_NewPM_Count1" && Tools.Contains(perms, 501110)) 
				context.SetVisible_Main(R.id.tpm_WorkOrderAll, perms);			
			else if (dashName == "WorkOrder_NewPM_Count2" && Tools.Contains(perms, 501110)) 
				context.SetVisible_Main(R.id.tpm_Reception_PM, perms);			
			else if (dashName == "WorkOrder_Done_Count" && Tools.Contains(perms, 501110)) 
				context.SetVisible_Main(R.id.tpm_WorkOrderAllDone, perms);			
			else if (dashName == "Instrument_Count" && Tools.Contains(perms, 501209)) 
				context.SetVisible_Main(R.id.tpm_Instrument, perms);
			// Runs whether or not a screen was switched, using the enclosing dashboard's advanced
			// flag to rebuild the menu.
			context.InitMenu(perms, TpmDashboard.this.advanced);
		}
	}	
}
