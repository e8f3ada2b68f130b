/*
 * Custom tab header with a title in the given typeface and a count badge, which setData shows only
 * for positive counts.
 */
package ara.utils.form;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.Tools;

public class AraTabTitle extends LinearLayout {

    TextView ara_tab_title;
    TextView ara_tab_title_n;
    Context cntx;

    public AraTabTitle(Context context, AttributeSet attrs, Typeface typeface) {
        super(context, attrs);
        inflate(context, R.layout.ara_tab_title, this);
        ara_tab_title = findViewById(R.id.ara_tab_title);
        ara_tab_title.setTypeface(typeface);
        ara_tab_title_n = findViewById(R.id.ara_tab_title_n);
        cntx = context;

    }

    /**
     * A count of zero or less hides the badge with INVISIBLE, which keeps its space in the layout;
     * a positive count passes through Tools.convert before display.
     */
    public void setData(String title, int n) {

        this.ara_tab_title.setText(title);
        if (n > 0) {
            this.ara_tab_title_n.setText(Tools.convert("" + n));
            this.ara_tab_title_n.setVisibility(VISIBLE);
        } else
            this.ara_tab_title_n.setVisibility(INVISIBLE);

    }

}
