/*
 * Drives the meat grid of ostrich records by sending count, page fill and find to the Meat and
 * Find service calls in IGS_Ostrich_BIZ_OST_Ostrich, while Excel and PDF export reuse the Old
 * export calls. Opening a row builds an update view with detail, sale-detail and log sub-grids,
 * and adds one per-row button that asks for confirmation and then has the detail service insert
 * default parts for that row's code.
 */
package igs.ostrich.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import igs.ostrich.R;
import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Ostrich;
import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_OstrichDetail;
import igs.ostrich.svc.VIEW_OST_OstrichMeat;

import java.util.ArrayList;

import org.json.simple.JSONObject;

public class OST_OstrichMeat extends VIEW_OST_OstrichMeat {
	Context context;
	
	@Override
	public void GetCount(Object p, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.GetCount_Meat(p, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p,
		 WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.
			FillGrid_Meat(key, p, startIndex, pageSize, sort, callback, 0, true);
	}

	@Override
	public void GetExcel(String sort, Object p, WSCallback callback) {
		// Columns come from this form's view, and the context is taken from the callback itself.
		IGS_Ostrich_BIZ_OST_Ostrich.FillGrid_Excel_Old(p, sort, Tools.GetColumns(
			GetFormView()), callback,callback.cntx);
	}

	@Override
	public void GetPDF(String sort, Object p, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.
		FillGrid_PDF_Old(p, sort, Tools.GetColumns(GetFormView()), callback,callback.cntx);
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
			FormView = OST_OstrichMeat.this.GetFormView();
			Subs = new ArrayList<>();
			// Passing true grants this sub-grid insert, update and delete access, as the
			// OST_OstrichSaleDetail constructor does for its own grid.
			Subs.add(new OST_OstrichDetail(true));
			Subs.add(new OST_OstrichSaleDetail(true));
			Subs.add(new OST_OstrichLog());
			PerRowButtons = new ArrayList<>();
			// Row buttons receive the row's code in OnClick, which this button forwards to
			// insertDefault.
			PerRowButtons.add(new btnAddDefaults());
		}
		
		private class btnAddDefaults extends AraButton{
			public btnAddDefaults() {
				Title="افزودن اجزای پیش فرض...";
			}
			@Override
			public void OnClick(SysActivity sysa, Fragment fa, int code,
								WSCallback callback) {
				
				new MaterialAlertDialogBuilder(sysa)
					.setTitle("افزودن اجزا")
					.setMessage("آیا برای افزودن اجزای پیش فرض مطمئنید")
					.setIcon(R.drawable.rezo)
					.setPositiveButton("افزودن", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// code is the clicked row's key captured from OnClick, and the reply
							// goes to callbackinsertDefault, which alerts and dismisses on
							// success.
							IGS_Ostrich_BIZ_OST_OstrichDetail.insertDefault(code,new callbackinsertDefault(sysa,dialog),0,false);
							// The dialog closes as soon as the request is issued, without waiting
							// for the service reply.
							dialog.dismiss();
						}
					}).setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
			}
			/**
			 * Reports success of the default-parts insert, and on success dismisses the dialog it
			 * was handed again.
			 */
			private class callbackinsertDefault extends WSCallback {
				DialogInterface dialog;
				public callbackinsertDefault(Context cntx,DialogInterface dialog) {
					super(cntx, "افزودن اجزای پیش فرض");
					this.dialog=dialog;
				}
				
				@Override
				public void onSuccess(Object res) {
					Tools.Alert("تغییرات با موفقیت ثبت شد");
					dialog.dismiss();
				}
			}
		}
	}
}
