/*
 * Shows and edits one group's access rights as checkboxes. The roles tab creates a MainFragment
 * whose view first asks the service for the group's current permission codes, then for the list of
 * systems, and only after that builds a section for the user-management items plus one for each
 * configured system named in that list. Each box is tagged with its access code and starts checked
 * when the group already holds it. Saving, after confirmation, collects the checked tags and sends
 * them as the group's roles.
 */
package ara.apm.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.apm.ApmActivity;
import ara.apm.ApmPermitions;
import ara.apm.R;
import ara.apm.svc.ARA_APM_BIZ_APM_Group;
import ara.utils.AccessItem;
import ara.utils.Tools;
import ara.utils.form.AraSubFragment;
import ara.utils.view.AraBasicSub;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Map;

import org.json.simple.JSONObject;

public class APM_GroupRoles extends AraBasicSub {
    final Map<String, AccessItem[]> accessItems;
    final Map<String, String> accessSys;
    final boolean allowEdit;

    public APM_GroupRoles(boolean allowEdit, Map<String, String> accessSys, Map<String, AccessItem[]> accessItems) {
        Title = "دسترسی\r\nها";
        this.allowEdit = allowEdit;
        this.accessItems = accessItems;
        this.accessSys = accessSys;
    }

    @Override
    public AraSubFragment GetForm() {
        // The maps go in through the constructor and allowEdit through a field, leaving the
        // fragment's no-argument constructor usable.
        MainFragment form = new MainFragment(this.accessSys, this.accessItems);
        form.allowEdit = this.allowEdit;
        return form;
    }


    public static class MainFragment extends AraSubFragment {
        LinearLayout apm_roles_items;
        boolean allowEdit;

        Map<String, AccessItem[]> accessItems;
        Map<String, String> accessSys;

        /**
         * Android recreates fragments through a public no-argument constructor; an instance built
         * this way has null maps and allowEdit false, which is why callback_GetPluginList checks
         * accessSys for null.
         */
        public MainFragment() {
        }

        public MainFragment(Map<String, String> accessSys, Map<String, AccessItem[]> accessItems) {
            this.accessItems = accessItems;
            this.accessSys = accessSys;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            setHasOptionsMenu(true);
            View view = inflater.inflate(R.layout.sys_apm_roles_fragment, container, false);
            // The container must be bound before the request at the end of this method, because
            // its callbacks add every label and checkbox to it.
            apm_roles_items = view.findViewById(R.id.apm_roles_items);

            Button btnSave = view.findViewById(R.id.btnSave);
            // Without edit rights the boxes still load, but the save button stays disabled.
            btnSave.setEnabled(allowEdit);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MaterialAlertDialogBuilder(getActivity())
                            .setTitle("ثبت").setMessage("آیا برای ثبت تغییرات مطمئنید")
                            .setIcon(R.drawable.rezo)
                            .setPositiveButton("تایید",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // VCode is the group code held by the sub-fragment;
                                            // the access string is read from the boxes when the
                                            // user confirms, so every tick made before confirming
                                            // is included.
                                            ARA_APM_BIZ_APM_Group.SetRolesForGroup(ApmActivity.mnlVCodeInt, MainFragment.this.VCode, GetAccess(apm_roles_items), new callbackSave(getActivity()));
                                            dialog.dismiss();
                                        }
                                    }
                            )
                            .setNegativeButton("انصراف",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }
                            ).show();

                }
            });

            // Starts the load chain: the roles reply triggers the system list request, and that
            // reply builds the checkboxes.
            ARA_APM_BIZ_APM_Group.GetRolesForGroup(ApmActivity.mnlVCodeInt, VCode, new callback_GetRolesForGroup(getActivity()), 0, false);
            return view;
        }

        // Collects the tags of all checked boxes in the tree as a comma-separated list
        String GetAccess(ViewGroup parent) {
            // Each nested group's result gets its own leading comma; for a row holding checked
            // boxes tagged a and b, the row returns ",a,b" and the container adds another comma,
            // giving ",,a,b", while a row with nothing checked adds a lone comma.
            String res = "";
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ViewGroup)
                    res += "," + GetAccess((ViewGroup) child);
                else if (child instanceof CheckBox) {
                    if (((CheckBox) child).isChecked())
                        res += "," + ((CheckBox) child).getTag().toString();
                }
            }
            return res;
        }

        public static void GetPluginList(WSCallback callback) {
            // The body is an empty JSON object, so "{}" is posted to baseURL plus ReZoServiceURL
            // and the reply goes to the callback.
            JSONObject dataContents = new JSONObject();
            String res = dataContents.toString();

            WSAsyncCaller task = new WSAsyncCaller(Tools.baseURL + Tools.ReZoServiceURL, res, callback);
            task.execute();
        }

        private class callback_GetRolesForGroup extends WSCallback {
            public callback_GetRolesForGroup(Context cntx) {
                super(cntx, "بازخوانی");
            }

            @Override
            public void onSuccess(Object o) {
                try {
                    // A null reply counts as no permissions: the tab title gets 0 and perms stays
                    // null for building the checkboxes.
                    Integer n = 0;
                    ArrayList<String> perms = null;
                    if (o != null) {
                        perms = (ArrayList<String>) o;
                        n = perms.size();
                    }
                    // The tab at tabOrder is labelled with how many codes the group holds; a reply
                    // of 12 codes shows 12.
                    MainFragment.this.pageAdapter.SetTabTitle(MainFragment.this.tabOrder, n);

                    // The system list is requested only here, so the checkboxes are built once the
                    // group's codes are known.
                    GetPluginList(new callback_GetPluginList(cntx, perms));
                } catch (Exception ex) {
                    Tools.Alert(ex.toString());
                }
            }
        }

        private class callbackSave extends WSCallback {
            public callbackSave(Context cntx) {
                super(cntx, "ثبت");
            }

            @Override
            public void onSuccess(Object res) {
                // The service reply is appended to the success message.
                Tools.Alert("تغییرات با موفقیت ثبت شد:  " + res.toString());
            }
        }

        private class callback_GetPluginList extends WSCallback {
            ArrayList<String> perms;

            public callback_GetPluginList(Context cntx, ArrayList<String> perms) {
                super(cntx, "بازخوانی");
                this.perms = perms;
            }

            @Override
            public void onSuccess(Object o) {
                try {
                    // The reply is read as the list of system keys to show.
                    ArrayList<String> sys = (ArrayList<String>) o;
                    // The user-management section is built first, from ApmPermitions.AccessItems,
                    // whatever the system list contains.
                    GetAccessList("مدیریت کاربران", perms, ApmPermitions.AccessItems);
                    if (MainFragment.this.accessSys != null)
                        for (String skey : MainFragment.this.accessSys.keySet()) {
                            // A configured system gets a section only when its key is in the
                            // reply; its display name, prefixed with a line break, labels the
                            // section and its items come from accessItems under the same key.
                            if (Tools.ContainsSS(sys, skey))
                                GetAccessList("\r\n" + MainFragment.this.accessSys.get(skey), perms, MainFragment.this.accessItems.get(skey));
                        }

                } catch (Exception ex) {
                    Tools.Alert(ex.toString());
                }
            }

            private void GetAccessList(String sys, ArrayList<String> perms, AccessItem[] accessItems) {
                TextView lbl = new TextView(cntx);
                lbl.setText(sys + ":");
                lbl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                lbl.setTextColor(Color.BLUE);
                lbl.setTypeface(null, Typeface.BOLD);
                apm_roles_items.addView(lbl);

                for (int i = 0; i < accessItems.length; i++) {
                    AccessItem item = accessItems[i];
                    // one row per access item: label followed by its checkboxes
                    LinearLayout ll = new LinearLayout(cntx);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    ll.setOrientation(LinearLayout.HORIZONTAL);
                    apm_roles_items.addView(ll);
                    TextView itemLabel = new TextView(cntx);
                    itemLabel.setText(item.name + ": ");
                    itemLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ll.addView(itemLabel);
                    // access and subs are paired by index: access[j] becomes the tag that
                    // GetAccess collects and subs[j] the visible text, so subs needs at least as
                    // many entries as access.
                    for (int j = 0; j < item.access.length; j++) {
                        CheckBox cb = new CheckBox(cntx);
                        cb.setTag(item.access[j]);
                        cb.setText(item.subs[j]);
                        cb.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        // A box starts checked when the group's current codes contain its code;
                        // with "x" in perms, the box tagged "x" shows ticked.
                        if (Tools.ContainsS(perms, item.access[j]))
                            cb.setChecked(true);
                        ll.addView(cb);
                    }
                }


            }
        }
    }

}
