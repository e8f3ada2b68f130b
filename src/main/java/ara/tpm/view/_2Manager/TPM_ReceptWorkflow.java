package ara.tpm.view._2Manager;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.utils.Tools;
import ara.utils.form.AraSubFragment;
import ara.utils.view.AraBasicSub;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Workflow tab of a reception: its state log grouped by workflow (stlWorkflowIDInt), each
 * workflow's state changes listed in order of their codes.
 */
public class TPM_ReceptWorkflow extends AraBasicSub {

    public TPM_ReceptWorkflow() {
        super();
        this.Title = "گردش کار";
    }

    @Override
    public AraSubFragment GetForm() {
        return new MainFragment();
    }

    public static class MainFragment extends AraSubFragment {

        LinearLayout items;

        public MainFragment() {
            super();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            Context context = getActivity();
            ScrollView view = new ScrollView(context);
            items = new LinearLayout(context);
            items.setOrientation(LinearLayout.VERTICAL);
            items.setPadding(16, 16, 16, 16);
            view.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // VCode is the reception code, set by PageAdapterUpdate.
            ARA_TPM_BIZ_TPM_Reception.FillGridStateLog(VCode, new callback_Fill(context), 0, true);
            return view;
        }

        private void addText(Context context, String text, boolean header) {
            TextView t = new TextView(context);
            t.setText(text);
            t.setPadding(header ? 0 : 32, header ? 16 : 4, 0, 4);
            if (header)
                t.setTypeface(null, Typeface.BOLD);
            items.addView(t);
        }

        private class callback_Fill extends WSCallback {
            public callback_Fill(Context cntx) {
                super(cntx, "گردش کار");
                // A cached copy is shown first and replaced when the reply differs.
                this.hasPreview = true;
            }

            @Override
            public void refreshData(Object res) {
                JSONArray rows = Tools.toJsonArray(res);
                if (rows == null || items == null)
                    return;
                items.removeAllViews();
                if (rows.size() == 0) {
                    addText(cntx, "گردش کاری ثبت نشده است", true);
                    return;
                }
                List<JSONObject> sorted = new ArrayList<>();
                for (Object o : rows)
                    sorted.add((JSONObject) o);
                Collections.sort(sorted, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(Tools.GetValueL(a, "stlVCodeLng"), Tools.GetValueL(b, "stlVCodeLng"));
                    }
                });

                // Keeps the workflows in the order of their first step.
                Map<String, List<JSONObject>> flows = new LinkedHashMap<>();
                for (JSONObject o : sorted) {
                    String id = Tools.GetValueS(o, "stlWorkflowIDInt");
                    if (!flows.containsKey(id))
                        flows.put(id, new ArrayList<>());
                    flows.get(id).add(o);
                }
                for (Map.Entry<String, List<JSONObject>> flow : flows.entrySet()) {
                    addText(cntx, "جریان " + flow.getKey(), true);
                    int n = 1;
                    for (JSONObject o : flow.getValue()) {
                        addText(cntx, n++ + "- " + Tools.Format(o, "از '{0}' به '{1}'", "stlFromState", "stlToState"), false);
                        addText(cntx, Tools.Format(o, "{0} [1] {2}", "usrInfoStr", "stlCreateDateDtm", "stlDescStr"), false);
                    }
                }
                Tools.changeFont(items, cntx);
            }
        }
    }
}
