/*
 * Hosts a vertical RecyclerView list whose rows are loaded, built and handled by an
 * AraGridSimpleView supplied through InitClass. RefreshList asks that view to fetch data with
 * callbackFillGrid. That callback turns each JSON object into an AraBasicRow, installs a new
 * RowDetailAdapter and stores the same list in objects, which the touch listener uses to map taps
 * and long presses back to rows. Row menu actions get callbackRefresh, whose success reloads the
 * whole list, while AppendRow and RemoveRows edit the adapter's list in place.
 */
package ara.utils.grid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraGridSimple extends LinearLayout {
    RecyclerView id_listView;
    AraGridSimpleView agsView;
    /**
     * Same list instance the adapter holds after a load, so edits made through AppendRow and
     * RemoveRows are seen by click lookups; null until the first load, which makes clicks do
     * nothing.
     */
    List<AraBasicRow> objects;
    SysActivity sysa;
    public AraGridSimple(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.form_grid_simple, this);
        id_listView = (RecyclerView) findViewById(R.id.form_grid_simple_listView);

        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(context));
        id_listView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());
        id_listView.addOnItemTouchListener(new RecyclerTouchListener(context, id_listView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (objects != null) {
                    // Any exception from the position lookup or from the view's handler is
                    // reported through Tools.Alert instead of propagating out of the touch
                    // listener.
                    try {
                        AraBasicRow r = objects.get(position);
                        agsView.onAfterRowClick(r);
                    } catch (Exception ex) {
                        Tools.Alert(ex , "position");
                    }
                }
            }
            @Override
            public void onLongClick(View view, int position) {
                if (objects != null) {
                    try {
                        AraBasicRow r = objects.get(position);
                        agsView.onAfterRowLongClick(r);
                    } catch (Exception ex) {
                        Tools.Alert(ex , "position");
                    }
                }
            }
        }));
    }

    /**
     * Must run before RefreshList, which reads agsView.Title and calls agsView.refreshList;
     * calling it also starts the first load.
     */
    public void InitClass(SysActivity sysa ,AraGridSimpleView v) {
        this.agsView = v;
        this.sysa = sysa;
        RefreshList();
    }

    public void registerContextMenu(Activity activity) {
        activity.registerForContextMenu(id_listView);
    }

    public void RefreshList() {
        // The dialog is created on every refresh but shown only when Tools.showProgress is set; it
        // is handed to the callback either way.
        ProgressDialog progress = Tools.showWorking(getContext(), agsView.Title);
        if(Tools.showProgress)
            progress.show();
        agsView.refreshList(new callbackFillGrid(getContext(),progress));
    }
    /**
     * Needs a finished load, since the adapter is set only in refreshData. With three rows, the
     * new row lands at index 3 and only that slot is animated in.
     */
    public void AppendRow(AraBasicRow row) {
        RowDetailAdapter d = ((RowDetailAdapter)id_listView.getAdapter());
        d.objects.add(row);
        d.notifyItemInserted(d.objects.size() - 1);
        id_listView.requestLayout();
    };
    public void RemoveRows(Long[] rows) {
        RowDetailAdapter d = ((RowDetailAdapter)id_listView.getAdapter());
        // For each code only the first matching row is removed; the break also stops the enhanced
        // for loop right after the list changes, which it could not continue over.
        for (Long r:rows) {
            for (AraBasicRow o:d.objects) {
                if(o.VCode == r) {
                    d.objects.remove(o);
                    break;
                }
            }
        }
        d.notifyDataSetChanged();
    };
    private class callbackFillGrid extends WSCallback {
        public callbackFillGrid(Context c, ProgressDialog progress) {
            super(c ,"دریافت");
            this.progress = progress;
            hasPreview = true;
        }
        @Override
        public void refreshData(Object res) {
            try {
                // Each JSON element becomes a row through agsView.setData, and the raw object is
                // kept on the row because the adapter passes it to getRowContextMenu; a null array
                // gives an empty grid.
                List<AraBasicRow> list = new ArrayList<>();
                JSONArray json = Tools.toJsonArray( res);
                if(json!= null) {
                    for (Object o : json) {
                        AraBasicRow vv = agsView.setData((JSONObject) o);
                        vv.o = (JSONObject) o;
                        list.add(vv);
                    }
                }
                // A fresh adapter replaces the old one on every load, carrying callbackRefresh so
                // a row menu action that succeeds reloads the grid.
                RowDetailAdapter rowAdapater = new RowDetailAdapter(sysa, list , false, agsView.hasCheckBox(),agsView,new callbackRefresh(sysa) );
                id_listView.setAdapter(rowAdapater);
                objects = list;
            } catch (Exception ex) {
                // Failures are only logged, leaving the previous adapter and rows on screen.
                Tools.log(ex ,"refreshData: ");

            }
        }
    }

    private class callbackRefresh extends WSCallback {
        public callbackRefresh(Context c) {
            super(c ,"بازخوانی");
        }

        @Override
        public void onSuccess(Object res) {
            RefreshList();
        }
    }


}
