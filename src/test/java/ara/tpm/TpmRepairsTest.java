package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_DelayCause;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCard;
import ara.tpm.svc.ARA_TPM_BIZ_TPB_JobCardPeriod;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder;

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
}
