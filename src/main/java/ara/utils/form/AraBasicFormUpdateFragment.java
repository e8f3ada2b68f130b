/*
 * Shows one record's fields in an embedded form and, when the view's access list grants update
 * permission, sends the edited values back through the view's update call. setArguments and
 * setData must be called before the view is created, because both view-creation steps read the
 * view object, record code and old data they store. onViewCreated builds optional per-row action
 * labels, a separator, and then the field widgets, numbering their view ids from one shared
 * counter. The update and each action label both report completion to the refresh callback.
 */
package ara.utils.form;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public class AraBasicFormUpdateFragment extends AraSubFragment {

    Button id_btnOk;
    AraBasicView abView;
    LinearLayout id_dialog_body;
    JSONObject oldData;
    WSCallback callbackRefresh;
    Boolean isEditable;

    public void setArguments(SysActivity sysa, AraBasicView abView, WSCallback callbackRefresh, Boolean isEditable) {
        this.sysa = sysa;
        this.abView = abView;
        this.callbackRefresh = callbackRefresh;
        this.isEditable = isEditable;
    }

    public void setData(int VCode, JSONObject oldData) {
        this.oldData = oldData;
        this.VCode = VCode;
    }

    /**
     * When set to true before view creation, onCreateView returns null and no form is built.
     */
    Boolean disable = false;

    public void disable(Boolean d) {
        this.disable = d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (disable) return null;

        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.form_dialog_main_fragment, container, false);
        id_dialog_body = (LinearLayout) view.findViewById(R.id.form_dialog_body);
        id_btnOk = (Button) view.findViewById(R.id.form_dialog_btnOk);
        // Without update permission the ok button is hidden and gets no listener.
        if (!abView.FormAccess.contains("UpdatePerm")) id_btnOk.setVisibility(View.GONE);
        else
            id_btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout is chosen again at click time, falling back to the general form
                    // view when there is no update view; GetFields then reads the entered values
                    // from the body filled in onViewCreated.
                    AraUpdateView auv = abView.GetUpdateView(VCode, oldData);
                    Map<String, AraFieldView> UpdateFormView;
                    if (auv == null) UpdateFormView = abView.GetFormView();
                    else UpdateFormView = auv.FormView;
                    JSONObject newData = AraDialog.GetFields(sysa, id_dialog_body, UpdateFormView, false, false);
                    abView.GetUpdate(VCode, newData, callbackRefresh);
                }
            });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            AraUpdateView auv = abView.GetUpdateView(VCode, oldData);
            id_dialog_body.removeAllViews();
            // View ids start at 5 and run through the action labels into the fields: two action
            // buttons take 5 and 6, the separator takes 7, and the fields start at 8.
            Integer n = 5;
            if (auv != null) n = CreatePerRowButtons(sysa, id_dialog_body, VCode, auv.PerRowButtons, n);
            // The fields are read-only when the access list is missing or lacks UpdatePerm.
            Boolean isReadOnly = (abView.FormAccess == null || !abView.FormAccess.contains("UpdatePerm"));
            AraDialog.CreateAndFillFields(sysa, id_dialog_body, auv == null ? abView.GetFormView() : auv.FormView, oldData, n, isReadOnly, -1L, null);
        } catch (Exception e) {
            Tools.Alert(e, "onViewCreated: ");
        }
    }

    private Integer CreatePerRowButtons(final Context cntx, LinearLayout layout, final int vcode, final List<AraButton> PerRowButtons, int n) {
        if (PerRowButtons != null) {
            for (final AraButton btn : PerRowButtons) {
                Typeface face = Typeface.createFromAsset(cntx.getAssets(), "fonts/vazir.ttf");
                TextView lbl = new TextView(cntx);
                lbl.setTypeface(face);
                lbl.setText(btn.Title);
                lbl.setId(n++);
                lbl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                lbl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each action runs with a null fragment and this record's code, and
                        // reports back through the refresh callback.
                        btn.OnClick(sysa, null, vcode, callbackRefresh);
                    }
                });
                layout.addView(lbl);
            }
            // The separator is added only when an action list exists, after all of its labels.
            TextView lbl = new TextView(cntx);
            lbl.setText("---------------------------------------------------------------------------");
            lbl.setId(n++);
            lbl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(lbl);
        }
        return n;
    }

}
