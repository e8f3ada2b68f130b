/*
 * Drives a list-and-edit screen that switches between a paging grid and a tabbed record dialog for
 * one bound AraBasicView. InitClass links the view and form to each other and gives the grid an
 * inner araGridPagingView, which forwards count, page-fill, export and row events back to the
 * view. Search text or advanced-search values are kept in formArgs and turned into Key/Value
 * filters on each RefreshList, which the grid adapter then sends with every request. A row click
 * or a successful insert resets the pager, switches to edit mode and builds the tabs through
 * SetVCode. InitClass must run first, since almost every method dereferences abView.
 */
package ara.utils.form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ara.utils.AraException;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.AraGridPagingView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraBasicForm {

    /**
     * Main add button; it may be null, and each use is guarded by a null check or sits inside one.
     */
    FloatingActionButton id_add_new_item;
    /**
     * Set only by InitClass; calling other methods before it leads to a NullPointerException.
     */
    public AraBasicView abView;
    SysActivity sysa;
    View id_dialog;
    TextView id_dialog_title;
    ImageButton id_dialog_cancel;
    AraGridPaging id_grid;
    /**
     * Whether the per-form button menu is expanded; flipped each time the main add button is
     * clicked while per-form buttons exist.
     */
    boolean isRotate = false;
    LinearLayout form_buttons;
    /**
     * Current search arguments, or null for no filtering; RefreshList(boolean) converts them into
     * filters.
     */
    JSONObject formArgs;
    /**
     * Filter array derived from formArgs and read by araGridPagingView when it counts, fills or
     * exports.
     */
    JSONArray filters;
    ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * The dialog view must contain the title, cancel button, tab layout and view pager; tabLayout
     * is dereferenced at once, so a dialog without it throws here.
     */
    public AraBasicForm(SysActivity sysa, AraGridPaging grid, View dialog, FloatingActionButton add_new_item, LinearLayout form_buttons) {
        this.sysa = sysa;
        this.form_buttons = form_buttons;
        this.id_grid = grid;
        this.id_add_new_item = add_new_item;
        this.id_dialog = dialog;
        id_dialog_title = dialog.findViewById(R.id.form_dialog_title);
        id_dialog_cancel = dialog.findViewById(R.id.form_dialog_cancel);
        tabLayout = (TabLayout) dialog.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) dialog.findViewById(R.id.viewPager);
        Tools.changeFont(tabLayout.getRootView(), sysa);
    }

    public String InitClass(AraBasicView v) {
        // abView is assigned before the paging view is built, because the araGridPagingView
        // constructor reads abView.Title.
        this.abView = v;
        v.araBasicForm = this;
        id_grid.InitClass(sysa, new araGridPagingView());

        SetVisible_Grid();

        if (this.id_add_new_item != null) {
            // Permissions are plain substring checks on FormAccess; without "InsertPerm" the add
            // button is hidden and gets no listener.
            if (!v.FormAccess.contains("InsertPerm")) {
                this.id_add_new_item.setVisibility(View.GONE);
            } else {
                this.id_add_new_item.setVisibility(View.VISIBLE);
                // Seed for generated button ids, incremented once per button, so the first gets
                // 100, the second 101, and so on.
                int n = 100;
                // With no per-form buttons, the main button opens the insert dialog directly,
                // using GetFormInsert and falling back to GetFormView when it returns null.
                if (abView.PerFormButtons == null) {
                    this.id_add_new_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Map<String, AraFieldView> insf = abView.GetFormInsert();
                                if (insf == null)
                                    insf = abView.GetFormView();
                                // Two callbacks: plain insert moves to the edit view, while
                                // insert-and-next keeps the dialog open for another record.
                                AraDialog.ShowDialog_Insert(sysa, abView.insertTitle, insf,
                                        new callbackOnInsertClick(), new callbackOnInsertAndNextClick());
                            } catch (Exception ex) {
                                Tools.Alert(ex.getMessage());
                            }
                        }
                    });
                } else {
                    List<FloatingActionButton> buttons = new ArrayList<>();
                    for (AraButton btn : abView.PerFormButtons) {
                        FloatingActionButton pfb = new FloatingActionButton(sysa);
                        pfb.setId(n++);
                        pfb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // An image is set only for a positive resource id; otherwise the button
                        // keeps its default look.
                        if (btn.ImageId > 0)
                            pfb.setImageResource(btn.ImageId);
                        pfb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button runs with null and 0 as its row arguments, and
                                // callbackRefresh reloads the grid with a count on success.
                                // performClick on the main button then toggles isRotate back and
                                // hides the menu.
                                btn.OnClick(sysa, null, 0, new callbackRefresh(sysa));
                                id_add_new_item.performClick();
                            }
                        });


                        this.form_buttons.addView(pfb);

                        // Each added button starts hidden and only appears when the main button
                        // expands the menu.
                        ViewAnimation.showOut(pfb);
                        buttons.add(pfb);
                    }

                    this.id_add_new_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The state returned by rotateFab decides whether the buttons are
                            // shown or hidden.
                            isRotate = ViewAnimation.rotateFab(v, !isRotate);
                            if (isRotate) {
                                for (FloatingActionButton btn : buttons)
                                    ViewAnimation.showIn(btn);
                            } else {
                                for (FloatingActionButton btn : buttons)
                                    ViewAnimation.showOut(btn);
                            }
                        }
                    });
                }
            }
        }
        id_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only switches back to the grid; nothing is saved.
                SetVisible_Grid();
            }
        });
        return v.Title;
    }

    /**
     * Does nothing without "DeletePerm". Otherwise it asks for confirmation, and GetDelete runs
     * only from the positive button. callbackAfterDelete then removes the same ids from the grid
     * locally instead of reloading it.
     */
    public void deleteRows(Long[] rows) {
        if (abView.FormAccess.contains("DeletePerm")) {
            try {
                new MaterialAlertDialogBuilder(sysa)
                        .setTitle(abView.deleteTitle)
                        .setMessage("آیا برای حذف رکورد(های) انتخابی مطمئنید")
                        .setIcon(R.drawable.rezo)
                        .setPositiveButton("حذف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                abView.GetDelete(rows, new callbackAfterDelete(sysa, rows));
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } catch (Exception ex) {
                Tools.Alert(ex.getMessage());
            }
        }
    }

    public void RefreshList(String search) {
        // Replaces any advanced-search arguments with a single entry. For example, "abc" gives
        // formArgs {SearchText:"abc"}, which becomes filters [{Key:"SearchText",Value:"abc"}].
        formArgs = new JSONObject();
        formArgs.put("SearchText", search);
        RefreshList(true);
    }

    public void RefreshList(Activity activity, final String message) {
        // Posts the refresh and message to the UI thread, so it can be called from a background
        // callback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RefreshList(true);
                Tools.Alert(message);
            }
        });
    }


    /**
     * The count flag passes through the grid into araGridPagingView.refreshList, where true also
     * requests a fresh total.
     */
    public void RefreshList(boolean count) {
        try {
            if (this.formArgs == null) {
                filters = null;
            } else {
                filters = new JSONArray();

                // Each formArgs entry becomes a {Key, Value} object. For example, {A:1, B:"x"}
                // yields two filters in the key-set order of formArgs.
                for (Object keyStr : this.formArgs.keySet()) {
                    Object keyvalue = this.formArgs.get(keyStr);
                    JSONObject k = new JSONObject();
                    k.put("Key", keyStr);
                    k.put("Value", keyvalue);
                    filters.add(k);
                }
            }
            // Must come after filters is rebuilt, because the grid calls back into refreshList,
            // which reads filters.
            id_grid.RefreshList(count);
        } catch (Exception e) {
            Tools.Alert(e, "RefreshList-");
        }
    }

    public void selectAll() {
        id_grid.selectAll();
    }

    public List<Long> getSelectedRows() {
        return id_grid.getSelectedRows();
    }

    public void ExportList(boolean pdf) {
        try {
            id_grid.ExportList(pdf);
        } catch (Exception e) {
            Tools.Alert(e, "ExportList-");
        }
    }

    /**
     * The entered values are handled by callbackOnDialogOkClick_Search, which validates them and
     * stores them as formArgs.
     */
    public void AdvancedSearch() {
        AraDialog.ShowDialog_Search(sysa, "جستجوی پیشرفته", abView.GetFormSearch(),
                new callbackOnDialogOkClick_Search());
    }

    public void CancelAdvancedSearch() {
        // A null formArgs makes the next refresh send null filters, which drops both text and
        // advanced search.
        formArgs = null;
        RefreshList(true);
    }

    public void SetVisible_Grid() {
        this.id_grid.setVisibility(View.VISIBLE);
        this.id_dialog.setVisibility(View.GONE);
        // Switches the activity menu to list mode; the add button follows the insert permission
        // again after being hidden in edit mode.
        sysa.setDefaultMenuManager_List(sysa, this);

        if (this.id_add_new_item == null)
            return;
        if (abView.FormAccess.contains("InsertPerm"))
            this.id_add_new_item.setVisibility(View.VISIBLE);
        else
            this.id_add_new_item.setVisibility(View.GONE);
    }

    public void SetVisible_Edit(int code, JSONObject o) {
        this.id_grid.setVisibility(View.GONE);
        this.id_dialog.setVisibility(View.VISIBLE);
        List<AraButton> b = null;
        // The update view is fetched only for its per-row buttons; a null view passes a null list
        // to the edit menu.
        AraUpdateView v = abView.GetUpdateView(code, o);
        if (v != null) {
            b = v.PerRowButtons;
        }
        sysa.setDefaultMenuManager_Edit(sysa, this, code, b);
        if (this.id_add_new_item != null)
            this.id_add_new_item.setVisibility(View.GONE);
    }

    /**
     * Tears down the previous record's fragments and adapter before SetVCode installs a new one.
     * The cast assumes a PageAdapterUpdate, which is the only adapter type set in this class.
     */
    private void ResetForm() {
        PagerAdapter pageAdapter1 = this.viewPager.getAdapter();
        if (pageAdapter1 != null) {
            ((PageAdapterUpdate) pageAdapter1).DeleteAllFragments();
            this.viewPager.removeAllViews();
            this.viewPager.setAdapter(null);
            pageAdapter1.notifyDataSetChanged();
        }
    }

    public boolean IsDialogVisible() {
        return this.id_dialog.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds a fresh tab adapter for the record; withSubs is passed through, and
     * callbackAfterUpdate sends a successful save back to the grid.
     */
    private void SetVCode(int VCode, Object o, Boolean withSubs) {
        try {
            PageAdapterUpdate pageAdapter = new PageAdapterUpdate(sysa, this.tabLayout);
            pageAdapter.updateFragmentList(VCode, o, this.abView, new callbackAfterUpdate(sysa), withSubs);
            this.viewPager.setAdapter(pageAdapter);
            this.viewPager.getAdapter().notifyDataSetChanged();
            // setupWithViewPager rebuilds the tab list from the adapter, so setTabTitles runs
            // after it, or its titles would be replaced.
            this.tabLayout.setupWithViewPager(this.viewPager);
            pageAdapter.setTabTitles();
        } catch (Exception e) {
            Tools.Alert(e, "SetVCode-");
        }
    }

    public enum FormStateEnum {
        Grid, Record
    }


    public class callbackOnInsertAndNextClick extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) throws AraException {
            // The dialog is left open because callbackAfterInsertAndNext never dismisses it,
            // letting the user enter the next record.
            abView.GetInsert((JSONObject) o, new callbackAfterInsertAndNext(cntx, dialog, (JSONObject) o));
        }
    }

    public class callbackOnInsertClick extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) throws AraException {
            abView.GetInsert((JSONObject) o, new callbackAfterInsert(cntx, dialog, (JSONObject) o));
        }
    }

    public class callbackOnDialogOkClick_Search extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) throws AraException {
            // An empty string means every required field has a value. Otherwise the dialog stays
            // open with an alert.
            String reqFields = AraDialog.GetRequiredFields(abView.GetFormSearch(), (JSONObject) o, true);
            if (!"".equals(reqFields)) {
                Tools.Alert("مقدار فیلد نمی تواند خالی باشد: " + reqFields);
            } else {
                // The whole dialog result replaces formArgs, discarding any earlier search text.
                formArgs = (JSONObject) o;
                RefreshList(true);
                dialog.dismiss();
            }
        }
    }

    private class callbackRefresh extends WSCallback {
        public callbackRefresh(Context cntx) {
            super(cntx, "بازخوانی");
        }

        @Override
        public void onSuccess(Object res) {
            RefreshList(true);
        }
    }

    /**
     * Handles the full-record fetch started by a row click; it keeps the record code and the
     * progress dialog opened before the request.
     */
    private class callbackFind extends WSCallback {
        int VCode;

        public callbackFind(int vcode, Context cntx, ProgressDialog progress) {
            super(cntx, "جستجو");
            this.VCode = vcode;
            this.progress = progress;
            this.hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            JSONArray json = Tools.toJsonArray(res);
            if (json != null && !json.isEmpty()) {
                // Only the first record of the response is used.
                Object o = json.get(0);
                // The fetched record rebuilds the pages with withSubs true; a null or empty
                // response leaves the pages built from row data.
                SetVCode(this.VCode, o, true);
            }
        }
    }

    private class callbackAfterDelete extends WSCallback {
        Long[] rows;

        public callbackAfterDelete(Context cntx, Long[] rows) {
            super(cntx, "حذف رکورد");
            this.rows = rows;
        }

        @Override
        public void onSuccess(Object res) {
            // Removes the rows locally rather than reloading, so counts and paging come from the
            // grid's own handling.
            id_grid.RemoveRows(rows);
        }
    }

    private class callbackAfterUpdate extends WSCallback {
        public callbackAfterUpdate(Context cntx) {
            super(cntx, "ثبت تغییرات");
        }

        @Override
        public void onSuccess(Object res) {
            try {
                // Reloads without recounting, then returns from the edit dialog to the grid.
                RefreshList(false);
                SetVisible_Grid();
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }

    private class callbackAfterInsert extends WSCallback {
        DialogInterface dialog;
        JSONObject o;

        public callbackAfterInsert(Context cntx, DialogInterface dialog, JSONObject o) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
            this.o = o;
        }

        @Override
        public void onSuccess(Object res) {
            try {
                // The response must parse as the new record's code; for example, "57" gives VCode
                // 57. A non-numeric response is caught, alerted, and the dialog stays open.
                int VCode = Integer.parseInt(res.toString());
                // The new row is appended locally with its code and source values, so no grid
                // reload is needed.
                AraBasicRow row = abView.setData(o);
                row.VCode = VCode;
                row.o = o;
                id_grid.AppendRow(row);

                id_dialog_title.setText(abView.updateTitle);
                // Order matters: the old tabs are cleared, edit mode is shown, new tabs are built,
                // and only then is the insert dialog dismissed.
                ResetForm();
                SetVisible_Edit(VCode, o);
                SetVCode(VCode, o, true);

                dialog.dismiss();

            } catch (Exception ex) {
                Tools.Alert(ex.toString());
                Tools.log(ex, "callbackAfterInsert: ");
            }
        }
    }

    private class callbackAfterInsertAndNext extends WSCallback {
        DialogInterface dialog;
        JSONObject o;

        public callbackAfterInsertAndNext(Context cntx, DialogInterface dialog, JSONObject o) {
            super(cntx, "ثبت رکورد جدید");
            this.dialog = dialog;
            this.o = o;
        }

        @Override
        public void onSuccess(Object res) {
            try {
                // Same parsing and append as callbackAfterInsert, but it neither dismisses the
                // dialog nor leaves grid mode.
                int VCode = Integer.parseInt(res.toString());
                AraBasicRow row = abView.setData(o);
                row.VCode = VCode;
                row.o = o;
                id_grid.AppendRow(row);
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }

    public class araGridPagingView extends AraGridPagingView {
        public araGridPagingView() {
            // Pages always hold 100 rows; the title comes from the bound view.
            PageSize = 100;
            Title = abView.Title;
        }

        @Override
        public List<AraButton> getRowContextMenu(JSONObject o) {
            // Context-menu buttons come from the update view fetched with code 0, whereas
            // SetVisible_Edit passes the real record code.
            AraUpdateView v = abView.GetUpdateView(0, o);
            if (v != null)
                return v.PerRowButtons;
            return null;
        }

        @Override
        public boolean hasCheckBox() {
            // Checkboxes appear when deletion is allowed or when the view provides buttons for
            // selected rows.
            boolean allowDelete = abView.FormAccess.contains("DeletePerm");
            return (allowDelete || abView.GetSelectedRowsButtons(null) != null);
        }

        @Override
        public void refreshList(boolean count, int startIndex, String sort, WSCallback callbackCount, WSCallback callbackFillGrid) {
            try {
                if (count)
                    abView.GetCount(filters, callbackCount);

                abView.GetFillGrid(-1, startIndex, this.PageSize, sort,
                        filters, callbackFillGrid);
            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }
        }

        @Override
        public void exportList(boolean pdf, String sort, WSCallback callbackExport) {
            try {
                // Exports use the current sort and filters, choosing PDF or Excel by the flag.
                if (pdf)
                    abView.GetPDF(sort, filters, callbackExport);
                else
                    abView.GetExcel(sort, filters, callbackExport);
            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }
        }

        @Override
        public AraBasicRow setData(JSONObject o) {
            AraBasicRow res = abView.setData(o);
            // The row keeps its source JSON, which row clicks later pass to the edit view and
            // tabs.
            res.o = o;
            return res;
        }

        @Override
        public void onAfterRowClick(AraBasicRow row) {
            // The progress dialog is shown only when Tools.showProgress is set, but it is always
            // passed to callbackFind.
            final ProgressDialog progress = Tools.showWorking(sysa, "مشاهده رکورد");
            if (Tools.showProgress) {
                progress.show();
            }
            ResetForm();
            SetVisible_Edit(row.VCode, row.o);
            // Tabs are first built from the row's own data without sub-pages; GetFind then fetches
            // the full record, and callbackFind rebuilds them with sub-pages.
            SetVCode(row.VCode, row.o, false);
            abView.GetFind(row.VCode, new callbackFind(row.VCode, sysa, progress));
            id_dialog_title.setText(abView.updateTitle);
        }

        @Override
        public void onAfterRowLongClick(AraBasicRow row) {
            // A long click deletes just that row; its int code becomes a Long through string
            // parsing, and the permission check and confirmation still apply.
            deleteRows(new Long[]{Long.parseLong("" + row.VCode)});
        }
    }
}
