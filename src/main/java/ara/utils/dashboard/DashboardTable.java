/*
 * Shows a titled table whose columns come from a key-to-heading map given at construction. setText
 * clears the table and adds a bold header row built from the headings. It then adds one row per
 * JSON object, filling each cell by looking up the column's key in that object. Both loops walk
 * the same cols map, so header and body cells line up by column index as long as the map's
 * iteration order stays the same.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;

import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class DashboardTable extends LinearLayout {

    TableLayout dashboard_table_table;
    Context cntx;
    String title;
    Map<String, String> cols;
    ShowDashboardCallback callback;

    public DashboardTable(Context context, String title, Map<String, String> cols, ShowDashboardCallback callback){
        super(context, null);
        inflate(context, R.layout.dashboard_table, this);
        Tools.changeFont(this, context);

        TextView tt = findViewById(R.id.dashboard_table_title);
        tt.setText(title);

        dashboard_table_table = (TableLayout) findViewById(R.id.dashboard_table_table);
        cntx = context;
        this.title = title;
        this.cols = cols;

        final DashboardTable table = this;
        tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.refresh(table, 0, true);
            }
        });

        this.callback = callback;
    }

    public void setText(JSONArray data) {
        // Clearing first makes repeated calls replace the table instead of appending to it.
        dashboard_table_table.removeAllViews();
        // One parameter object with a 1 px margin on every side is shared by the header cells, the
        // header row and every data row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        layoutParams.setMargins(1, 1, 1, 1);

        TableRow header = new TableRow(cntx);
        header.setBackgroundColor(Color.BLACK);
        int column = 0;
        for (Map.Entry<String, String> entry: this.cols.entrySet()) {
            String value = entry.getValue();
            TextView cell = new TextView(cntx);
            cell.setText(value);
            cell.setBackgroundColor(Color.WHITE);
            cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
            // CENTER_HORIZONTAL (1) plus CENTER_VERTICAL (16) gives 17, the same as CENTER; adding
            // works here because the two flags share no bits.
            cell.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
            cell.setLayoutParams(layoutParams);
            // The argument sets the column index, so cells go into columns 0, 1, 2 and so on, in
            // the cols order.
            header.addView(cell, new TableRow.LayoutParams(column++));
        }

        dashboard_table_table.addView(header, layoutParams);
        
        // A null array leaves only the header row.
        if (data != null) {
            for (Object jsonObject : data) {
                JSONObject obj = (JSONObject) jsonObject;
                TableRow row = new TableRow(cntx);
                row.setBackgroundColor(Color.BLACK);
                row.setLayoutParams(layoutParams);
                column = 0;
                // Body cells get a 300 px width with weight 1, so they share any extra row width;
                // a new object is made for each row.
                LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(300, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                for (Map.Entry<String, String> entry : cols.entrySet()) {
                    String key = entry.getKey();
                    TextView cell = new TextView(cntx);
                    Object raw = obj.get(key);
                    // A key the object lacks, or a null value, shows as an empty cell.
                    String txt = raw == null ? "" : raw.toString();
                    // Only columns whose key contains "Dtm" and whose text contains a "T"
                    // date-time separator are converted with Tools.ToShamsiDateTime; all other
                    // text is shown as it is.
                    if (key.contains("Dtm") && txt.contains("T"))
                        txt = Tools.ToShamsiDateTime(txt);
                    cell.setText(txt);
                    cell.setBackgroundColor(Color.WHITE);
                    cell.setTypeface(cell.getTypeface(), Typeface.BOLD);
                    cell.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                    cell.setLayoutParams(cellParams);
                    row.addView(cell, new TableRow.LayoutParams(column++));
                }

                dashboard_table_table.addView(row, layoutParams);
            }
        }
    }
}
