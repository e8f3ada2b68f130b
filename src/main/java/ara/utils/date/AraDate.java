/*
 * Builds a date input from a text field with a "####/##/##" input mask and an image button. Each
 * button click creates a new dialog that shows an AraDateForm inside a scroll view, passing it the
 * same text field, the dialog and the field's current text. getDate and setDate read and write
 * that field's text.
 */
package ara.utils.date;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import ara.utils.MaskWatcher;
import ara.utils.R;
import ara.utils.Tools;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Sample:
 * <ara.utils.date.AraDate
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"
 * android:id="@+id/araDate1"/>
 */
public class AraDate extends LinearLayout {

    EditText txtDate;
    /**
     * Assigned only at the end of the constructor, but read only when the button is clicked, so it
     * is already set by then.
     */
    Context cntx;

    public AraDate(Context cntx, AttributeSet attrs) {
        super(cntx, attrs);
        inflate(cntx, R.layout.ara_date, this);

        txtDate = findViewById(R.id.txtDate);
        txtDate.addTextChangedListener(new MaskWatcher("####/##/##"));

        final ImageView btnSearch = findViewById(R.id.btnShowDatePeaker);
        // جهت نمایش فرم لیست انتخاب تاریخ
        btnSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every click, and the form receives it as well as the
                // field.
                final AlertDialog frm = new MaterialAlertDialogBuilder(AraDate.this.cntx).create();

                AraDateForm asf = new AraDateForm(AraDate.this.cntx, null, txtDate, frm, txtDate.getText().toString());
                asf.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                asf.setPadding(10, 10, 10, 10);
                asf.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                asf.setOrientation(LinearLayout.VERTICAL);
                asf.setBackgroundColor(Color.parseColor("#fcfcfc"));
                ScrollView id_dialog_scroll = new ScrollView(AraDate.this.cntx);
                id_dialog_scroll.addView(asf);
                frm.setView(id_dialog_scroll);

                frm.show();
            }
        });


        // ذخیره لینک فرم در یک متغیر جهت استفاده در توابع
        this.cntx = cntx;
    }

    public String getDate() {
        return txtDate.getText().toString();
    }

    public void setDate(String Value) {
        // An empty string leaves the current text as it is. A null Value throws before the try is
        // reached.
        if (!Value.equals(""))
            try {
                txtDate.setText(Value);
            } catch (Exception ex) {
                Tools.Alert(ex, "setDate error: " + Value);
            }
    }

}
