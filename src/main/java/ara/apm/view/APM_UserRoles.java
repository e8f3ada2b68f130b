/*
 * Shows a user's access rights as a tab of check boxes grouped by system, and saves the set that
 * is checked. GetForm gives the two lookup maps and the edit flag to a MainFragment. Its
 * onCreateView inflates the layout, wires the Save button and asks the service for the user's
 * current roles. callbackRefresh then fills apm_roles_items with one bold heading per system and
 * one row per access item, each row holding one check box per access code. After a confirmation
 * dialog, saving walks that container with GetAccess and sends the joined tags through
 * SetRolesForUser.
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
import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.utils.AccessItem;
import ara.utils.Tools;
import ara.utils.form.AraSubFragment;
import ara.utils.view.AraBasicSub;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Map;

public class APM_UserRoles extends AraBasicSub
{
    /**
     * Access items per system key; the refresh looks up each key of accessSys here, so both maps
     * must share their keys.
     */
    final Map<String, AccessItem[]> accessItems;
    /**
     * Heading text per system key; its iteration order sets the order of the system sections that
     * follow the first section, which comes from ApmPermitions.AccessItems.
     */
    final Map<String, String> accessSys;
    final boolean allowEdit;

    public APM_UserRoles(boolean allowEdit, Map<String, String> accessSys, Map<String, AccessItem[]> accessItems)
    {
        Title = "دسترسی\r\nها";
        this.accessItems = accessItems;
        this.accessSys = accessSys;
        this.allowEdit = allowEdit;
    }

    @Override
    public AraSubFragment GetForm()
    {
        // allowEdit is assigned after construction, and the Save button reads it later in
        // onCreateView.
        MainFragment form = new MainFragment(accessSys, accessItems);
        form.allowEdit = allowEdit;
        return form;
    }

    public static class MainFragment extends AraSubFragment
    {
        Map<String, AccessItem[]> accessItems;
        Map<String, String> accessSys;
        boolean allowEdit;

        /**
         * With this constructor both maps stay null and allowEdit stays false, so only the first
         * section is built and Save is disabled.
         */
        public MainFragment()
        {
        }

        public MainFragment(Map<String, String> accessSys, Map<String, AccessItem[]> accessItems)
        {
            this.accessItems = accessItems;
            this.accessSys = accessSys;
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
        }

        /**
         * Filled by callbackRefresh and read back by GetAccess, so both depend on the heading and
         * row structure that GetAccessList adds.
         */
        LinearLayout apm_roles_items;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            setHasOptionsMenu(true);
            View view = inflater.inflate(R.layout.sys_apm_roles_fragment, container, false);

            apm_roles_items = view.findViewById(R.id.apm_roles_items);
            Button btnSave = view.findViewById(R.id.btnSave);
            // The check boxes themselves are never disabled, so without edit rights they can still
            // be toggled but the result cannot be saved.
            btnSave.setEnabled(allowEdit);
            btnSave.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    new MaterialAlertDialogBuilder(getActivity())
                            .setTitle("ثبت")
                            .setMessage("آیا برای ثبت تغییرات مطمئنید")
                            .setIcon(R.drawable.rezo)
                            .setPositiveButton("تایید", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    // The access string is built from the live check boxes at
                                    // confirmation time; callbackSave only reports the reply and
                                    // does not reload the list.
                                    ARA_APM_BIZ_APM_User.SetRolesForUser(ApmActivity.mnlVCodeInt, VCode, GetAccess(apm_roles_items), new callbackSave(getActivity()));
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

            // The view is returned empty and filled once the roles arrive, which is why
            // apm_roles_items is assigned before this call.
            ARA_APM_BIZ_APM_User.GetRolesForUser(ApmActivity.mnlVCodeInt, VCode, new callbackRefresh(getActivity()), 0, false);
            return view;
        }

        // Collects the tags of all checked boxes below the view group, each prefixed with a comma
        String GetAccess(ViewGroup viewgroup)
        {
            // Each nested group adds its own comma before its recursive result, so separators pile
            // up: a heading, a row with a and b checked and a row with nothing checked give
            // ",,a,b,". Plain TextViews (headings and item labels) are skipped.
            String res = "";
            for (int i = 0; i < viewgroup.getChildCount(); i++)
            {
                View v1 = viewgroup.getChildAt(i);
                if (v1 instanceof ViewGroup)
                {
                    res += "," + GetAccess((ViewGroup)v1);
                }
                else if (v1 instanceof CheckBox)
                {
                    if (((CheckBox)v1).isChecked())
                    {
                        res += "," + ((CheckBox)v1).getTag().toString();
                    }
                }
            }

            return res;
        }

        private class callbackRefresh extends WSCallback
        {
            public callbackRefresh(Context cntx)
            {
                super(cntx, "بازخوانی");
            }

            @Override
            public void onSuccess(Object res)
            {
                try
                {
                    // A null reply leaves perms null and the tab count at 0, but the sections are
                    // still built.
                    Integer n = 0;
                    ArrayList<String> perms = null;
                    if (res != null) {
                        perms = (ArrayList<String>)res;
                        n = perms.size();
                    }
                    pageAdapter.SetTabTitle(tabOrder, n);

                    // The first section always comes from ApmPermitions.AccessItems; each
                    // accessSys entry then adds a section whose heading starts with \r\n, leaving
                    // a gap above it.
                    GetAccessList("مدیریت کاربران", perms, ApmPermitions.AccessItems);
                    if (accessSys != null) {
                        for (String skey : accessSys.keySet()) {
                            // If a key is missing from accessItems, the lookup returns null and
                            // GetAccessList throws. The catch below then shows the error with
                            // Tools.Alert, after the earlier sections have already been added.
                            GetAccessList("\r\n" + accessSys.get(skey), perms, accessItems.get(skey));
                        }
                    }
                }
                catch (Exception ex)
                {
                    Tools.Alert(ex.toString());
                }
            }

            /**
             * at.access and at.subs are read by the same index, so subs needs at least as many
             * entries as access. For an item with access {x, y} and perms holding only y, the row
             * shows two boxes and only the second is checked.
             */
            private void GetAccessList(String sys, ArrayList<String> perms, AccessItem[] accessItems)
            {
                TextView lbl = new TextView(cntx);
                lbl.setText(sys + ":");
                lbl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                lbl.setTextColor(Color.BLUE);
                lbl.setTypeface(null, Typeface.BOLD);
                apm_roles_items.addView(lbl);

                for (int i = 0; i < accessItems.length; i++) {
                    AccessItem at = accessItems[i];

                    LinearLayout linearLayout = new LinearLayout(cntx);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // Each item row is a nested LinearLayout, which is why GetAccess has to
                    // recurse to reach the check boxes.
                    apm_roles_items.addView(linearLayout);

                    TextView lbl1 = new TextView(cntx);
                    lbl1.setText(at.name + ": ");
                    lbl1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(lbl1);

                    for (int j = 0; j < at.access.length; j++) {
                        CheckBox ed1 = new CheckBox(cntx);
                        ed1.setTag(at.access[j]);
                        ed1.setText(at.subs[j]);
                        ed1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (Tools.ContainsS(perms, at.access[j])) {
                            ed1.setChecked(true);
                        }
                        linearLayout.addView(ed1);
                    }
                }
            }
        }

        private class callbackSave extends WSCallback
        {
            public callbackSave(Context cntx)
            {
                super(cntx, "ثبت");
            }

            @Override
            public void onSuccess(Object res)
            {
                // The service's reply is appended as text to the success message.
                Tools.Alert("تغییرات با موفقیت ثبت شد:  " + res.toString());
            }
        }
    }
}
