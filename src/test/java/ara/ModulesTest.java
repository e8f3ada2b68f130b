/*
 * Opens each module activity through openModule with its system name and checks its action bar
 * title and subtitle. It then opens the module's navigation drawer and requires more than two
 * visible, titled entries in its menu. check handles one module and finishes it before the test
 * moves on to the next one.
 */
package ara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

/** Every module activity opens, as MainActivity's tab starts it, on its dashboard with its drawer. */
public class ModulesTest extends FormDriver {

    private void check(Class<? extends AppCompatActivity> cls, String system, String title, String subtitle,
                       int navId) throws Exception {
        AppCompatActivity a = openModule(cls, system);
        assertEquals(title, a.getSupportActionBar().getTitle().toString());
        assertEquals(subtitle, a.getSupportActionBar().getSubtitle().toString());
        NavigationView nav = a.findViewById(navId);
        ((DrawerLayout) nav.getParent()).openDrawer(GravityCompat.START, false);
        assertTrue(((DrawerLayout) nav.getParent()).isDrawerOpen(GravityCompat.START));
        Menu m = nav.getMenu();
        int visible = 0;
        // Only items that are visible and have a non-empty title count, so hidden or blank items
        // cannot pass the check.
        for (int i = 0; i < m.size(); i++)
            if (m.getItem(i).isVisible() && m.getItem(i).getTitle().length() > 0)
                visible++;
        assertTrue(cls.getSimpleName() + " drawer", visible > 2);
        // Finished so the next module opens with this one closed.
        a.finish();
    }

    @Test
    public void everyModuleOpensOnItsDashboard() throws Exception {
        // Each row gives the activity, the system name handed to openModule, the expected title
        // and subtitle, and the drawer id from the module's own R class.
        check(ara.tpm.TpmActivity.class, "ARA.TPM", "نگهداری و تعمیرات", "داشبورد عمومی", ara.tpm.R.id.tpm_nav_view);
        check(ara.apm.ApmActivity.class, "ARA.APM", "کاربران", "داشبورد", ara.apm.R.id.apm_nav_view);
        check(ara.goods.GoodsActivity.class, "ARA.Goods", "انبار", "داشبورد", ara.goods.R.id.goods_nav_view);
        check(ara.accounting.AccActivity.class, "ARA.Accounting", "فاکتور", "داشبورد", ara.accounting.R.id.accounting_nav_view);
        check(ara.dms.DmsActivity.class, "ARA.DMS", "آرشیو", "داشبورد", ara.dms.R.id.dms_nav_view);
        check(ara.coding.CodingActivity.class, "ARA.Coding", "کدینگ اطلاعات", "داشبورد", ara.coding.R.id.coding_nav_view);
        check(ara.hr.HRActivity.class, "ARA.HR", "منابع انسانی", "داشبورد", ara.hr.R.id.hr_nav_view);
        check(ara.learning.LearningActivity.class, "ARA.Learning", "آموزش", "داشبورد", ara.learning.R.id.learning_nav_view);
        check(igs.chicken.ChkActivity.class, "IGS.Chicken", "مرغداری", "داشبورد", igs.chicken.R.id.chk_nav_view);
        check(igs.ostrich.OstActivity.class, "IGS.Ostrich", "مزرعه شترمرغ", "داشبورد", igs.ostrich.R.id.ost_nav_view);
    }
}
