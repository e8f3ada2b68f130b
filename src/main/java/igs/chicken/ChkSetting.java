/*
 * Loads the current settings into the settings screen and saves edited values back. init sends the
 * request, and callbackGetSetting fills the cycle and salon fields from the reply and wires the
 * save button. The button sends both numbers through SetCurrentSetting, and callbackAfterInsert
 * reports success. This class gives the button no listener until the first reply has been handled.
 */
package igs.chicken;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CHK_MainClass;

import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class ChkSetting {
    ChkActivity context;

    public ChkSetting(ChkActivity act) {
        context = act;
        act.setContentView(R.layout.sys_chk_setting);
    }

    public void init() {
        IGS_Chicken_BIZ_CHK_MainClass.GetCurrentSetting(new callbackGetSetting(), 0, false);
    }

    public class callbackGetSetting extends WSCallback {
        public callbackGetSetting() {
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            // Any reply that is not valid JSON ends in a RuntimeException wrapping the
            // ParseException.
            String st = "";
            if (res != null)
                st = res.toString();
            JSONParser parser = new JSONParser();
            JSONArray json = null;
            try {
                // The cast requires the top level of the reply to be an array.
                json = (JSONArray) parser.parse(st);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            EditText chk_cycle = (EditText) context.findViewById(R.id.chk_cycle);
            EditText chk_salon = (EditText) context.findViewById(R.id.chk_salon);
            // The reply needs at least three elements: element 0 fills chk_cycle, element 2 fills
            // chk_salon, and element 1 is not read here. Example: a reply of [7, 3, 2] shows 7 and
            // 2.
            chk_cycle.setText(json.get(0).toString());
            chk_salon.setText(json.get(2).toString());

            Button btn = (Button) context.findViewById(R.id.chk_setSetting);
            // The fields are read at click time; empty or non-numeric text is reported and nothing
            // is sent. Each refresh replaces the previous listener.
            btn.setOnClickListener(v -> {
                int cycle, salon;
                try {
                    cycle = Integer.parseInt(chk_cycle.getText().toString());
                    salon = Integer.parseInt(chk_salon.getText().toString());
                } catch (NumberFormatException e) {
                    Tools.Alert("مقدار وارد شده معتبر نیست");
                    return;
                }
                // Both values are parsed integers here; zero or negative values are sent without
                // further checks.
                IGS_Chicken_BIZ_CHK_MainClass.SetCurrentSetting(cycle, salon, new callbackAfterInsert(context));
            });
        }

        private class callbackAfterInsert extends WSCallback {
            public callbackAfterInsert(Context cntx) {
                super(cntx, "ثبت تنظیمات");
            }

            @Override
            public void onSuccess(Object res) {
                // Only the success path is overridden; failures are left to WSCallback.
                Tools.Alert("تنظیمات با موفقیت ذخیره شد");
            }
        }
    }
}
