/*
 * Shows a titled pie chart of label-to-number pairs. The constructor inflates the layout and
 * always attaches a title click listener that asks the callback to refresh this view with zero
 * cache seconds and errors shown, so a tap with a null callback fails. setText hands the map to
 * showPieChart, which makes one slice per key, colours the slices from a fixed seven-colour
 * palette and labels them with whole numbers.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

public class DashboardChartPie extends LinearLayout {

    ShowDashboardCallback callback;

    public DashboardChartPie(Context context, String title, ShowDashboardCallback callback){
        super(context, null);
        inflate(context, R.layout.dashboard_piechart, this);
        Tools.changeFont(this, context);

        TextView tt = findViewById(R.id.dashboard_chart_title);
        tt.setText(title);
        final DashboardChartPie pie = this;
        tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.refresh(pie, 0,true);
            }
        });
        this.callback = callback;
    }

    public void setText(Map<String, Double> data) {
        PieChart pieChart = (PieChart) findViewById(R.id.piechart);
        showPieChart(pieChart, data);
    }

    private void showPieChart(PieChart pieChart, Map<String, Double> data){
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Used as the dataset's label.
        String label  = "type";
        // The chart library cycles through a dataset's colours by index, so an eighth slice reuses
        // the first colour.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#304567"));
        colors.add(Color.parseColor("#309967"));
        colors.add(Color.parseColor("#476567"));
        colors.add(Color.parseColor("#890567"));
        colors.add(Color.parseColor("#a35567"));
        colors.add(Color.parseColor("#ff5f67"));
        colors.add(Color.parseColor("#3ca567"));

        // A null map gives an empty dataset, so the chart is drawn with no slices.
        if (data != null) {
            for (String type: data.keySet()) {
                // Every value must be non-null, since floatValue is called on it directly.
                pieEntries.add(new PieEntry(data.get(type).floatValue(), type));
            }
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, label);
        pieDataSet.setValueTextSize(12);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);

        // With dec 0 values print as grouped whole numbers, e.g. 45.6 shows as "46"; any other dec
        // keeps one decimal place.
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

        // Both calls install whole-number formatting for the slice values.
        pieData.setValueFormatter(new MyValueFormatter(0));
        pieDataSet.setValueFormatter(new MyValueFormatter(0));

        // The Y animation runs over 5000 ms once the chart draws the data set on the next line.
        pieChart.animateY(5000);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }
}
