/*
 * Binds a list of AraBasicRow to form_row views, sharing that list with its creator so outside
 * edits only need a notify call. Each holder shows title and detail in a bundled font, plus a
 * checkbox made visible or invisible by hasCheckBox. When an IContextMenu is given, every binding
 * asks it for buttons from the row's JSON. The menu button then opens a popup whose choice runs
 * that button's OnClick with the row's VCode and the refresh callback.
 */
package ara.utils.grid;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraButton;
import ara.utils.ws.WSCallback;

import java.util.List;

public class RowDetailAdapter extends RecyclerView.Adapter<RowDetailAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView detail;
        public CheckBox select;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.form_row_textView);
            detail = (TextView) view.findViewById(R.id.form_row_textView2);
            select = (CheckBox) view.findViewById(R.id.form_row_checkBox);
            // Loaded from assets once per holder created; cntx must already be set when this
            // constructor runs.
            Typeface face = Typeface.createFromAsset(cntx.getAssets(), "fonts/vazir.ttf");
            title.setTypeface(face);
            detail.setTypeface(face);
        }
    }

    List<AraBasicRow> objects ;
    Context cntx ;
    boolean isReport ;
    IContextMenu contextMenu;
    boolean hasCheckBox;
    SysActivity sysa;
    WSCallback refreshListCalback;
    public RowDetailAdapter(SysActivity sysa ,List<AraBasicRow> lst, boolean isReport, boolean hasCheckBox
            ,IContextMenu contextMenu, WSCallback refreshListCalback) {
        objects = lst;
        this.isReport= isReport;
        this.contextMenu = contextMenu;
        this.hasCheckBox = hasCheckBox;
        this.sysa = sysa;
        this.refreshListCalback = refreshListCalback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.form_row, parent, false);
        // Report lists swap the indicator icon at creation time, so the change carries over when
        // the view is recycled.
        if (isReport) {
            ImageButton btn = (ImageButton) itemView.findViewById(R.id.form_row_ind);
            btn.setImageResource(R.drawable.ic_report);
        }
        // Set before the holder is built because the holder's constructor reads cntx for the font;
        // the popup menu uses it too.
        cntx = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AraBasicRow r = objects.get(position);
        holder.title.setText(r.Title);
        holder.detail.setText(r.Detail);
        if(hasCheckBox) {
            holder.select.setVisibility(View.VISIBLE);
        }
        else
            holder.select.setVisibility(View.INVISIBLE);
        // Without a menu provider the menu button's visibility is left untouched.
        if(contextMenu != null) {
            List<AraButton> b = contextMenu.getRowContextMenu(objects.get(position).o);
            final ImageButton button1 = (ImageButton)holder.itemView.findViewById(R.id.form_row_menu);
            // Rows with no buttons hide the menu button with GONE, so it takes no space.
            if (b == null || b.size() == 0) {
                button1.setVisibility(View.GONE);
            } else {
                // a recycled row may have hidden the button
                button1.setVisibility(View.VISIBLE);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(cntx, button1);
                        Menu menu = popup.getMenu();
                        for (int i = 0; i < b.size(); i++) {
                            // Each item's id is its index in b, which onMenuItemClick uses to find
                            // the button again.
                            menu.add(0, i, 1, b.get(i).Title);
                        }
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int i = item.getItemId();
                                // The action gets the row's VCode and the creator's refresh
                                // callback, so a successful action can reload the list.
                                b.get(i).OnClick(sysa, null, r.VCode, refreshListCalback);
                                return true;
                            }
                        });
                        popup.show();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return objects.size() ;
    };
}
