/*
 * Shows a settings screen for one whole-number value and saves it through the TPM service. The
 * constructor sets the layout and font, and init must be called next to request the current value.
 * Its callback writes the value into the text field and only then wires the save button. The
 * button parses the field, sends the number back and reports success through a second callback.
 */
package ara.tpm;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_MainClass;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

public class TpmSetting {
    /**
     * This activity holds the layout; both callbacks find their views through it after the
     * constructor has set the content view.
     */
    TpmActivity context;

    public TpmSetting(TpmActivity act) {
        context = act;
        act.setContentView(R.layout.sys_tpm_setting);
        Tools.changeFont(act.getWindow().getDecorView().getRootView(), act);
    }

    public void init() {
        ARA_TPM_BIZ_TPM_MainClass.GetPMAutoDays(new callbackGetSetting(), 0, false);
    }

    public class callbackGetSetting extends WSCallback {
        public callbackGetSetting() {
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            // A null result leaves the field empty rather than showing the text "null".
            String st = "";
            if (res != null)
                st = res.toString();
            EditText tpm_pmdays = (EditText) TpmSetting.this.context.findViewById(R.id.tpm_pmdays);
            tpm_pmdays.setText(st);
            Button tpm_save_setting = (Button) TpmSetting.this.context.findViewById(R.id.tpm_save_setting);
            // The click listener is attached only after the current value has loaded.
            tpm_save_setting.setOnClickListener(v -> {
                        int days;
                        try {
                            // Empty text, a decimal such as "3.5", or a number past int range
                            // throws here. That shows an alert and sends nothing.
                            days = Integer.parseInt(tpm_pmdays.getText().toString());
                        } catch (NumberFormatException e) {
                            Tools.Alert("مقدار وارد شده معتبر نیست");
                            return;
                        }
                        ARA_TPM_BIZ_TPM_MainClass.SetPMAutoDays(days,
                                new callbackAfterInsert(TpmSetting.this.context));
                    }
            );
        }

        private class callbackAfterInsert extends WSCallback {
            public callbackAfterInsert(Context cntx) {
                super(cntx, "ثبت تنظیمات");
            }

            @Override
            public void onSuccess(Object res) {
                Tools.Alert("تنظیمات با موفقیت ذخیره شد");
            }
        }
    }

}
