/*
 * Exercises the TPM base-data and equipment screens as a logged-in admin through the TpmDriver
 * helpers. go opens a drawer list, plus presses the add button or one of the buttons it fans out,
 * and save fills the top dialog and confirms. tab, tap and menu reach record tabs, rows and
 * toolbar actions. Each test first seeds what it needs by calling service insert methods directly,
 * and seedEquipment supplies a unit, the Pump type, items P-100 and P-101, and equipment for
 * P-101. Every step that changes data is followed by a wait on a row count, toast or dialog.
 */
package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Person;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_LogSheetType;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_Skill;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_Workstation;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Base data and equipment, and the generic list paths once (on delay causes). */
public class TpmBaseDataTest extends TpmDriver {

    /** Lists of one shape; each opens from the drawer and inserts one record. */
    @Test
    public void plainListsOpenAndInsert() throws Exception {
        open("admin", "secret");
        // Each row holds the drawer item id, the expected subtitle, and the field key/value pairs
        // handed to save.
        Object[][] jobs = {
                {R.id.tpm_DelayCause, "دلایل تاخیر یا عدم انجام", new Object[]{"dlcCodeStr", "D01", "dlcNameStr", "No spare part", "dlcStateTny", 0}},
                {R.id.tpm_Workstation, "انواع کارگاه", new Object[]{"wksCodeStr", "W1", "wksNameStr", "Electrical"}},
                {R.id.tpm_LogSheetType, "نوع برگه ثبت وقایع", new Object[]{"lstCodeStr", "T1", "lstNameStr", "Temperature", "lstStateTny", 0}},
                {R.id.tpm_Skill, "انواع مهارت", new Object[]{"sklCodeStr", "S1", "sklNameStr", "Welding"}},
                {R.id.tpm_Contact, "تعمیرگاه بیرونی", new Object[]{"cntCodeStr", "10100200300", "cntNameStr", "Pars repair", "cntStateTny", 0}},
        };
        // Each list must be empty before its insert and hold one row after it, and saving must
        // open the new record's dialog.
        for (Object[] job : jobs) {
            View grid = go((Integer) job[0]);
            assertEquals(job[1], subtitle());
            waitCount(grid, 0);
            plus();
            save((Object[]) job[2]);
            waitCount(grid, 1);
            await("record opened", () -> a.findViewById(R.id.tpm_dialog).getVisibility() == View.VISIBLE);
        }
    }

    /** The generic list paths, once: paging, quick/advanced/cancel search, exports, save-and-next, open + update, delete. */
    @Test
    public void listPaths() throws Exception {
        open("admin", "secret");
        // Inserts 101 delay causes directly; %03d pads to three digits, so 7 gives D007, which the
        // later D05 search relies on.
        for (int i = 1; i <= 101; i++) {
            String c = String.format("D%03d", i);
            call(cb -> ARA_TPM_BIZ_TPB_DelayCause.insert(rec("dlcCodeStr", c, "dlcNameStr", "Cause " + c, "dlcStateTny", 1), cb, 0, false));
        }
        View grid = go(R.id.tpm_DelayCause);
        TextView info = grid.findViewById(ara.utils.R.id.form_grid_lblinfo);
        // A page holds 100 rows, so 101 records give page 1/2 with 100 rows and page 2/2 with the
        // one row left.
        waitCount(grid, 100);
        await("row info", () -> info.getText().toString().equals("صفحه 1/2(101 ردیف)"));
        grid.findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitCount(grid, 1);
        assertEquals("صفحه 2/2(101 ردیف)", info.getText().toString());
        grid.findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        waitCount(grid, 100);

        menu("جستجو", "D050");
        waitCount(grid, 1);
        menu("لغو جستجو");
        waitCount(grid, 100);
        menu("جستجوی پیشرفته");
        // Advanced search on Cause D10 matches only Cause D100 and Cause D101, since Cause D010
        // lacks that text, giving 2 rows.
        save("SearchText", "Cause D10");
        waitCount(grid, 2);
        menu("خروجی اکسل");
        // The export toast is "Export: " followed by the path; substring(8) strips those eight
        // characters to reach the file.
        await("excel", () -> last().startsWith("Export: "));
        assertTrue(new File(last().substring(8)).length() > 0);
        menu("خروجی PDF");
        await("pdf", () -> last().contains(".pdf"));

        plus();
        fill("dlcCodeStr", "X1");
        fill("dlcNameStr", "Late vendor");
        press(DialogInterface.BUTTON_NEGATIVE);   // save and next: the dialog stays for the next record
        // With the advanced search still applied, the grid grows from 2 to 3 rows, and the dialog
        // must stay open.
        waitCount(grid, 3);
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // Cancelling the search shows the first 100 of the 102 records that now exist.
        menu("لغو جستجو");
        waitCount(grid, 100);
        // Opens row 0, edits its name on the details tab, and confirms with that tab's own OK
        // button; the wait needs the grid visible again with the new name.
        tap(grid, 0, false);
        View details = tab("جزئیات");
        fill(details, "dlcNameStr", "Cause changed");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        await("updated", () -> grid.getVisibility() == View.VISIBLE && texts(rows(grid)).contains("Cause changed"));

        // D05 matches codes D050 to D059, which gives 10 rows; D005 does not contain it.
        menu("جستجو", "D05");
        waitCount(grid, 10);
        // A long-press and confirmation deletes one row; then select-all and delete remove the
        // other 9.
        tap(grid, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 9);
        menu("انتخاب همه");
        menu("حذف");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 0);
        menu("لغو جستجو");
        // 102 records minus the 10 deleted leave 92, which fit on one page.
        await("row info", () -> info.getText().toString().equals("صفحه 1/1(92 ردیف)"));
    }

    /** Units and their authorised users; equipment types and their job cards. */
    @Test
    public void unitsAndTypes() throws Exception {
        open("admin", "secret");
        // e holds the unit, type, item and equipment codes in that order, so e[1] is the Pump
        // type.
        int[] e = seedEquipment();
        int card = code(cb -> ARA_TPM_BIZ_TPB_JobCard.insert(rec("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change"), cb, 0, false));
        // The period ties the new job card to the Pump type, which later makes Oil change appear
        // on that type's cards tab.
        call(cb -> ARA_TPM_BIZ_TPB_JobCardPeriod.insert(rec("jbpjbcVCodeInt", card, "jbpintVCodeInt", e[1], "jbpNameStr", "Monthly"), cb, 0, false));
        View grid = go(R.id.tpm_Location);
        assertEquals("لیست واحد/قسمتها", subtitle());
        // The unit list offers no add button; its one row is the seeded unit.
        assertEquals(View.GONE, a.findViewById(R.id.tpm_grid_add_new_item).getVisibility());
        waitCount(grid, 1);
        tap(grid, 0, false);
        View users = tab("کاربران");
        users.findViewById(NEW).performClick();
        // The leading ~ makes save pick the drop-down entry containing clerk instead of typing
        // text.
        save("usrVCodeInt", "~clerk");
        waitCount(users.findViewById(LIST), 1);
        tap(users.findViewById(LIST), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(users.findViewById(LIST), 0);

        grid = go(R.id.tpm_InstType);
        assertEquals("انواع تجهیزات", subtitle());
        waitCount(grid, 1);
        tap(grid, 0, false);
        View cards = tab("کارتهای").findViewById(LIST);
        await("cards of the type", () -> texts(rows(cards)).contains("Oil change"));
    }

    /** Job cards: insert with server-filled choices; periods tab insert/delete; files upload and download; history. */
    @Test
    public void jobCards() throws Exception {
        open("admin", "secret");
        seedEquipment();
        // The seeded workstation gives the ~Electrical drop-down an entry to find.
        call(cb -> ARA_TPM_BIZ_TPB_Workstation.insert(rec("wksCodeStr", "W1", "wksNameStr", "Electrical"), cb, 0, false));
        View grid = go(R.id.tpm_JobCard);
        assertEquals("کارتهای تعمیرات", subtitle());
        plus();
        // Values starting with ~ are drop-down entries the server fills; choose waits until they
        // arrive before selecting.
        save("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change", "jbcLevelCodeStr", 0, "jbcTypeTny", "~PM-تست دوره ای",
                "jbcwksVCodeInt", "~Electrical", "jbcImpactOnPlantOperationsTny", 0, "jbcTimeMinuteInt", "60", "jbcStateTny", 0);
        waitCount(grid, 1);

        View periods = tab("دوره ها");
        periods.findViewById(NEW).performClick();
        save("jbpintVCodeInt", "~Pump", "jbpPeriodType1Tny", 0, "jbpValue1Big", "30", "jbpPeriodType2Tny", 0,
                "jbpPeriodType3Tny", 0, "jbpNameStr", "Monthly", "jbpStateTny", 0);
        waitCount(periods.findViewById(LIST), 1);
        tap(periods.findViewById(LIST), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(periods.findViewById(LIST), 0);

        View files = tab("پیوست");
        // attach hands manual.txt back as the picker result through a faked content resolver; a
        // toast naming the file signals the upload.
        attach(files, "manual.txt", "Change the oil every month");
        waitToast("manual.txt: ");
        waitCount(files.findViewById(LIST), 1);
        tap(files.findViewById(LIST), 0, false);
        await("file dialog", () -> find(top(), "دانلود فایل: manual.txt") != null);
        find(top(), "دانلود فایل: manual.txt").performClick();
        await("downloaded", () -> last().startsWith("Export: "));
        // Reads the downloaded file at the toast's path and requires exactly the uploaded text, so
        // the upload and download round trip is checked.
        assertEquals("Change the oil every month", new String(Files.readAllBytes(new File(last().substring(8)).toPath())));

        View log = tab("سوابق").findViewById(LIST);
        await("history", () -> texts(rows(log)).contains("insert"));
    }

    /** Equipment: the three + buttons; PM card defaults changed; a technical spec added. */
    @Test
    public void equipment() throws Exception {
        open("admin", "secret");
        int[] e = seedEquipment();
        // P-102 is a second Pump item with no equipment, which leaves something for the
        // all-remaining mode to add.
        call(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", e[1], "insCodeStr", "P-102", "insStateTny", 1), cb, 0, false));
        int card = code(cb -> ARA_TPM_BIZ_TPB_JobCard.insert(rec("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change", "jbcStateTny", 1), cb, 0, false));
        call(cb -> ARA_TPM_BIZ_TPB_JobCardPeriod.insert(rec("jbpjbcVCodeInt", card, "jbpintVCodeInt", e[1], "jbpNameStr", "Monthly"), cb, 0, false));
        View grid = go(R.id.tpm_Instrument);
        assertEquals("لیست تجهیزات", subtitle());
        // The grid starts with the one equipment record seedEquipment made for P-101.
        waitCount(grid, 1);
        // Fields every add mode needs; join appends the fields of each mode without changing this
        // array.
        Object[] common = {"indIWCounterPeriodType1Tny", 1, "indIWCounterPeriodType2Tny", 1, "indOperatorSMStny", 1, "indStateTny", 0};
        plus(1);   // new equipment (full)
        save(join(common, "insintVCodeInt", "~Pump", "indlocVCodeInt", "~Workshop A", "insCodeStr", "C-1"));
        waitCount(grid, 2);
        plus(0);   // new equipment from an existing item
        save(join(common, "indinsVCodeInt", "@P-100"));
        waitCount(grid, 3);
        plus(2);   // all remaining items of a type
        save(join(common, "insintVCodeInt", "~Pump"));
        waitCount(grid, 4);
        // After C-1 is created and P-100 is linked, P-102 is the only Pump item without equipment,
        // so the toast reports 1.
        await("one item added", () -> last().equals("1"));

        tap(grid, 0, false);
        View pm = tab("کارتهای").findViewById(LIST);
        waitCount(pm, 1);
        // Tapping a PM card row opens its defaults dialog; saving index 1 for the state makes the
        // row show the card as inactive.
        tap(pm, 0, false);
        await("defaults dialog", () -> texts(top()).contains("تغییر پیش فرض ها"));
        save("insjbcStateTny", 1);
        waitToast("تغییرات با موفقیت ثبت شد");
        await("card inactive", () -> texts(rows(pm)).contains("Oil change") && texts(rows(pm)).contains("غیر فعال"));

        // allTabs visits every tab and fails if an error toast or dialog appears.
        allTabs();
        View specs = tab("مشخصه");
        specs.findViewById(NEW).performClick();
        save("iniNameStr", "Power", "iniValueStr", "5 kW");
        waitCount(specs.findViewById(LIST), 1);
    }

    /**
     * Copies a and then b into a new array, leaving a unchanged so the shared fields can be reused
     * across modes.
     */
    static Object[] join(Object[] a, Object... b) {
        Object[] r = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** Log sheet readings, usage, repairmen (both + buttons, files tab). */
    @Test
    public void readingsUsageAndRepairmen() throws Exception {
        open("admin", "secret");
        seedEquipment();
        call(cb -> ARA_TPM_BIZ_TPB_LogSheetType.insert(rec("lstCodeStr", "T1", "lstNameStr", "Temperature", "lstStateTny", 1), cb, 0, false));
        call(cb -> ARA_TPM_BIZ_TPB_Workstation.insert(rec("wksCodeStr", "W1", "wksNameStr", "Electrical"), cb, 0, false));
        call(cb -> ARA_TPM_BIZ_TPB_Skill.insert(rec("sklCodeStr", "S1", "sklNameStr", "Welding"), cb, 0, false));
        call(cb -> ARA_Coding_BIZ_Coding_Person.insert(rec("prsCodeStr", "E7", "prsNameStr", "Reza", "prsFamilyStr", "Karimi"), cb, 0, false));

        View grid = go(R.id.tpm_InstLogSheet);
        plus();
        // @KSB makes save open the selector and tap the row containing KSB, the maker of P-101.
        save("locVCodeInt", "~Workshop A", "ilslstVCodeInt", "~Temperature", "ilsValueFlt", "78.5", "ilsinsVCodeInt", "@KSB");
        waitCount(grid, 1);
        // Back closes the record; cancelling the search lists everything so the new reading's
        // P-101 row can be found.
        a.onBackPressed();
        menu("لغو جستجو");
        // grid is reassigned below, so the lambda needs this effectively final copy.
        View readings = grid;
        await("reading of P-101", () -> texts(rows(readings)).contains("P-101"));

        grid = go(R.id.tpm_InstWorkSheet);
        plus();
        save("locVCodeInt", "~Workshop A", "iwsValueFlt", "8", "iwsPeriodTypeTny", 1, "iwsinsVCodeInt", "@KSB");
        waitCount(grid, 1);

        grid = go(R.id.tpm_Repairman);
        assertEquals("لیست تعمیرکاران", subtitle());
        // Button 0 links the existing person Reza through the selector; button 1 creates person E8
        // together with the repairman.
        plus(0);
        save("rpmwksVCodeInt", "~Electrical", "rpmsklVCodeInt", "~Welding", "rpmStateTny", 0, "rpmprsVCodeInt", "@Reza");
        waitCount(grid, 1);
        plus(1);
        save("prsCodeStr", "E8", "prsNameStr", "Ali", "prsFamilyStr", "Ahmadi", "rpmwksVCodeInt", "~Electrical",
                "rpmsklVCodeInt", "~Welding", "rpmStateTny", 0);
        waitCount(grid, 2);
        // Row text puts the person code before the skill and workstation names.
        assertTrue(texts(rows(grid)), texts(rows(grid)).contains("E7: Welding Electrical"));
        tap(grid, 0, false);
        View files = tab("پیوست");
        attach(files, "licence.txt", "Welding licence");
        waitCount(files.findViewById(LIST), 1);

        // the file's edited keywords are kept, and a long-pressed file is deleted
        Dialog before = ShadowDialog.getLatestDialog();
        // The dialog reference taken before tapping lets the wait tell the newly opened file
        // dialog from the old one.
        tap(files.findViewById(LIST), 0, false);
        await("file dialog", () -> ShadowDialog.getLatestDialog() != before && top().findViewWithTag("filKeywordsStr") != null);
        save("filKeywordsStr", "welding 2024");
        Dialog saved = ShadowDialog.getLatestDialog();
        tap(files.findViewById(LIST), 0, false);
        // Reopening the file must show the saved keywords, so they were stored and not only typed.
        await("keywords kept", () -> ShadowDialog.getLatestDialog() != saved && texts(top()).contains("welding 2024"));
        // A long-press and confirmation deletes the file, emptying the tab.
        tap(files.findViewById(LIST), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(files.findViewById(LIST), 0);
    }
}
