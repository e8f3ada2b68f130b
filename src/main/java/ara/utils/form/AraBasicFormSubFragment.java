/*
 * Shows the child records of one master record as a grid inside a form, and lets the user insert,
 * open, update and delete them through dialogs. Each action is allowed only when the sub-view's
 * access list grants the matching insert, update or delete permission. The sub-view supplies field
 * layouts and makes every server call. The grid is created here, handed back to the sub-view, and
 * kept as the shared target that each web-service callback updates. A row click fetches the record
 * and opens an update dialog; a dialog confirmation goes to a DialogCallback that calls the
 * sub-view, and its WSCallback then appends, removes or reloads grid rows, using the fragment's
 * VCode as the master key.
 */
package ara.utils.form;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.FileManCallback;
import ara.utils.grid.AraGridSimple;
import ara.utils.grid.AraGridSimpleView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldView;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;
import ara.utils.ws.WSCaller;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraBasicFormSubFragment extends AraSubFragment {
    /**
     * Tracks whether the new button is in its rotated, menu-open state; it is flipped on each
     * click when per-form buttons exist.
     */
    boolean isRotate = false;
    AraBasicSubView absView;
    AraGridSimple grid;
    /**
     * Master record passed to GetUpdateView, so the update layout and row menu for a child can
     * depend on the parent's values.
     */
    JSONObject masterRow;

    public AraBasicFormSubFragment(SysActivity sysa, AraBasicSubView absView, JSONObject masterRow) {
        this.absView = absView;
        this.sysa = sysa;
        this.masterRow = masterRow;
        // Permissions are fixed at construction; each flag is true when the access list contains
        // its name.
        InsertPerm = absView.FormAccess.contains("InsertPerm");
        UpdatePerm = absView.FormAccess.contains("UpdatePerm");
        DeletePerm = absView.FormAccess.contains("DeletePerm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.form_dialog_sub_fragment, container, false);
        // Setup runs before the view is returned, so the grid and button listeners exist by the
        // time the view is shown.
        init(view);
        return view;
    }

    private void init(View view) {
        try {
            grid = view.findViewById(R.id.form_sub_grid_grid);
            // The grid helper gets this fragment's VCode as its master code, so row clicks look up
            // records under this master.
            grid.InitClass(sysa, new araGridSimpleView(VCode));
            // Publishing the grid on the sub-view lets code holding the sub-view reach this same
            // grid instance.
            absView.grid = grid;

            FloatingActionButton id_btnNew = (FloatingActionButton) view.findViewById(R.id.form_sub_dialog_btnNew);
            // Without insert permission the new button is hidden and gets no listener.
            if (!InsertPerm)
                id_btnNew.setVisibility(View.GONE);
            else {
                id_btnNew.setVisibility(View.VISIBLE);
                // With no per-form buttons, the new button opens the insert dialog directly.
                if (absView.PerFormButtons == null)
                    id_btnNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, AraFieldView> insf = absView.GetFormInsert();
                            // Falls back to the general form layout when the sub-view has no
                            // insert-specific one.
                            if (insf == null) insf = absView.GetFormView();
                            // Two confirm callbacks are given: one closes the dialog after a
                            // successful insert, the other keeps it open for the next record.
                            AraDialog.ShowDialog_Insert(sysa, absView.insertTitle, insf, new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
                        }
                    });
                else {
                    // the new button toggles a floating menu of the per-form buttons
                    List<FloatingActionButton> buttons = new ArrayList<FloatingActionButton>();
                    LinearLayout form_buttons = (LinearLayout) view.findViewById(R.id.form_sub_dialog_buttons);
                    // Generated buttons get view ids counting up from 100, so three per-form
                    // buttons receive 100, 101 and 102.
                    int n = 100;
                    for (AraButton btn : absView.PerFormButtons) {
                        FloatingActionButton pfb = new FloatingActionButton(sysa);
                        pfb.setId(n++);
                        pfb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        if (btn.ImageId > 0) pfb.setImageResource(btn.ImageId);
                        pfb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                btn.OnClick(sysa, AraBasicFormSubFragment.this, VCode, new callbackRefresh(sysa));
                                // After the action runs, clicking the new button again collapses
                                // the menu.
                                id_btnNew.performClick();
                            }
                        });
                        form_buttons.addView(pfb);
                        // Each generated button starts hidden and appears only when the menu is
                        // opened.
                        ViewAnimation.showOut(pfb);
                        buttons.add(pfb);
                    }
                    id_btnNew.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The value returned by rotateFab becomes the new state, so the
                            // buttons are shown when it reports rotated and hidden otherwise.
                            isRotate = ViewAnimation.rotateFab(v, !isRotate);
                            if (isRotate) {
                                for (FloatingActionButton btn : buttons) {
                                    ViewAnimation.showIn(btn);
                                }
                            } else {
                                for (FloatingActionButton btn : buttons) {
                                    ViewAnimation.showOut(btn);
                                }
                            }
                        }
                    });
                }
            }
        } catch (Exception ex) {
            // Any setup exception is shown as an alert instead of being thrown, which can leave
            // the view partly wired.
            Tools.Alert(ex.toString());
        }
    }


    public class araGridSimpleView extends AraGridSimpleView {
        int masterCode;

        public araGridSimpleView(int masterCode) {
            Title = absView.Title;
            this.masterCode = masterCode;
        }

        @Override
        public List<AraButton> getRowContextMenu(JSONObject row) {
            // Row menu entries come from the update view built for this row and the master record;
            // a null update view leaves the row without a menu.
            AraUpdateView v = absView.GetUpdateView(0, row, masterRow);
            if (v != null) return v.PerRowButtons;
            return null;
        }

        @Override
        public boolean hasCheckBox() {
            boolean allowDelete = absView.FormAccess.contains("DeletePerm");
            // Check boxes appear when deletion is allowed or when the sub-view returns row buttons
            // for a null row.
            return allowDelete || absView.GetRowButtons(null) != null;
        }

        @Override
        public void refreshList(WSCallback callbackFillGrid) {
            try {
                // Loads the children of this fragment's VCode into the grid through the given
                // callback; a failure is alerted instead of propagated.
                absView.GetFillSubGrid(-1, AraBasicFormSubFragment.this.VCode, callbackFillGrid);
            } catch (Exception e) {
                Tools.Alert(e, "خطا");
            }
        }

        @Override
        public AraBasicRow setData(JSONObject o) {
            return absView.setData(o);
        }

        @Override
        public void onAfterRowClick(final AraBasicRow row) {
            Tools.log("GetFind: " + row.VCode + "-" + masterCode);
            // Opening a row first fetches it from the server, and callbackFind shows the update
            // dialog once the data arrives.
            absView.GetFind(row.VCode, masterCode, new callbackFind(row.VCode, absView.fileManCallback, sysa));
        }

        @Override
        public void onAfterRowLongClick(final AraBasicRow row) {
            // A long press deletes only with delete permission, and only after the user confirms
            // in a dialog.
            if (AraBasicFormSubFragment.this.DeletePerm) {
                new MaterialAlertDialogBuilder(sysa)
                        .setTitle(absView.deleteTitle)
                        .setMessage("آیا برای حذف رکورد انتخابی مطمئنید")
                        .setIcon(R.drawable.rezo)
                        .setPositiveButton("حذف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The row's int code becomes a one-element Long array, the form
                                // that GetDelete and RemoveRows take.
                                Long[] rows = {Long.parseLong(row.VCode + "")};
                                absView.GetDelete(rows, new callbackAfterDelete(sysa, rows));
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    private class callbackAfterDelete extends WSCallback {
        Long[] rows;

        public callbackAfterDelete(Context cntx, Long[] rows) {
            super(cntx, "حذف");
            this.rows = rows;
        }

        @Override
        public void onSuccess(Object res) {
            // Removes the deleted codes from the grid locally instead of reloading the whole list.
            grid.RemoveRows(rows);
        }
    }

    private class callbackRefresh extends WSCallback {
        public callbackRefresh(Context cntx) {
            super(cntx, "بازخوانی");
        }

        @Override
        public void onSuccess(Object res) {
            grid.RefreshList();
        }
    }

    private class callbackFind extends WSCallback {
        int VCode;
        FileManCallback fmcallback;

        public callbackFind(int vcode, FileManCallback fmcallback, Context cntx) {
            super(cntx, "جستجو");
            VCode = vcode;
            this.fmcallback = fmcallback;
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            // Only the first record of the response is used; a null or empty result opens no
            // dialog.
            JSONArray json = Tools.toJsonArray(res);
            if (json != null && !json.isEmpty()) {
                JSONObject o = (JSONObject) json.get(0);
                AraUpdateView auv = absView.GetUpdateView(VCode, o, masterRow);
                Map<String, AraFieldView> UpdateFormView;
                if (auv == null) UpdateFormView = absView.GetFormView();
                else UpdateFormView = auv.FormView;
                // Without update permission the same dialog opens with a null confirm callback, so
                // the record can be viewed but not submitted.
                if (absView.FormAccess != null && absView.FormAccess.contains("UpdatePerm"))
                    AraDialog.ShowDialog_Update(cntx, absView.updateTitle, UpdateFormView, o, new callbackOnDialogOkClick_Update(VCode), VCode, fmcallback);
                else
                    AraDialog.ShowDialog_Update(cntx, absView.updateTitle, UpdateFormView, o, null, VCode, fmcallback);
            }
        }
    }

    private class callbackAfterUpdate extends WSCallback {
        DialogInterface dialog;
        JSONObject o;

        public callbackAfterUpdate(Context cntx, DialogInterface dialog, JSONObject o) {
            super(cntx, "ثبت تغییرات");
            this.dialog = dialog;
            this.o = o;
        }

        @Override
        public void onSuccess(Object res) {
            // A server error is detected by the text ErrorCode anywhere in the response and then
            // parsed for its code and description; if parsing fails, the raw response is alerted.
            // The dialog stays open on error.
            if (res.toString().contains("ErrorCode")) {
                try {
                    JSONObject json = (JSONObject) WSCaller.parse(res.toString());
                    int errorCode = Integer.parseInt(json.get("ErrorCode").toString());
                    String errorDesc = json.get("ErrorDesc").toString();
                    Tools.Alert("خطا " + errorCode + ": " + errorDesc);
                } catch (Exception ex) {
                    Tools.Alert(ex, res.toString());
                }
            } else {
                // On success the grid is reloaded by calling the refresh callback's handler
                // directly, and only then is the dialog closed.
                new callbackRefresh(cntx).onSuccess(res);
                dialog.dismiss();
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
            if (res.toString().contains("ErrorCode")) {
                try {
                    JSONObject json = (JSONObject) WSCaller.parse(res.toString());
                    int errorCode = Integer.parseInt(json.get("ErrorCode").toString());
                    String errorDesc = json.get("ErrorDesc").toString();
                    Tools.Alert("خطا " + errorCode + ": " + errorDesc);
                } catch (Exception ex) {
                    Tools.Alert(ex, res.toString());
                }
            } else {
                // A successful insert returns the new record's code as plain text; the grid row is
                // built locally from the submitted object instead of reloading the list.
                int VCode = Integer.parseInt(res.toString());
                AraBasicRow row = absView.setData(o);
                row.VCode = VCode;
                row.o = o;
                grid.AppendRow(row);
                dialog.dismiss();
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
            if (res.toString().contains("ErrorCode")) {
                try {
                    JSONObject json = (JSONObject) WSCaller.parse(res.toString());
                    int errorCode = Integer.parseInt(json.get("ErrorCode").toString());
                    String errorDesc = json.get("ErrorDesc").toString();
                    Tools.Alert("خطا " + errorCode + ": " + errorDesc);
                } catch (Exception ex) {
                    Tools.Alert(ex, res.toString());
                }
            } else {
                int VCode = Integer.parseInt(res.toString());
                AraBasicRow row = absView.setData(o);
                row.VCode = VCode;
                row.o = o;
                // Unlike callbackAfterInsert, this does not dismiss the dialog, so the user can
                // enter the next record right away.
                grid.AppendRow(row);
            }
        }
    }

    public class callbackOnDialogOkClick_Update extends DialogCallback {
        int vcode;

        public callbackOnDialogOkClick_Update(int vcode) {
            this.vcode = vcode;
        }

        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            // Sends the edited fields under the opened record's code; callbackAfterUpdate handles
            // the reply.
            absView.GetUpdate(vcode, (JSONObject) o, new callbackAfterUpdate(cntx, dialog, (JSONObject) o));
        }
    }

    public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback {
        /**
         * Before inserting, the master key field is set to this fragment's VCode, so the new child
         * is linked to its master record.
         */
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            ((JSONObject) o).put(absView.masterKeyFieldName, AraBasicFormSubFragment.this.VCode);
            absView.GetInsert((JSONObject) o, new callbackAfterInsertAndNext(cntx, dialog, (JSONObject) o));
        }
    }

    public class callbackOnDialogOkClick_Insert extends DialogCallback {
        /**
         * Links the new record to the master the same way as the insert-and-next callback, but its
         * reply handler closes the dialog.
         */
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            ((JSONObject) o).put(absView.masterKeyFieldName, AraBasicFormSubFragment.this.VCode);
            absView.GetInsert((JSONObject) o, new callbackAfterInsert(cntx, dialog, (JSONObject) o));
        }
    }

}
