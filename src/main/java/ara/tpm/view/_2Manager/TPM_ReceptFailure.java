/*
 * Shows and saves the failure analysis of one reception as a sub-tab. The outer object stores the
 * reception code and a field map, keeping the map in a static field, and GetForm builds a
 * MainFragment for that code. The fragment inflates its layout, asks ARA_TPM_BIZ_TPM_Failure.Find
 * for the saved record, and builds the input fields from the static map once the answer arrives.
 * The save button then reads each field back by its tag, assembles a JSON object keyed by field
 * name and sends it to InsertOrUpdate.
 */
package ara.tpm.view._2Manager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ara.tpm.R;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Failure;
import ara.utils.Tools;
import ara.utils.date.AraDateTime;
import ara.utils.form.AraDialog;
import ara.utils.form.AraSubFragment;
import ara.utils.selector.AraSpinner;
import ara.utils.view.AraBasicSub;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class TPM_ReceptFailure extends AraBasicSub {
    /**
     * Static, so each new TPM_ReceptFailure replaces the field map for every MainFragment.
     * callback_Find reads it when the server answers, not when the fragment is made.
     */
    static Map<String, AraFieldView> view ;
    int rcpVCodeInt;

    public TPM_ReceptFailure( int rcpVCodeInt, Map<String, AraFieldView> view) {
        super();

        this.Title = "عیب یابی";

        this.rcpVCodeInt = rcpVCodeInt;

        TPM_ReceptFailure.view = view;
    }

    @Override
    public AraSubFragment GetForm() {
        return new MainFragment(rcpVCodeInt);
    }

    public static class MainFragment extends AraSubFragment {

        LinearLayout apm_roles_items;

        int rcpVCodeInt;

        /**
         * This constructor ignores the bundle and leaves rcpVCodeInt at 0.
         */
        public MainFragment(Bundle bundle) {
            super();
        }

        public MainFragment(int rcpVCodeInt) {
            this.rcpVCodeInt = rcpVCodeInt;
        }

        // Called when the fragment is first created.
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 final ViewGroup container, final Bundle savedInstanceState) {
            setHasOptionsMenu(true);

            View view = inflater.inflate(R.layout.sys_tpm_failure_fragment,
                    container, false);

            // Container that callback_Find later fills with the form's fields.
            apm_roles_items = (LinearLayout) view.findViewById(R.id.apm_roles_items);

            ARA_TPM_BIZ_TPM_Failure.Find(rcpVCodeInt,
                    new callback_Find(getActivity()), 0, true);

            Button btnSaveFailure = (Button) view.findViewById(R.id.btnSaveFailure);

            btnSaveFailure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fields are created only when Find answers, so a click before that finds
                    // no tagged view and does nothing.
                    if (view.findViewWithTag("faiCauseInt") == null) {
                        return;
                    }
                    // Keys are the field names, and each value is read from the view tagged with
                    // the same name: spinners give their selected value, the date field its
                    // date-time and text fields their text.
                    JSONObject g = new JSONObject();
                    g.put("faircpVCodeInt", rcpVCodeInt);
                    g.put("faiCauseInt", ((AraSpinner)view.findViewWithTag("faiCauseInt")).getSelectedValue());
                    g.put("faiDateDtm", ((AraDateTime)view.findViewWithTag("faiDateDtm")).getDateTime());
                    g.put("faiDetectionMethodInt", ((AraSpinner)view.findViewWithTag("faiDetectionMethodInt")).getSelectedValue());
                    g.put("faiImpactOnEquipmentFunctionInt", ((AraSpinner)view.findViewWithTag("faiImpactOnEquipmentFunctionInt")).getSelectedValue());
                    g.put("faiImpactOnPlantOperationsInt", ((AraSpinner)view.findViewWithTag("faiImpactOnPlantOperationsInt")).getSelectedValue());
                    g.put("faiImpactOnPlantSafetyInt", ((AraSpinner)view.findViewWithTag("faiImpactOnPlantSafetyInt")).getSelectedValue());
                    // The item and phase are text fields of the form (GetFormFailure); parseInt is
                    // applied to its number field only.
                    g.put("faiMaintainableItemFailedStr", ((EditText)view.findViewWithTag("faiMaintainableItemFailedStr")).getText().toString());
                    g.put("faiMechanismInt", ((AraSpinner)view.findViewWithTag("faiMechanismInt")).getSelectedValue());
                    g.put("faiModeInt", ((AraSpinner)view.findViewWithTag("faiModeInt")).getSelectedValue());
                    g.put("faiOperatingConditionAtFailInt", ((AraSpinner)view.findViewWithTag("faiOperatingConditionAtFailInt")).getSelectedValue());
                    g.put("faiOperationalPhaseAtFailStr", ((EditText)view.findViewWithTag("faiOperationalPhaseAtFailStr")).getText().toString());
                    g.put("faiRemarksStr", ((EditText)view.findViewWithTag("faiRemarksStr")).getText().toString());
                    // Only this field is parsed. Empty text sends 0 and "12" sends 12, while text
                    // such as "1a" raises NumberFormatException, which alerts and returns before
                    // anything is saved.
                    String classify = ((EditText)view.findViewWithTag("faiSISFailureModeClassifyInt")).getText().toString();
                    try {
                        g.put("faiSISFailureModeClassifyInt", classify.isEmpty() ? 0 : Integer.parseInt(classify));
                    } catch (NumberFormatException e) {
                        Tools.Alert(e, "faiSISFailureModeClassifyInt: ");
                        return;
                    }

                    ARA_TPM_BIZ_TPM_Failure.InsertOrUpdate(g, new callback_Save(), 0, false);
                }
            });

            return view;
        }

        private class callback_Find extends WSCallback {
            public callback_Find(Context cntx) {
                super(cntx, "دریافت");
            }

            @Override
            public void onSuccess(Object res1) {
                // Stays null for a null, empty or row-less answer, and CreateAndFillFields then
                // receives a null row.
                JSONObject rs = null;

                try {
                    if (res1 != null && !res1.toString().isEmpty()) {
                        JSONArray rows = Tools.toJsonArray(res1);

                        if (rows.size() > 0) {
                            // Only the first row is used; any further rows are ignored.
                            rs = (JSONObject) rows.get(0);
                        }
                    }

                    Integer n = 0;

                    try {
                        // The field map comes from the static TPM_ReceptFailure.view. n starts at
                        // 0, and the value returned here is what SetTabTitle receives.
                        n = AraDialog.CreateAndFillFields(cntx, apm_roles_items, TPM_ReceptFailure.view, rs, n, false, -1L, null);
                    } catch (Exception e) {
                        Tools.Alert(e, "onViewCreated: ");
                    }

                    // Runs even if building the fields failed, in which case n is still 0.
                    pageAdapter.SetTabTitle(tabOrder, n);
                } catch (Exception ex) {
                    // Errors at this level are only logged, not shown to the user.
                    Tools.log(ex.toString());
                }
            }
        }

        private class callback_Save extends WSCallback {
            public callback_Save() {
                // Passes a null context, unlike callback_Find.
                super(null, "ثبت تغییرات");
            }

            @Override
            public void onSuccess(Object res1) {
                Tools.Alert(": تغییرات مورد نظر با موفقیت ثبت شد" + res1);
            }
        }
    }
}
