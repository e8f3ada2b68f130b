/*
 * Drives the repair screens end to end through the UI helpers inherited from TpmDriver, after
 * seeding reference data directly through the service insert calls. Each test calls seed first,
 * which logs in as admin and fills the equipment and period fields that later inserts and form
 * choices depend on. The tests then switch users with open, move between drawer items with go, and
 * act through row menus and forms. Each step is confirmed by waiting for a toast or a row count,
 * so every step relies on the state the step before it left.
 */
package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import ara.coding.svc.ARA_Coding_BIZ_Coding_Goods;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;

import org.junit.Test;

/** Repair management: work orders, requests, receptions, PM planning, performers. */
public class TpmRepairsTest extends TpmDriver {
    /**
     * Toast texts that several different status-change and edit actions report, kept in one place
     * so each waitToast can match them.
     */
    static final String DONE = "تغییر وضعیت با موفقیت انجام شد", CHANGED = "تغییر مورد نظر با موفقیت انجام شد";
    /**
     * Filled by seedEquipment; index 1 is used as the period's jbpintVCodeInt reference and index
     * 2 as the equipment every inserted work order points at.
     */
    int[] equipment;
    /**
     * Code of the seeded job card period; direct work order inserts reference it, and forms pick
     * it by the name "Monthly".
     */
    int period;

    /** As admin: equipment, a job card with a period for its type, a delay cause. */
    void seed() throws Exception {
        // Seeding always runs as admin, even in tests that later switch to the clerk.
        open("admin", "secret");
        equipment = seedEquipment();
        // The int that code returns becomes the period's jbpjbcVCodeInt, so the job card must be
        // inserted before the period.
        int card = code(cb -> ARA_TPM_BIZ_TPB_JobCard.insert(rec("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change", "jbcStateTny", 1), cb, 0, false));
        period = code(cb -> ARA_TPM_BIZ_TPB_JobCardPeriod.insert(rec("jbpjbcVCodeInt", card, "jbpintVCodeInt", equipment[1], "jbpNameStr", "Monthly"), cb, 0, false));
        // call rather than code, because this code is never reused; the not-done form later picks
        // the delay cause by its name.
        call(cb -> ARA_TPM_BIZ_TPB_DelayCause.insert(rec("dlcCodeStr", "D01", "dlcNameStr", "No spare part", "dlcStateTny", 1), cb, 0, false));
    }

    /** Active work orders and their history, in simple mode (clerk). */
    @Test
    public void simpleModeWorkOrders() throws Exception {
        seed();
        // Two work orders go straight to the server, so the active grid holds 2 rows, and 3 once
        // the form below adds one.
        for (String desc : new String[]{"Broken belt", "Noise"})
            call(cb -> ARA_TPM_BIZ_TPM_WorkOrder.insertCM(-1, equipment[2], period, desc, "", 0, 0, 0, (byte) 2, cb, 0, false));
        // The clerk works in simple mode, where the active and done work order items are in the
        // drawer.
        open("clerk", "pass123");
        View grid = go(R.id.tpm_WorkOrderAll);
        assertEquals("حکم کار های فعال", subtitle());
        plus();
        save("insintVCodeInt", "~Pump", "wooinsVCodeInt", "~KSB", "jbpVCodeInt", "~Monthly", "wooPriorityTny", 1, "wooHaveToDoDescStr", "Leaking seal");
        waitCount(grid, 3);
        // After leaving the detail view and cancelling the search, the grid must still show all
        // three rows before row 2 is opened.
        a.onBackPressed();
        menu("لغو جستجو");
        waitCount(grid, 3);
        tap(grid, 2, false);
        allTabs();
        menu("ویرایش حکم...");
        save("wooHaveToDoDescStr", "Leaking seal, urgent");
        waitToast("ویرایش حکم با موفقیت انجام شد");
        a.onBackPressed();
        // Trace of the counts: 3 rows, then internal done on row 2 and not-done on row 0 leave 2,
        // and delete leaves 1. The history grid then starts with 1 row, so the done order moved to
        // history and the not-done one stayed active.
        rowAction(grid, 2, "ثبت انجام داخلی حکم...");
        save();
        waitToast("ثبت انجام حکم با موفقیت انجام شد");
        rowAction(grid, 0, "ثبت عدم انجام حکم...");
        save("woodlcVCodeInt", "~No spare part");
        waitToast("ثبت عدم انجام حکم با موفقیت انجام شد");
        waitCount(grid, 2);
        rowAction(grid, 0, "حذف حکم...");
        // Deletion needs the confirm dialog's positive button; nothing is removed without it.
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("حذف حکم با موفقیت انجام شد");
        waitCount(grid, 1);

        grid = go(R.id.tpm_WorkOrderAllDone);
        assertEquals("سابقه حکم کار ها", subtitle());
        waitCount(grid, 1);
        plus();
        // Entered directly as done, so this form takes wooDescStr instead of the to-do description
        // used on the active grid.
        save("insintVCodeInt", "~Pump", "wooinsVCodeInt", "~KSB", "jbpVCodeInt", "~Monthly", "wooPriorityTny", 1, "wooDescStr", "Done yesterday");
        waitCount(grid, 2);
        allTabs();
        a.onBackPressed();
        rowAction(grid, 0, "برگشت به وضعیت جاری");
        save();
        waitToast(DONE);
        menu("لغو جستجو");
        waitCount(grid, 1);
        waitCount(go(R.id.tpm_WorkOrderAll), 2);
    }

    /** Requests, reception management with work orders, failure analysis, workflow; the performer. */
    @Test
    public void receptionFlow() throws Exception {
        seed();
        // The goods record must exist before the performer's parts form can pick "Seal kit".
        call(cb -> ARA_Coding_BIZ_Coding_Goods.insert(rec("gdsCodeStr", "G1", "gdsNameStr", "Seal kit", "gdsStateTny", 1), cb, 0, false));
        View grid = go(R.id.tpm_Reception_Requester);
        assertEquals("درخواستهای تعمیرات", subtitle());
        // plus takes an index here because the requester screen offers two kinds of new request;
        // each adds one row.
        plus(0);   // new request
        save("rcplocVCodeInt", "~Workshop A", "rcpReceptDescStr", "Pump leaks", "Start", 0, "rcpinsVCodeInt", "@KSB");
        waitCount(grid, 1);
        plus(1);   // new request (full)
        save("rcplocVCodeInt", "~Workshop A", "rcpRequesterNameStr", "Sara", "rcpReceptDescStr", "Noise", "Start", 0, "rcpinsVCodeInt", "@KSB");
        waitCount(grid, 2);
        // Row 0 is put into the workflow, which is what makes it the waiting reception the manager
        // opens next.
        rowAction(grid, 0, "به جریان انداختن...");
        save();
        waitToast(DONE);
        rowAction(grid, 1, "حذف درخواست...");
        save();
        waitToast(DONE);

        // the unit manager adds work orders to the waiting reception, issues one, analyses the failure, starts it
        grid = go(R.id.tpm_Reception_Manager);
        assertEquals("مدیریت پذیرش", subtitle());
        waitCount(grid, 2);
        tap(grid, 0, false);
        // wos is the work order tab; wol is its list, used for counts, and add holds the tab's
        // new-order buttons by child index.
        View wos = tab("حکم"), wol = wos.findViewById(LIST);
        ViewGroup add = wos.findViewById(ara.utils.R.id.form_sub_dialog_buttons);
        add.getChildAt(1).performClick();   // new corrective WO (all equipment)
        save("insintVCodeInt", "~Pump", "wooinsVCodeInt", "~KSB", "jbpVCodeInt", "~Monthly");
        waitToast(CHANGED);
        waitCount(wol, 1);
        add.getChildAt(0).performClick();   // new emergency WO (all equipment)
        // The dialog is captured before saving, so its closing can be awaited after the second row
        // appears.
        android.app.Dialog emergency = dialog();
        save("insintVCodeInt", "~Pump", "wooinsVCodeInt", "~KSB");
        waitCount(wol, 2);
        await("emergency dialog closed", () -> !emergency.isShowing());
        // The emergency order, at index 1, is removed completely, leaving the corrective one to be
        // issued.
        rowAction(wol, 1, "حذف کامل حکم");
        save();
        waitCount(wol, 1);
        rowAction(wol, 0, "صدور حکم");
        save();
        waitToast(CHANGED);
        View failure = tab("عیب یابی");
        // The failure fields load after the tab opens, so choose and fill must wait until
        // faiModeInt is present.
        await("failure fields", () -> failure.findViewWithTag("faiModeInt") != null);
        choose(failure, "faiModeInt", "Breakdown");
        fill(failure, "faiRemarksStr", "Seal worn");
        failure.findViewById(R.id.btnSaveFailure).performClick();
        waitToast("تغییرات مورد نظر با موفقیت ثبت شد");
        View flow = tab("گردش کار");
        // Waiting for the transition text makes sure the workflow tab has loaded before its menu
        // action is used.
        await("workflow", () -> texts(flow).contains("از '1' به '3'"));
        menu("انجام شود");
        save();
        waitToast(DONE);

        // the performer starts the issued work order, adds a part and records it done
        grid = go(R.id.tpm_Reception_Performer);
        assertEquals("حکم کار ها", subtitle());
        rowAction(grid, 0, "شروع انجام حکم...");
        save();
        // The lambda needs an effectively final variable, and grid is reassigned further on.
        View started = grid;
        // Starting counts as done once row 0's popup offers the internal-done action.
        await("started", () -> item(popup(started, 0), "ثبت انجام داخلی حکم...") != null);
        tap(grid, 0, false);
        allTabs();
        View parts = tab("مواد");
        parts.findViewById(NEW).performClick();
        // A quantity of 2 of the seeded goods; the parts list must then show one row.
        save("wopValueInt", "2", "wopgdsVCodeInt", "@Seal kit");
        waitCount(parts.findViewById(LIST), 1);
        menu("ثبت انجام داخلی حکم...");
        save("wooDescStr", "Seal replaced");
        waitToast("ثبت انجام حکم با موفقیت انجام شد");

        // the requester accepts the work; the manager closes the reception and prints its invoice
        grid = go(R.id.tpm_Reception_Requester);
        waitCount(grid, 2);
        tap(grid, 0, false);
        allTabs();
        // Acceptance is done from the reception's work order tab, on its only order.
        rowAction(tab("حکم").findViewById(LIST), 0, "تایید انجام...");
        save();
        waitToast(DONE);
        grid = go(R.id.tpm_Reception_Manager);
        waitCount(grid, 2);
        tap(grid, 0, false);
        menu("بستن پذیرش");
        // After closing, Find(1, ...) must return text containing the release description that was
        // saved here.
        save("rcpReleaseDescStr", "Pump fixed", "rcpDownTimeMinuteInt", "90");
        waitToast(DONE);
        assertTrue(call(cb -> ARA_TPM_BIZ_TPM_Reception.Find(1, cb, 0, false)).toString().contains("Pump fixed"));
        rowAction(grid, 0, "چاپ فاکتور");
        // The invoice export is reported through last(); both the prefix and the file name must
        // match before going on.
        await("invoice shown", () -> last().startsWith("Export: ") && last().endsWith("فاکتور.pdf"));
        tap(grid, 0, false);
        allTabs();
        a.onBackPressed();
        // The file appears in the ATTACH directory later than the report, hence the second wait
        // before its name is checked.
        await("invoice", () -> a.getExternalFilesDir("ATTACH").list().length > 0);
        assertTrue(a.getExternalFilesDir("ATTACH").list()[0].endsWith("فاکتور.pdf"));

        // a reception the manager enters: edit, then delete
        plus();
        save("rcplocVCodeInt", "~Workshop A", "rcpRequesterNameStr", "Omid", "rcpReceptDescStr", "Vibration", "rcpinsVCodeInt", "@KSB");
        waitCount(grid, 3);
        a.onBackPressed();
        menu("لغو جستجو");
        rowAction(grid, 2, "ویرایش پذیرش");
        save("rcplocVCodeInt", "~Workshop A", "rcpRequesterNameStr", "Omid R.", "rcpReceptDescStr", "Vibration at start", "rcpinsVCodeInt", "@KSB");
        waitToast(DONE);
        rowAction(grid, 2, "حذف پذیرش");
        save();
        waitToast(DONE);
    }

    /** PM planning: ticked PMs to a new and to an existing reception; one detached; the performer records another not done. */
    @Test
    public void pmPlanning() throws Exception {
        seed();
        // The codes are kept so that pm[0] can be passed to FillGridByPerformer at the end.
        int[] pm = new int[3];
        for (int i = 0; i < 3; i++)
            pm[i] = code(cb -> ARA_TPM_BIZ_TPM_WorkOrder.insert(rec("wooinsVCodeInt", equipment[2], "jbpVCodeInt", period), cb, 0, false));
        View grid = go(R.id.tpm_Reception_PM);
        assertEquals("حکم کارهای پیشگیری", subtitle());
        waitCount(grid, 3);
        // Only the first two rows are ticked, so the new reception takes two PMs.
        for (int i = 0; i < 2; i++)
            ((CheckBox) row(grid, i).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        menu("ایجاد پذیرش جدید...");
        save("rcplocVCodeInt", "~Workshop A", "rcpReceptDescStr", "Monthly service", "wooPriorityTny", 1, "Start", 0, "rcpinsVCodeInt", "@KSB");
        waitToast("ثبت اطلاعات با موفقیت انجام شد");
        // Select all, then the third PM goes to the reception just made, chosen by its
        // description.
        menu("انتخاب همه");
        menu("افزودن به پذیرش موجود...");
        save("woorcpVCodeInt", "~Monthly service", "wooPriorityTny", 1);
        waitToast("ثبت اطلاعات با موفقیت انجام شد");

        grid = go(R.id.tpm_Reception_Manager);
        waitCount(grid, 1);
        tap(grid, 0, false);
        View wol = tab("حکم").findViewById(LIST);
        // All three PMs now sit under the one reception; detaching row 2 leaves 2.
        waitCount(wol, 3);
        rowAction(wol, 2, "حذف حکم از درخواست");
        save();
        waitCount(wol, 2);
        // Only an issued order reaches the performer grid used next.
        rowAction(wol, 0, "صدور حکم");
        save();
        waitToast(CHANGED);

        rowAction(go(R.id.tpm_Reception_Performer), 0, "ثبت عدم انجام حکم...");
        save("desc", "No access to the pump");
        waitToast("ثبت عدم انجام حکم با موفقیت انجام شد");
        // The performer query must reply with the not-done description entered above.
        assertTrue(call(cb -> ARA_TPM_BIZ_TPM_WorkOrder.FillGridByPerformer(pm[0], null, 0, 0, "", cb, 0, false)).toString().contains("No access to the pump"));
    }
}
