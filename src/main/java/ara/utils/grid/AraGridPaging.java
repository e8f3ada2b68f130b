/*
 * Paged list view: a RecyclerView, first/previous/next/last buttons and a label with the page and
 * row count. InitClass stores the AraGridPagingView, wires the buttons and loads the first page.
 * Each load goes through RefreshList, which asks the view for data and gives it two callbacks:
 * callbackCount sets RowCount and the label, and callbackFillGrid turns the returned JSON array
 * into rows and a new RowDetailAdapter. StartIndex and RowCount are the shared paging state; next,
 * previous and last change StartIndex and reload without a recount, while the first button and any
 * recount return to the start.
 */
package ara.utils.grid;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.view.AraBasicRow;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class AraGridPaging extends LinearLayout {

    RecyclerView id_listView;

    AraGridPagingView agpVeiw;
    /**
     * StartIndex is the zero-based offset of the first row on the current page; RowCount is the
     * total from the last count response.
     */
    int StartIndex, RowCount;

    SysActivity sysa;
    //region define form_grid
    List<AraBasicRow> objects;
    ImageButton id_move_first_item, id_move_previous_item,
            id_move_next_item, id_move_last_item;
    TextView id_lblinfo;

    public AraGridPaging(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.form_grid_paging, this);

        id_move_last_item = findViewById(R.id.form_grid_move_last_item);
        id_move_next_item = findViewById(R.id.form_grid_move_next_item);
        id_lblinfo = findViewById(R.id.form_grid_lblinfo);
        id_move_previous_item = findViewById(R.id.form_grid_move_previous_item);
        id_move_first_item = findViewById(R.id.form_grid_move_first_item);
        id_listView = findViewById(R.id.form_grid_listView);

        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(context));
        id_listView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());

        id_listView.addOnItemTouchListener(new RecyclerTouchListener(context, id_listView,
                new RecyclerTouchListener.ClickListener() {
                    public void onClick(View view, final int position) {
                        // objects is null until the first page has been filled, so touches before
                        // then are ignored; afterwards the touched position indexes the current
                        // page's rows.
                        if (objects != null) {
                            try {
                                AraBasicRow Row = objects.get(position);
                                agpVeiw.onAfterRowClick(Row);


                            } catch (Exception e) {
                                Tools.Alert(e, "id_listView-click");
                            }

                        }
                    }

                    public void onLongClick(View view, int position) {
                        if (objects != null) {
                            try {
                                AraBasicRow Row = objects.get(position);
                                agpVeiw.onAfterRowLongClick(Row);


                            } catch (Exception e) {
                                Tools.Alert(e, "id_listView-longClick");
                            }

                        }
                    }
                }));
    }

    //endregion

    public void InitClass(SysActivity sysa, AraGridPagingView agpView) {
        // Must run before any load, since RefreshList and every button read agpVeiw.PageSize and
        // agpVeiw.Title.
        this.agpVeiw = agpView;

        StartIndex = 0;
        RowCount = 0;

        this.sysa = sysa;

        //region set Event Handler for listView Navigator bar
        id_move_last_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RowCount > 0) {
                    // Offset of the last page: with PageSize 10 and RowCount 30 the count divides
                    // evenly and StartIndex becomes 20; with RowCount 35 it becomes 30.
                    if (RowCount / agpVeiw.PageSize * agpVeiw.PageSize == RowCount)
                        StartIndex = (RowCount / agpVeiw.PageSize - 1) * agpVeiw.PageSize;
                    else
                        StartIndex = RowCount / agpVeiw.PageSize * agpVeiw.PageSize;

                    UpdateRowInfo();

                    RefreshList(false);
                }
            }
        });
        id_move_next_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward only if a page starts beyond the current one: with RowCount 35 and
                // PageSize 10, from 20 it moves to 30, but from 30 it stops because 30 is not
                // below 25.
                if (StartIndex < RowCount - agpVeiw.PageSize) {
                    StartIndex += agpVeiw.PageSize;
                    UpdateRowInfo();

                    RefreshList(false);
                }
            }
        });
        id_move_previous_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StartIndex > 0) {
                    // Steps back one page and clamps at zero, which matters only if StartIndex is
                    // not a multiple of PageSize.
                    StartIndex -= agpVeiw.PageSize;
                    if (StartIndex < 0)
                        StartIndex = 0;
                    UpdateRowInfo();

                    RefreshList(false);
                }
            }
        });
        id_move_first_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other buttons this reloads with a recount, so RowCount and the label
                // are refreshed as well.
                StartIndex = 0;
                RefreshList(true);

            }
        });
        //endregion

        RefreshList(true);
    }

    public void RefreshList(boolean IncludeRowCount) {
        // A recount (new search, cancel, refresh) may shrink the list, so it starts at page 1.
        if (IncludeRowCount)
            StartIndex = 0;
        // The progress dialog is created on every load but shown only when Tools.showProgress is
        // set; callbackFillGrid keeps it and dismisses it on an exception.
        ProgressDialog progress = Tools.showWorking(getContext(), agpVeiw.Title);

        if (Tools.showProgress)
            progress.show();

        // Sort is always passed as an empty string.
        agpVeiw.refreshList(IncludeRowCount, StartIndex, "", new callbackCount(getContext()),
                new callbackFillGrid(getContext(), progress));
    }

    /**
     * Appends to the current adapter's list and notifies only the new last position; does nothing
     * before the first page has set an adapter.
     */
    public void AppendRow(AraBasicRow row) {
        RowDetailAdapter d = (RowDetailAdapter) id_listView.getAdapter();
        if (d == null)
            return;

        d.objects.add(row);

        d.notifyItemInserted(d.objects.size() - 1);
    }

    /**
     * Each VCode removes at most its first matching row, breaking out right after the removal so
     * the list is not iterated further once changed; the whole list is redrawn at the end.
     */
    public void RemoveRows(Long[] rows) {
        RowDetailAdapter d = (RowDetailAdapter) id_listView.getAdapter();

        for (Long r : rows) {
            for (AraBasicRow o : d.objects) {
                if (o.VCode == r.longValue()) {
                    d.objects.remove(o);
                    break;
                }
            }
        }

        d.notifyDataSetChanged();

    }

    /**
     * Touches only the visible child views and toggles each checkbox rather than setting it, so
     * two calls restore the earlier state.
     */
    public void selectAll() {
        for (int i = 0; i < id_listView.getChildCount(); i++) {
            View c = id_listView.getChildAt(i);
            CheckBox t = c.findViewById(R.id.form_row_checkBox);
            t.setChecked(!t.isChecked());
        }
    }

    /**
     * Walks the visible children and maps each checked one to its adapter position to read the
     * VCode from objects.
     */
    public List<Long> getSelectedRows() {
        List<Long> res = new ArrayList<>();

        for (int i = 0; i < id_listView.getChildCount(); i++) {
            View c = id_listView.getChildAt(i);
            CheckBox t = c.findViewById(R.id.form_row_checkBox);

            if (t.isChecked()) {
                // child index differs from the row index once the list is scrolled
                int position = id_listView.getChildAdapterPosition(c);
                if (position != RecyclerView.NO_POSITION)
                    res.add(Long.valueOf(objects.get(position).VCode));
            }
        }

        return res;
    }

    public void ExportList(boolean pdf) {
        agpVeiw.exportList(pdf, "", new WSAsyncFileDownloadCaller.callbackExport(getContext()));
    }

    private void UpdateRowInfo() {
        // Ceiling division: with PageSize 10, RowCount 35 gives 4 pages, 30 gives 3 and 0 gives 0;
        // StartIndex 20 is page 3.
        int PageCount = RowCount / agpVeiw.PageSize;
        if ((RowCount / ((double) agpVeiw.PageSize)) > PageCount)
            PageCount += 1;

        int CurrentPage = (StartIndex / agpVeiw.PageSize) + 1;

        id_lblinfo.setText("صفحه " + CurrentPage + "/" + PageCount + "(" + RowCount + " ردیف)");
    }

    /**
     * Handed to each row adapter; on success it reloads the list from the first page with a
     * recount.
     */
    private class callbackRefresh extends WSCallback {

        public callbackRefresh(Context context) {
            super(context, "بازخوانی");
        }

        @Override
        public void onSuccess(Object res) {
            RefreshList(true);
        }
    }

    private class callbackFillGrid extends WSCallback {

        public callbackFillGrid(Context cntx, ProgressDialog progress) {
            super(cntx, "دریافت");
            this.progress = progress;
            this.hasPreview = true;
        }

        /**
         * Each JSON object becomes a row through the view's setData and is also kept in the row's
         * o field; a null array gives an empty list. Every page gets a new adapter, and objects is
         * set to the same list so clicks and selection index into it.
         */
        @Override
        public void refreshData(Object res) {

            List<AraBasicRow> list = new ArrayList<>();

            JSONArray json = Tools.toJsonArray(res);

            if (json != null)
                for (Object jsonObject : json) {
                    AraBasicRow vv = agpVeiw.setData((JSONObject) jsonObject);
                    vv.o = (JSONObject) jsonObject;
                    list.add(vv);
                }

            RowDetailAdapter rowAdapater = new RowDetailAdapter(sysa, list, false, agpVeiw.hasCheckBox(),  agpVeiw, new callbackRefresh(sysa));

            id_listView.setAdapter(rowAdapater);
            objects = list;
        }

        @Override
        public void onException(Exception ex, String extraData) {
            super.onException(ex, extraData);
            if (progress != null) {
                progress.dismiss();
            }
        }
    }

    private class callbackCount extends WSCallback {

        public callbackCount(Context cntx) {
            super(cntx, "اتصال جهت دریافت تعداد رکورد");

            this.hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            // A null or empty response counts as zero rows; any other value is parsed as an int.
            // The label is then redrawn with the new total.
            if (res != null && !res.toString().equals(""))
                RowCount = Integer.parseInt(res.toString());
            else
                RowCount = 0;
            UpdateRowInfo();
        }

    }

}
