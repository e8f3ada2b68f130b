/*
 * Drives the old-ostrich grid: count and page fill use the Old service calls, Excel and PDF export
 * use the Old export calls, and find goes through the shared Find. Opening a row builds an update
 * view that holds only the log sub-grid.
 */
package igs.ostrich.view;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Ostrich;
import igs.ostrich.svc.VIEW_OST_OstrichOld;

import java.util.ArrayList;

import org.json.simple.JSONObject;

public class OST_OstrichOld extends VIEW_OST_OstrichOld {
	Context context;
	
	@Override
	public void GetCount(Object p, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.GetCount_Old(p, callback, 0, true);
	}
	
	@Override
	public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p,
							WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Old(key, p, startIndex, pageSize, sort, callback,
			0, true);
	}
	
	@Override
	public void GetExcel(String sort, Object p, WSCallback callback) {
		// Export columns come from this form's view, and the context is taken from the callback.
		IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Excel_Old(p, sort, Tools.GetColumns(
			GetFormView()), callback,callback.cntx);
	}
	
	@Override
	public void GetPDF(String sort, Object p, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich
			.FillGrid_PDF_Old(p, sort, Tools.GetColumns(GetFormView()), callback,callback.cntx);
	}
	
	@Override
	public void GetFind(int key, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.Find(key, callback, 0, true);
	}
	
	@Override
	public AraUpdateView GetUpdateView(int code, JSONObject o) {
		return new araUpdateView(code, o);
	}

	private class araUpdateView extends AraUpdateView {
		public araUpdateView(int code, JSONObject o) {
			FormView = OST_OstrichOld.this.GetFormView();
			Subs=new ArrayList<>();
			// Only the log sub-grid is attached, and no per-row buttons are added.
			Subs.add(new OST_OstrichLog());
		}
	}
}
