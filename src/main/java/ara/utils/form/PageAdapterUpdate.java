/*
 * Builds the tab pages of a record's edit screen. updateFragmentList clears old fragments, then
 * adds a details tab and one tab per sub-form of the record's update view. getCount and getItem
 * read pages straight from mFragmentTitleList. setTabTitles replaces the header of each tab the
 * TabLayout already has with an AraTabTitle carrying the bundled font and a count badge.
 * Sub-fragments can later call SetTabTitle with their tabOrder to update a count.
 */
package ara.utils.form;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.view.AraBasicSub;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class PageAdapterUpdate extends FragmentStatePagerAdapter {

    /**
     * One entry per tab, with the index equal to the tab position; after updateFragmentList, index
     * 0 is the details tab.
     */
    final List<SubTitle> mFragmentTitleList = new ArrayList<>();
    TabLayout tabLayout;
    SysActivity sysa;

    PageAdapterUpdate(SysActivity sysa, TabLayout tabLayout) {
        super(sysa.getSupportFragmentManager());
        this.tabLayout = tabLayout;
        this.sysa = sysa;
    }

    /**
     * With an AraTabTitle header the count goes to its badge; otherwise it is appended to the
     * plain text, e.g. title "X" with count 3 becomes "X(3)".
     */
    public void SetTabTitle(int index, int count) {
        String title = mFragmentTitleList.get(index).title;
        if (count > 0)
            title += "(" + count + ")";
        TabLayout.Tab tab = this.tabLayout.getTabAt(index);
        if (tab.getCustomView() instanceof AraTabTitle)
            ((AraTabTitle) tab.getCustomView()).setData(mFragmentTitleList.get(index).title, count);
        else
            tab.setText(title);

    }

    public void setTabTitles() {
        try {
            // The font is loaded from the app's assets; if loading fails the exception is only
            // logged and the tabs keep their default headers.
            Typeface tf = Typeface.createFromAsset(sysa.getAssets(), "fonts/vazir.ttf");

            for (int i = 0; i < mFragmentTitleList.size(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {

                    AraTabTitle r = new AraTabTitle(sysa, null, tf);
                    r.setData(mFragmentTitleList.get(i).title, mFragmentTitleList.get(i).count);
                    r.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                    r.setPadding(0, 0, 0, 0);
                    tab.setCustomView(r);
                }
            }
        } catch (Exception ex) {
            Tools.log(ex, "setTabTitles: ");
        }
    }

    /**
     * With withSubs false, sub tabs are added as title-only entries, which getItem turns into
     * empty fragments. Edit permission for the details tab and for subs that are not
     * AraBasicSubView comes from "UpdatePerm" in abView.FormAccess.
     */
    public void updateFragmentList(int VCode, Object o, AraBasicView abView, WSCallback callbackRefresh, Boolean withSubs) {

        DeleteAllFragments();
        AraUpdateView a = abView.GetUpdateView(VCode, (JSONObject) o);

        Boolean isEditable = abView.FormAccess.contains("UpdatePerm");
        AraBasicFormUpdateFragment mainFragment = new AraBasicFormUpdateFragment();
        mainFragment.setArguments(sysa, abView, callbackRefresh, isEditable);
        mainFragment.setData(VCode, (JSONObject) o);

        mFragmentTitleList.add(new SubTitle("جزئیات",0,mainFragment));

        if (a != null && a.Subs != null) {

            for (int i = 0; i < a.Subs.size(); i++) {

                AraBasicSub sub = a.Subs.get(i);
                if (!withSubs)
                    mFragmentTitleList.add(new SubTitle(sub.Title,0, null));
                else {
                    AraSubFragment form;
                    String SubCountFieldName = "";
                    // AraBasicSubView subs get an AraBasicFormSubFragment built from the record
                    // and may name a field holding their row count; other subs supply their own
                    // form and get the edit permission for insert, update and delete.
                    if (sub instanceof AraBasicSubView) {
                        form = new AraBasicFormSubFragment(sysa, (AraBasicSubView) sub, (JSONObject) o);
                        SubCountFieldName = ((AraBasicSubView) sub).SubCountFieldName;
                    } else {
                        form = sub.GetForm();
                        form.DeletePerm = isEditable;
                        form.UpdatePerm = isEditable;
                        form.InsertPerm = isEditable;
                    }

                    form.pageAdapter = this;
                    form.VCode = VCode;
                    // tabOrder is the sub's tab position: the main tab is at 0, so sub i is at
                    // i + 1.
                    form.tabOrder = i + 1;
                    /* if the sub has a count field, show its count in the tab title */
                    if (SubCountFieldName=="") {
                        mFragmentTitleList.add(new SubTitle(sub.Title, 0, form));
                    }
                    else{
                        // The count is read from the record itself, so the tab title can show it
                        // before the sub-form has loaded.
                        int count=Tools.GetValueI((JSONObject) o,SubCountFieldName);
                        mFragmentTitleList.add(new SubTitle(sub.Title, count, form));
                    }
                }
            }


        }

    }

    /**
     * Removes each stored fragment from the activity's fragment manager before clearing the list,
     * so a rebuild does not leave old pages attached.
     */
    public void DeleteAllFragments() {
        for (SubTitle p : mFragmentTitleList) {
            if (p.fragment != null)
                sysa.getSupportFragmentManager().beginTransaction().remove(p.fragment).commit();
        }
        mFragmentTitleList.clear();
    }

    @Override
    public int getCount() {
        return mFragmentTitleList.size();
    }

    /**
     * A null fragment (a title-only sub tab) becomes a blank Fragment, so the pager has a page for
     * every position; an exception is alerted and null is returned.
     */
    @Override
    public Fragment getItem(int position) {
        try {
            Fragment f = this.mFragmentTitleList.get(position).fragment;
            if (f == null)
                return new Fragment();
            else
                return f;
        } catch (Exception ex) {
            Tools.Alert("getItem: " + ex);
            return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            return fragment;
        } catch (Exception ex) {
            Tools.Alert("instantiateItem: " + ex);
            return null;
        }
    }


    class SubTitle {
        public String title;
        public int count=0;
        public Fragment fragment;

        public SubTitle(String title,int count,Fragment fragment) {
            this.title = title;
            this.count=count;
            this.fragment = fragment;
        }
    }
}
