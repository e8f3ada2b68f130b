/*
 * Combines a masked text field and a picker icon into one date-time input view. Tapping the icon
 * opens a dialog that wraps an AraDateTimeForm in a scroll view, handing it the text field, the
 * dialog and the field's current text; getDateTime and setDateTime read and write the field.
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

public class AraDateTime extends LinearLayout {

    Context cntx;
    EditText txtDate;

    public AraDateTime(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ara_datetime, this);
        txtDate = (EditText) findViewById(R.id.txtDateTime);
        // The mask has the shape year/month/day hour:minute:second, with each # being one typed
        // character.
        txtDate.addTextChangedListener(new MaskWatcher("####/##/## ##:##:##"));

        ImageView btnSearch = (ImageView) findViewById(R.id.btnShowDateTimePeaker);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created before the form so the form can receive it as an argument.
                AlertDialog frm = new MaterialAlertDialogBuilder(cntx).create();
                AraDateTimeForm asf = new AraDateTimeForm(cntx, null, txtDate, frm, txtDate.getText().toString());

                asf.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                asf.setPadding(10, 10, 10, 10);
                asf.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                // Orientation 1 is LinearLayout.VERTICAL.
                asf.setOrientation(1);
                asf.setBackgroundColor(Color.parseColor("#fcfcfc"));
                // The form is placed in a scroll view so a form taller than the screen can still
                // be scrolled.
                ScrollView id_dialog_scroll = new ScrollView(cntx);
                id_dialog_scroll.addView(asf);

                frm.setView(id_dialog_scroll);
                frm.show();
            }
        });

        // The click handler reads cntx only when tapped, after this assignment has run.
        cntx=context;
    }

    /**
     * Returns the field's text as shown, without any conversion back from the Shamsi form.
     */
    public String getDateTime(){
        return txtDate.getText().toString();
    }
    public void setDateTime(String value){
        // An empty value leaves the field's current text unchanged instead of clearing it.
        if (!value.equals("")) {
            String s = Tools.ToShamsiDateTime(value);
            txtDate.setText(s);
        }
    }

}
