package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_LogSheetType;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_Skill;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_Workstation;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Person;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;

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

    /** J48 job cards: insert with server-filled choices; periods tab insert/delete; files upload and download; history. */
    @Test
    public void jobCards() throws Exception {
        open("admin", "secret");
        seedEquipment();
        call(cb -> ARA_TPM_BIZ_TPB_Workstation.insert(rec("wksCodeStr", "W1", "wksNameStr", "Electrical"), cb, 0, false));
        View grid = go(R.id.tpm_JobCard);
        assertEquals("کارتهای تعمیرات", subtitle());
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        fill("jbcCodeStr", "JC-10");
        fill("jbcNameStr", "Oil change");
        fill("jbcLevelCodeStr", 0);
        choose("jbcTypeTny", "PM-تست دوره ای");
        choose("jbcwksVCodeInt", "Electrical");
        fill("jbcImpactOnPlantOperationsTny", 0);
        fill("jbcTimeMinuteInt", "60");
        fill("jbcStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);

        View periods = tab("دوره ها");
        periods.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        choose("jbpintVCodeInt", "Pump");
        fill("jbpPeriodType1Tny", 0);
        fill("jbpValue1Big", "30");
        fill("jbpPeriodType2Tny", 0);
        fill("jbpPeriodType3Tny", 0);
        fill("jbpNameStr", "Monthly");
        fill("jbpStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        View list = periods.findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(list, 1);
        tap(rows(list), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(list, 0);

        View files = tab("پیوست");
        attach(files, "manual.txt", "Change the oil every month");
        await("uploaded", () -> last().startsWith("manual.txt: "));
        View fl = files.findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(fl, 1);
        tap(rows(fl), 0, false);
        await("file dialog", () -> find(top(), "دانلود فایل: manual.txt") != null);
        click(top(), "دانلود فایل: manual.txt");
        await("downloaded", () -> last().startsWith("Export: "));
        assertEquals("Change the oil every month", new String(java.nio.file.Files.readAllBytes(new File(last().substring(8)).toPath())));

        View log = tab("سوابق").findViewById(ara.utils.R.id.form_sub_grid_grid);
        await("history", () -> texts(rows(log)).contains("insert"));
    }

    /** J50 equipment: the three + buttons; PM card defaults changed; a technical spec added. */
    @Test
    public void equipment() throws Exception {
        open("admin", "secret");
        int[] e = seedEquipment();
        call(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", e[1], "insCodeStr", "P-102", "insStateTny", 1), cb, 0, false));
        int card = code(call(cb -> ARA_TPM_BIZ_TPB_JobCard.insert(rec("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change", "jbcStateTny", 1), cb, 0, false)));
        call(cb -> ARA_TPM_BIZ_TPB_JobCardPeriod.insert(rec("jbpjbcVCodeInt", card, "jbpintVCodeInt", e[1], "jbpNameStr", "Monthly"), cb, 0, false));
        View grid = go(R.id.tpm_Instrument);
        assertEquals("لیست تجهیزات", subtitle());
        waitCount(grid, 1);
        ViewGroup buttons = a.findViewById(R.id.tpm_grid_buttons);
        buttons.getChildAt(1).performClick();   // new equipment (full)
        choose("insintVCodeInt", "Pump");
        choose("indlocVCodeInt", "Workshop A");
        fill("insCodeStr", "C-1");
        fill("indIWCounterPeriodType1Tny", 1);
        fill("indIWCounterPeriodType2Tny", 1);
        fill("indOperatorSMStny", 1);
        fill("indStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 2);
        buttons.getChildAt(0).performClick();   // new equipment from an existing item
        select("indinsVCodeInt", "P-100");
        fill("indIWCounterPeriodType1Tny", 1);
        fill("indIWCounterPeriodType2Tny", 1);
        fill("indOperatorSMStny", 1);
        fill("indStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 3);
        buttons.getChildAt(2).performClick();   // all remaining items of a type
        choose("insintVCodeInt", "Pump");
        fill("indIWCounterPeriodType1Tny", 1);
        fill("indIWCounterPeriodType2Tny", 1);
        fill("indOperatorSMStny", 1);
        fill("indStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 4);
        await("server answer", () -> last().equals("1"));

        tap(rows(grid), 0, false);
        View pm = tab("کارتهای").findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(pm, 1);
        assertTrue(texts(rows(pm)), texts(rows(pm)).contains("Oil change"));
        tap(rows(pm), 0, false);
        await("defaults dialog", () -> texts(top()).contains("تغییر پیش فرض ها"));
        fill("insjbcStateTny", 1);
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییرات با موفقیت ثبت شد");
        await("card inactive", () -> texts(rows(pm)).contains("غیر فعال"));

        View specs = tab("مشخصه");
        specs.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        fill("iniNameStr", "Power");
        fill("iniValueStr", "5 kW");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(specs.findViewById(ara.utils.R.id.form_sub_grid_grid), 1);
    }

    /** J51 log sheet readings, J52 usage, J55 repairmen (both + buttons, files tab). */
    @Test
    public void readingsUsageAndRepairmen() throws Exception {
        open("admin", "secret");
        seedEquipment();
        call(cb -> ARA_TPM_BIZ_TPB_LogSheetType.insert(rec("lstCodeStr", "T1", "lstNameStr", "Temperature", "lstStateTny", 1), cb, 0, false));
        call(cb -> ARA_TPM_BIZ_TPB_Workstation.insert(rec("wksCodeStr", "W1", "wksNameStr", "Electrical"), cb, 0, false));
        call(cb -> ARA_TPM_BIZ_TPB_Skill.insert(rec("sklCodeStr", "S1", "sklNameStr", "Welding"), cb, 0, false));
        call(cb -> ARA_Coding_BIZ_Coding_Person.insert(rec("prsCodeStr", "E7", "prsNameStr", "Reza", "prsFamilyStr", "Karimi"), cb, 0, false));

        View grid = go(R.id.tpm_InstLogSheet);
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        choose("locVCodeInt", "Workshop A");
        choose("ilslstVCodeInt", "Temperature");
        fill("ilsValueFlt", "78.5");
        select("ilsinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);
        a.onBackPressed();
        menu("لغو جستجو");
        View g1 = grid;
        await("reading of P-101", () -> texts(rows(g1)).contains("P-101"));

        grid = go(R.id.tpm_InstWorkSheet);
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        choose("locVCodeInt", "Workshop A");
        fill("iwsValueFlt", "8");
        fill("iwsPeriodTypeTny", 1);
        select("iwsinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);

        grid = go(R.id.tpm_Repairman);
        assertEquals("لیست تعمیرکاران", subtitle());
        ViewGroup buttons = a.findViewById(R.id.tpm_grid_buttons);
        buttons.getChildAt(0).performClick();
        choose("rpmwksVCodeInt", "Electrical");
        choose("rpmsklVCodeInt", "Welding");
        fill("rpmStateTny", 0);
        select("rpmprsVCodeInt", "Reza");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);
        buttons.getChildAt(1).performClick();
        fill("prsCodeStr", "E8");
        fill("prsNameStr", "Ali");
        fill("prsFamilyStr", "Ahmadi");
        choose("rpmwksVCodeInt", "Electrical");
        choose("rpmsklVCodeInt", "Welding");
        fill("rpmStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 2);
        assertTrue(texts(rows(grid)), texts(rows(grid)).contains("E7: Welding Electrical"));
        tap(rows(grid), 0, false);
        View files = tab("پیوست");
        attach(files, "licence.txt", "Welding licence");
        waitCount(files.findViewById(ara.utils.R.id.form_sub_grid_grid), 1);
    }
}
