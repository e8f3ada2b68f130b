package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reception;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Goods;

import org.junit.Test;

/** Repair management (J56-J61): work orders, requests, receptions, PM planning, performers. */
public class TpmRepairsTest extends TpmDriver {

    int[] equipment;
    int period;

    /** Equipment, a job card with a period for its type and a delay cause, as admin. */
    void seed() throws Exception {
        open("admin", "secret");
        equipment = seedEquipment();
        int card = code(call(cb -> ARA_TPM_BIZ_TPB_JobCard.insert(rec("jbcCodeStr", "JC-10", "jbcNameStr", "Oil change", "jbcStateTny", 1), cb, 0, false)));
        period = code(call(cb -> ARA_TPM_BIZ_TPB_JobCardPeriod.insert(rec("jbpjbcVCodeInt", card, "jbpintVCodeInt", equipment[1], "jbpNameStr", "Monthly"), cb, 0, false)));
        call(cb -> ARA_TPM_BIZ_TPB_DelayCause.insert(rec("dlcCodeStr", "D01", "dlcNameStr", "No spare part", "dlcStateTny", 1), cb, 0, false));
    }

    /** A CM work order of the seeded equipment, as the + of the active list makes it. */
    int workOrder(String desc) {
        return code(call(cb -> ARA_TPM_BIZ_TPM_WorkOrder.insertCM(-1, equipment[2], period, desc, "", 0, 0, 0, (byte) 2, cb, 0, false)));
    }

    /** J56 active work orders and J57 their history, in simple mode (clerk). */
    @Test
    public void simpleModeWorkOrders() throws Exception {
        seed();
        open("clerk", "pass123");
        View grid = go(R.id.tpm_WorkOrderAll);
        assertEquals("حکم کار های فعال", subtitle());
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        choose("insintVCodeInt", "Pump");
        choose("wooinsVCodeInt", "KSB");
        choose("jbpVCodeInt", "Monthly");
        fill("wooPriorityTny", 1);
        fill("wooHaveToDoDescStr", "Leaking seal");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);
        a.onBackPressed();
        menu("لغو جستجو");
        waitCount(grid, 1);
        tap(rows(grid), 0, false);
        menu("ویرایش حکم...");
        fill("wooHaveToDoDescStr", "Leaking seal, urgent");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ویرایش حکم با موفقیت انجام شد");
        a.onBackPressed();
        idle();
        rowAction(grid, 0, "ثبت انجام داخلی حکم...");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت انجام حکم با موفقیت انجام شد");

        workOrder("Broken belt");
        workOrder("Noise");
        menu("لغو جستجو");
        waitCount(grid, 3);
        rowAction(grid, 1, "ثبت عدم انجام حکم...");
        choose("woodlcVCodeInt", "No spare part");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت عدم انجام حکم با موفقیت انجام شد");
        waitCount(grid, 2);
        rowAction(grid, 1, "حذف حکم...");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("حذف حکم با موفقیت انجام شد");
        waitCount(grid, 1);

        grid = go(R.id.tpm_WorkOrderAllDone);
        assertEquals("سابقه حکم کار ها", subtitle());
        waitCount(grid, 1);
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        choose("insintVCodeInt", "Pump");
        choose("wooinsVCodeInt", "KSB");
        choose("jbpVCodeInt", "Monthly");
        fill("wooPriorityTny", 1);
        fill("wooDescStr", "Done yesterday");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 2);
        a.onBackPressed();
        idle();
        rowAction(grid, 0, "برگشت به وضعیت جاری");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");
        menu("لغو جستجو");
        waitCount(grid, 1);
        grid = go(R.id.tpm_WorkOrderAll);
        waitCount(grid, 2);
    }

    /** J58 requests, J59 reception management with its work orders, failure analysis and workflow, J61 the performer. */
    @Test
    public void receptionFlow() throws Exception {
        seed();
        call(cb -> ARA_Coding_BIZ_Coding_Goods.insert(rec("gdsCodeStr", "G1", "gdsNameStr", "Seal kit", "gdsStateTny", 1), cb, 0, false));
        View grid = go(R.id.tpm_Reception_Requester);
        assertEquals("درخواستهای تعمیرات", subtitle());
        ViewGroup buttons = a.findViewById(R.id.tpm_grid_buttons);
        buttons.getChildAt(0).performClick();   // new request
        choose("rcplocVCodeInt", "Workshop A");
        fill("rcpReceptDescStr", "Pump leaks");
        fill("Start", 0);
        select("rcpinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 1);
        buttons.getChildAt(1).performClick();   // new request (full)
        choose("rcplocVCodeInt", "Workshop A");
        fill("rcpRequesterNameStr", "Sara");
        fill("rcpReceptDescStr", "Noise");
        fill("Start", 0);
        select("rcpinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 2);
        rowAction(grid, 0, "به جریان انداختن...");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");
        rowAction(grid, 1, "حذف درخواست...");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");

        // the unit manager adds work orders to the waiting reception, issues one, analyses the failure
        grid = go(R.id.tpm_Reception_Manager);
        assertEquals("مدیریت پذیرش", subtitle());
        waitCount(grid, 2);
        tap(rows(grid), 0, false);
        View wos = tab("حکم");
        View wol = wos.findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(wol, 0);
        ViewGroup add = wos.findViewById(ara.utils.R.id.form_sub_dialog_buttons);
        add.getChildAt(1).performClick();   // new corrective WO (all)
        choose("insintVCodeInt", "Pump");
        choose("wooinsVCodeInt", "KSB");
        choose("jbpVCodeInt", "Monthly");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر مورد نظر با موفقیت انجام شد");
        waitCount(wol, 1);
        add.getChildAt(0).performClick();   // new emergency WO (all)
        choose("insintVCodeInt", "Pump");
        choose("wooinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(wol, 2);
        dialog().dismiss();
        rowAction(wol, 1, "حذف کامل حکم");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(wol, 1);
        rowAction(wol, 0, "صدور حکم");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر مورد نظر با موفقیت انجام شد");

        View failure = tab("عیب یابی");
        await("failure fields", () -> failure.findViewWithTag("faiModeInt") != null);
        choose(failure, "faiModeInt", "Breakdown");
        fill(failure, "faiRemarksStr", "Seal worn");
        failure.findViewById(R.id.btnSaveFailure).performClick();
        await("failure saved", () -> last().contains("تغییرات مورد نظر با موفقیت ثبت شد"));

        View flow = tab("گردش کار");
        await("workflow", () -> texts(flow).contains("از '1' به '3'"));

        menu("انجام شود");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");

        // the performer starts the issued work order, adds a part and records it done
        grid = go(R.id.tpm_Reception_Performer);
        assertEquals("حکم کار ها", subtitle());
        waitCount(grid, 1);
        rowAction(grid, 0, "شروع انجام حکم...");
        press(DialogInterface.BUTTON_POSITIVE);
        View g1 = grid;
        await("started", () -> offers(g1, 0, "ثبت انجام داخلی حکم..."));
        tap(rows(grid), 0, false);
        View parts = tab("مواد");
        parts.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        fill("wopValueInt", "2");
        select("wopgdsVCodeInt", "Seal kit");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(parts.findViewById(ara.utils.R.id.form_sub_grid_grid), 1);
        menu("ثبت انجام داخلی حکم...");
        fill("wooDescStr", "Seal replaced");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت انجام حکم با موفقیت انجام شد");

        // the requester accepts the work; the manager closes the reception and prints its invoice
        grid = go(R.id.tpm_Reception_Requester);
        waitCount(grid, 2);
        tap(rows(grid), 0, false);
        View rwo = tab("حکم").findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(rwo, 1);
        rowAction(rwo, 0, "تایید انجام...");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");

        grid = go(R.id.tpm_Reception_Manager);
        waitCount(grid, 2);
        tap(rows(grid), 0, false);
        menu("بستن پذیرش");
        fill("rcpReleaseDescStr", "Pump fixed");
        fill("rcpDownTimeMinuteInt", "90");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");
        assertTrue(call(cb -> ARA_TPM_BIZ_TPM_Reception.Find(1, cb, 0, false)).toString().contains("Pump fixed"));
        View g2 = grid;
        await("closed", () -> offers(g2, 0, "چاپ فاکتور"));
        rowAction(grid, 0, "چاپ فاکتور");
        await("invoice", () -> a.getExternalFilesDir("ATTACH").list().length > 0);
        assertTrue(a.getExternalFilesDir("ATTACH").list()[0].endsWith("فاکتور.pdf"));

        // a reception the manager enters himself: edit, then delete
        a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        choose("rcplocVCodeInt", "Workshop A");
        fill("rcpRequesterNameStr", "Omid");
        fill("rcpReceptDescStr", "Vibration");
        select("rcpinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(grid, 3);
        a.onBackPressed();
        menu("لغو جستجو");
        waitCount(grid, 3);
        tap(rows(grid), 2, false);
        menu("ویرایش پذیرش");
        choose("rcplocVCodeInt", "Workshop A");
        fill("rcpRequesterNameStr", "Omid R.");
        fill("rcpReceptDescStr", "Vibration at start");
        select("rcpinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");
        tap(rows(grid), 2, false);
        menu("حذف پذیرش");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر وضعیت با موفقیت انجام شد");
    }

    /** J60 PM planning: ticked PMs to a new and to an existing reception; detach one; the performer records another not done. */
    @Test
    public void pmPlanning() throws Exception {
        seed();
        int[] pm = new int[3];
        for (int i = 0; i < 3; i++)
            pm[i] = code(call(cb -> ARA_TPM_BIZ_TPM_WorkOrder.insert(rec("wooinsVCodeInt", equipment[2], "jbpVCodeInt", period, "wooHaveToDoDescStr", "Monthly PM"), cb, 0, false)));
        View grid = go(R.id.tpm_Reception_PM);
        assertEquals("حکم کارهای پیشگیری", subtitle());
        waitCount(grid, 3);
        for (int i = 0; i < 2; i++)
            ((android.widget.CheckBox) rows(grid).getLayoutManager().findViewByPosition(i).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        menu("ایجاد پذیرش جدید...");
        choose("rcplocVCodeInt", "Workshop A");
        fill("rcpReceptDescStr", "Monthly service");
        fill("wooPriorityTny", 1);
        fill("Start", 0);
        select("rcpinsVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت اطلاعات با موفقیت انجام شد");
        menu("انتخاب همه");
        menu("افزودن به پذیرش موجود...");
        choose("woorcpVCodeInt", "Monthly service");
        fill("wooPriorityTny", 1);
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت اطلاعات با موفقیت انجام شد");

        grid = go(R.id.tpm_Reception_Manager);
        waitCount(grid, 1);
        tap(rows(grid), 0, false);
        View wol = tab("حکم").findViewById(ara.utils.R.id.form_sub_grid_grid);
        waitCount(wol, 3);
        rowAction(wol, 2, "حذف حکم از درخواست");
        press(DialogInterface.BUTTON_POSITIVE);
        waitCount(wol, 2);
        rowAction(wol, 0, "صدور حکم");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("تغییر مورد نظر با موفقیت انجام شد");

        grid = go(R.id.tpm_Reception_Performer);
        View g1 = grid;
        await("issued", () -> offers(g1, 0, "ثبت عدم انجام حکم..."));
        rowAction(grid, 0, "ثبت عدم انجام حکم...");
        fill("desc", "No access to the pump");
        press(DialogInterface.BUTTON_POSITIVE);
        waitToast("ثبت عدم انجام حکم با موفقیت انجام شد");
        assertTrue(call(cb -> ARA_TPM_BIZ_TPM_WorkOrder.FillGridByPerformer(pm[0], null, 0, 0, "", cb, 0, false)).toString().contains("No access to the pump"));
    }
}
