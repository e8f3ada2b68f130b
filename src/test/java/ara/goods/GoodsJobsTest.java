package ara.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import ara.FormDriver;

import org.junit.Test;

public class GoodsJobsTest extends FormDriver {

    @Test
    public void warehousesAddOpenAndList() throws Exception {
        GoodsActivity a = openModule(GoodsActivity.class, "ARA.Goods");
        pick(a, R.id.goods_nav_view, R.id.goods_store);
        View grid = a.findViewById(R.id.goods_grid);
        waitRows(grid, 0);
        a.findViewById(R.id.goods_grid_add_new_item).performClick();
        fill("strCodeStr", "S1");
        fill("strNameStr", "Main store");
        fill("strStatusTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid, 1);
        until("record opened", () -> a.findViewById(R.id.goods_dialog).getVisibility() == View.VISIBLE);
        assertTrue(server != null);
        assertEquals(1, list(grid).getAdapter().getItemCount());
    }
}
