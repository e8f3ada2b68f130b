/*
 * Shows the base-value settings screen: the constructor loads the layout, init fetches the stored
 * value through GetBaseMMDD, and the fetch callback fills the text box and wires the save button
 * to SetBaseMMDD. The constructor must run first, because refreshData finds its views in that
 * layout.
 */
package igs.ostrich;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_MainClass;

public class OstSetting
{
	OstActivity context;

	public OstSetting(OstActivity act)
	{
		context = act;
		act.setContentView(R.layout.sys_ost_setting);
	}

	public void init()
	{
		IGS_Ostrich_BIZ_OST_MainClass.GetBaseMMDD(new callbackGetSetting(), 0, false);
	}

	public class callbackGetSetting extends WSCallback
	{

		public callbackGetSetting()
		{
			hasPreview = true;
		}


		@Override
		public void refreshData(Object res)
		{
			String st = "";
			// A null result shows an empty box instead of the text null.
			if (res != null)
				st = res.toString();

			final EditText ost_baseMMDD = (EditText) OstSetting.this.context.findViewById(R.id.ost_baseMMDD);
			ost_baseMMDD.setText(st);

			final Button btn = (Button) OstSetting.this.context.findViewById(R.id.ost_setSetting);
			// The text is read at click time, so edits made after loading are what get saved.
			btn.setOnClickListener(v -> IGS_Ostrich_BIZ_OST_MainClass.SetBaseMMDD(ost_baseMMDD.getText().toString(),
					new callbackAfterInsert(OstSetting.this.context)));
		}

		private class callbackAfterInsert extends WSCallback
		{

			public callbackAfterInsert(Context cntx)
			{
				super(cntx, "ثبت تنظیمات");

			}


			@Override
			public void onSuccess(Object res)
			{
				Tools.Alert("تنظیمات با موفقیت ذخیره شد");
			}

		}
	}

}
