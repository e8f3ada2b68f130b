/*
 * A titled vertical bar chart built on MPAndroidChart. setData optionally resizes the chart, then
 * converts a label-to-values map into stacked bar entries with one x position per map entry. The
 * axis labels are read back from the same map. Tapping the title, when a callback is supplied,
 * asks the ShowDashboardCallback to reload this chart.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class DashboardChartBar extends LinearLayout {
	ShowDashboardCallback callback;
	String title;

	public DashboardChartBar(final Context context, String title, final ShowDashboardCallback callback) {
		super(context, null);

		inflate(context, R.layout.dashboard_barchart, this);
		Tools.changeFont(this, context);

		TextView tt = (TextView) findViewById(R.id.dashboard_chart_title);
		tt.setText(title);

		this.title = title;

		if(callback!=null){
			final DashboardChartBar bar=this;

			tt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					callback.refresh(bar, 0, true);
				}
			});
		}

		this.callback=callback;
	}

	public void refresh(){
		callback.refresh(this, 0,true);
	}

	public void setData(Map<String, float[]> data, int height) {
		BarChart bc = (BarChart) findViewById(R.id.barchart);

		// A height of 0 or less keeps the layout's height. Otherwise the height is taken in dp and
		// scaled by screen density, so 200 at density 2 gives 400 pixels.
		if(height>0) {
			final float scale = getResources().getDisplayMetrics().density;

			LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) bc.getLayoutParams();

			lp.height= (int) (height * scale);

			bc.setLayoutParams(lp);
		}

		showBarChart(this.title, bc, data);
	}

	private void showBarChart(String title, BarChart barChart, final Map<String, float[]> data) {
				ArrayList<BarEntry> entries = new ArrayList<>();

				int count = 0;

				// Entries get x positions 0, 1, 2 in the map's iteration order, and each float
				// array becomes one stacked bar.
				for (Map.Entry<String, float[]> entry : data.entrySet()) {
					String key = entry.getKey();
					float[] val = entry.getValue();

					BarEntry barEntry = new BarEntry(count, val,key);
					entries.add(barEntry);
					count++;
				}

				// The title becomes the data set's legend label.
				BarDataSet barDataSet = new BarDataSet(entries, title);
				barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
				// Animates bar growth over 5000 ms.
				barChart.animateY(5000);

				BarData data1=new BarData(barDataSet);
				data1.setBarWidth(0.9f);

				barChart.setData(data1);
				barChart.setFitBars(true);

				// With 0 digits the pattern groups thousands and drops decimals, so 1234.6 shows
				// as 1,235. Any other digit count keeps one decimal.
				class MyValueFormatter implements IValueFormatter
				{

					private final DecimalFormat mFormat;

					public MyValueFormatter(int digits) {
						if(digits==0)
							mFormat = new DecimalFormat("###,###,##0");
						else
							mFormat = new DecimalFormat("###,###,##0.0");
					}

					@Override
					public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler v)
					{
						return mFormat.format(value) ;
					}
				}

				data1.setValueFormatter(new MyValueFormatter(0));
				barDataSet.setValueFormatter(new MyValueFormatter(0));

				IAxisValueFormatter formatter = new IAxisValueFormatter()
				{
					@Override
					public String getFormattedValue(float value, AxisBase axis)
					{
						// Turns an x position back into its label by indexing the entry set. This
						// matches the bars only because the same map was iterated, in the same
						// order, to place them.
						Map.Entry<String, float[]> e=(Map.Entry<String, float[]>)data.entrySet().toArray()[(int)value];

						return e.getKey();
					}
				};

				XAxis xAxis = barChart.getXAxis();
				// Granularity 1 keeps labels on whole positions, so each index maps to one entry.
				xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
				xAxis.setValueFormatter(formatter);

				barChart.invalidate();
			}
		}
