/*
 * Shows the user's effective roles from GetAllRolesForUser as read-only text, listing only the
 * granted codes, grouped by system and item. The fragment returns its view at once.
 * callbackRefresh later writes the text into apm_userrolesfinal_lbl and sets the tab count. The
 * text is built by GetAccessList, first for ApmPermitions.AccessItems and then once per accessSys
 * key, and sections with no granted code are left out.
 */
package ara.apm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.Map;

public class APM_UserRolesFinal extends AraBasicSub
{
    final Map<String, AccessItem[]> accessItems;
    final Map<String, String> accessSys;

    public APM_UserRolesFinal(Map<String, String> accessSys, Map<String, AccessItem[]> accessItems)
    {
        Title = "دسترسی های\r\nنهایی";
        this.accessItems = accessItems;
        this.accessSys = accessSys;
    }

    @Override
    public AraSubFragment GetForm()
    {
        return new MainFragment(accessSys, accessItems);
    }

    public static class MainFragment extends AraSubFragment
    {
        Map<String, AccessItem[]> accessItems;
        Map<String, String> accessSys;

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

        TextView id_dialog_body;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            setHasOptionsMenu(true);
            View view = inflater.inflate(R.layout.sys_apm_userrolesfinal_fragment, container, false);

            id_dialog_body = view.findViewById(R.id.apm_userrolesfinal_lbl);

            ARA_APM_BIZ_APM_User.GetAllRolesForUser(ApmActivity.mnlVCodeInt, VCode, new callbackRefresh(getActivity()), 0, false);

            return view;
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
                // The count stays 0 both for a null reply and for a list holding a single empty
                // string; both cases show the no-access message instead of sections.
                Integer n = 0;
                if (res == null){
                    id_dialog_body.setText("بدون دسترسی");
                } else {
                    ArrayList<String> perms = (ArrayList<String>)res;
                    if (perms.size() == 1 && "".equals(perms.get(0))) {
                        id_dialog_body.setText("بدون دسترسی");
                    } else {
                        String p = GetAccessList("مدیریت کاربران", perms, ApmPermitions.AccessItems);
                        if (accessSys != null) {
                            for (String skey : accessSys.keySet()) {
                                // Each accessSys key is looked up in accessItems, so both maps
                                // must share their keys; this method has no catch around the
                                // lookup.
                                p += GetAccessList(accessSys.get(skey), perms, accessItems.get(skey));
                            }
                        }
                        id_dialog_body.setText(p);
                        n = perms.size();
                    }
                }
                pageAdapter.SetTabTitle(tabOrder, n);
            }

            /**
             * For each item, the labels of granted codes are joined with a trailing ", " and
             * wrapped as name(...). For example, an item N with subs {A, B, C} where A and C are
             * granted gives "N(A, C, )" plus a line break. A section with a match gets a heading
             * line and two blank lines after it.
             */
            private String GetAccessList(String sys, ArrayList<String> perms, AccessItem[] accessItems)
            {
                String res = "";
                for (int i = 0; i < accessItems.length; i++) {
                    AccessItem at = accessItems[i];
                    String res1 = "";
                    for (int j = 0; j < at.access.length; j++) {
                        if (Tools.ContainsS(perms, at.access[j])) {
                            res1 += at.subs[j] + ", ";
                        }
                    }
                    // res1 still refers to the "" literal only if nothing was appended, so this
                    // identity check tells whether any code matched.
                    if (res1 != "") {
                        res += at.name + "(" + res1 + ")" + "\r\n";
                    }
                }
                if (res != "") {
                    return sys + ":" + "\r\n" + res + "\r\n\r\n";
                }

                return "";
            }
        }
    }
}
