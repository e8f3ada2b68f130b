/*
 * A card widget, inflated from dashboard_card, that shows a title and a single value. Tapping the
 * title asks the ShowDashboardCallback to refresh this card. Tapping the value runs the link
 * callback when one is given, and logs any exception it throws.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.Tools;

public class DashboardCard extends LinearLayout {
	ShowDashboardCallback callback;
	TextView dashboard_card_value;
	
	public DashboardCard(final Context context,String title,final ShowDashboardCallback callback,final DialogCallback linkCallback) {
		super(context, null);

		inflate(context, R.layout.dashboard_card, this);
		Tools.changeFont(this, context);

		TextView tt = (TextView) findViewById(R.id.dashboard_card_title);
		tt.setText(title);

		dashboard_card_value=(TextView) findViewById(R.id.dashboard_card_value);	
		
		if(linkCallback!=null){
			dashboard_card_value.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						linkCallback.onSuccess(context, null, null);
					} catch (Exception e) {
						Tools.log(e, "خظا در انتقال صفحه");
					}
				}
			});
		}

		// The listener needs this card, which the anonymous class cannot reach through this.
		final DashboardCard card=this;

		tt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callback.refresh(card, 0,true);
			}
		});
		
		this.callback=callback;
	}
	
	public void setText(String text) {
		dashboard_card_value.setText(text);
	}
}
