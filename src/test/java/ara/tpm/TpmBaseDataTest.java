package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;

import java.io.File;

import org.junit.Test;

/** Base data and equipment (J44-J55), and the generic list paths once (on delay causes). */
public class TpmBaseDataTest extends TpmDriver {

    /** J44, J45, J49, J53, J54: plain lists of one shape; each opens from the drawer and inserts one record. */
    @Test
    public void plainListsOpenAndInsert() throws Exception {
        open("admin", "secret");
        Object[][] jobs = {
                {R.id.tpm_DelayCause, "دلایل تاخیر یا عدم انجام", new Object[]{"dlcCodeStr", "D01", "dlcNameStr", "No spare part", "dlcStateTny", 0}},
                {R.id.tpm_Workstation, "انواع کارگاه", new Object[]{"wksCodeStr", "W1", "wksNameStr", "Electrical"}},
                {R.id.tpm_LogSheetType, "نوع برگه ثبت وقایع", new Object[]{"lstCodeStr", "T1", "lstNameStr", "Temperature", "lstStateTny", 0}},
                {R.id.tpm_Skill, "انواع مهارت", new Object[]{"sklCodeStr", "S1", "sklNameStr", "Welding"}},
                {R.id.tpm_Contact, "تعمیرگاه بیرونی", new Object[]{"cntCodeStr", "10100200300", "cntNameStr", "Pars repair", "cntStateTny", 0}},
        };
        for (Object[] job : jobs) {
            View grid = go((Integer) job[0]);
            assertEquals(job[1], subtitle());
            waitCount(grid, 0);
            a.findViewById(R.id.tpm_grid_add_new_item).performClick();
            Object[] f = (Object[]) job[2];
            for (int i = 0; i < f.length; i += 2)
                fill((String) f[i], f[i + 1]);
            press(DialogInterface.BUTTON_POSITIVE);
            waitCount(grid, 1);
            await("record opened", () -> a.findViewById(R.id.tpm_dialog).getVisibility() == View.VISIBLE);
        }
    }

    /** G2-G7 once: paging, quick/advanced/cancel search, exports, save-and-next, open + update, delete. */
    @Test
    public void listPaths() throws Exception {
        open("admin", "secret");
        for (int i = 1; i <= 101; i++) {
            String c = String.format("D%03d", i);
            call(cb -> ARA_TPM_BIZ_TPB_DelayCause.insert(rec("dlcCodeStr", c, "dlcNameStr", "Cause " + c, "dlcStateTny", 1), cb, 0, false));
        }
        View grid = go(R.id.tpm_DelayCause);
        TextView info = grid.findViewById(ara.utils.R.id.form_grid_lblinfo);
        waitCount(grid, 100);
        await("row info", () -> info.getText().toString().equals("صفحه 1/2(101 ردیف)"));
        grid.findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitCount(grid, 1);
        assertEquals("صفحه 2/2(101 ردیف)", info.getText().toString());
        grid.findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        waitCount(grid, 100);

        search("D050");
        waitCount(grid, 1);
        menu("لغو جستجو");
        waitCount(grid, 100);
        menu("جستجوی پیشرفته");
        fill("SearchText", "Cause D10");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 2);
        menu("خروجی اکسل");
        await("excel", () -> last().startsWith("Export: "));
        assertTrue(new File(last().substring(8)).length() > 0);
        menu("خروجی PDF");
        await("pdf", () -> last().contains(".pdf"));

        // save and next: the dialog stays open for the next record
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        fill("dlcCodeStr", "X1");
        fill("dlcNameStr", "Late vendor");
        press(DialogInterface.BUTTON_NEGATIVE);
        waitCount(grid, 3);
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // open a record, change it, save
        menu("لغو جستجو");
        waitCount(grid, 100);
        tap(rows(grid), 0, false);
        View details = tab("جزئیات");
        fill(details, "dlcNameStr", "Cause changed");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        await("back to grid", () -> grid.getVisibility() == View.VISIBLE);
        await("updated", () -> texts(rows(grid)).contains("Cause changed"));

        // delete by long press, then by ticking rows and the menu
        search("D05");
        waitCount(grid, 10);
        tap(rows(grid), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 9);
        menu("انتخاب همه");
        menu("حذف");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 0);
        menu("لغو جستجو");
        await("row info", () -> info.getText().toString().equals("صفحه 1/1(92 ردیف)"));
    }

    /** J46 units and their authorised users; J47 equipment types and their job cards. */
    @Test
    public void unitsAndTypes() throws Exception {
        open("admin", "secret");
        seedEquipment();
        View grid = go(R.id.tpm_Location);
        assertEquals("لیست واحد/قسمتها", subtitle());
        assertEquals(View.GONE, a.findViewById(R.id.tpm_grid_add_new_item).getVisibility());
        waitCount(grid, 1);
        tap(rows(grid), 0, false);
        View users = tab("کاربران");
        users.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        choose("usrVCodeInt", "clerk");
        press(DialogInterface.BUTTON_POSITIVE);
        View list = users.findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(list, 1);
        tap(rows(list), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(list, 0);

        grid = go(R.id.tpm_InstType);
        assertEquals("انواع تجهیزات", subtitle());
        waitCount(grid, 1);
        tap(rows(grid), 0, false);
        waitCount(tab("کارتهای").findViewById(ara.utils.R.id.form_sub_grid_grid), 0);
    }
}
