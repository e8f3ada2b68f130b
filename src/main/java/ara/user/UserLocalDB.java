/*
 * Builds a maintenance screen for four local database tables, showing each table's record count
 * and, for the web-service cache only, its size. `start()` inflates the `user_local_db` layout and
 * asks `addRow` for one vertical block per table. Each block holds a tappable red name, a
 * read-only summary box and an empty button. The two click handlers pick the table by comparing
 * the captured name string, then create a fresh table helper from the activity to dump every
 * record to the log or delete them all. No table data is cached between clicks; every count, dump
 * and delete opens a new helper.
 */
package ara.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.R;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.db.AraTempPoint;
import ara.utils.db.AraWalking;
import ara.utils.db.AraWsCache;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

//کلاس نمایش اطلاعات پایگاه داده داخلی
public class UserLocalDB {

    /**
     * Serves as both the host screen and the `Context` each table helper is built from.
     */
    UserActivity activity;

    public UserLocalDB(UserActivity activity) {
        this.activity = activity;
    }

    public void start() {

        activity.setContentView(R.layout.user_local_db);

        LinearLayout ucm = activity.findViewById(R.id.user_ldb);

        // `n` is passed by value, so every `addRow` call starts counting from 0, and the three
        // views inside each row get ids 0, 1 and 2 again.
        int n = 0;
        // Size is passed as 0 for the three tables other than `AraWsCache`, so their summary
        // always reads a size of 0.
        LinearLayout l1 = addRow(n, "AraConfig", new AraConfig(activity).getCount(), 0);
        LinearLayout l2 = addRow(n, "AraTempPoint", new AraTempPoint(activity).getCount(), 0);
        LinearLayout l3 = addRow(n, "AraWalking", new AraWalking(activity).getCount(), 0);

        // The divisor turns the reported size into the kilobyte figure shown in the label; for
        // example, a `getSize()` of 3072 becomes 3.0. Two separate helper instances are created on
        // this line, one for the count and one for the size.
        LinearLayout l4 = addRow(n, "AraWsCache", new AraWsCache(activity).getCount(), new AraWsCache(activity).getSize() / 1024.0);

        ucm.addView(l1);
        ucm.addView(l2);
        ucm.addView(l3);
        ucm.addView(l4);

        Tools.changeFont(activity.getWindow().getDecorView().getRootView(), activity);
    }

    private LinearLayout addRow(int n, final String tblName, long rowCount, double tblSize) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Any value containing an uppercase T goes through `Tools.ToShamsiDateTime` in
        // `Get_TextView`; of the four names, that applies to `AraTempPoint`.
        final TextView lbl1 = Get_TextView(activity, tblName, null);
        lbl1.setTextDirection(View.TEXT_DIRECTION_LTR);
        lbl1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        lbl1.setTextColor(Color.RED);
        lbl1.setId(n++);
        linearLayout.addView(lbl1);
        // Dumps every record as JSON to the log under a per-table suffix. `AraTempPoint` matches
        // no branch, so tapping its name does nothing.
        lbl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tblName.equals("AraWsCache")) {
                    JSONArray json = new AraWsCache(activity).getAll();
                    for (Object x : json) {
                        Tools.log(((JSONObject) x).toString(), "-WsCache");
                    }
                    Tools.Alert("همه رکوردها در فایل روزانه ذخیره شد");
                } else if (tblName.equals("AraConfig")) {
                    JSONArray json = new AraConfig(activity).getAll();
                    for (Object x : json) {
                        Tools.log(((JSONObject) x).toString(), "-Config");
                    }
                    Tools.Alert("همه رکوردها در فایل روزانه ذخیره شد");
                } else if (tblName.equals("AraWalking")) {
                    JSONArray json = new AraWalking(activity).getAll();
                    for (Object x : json) {
                        Tools.log(((JSONObject) x).toString(), "-Walking");
                    }
                    Tools.Alert("همه رکوردها در فایل روزانه ذخیره شد");
                }
            }
        });

        // Summary text is fixed when the row is built; it is not refreshed after a delete, only
        // blanked by the button handler.
        final EditText lbl2 = Get_EditText(activity, "تعداد رکورد: " + rowCount + ", حجم: " + Tools.round(tblSize, 3) + " کیلوبایت", null);
        lbl2.setTextDirection(View.TEXT_DIRECTION_LTR);
        lbl2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        lbl2.setTextColor(Color.DKGRAY);
        lbl2.setId(n++);
        linearLayout.addView(lbl2);

        final Button lbl3 = Get_Button(activity, "خالی کردن", null);
        lbl3.setTextDirection(View.TEXT_DIRECTION_LTR);
        lbl3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        lbl3.setTextColor(Color.DKGRAY);
        lbl3.setId(n++);
        linearLayout.addView(lbl3);
        // Deletes every record of the named table after confirming with an alert; as with the name
        // label, `AraTempPoint` has no branch, so its button does nothing.
        lbl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tblName.equals("AraWsCache")) {
                    new AraWsCache(activity).deleteAll();
                    // Blanking the summary is the only visible sign the table was emptied; the
                    // count is not recomputed.
                    lbl2.setText("");
                    Tools.Alert("همه رکوردها حذف شد");
                } else if (tblName.equals("AraConfig")) {
                    new AraConfig(activity).deleteAll();
                    lbl2.setText("");
                    Tools.Alert("همه رکوردها حذف شد");
                } else if (tblName.equals("AraWalking")) {
                    new AraWalking(activity).deleteAll();
                    lbl2.setText("");
                    Tools.Alert("همه رکوردها حذف شد");
                }
            }
        });
        return linearLayout;
    }

    //محل ایجاد یک لیبل
    private TextView Get_TextView(Context cntx, String val, Typeface face) {

        TextView lbl2 = new TextView(cntx);
        // Builds a full-width label; the `T` check decides whether the value is shown as is or
        // converted to a Shamsi date-time string.
        lbl2.setText(val.contains("T") ? Tools.ToShamsiDateTime(val) : val);
        lbl2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return lbl2;
    }

    //محل ایجاد یک توضیحات ساده
    private EditText Get_EditText(Context cntx, String v, Typeface face) {

        EditText val = new EditText(cntx);
        // Not focusable, so the box displays its text without taking keyboard focus for editing.
        val.setFocusable(false);
        val.setText(v);
        val.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return val;
    }

    //محل ایجاد یک دکمه
    private Button Get_Button(Context cntx, String v, Typeface face) {

        Button val = new Button(cntx);
        // Built the same way as the summary box, unfocusable and full width; its text is set by
        // the caller, and the click listener is added there.
        val.setFocusable(false);
        val.setText(v);
        val.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return val;
    }
}
