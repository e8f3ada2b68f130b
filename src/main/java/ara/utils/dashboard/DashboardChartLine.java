/*
 * Shows a titled line chart built from a map of labels to float arrays. The constructor inflates
 * the layout and, when a callback is given, makes tapping the title ask it to refresh this view
 * with zero cache seconds and errors shown. setData optionally resizes the chart, then plots the
 * first value of each entry at x positions 0, 1, 2 and so on, following the map's iteration order.
 * The x-axis formatter turns those positions back into keys by walking the same map again, so
 * labels match points only while that order stays the same.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class DashboardChartLine extends LinearLayout {

    /**
     * Kept so setData can pass the title on as the dataset label.
     */
    String title;
    ShowDashboardCallback callback;

    public DashboardChartLine(Context context, String title, ShowDashboardCallback callback){
        super(context, null);
        inflate(context, R.layout.dashboard_linechart, this);
        Tools.changeFont(this, context);

        TextView tt = findViewById(R.id.dashboard_chart_title);
        tt.setText(title);
        this.title = title;
        // Without a callback the title gets no click listener, so a null callback is allowed here.
        if (callback != null) {
            final DashboardChartLine line = this;
            tt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.refresh(line, 0, true);
                }
            });
        }
        this.callback = callback;
    }

    public void setData(final Map<String, float[]> data, int height) {
        LineChart chart = (LineChart) findViewById(R.id.linechart);
        // Height is taken in dp and scaled by screen density, e.g. 200 at density 2.0 becomes 400
        // px; zero or a negative value keeps the layout's own height.
        if (height > 0) {
            float density = getResources().getDisplayMetrics().density;

            // The cast needs the chart's parent in the inflated layout to give it LinearLayout
            // parameters.
            LayoutParams layoutParams = (LayoutParams) chart.getLayoutParams();
            layoutParams.height = (int) (height * density);
            chart.setLayoutParams(layoutParams);
        }

        showChart(title, chart, data);
    }


    private void showChart(String title, LineChart chart, final Map<String, float[]> data) {
        ArrayList<Entry> entries = new ArrayList<>();

        int i = 0;
        // Each array must hold at least one value because only index 0 is read; any further values
        // are ignored.
        for (Map.Entry<String, float[]> entry: data.entrySet()) {
            String key = entry.getKey();
            float[] values = entry.getValue();
            // The key is stored as the entry's data object alongside its x position and value.
            Entry item = new Entry(i, values[0], key);
            entries.add(item);
            i++;
        }

        LineDataSet dataSet = new LineDataSet(entries, title);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        chart.animateY(5000);

        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);

        // With dec 0 values print as grouped whole numbers, e.g. 1234567.8 becomes "1,234,568";
        // any other dec keeps one decimal place.
        class MyValueFormatter implements IValueFormatter {
            private final DecimalFormat mFormat;
            public MyValueFormatter(int dec) {
                if (dec == 0)
                    mFormat = new DecimalFormat("###,###,##0");
                else
                    mFormat = new DecimalFormat("###,###,##0.0");
            }

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return mFormat.format(value);
            }
        }

        // Both calls install whole-number formatting for the values drawn on the points.
        lineData.setValueFormatter(new MyValueFormatter(0));
        dataSet.setValueFormatter(new MyValueFormatter(0));

        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The entries are copied to an array on each label request so the axis position
                // can index them directly. For example, with three keys a value of 2.0 yields the
                // third key, while 3.0 or -1.0 yields an empty label.
                Object[] items = data.entrySet().toArray();
                int index = (int) value;
                if (index < 0 || index >= items.length)
                    return "";
                Map.Entry<String, float[]> e = (Map.Entry<String, float[]>) items[index];
                return e.getKey();
            }
        };

        XAxis xAxis = chart.getXAxis();
        // Because the index is truncated with (int), a label at 0.5 would repeat the first key; a
        // step of 1 keeps labels on whole positions.
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(formatter);

        // Forces a redraw so the new data and formatters take effect.
        chart.invalidate();
    }
}
