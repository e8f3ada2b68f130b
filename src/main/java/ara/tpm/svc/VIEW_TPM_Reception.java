/*
 * Describes the screens of a reception-management module as maps from field key to AraFieldView:
 * the list columns, the search filters, the insert and update forms, a failure-report form and a
 * close form. Each builder returns a new LinkedHashMap, so callers walk the fields in the order
 * they were put. The constructor sets the inherited titles and the key field, and setData turns
 * one JSON record into a summary row keyed by the same rcpVCodeInt. The form builders are static
 * and need no instance, while GetFormView, GetFormSearch and setData override AraBasicView.
 */
package ara.tpm.svc;

import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Being abstract, this class fixes only titles, the key field and the field layouts; a concrete
 * subclass is needed before the inherited view can be created.
 */
public abstract class VIEW_TPM_Reception extends AraBasicView {

    public VIEW_TPM_Reception() {
        Title = "مدیریت پذیرش";
        insertTitle = "پذیرش جدید";
        updateTitle = "مشخصات پذیرش";
        // This key must stay the same as the key setData reads for VCode and the code column in
        // GetFormView, or rows and forms would point at different records.
        keyFieldName = "rcpVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject json) {
        AraBasicRow row = new AraBasicRow();
        // Tools.Format fills {0} to {3} with the values at the four listed keys in order, so a
        // record yields code, requester name, location name and equipment code joined by the
        // literal separators.
        row.Title = ara.utils.Tools.Format(json, "{0}- {1}, {2}- {3}", "rcpVCodeInt", "rcpRequesterNameStr", "locNameStr", "insCodeStr");
        // The keys passed are the state text, the TPM_WorkOrder value that GetFormView captions as
        // a work-order count, and two date keys.
        row.Detail = ara.utils.Tools.Format(json, "{0}({1} حکم)-پذیرش: [2]-ثبت: [3]", "rcpStateStr", "TPM_WorkOrder","rcpStartDateDtm", "rcpCreateDateDtm");
        // The row's identity comes from the same key named in keyFieldName, converted through the
        // inherited isnullint.
        row.VCode = isnullint(json.get("rcpVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A LinkedHashMap keeps insertion order, so moving a put moves that column; a plain
        // HashMap would lose this order.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // RowNum comes first in every builder here except GetFormSearch, and it is not one of the
        // keys setData reads from the record.
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("rcpVCodeInt", new AraFieldView(50, "کد"));

        res.put("locNameStr", new AraFieldView(200, "واحد/قسمت"));
        // The six-argument constructor passes no editor and three flags; the same flags are set on
        // equipment, state, dates and the two count columns, and the short form is used for the
        // rest.
        res.put("insCodeStr", new AraFieldView(80, "کد تجهیز", null, true, true, false));
        res.put("insDescStr", new AraFieldView(80, "تجهیز", null, true, true, false));

        res.put("rcpStateStr", new AraFieldView(80, "وضعیت", null, true, true, false));
        res.put("rcpStartDateDtm", new AraFieldView(140, "زمان پذیرش", null, true, true, false));
        res.put("rcpEndDateDtm", new AraFieldView(140, "زمان ترخیص", null, true, true, false));

        res.put("rcpRequesterNameStr", new AraFieldView(150, "درخواست کننده"));
        // This four-argument form passes a single false flag, shared by the phone, spare-part,
        // invoice and the two minute-total columns.
        res.put("rcpRequesterPhoneStr", new AraFieldView(70, "تلفن", null, false));
        res.put("rcpReceptDescStr", new AraFieldView(150, "شرح درخواست"));

        res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی", null, false));
        res.put("rcpReleaseDescStr", new AraFieldView(150, "شرح انجام"));
        res.put("rcpSaleFactorFacVCodeInt", new AraFieldView(70, "شماره فاکتور فروش", null, false));
        res.put("rcpDownTimeMinuteInt", new AraFieldView(70, "جمع توقف به دقیقه", null, false));
        res.put("rcpActiveMaintenanceTimeMinuteInt", new AraFieldView(70, "جمع تعمیر به دقیقه", null, false));

        // These two keys carry no rcp prefix; they name the work-order count and failure-analysis
        // values rather than reception fields.
        res.put("TPM_WorkOrder", new AraFieldView(50, "تعداد حکم", null, true, true, false));
        res.put("TPM_Failure", new AraFieldView(50, "عیب یابی", null, true, true, false));

        res.put("rcpCreateDateDtm", new AraFieldView(140, "زمان ثبت"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The location and equipment filters are select editors fed by other business classes;
        // their second argument is false here, while the location select on the insert and update
        // forms passes true.
        AraFieldEdit locationSearchSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        // An empty first argument is given here, whereas the insert and update forms pass
        // "rcplocVCodeInt", the key of their own location field.
        AraFieldEdit instSearchSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("", -1), false);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("rcpVCodeInt", new AraFieldView(80, "کد پذیرش", AraFieldEdit.Edit(10)));
        // FromDate and ToDate are filter-only keys with no matching column in GetFormView.
        res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        // The filter keys locVCodeInt and insVCodeInt differ from the form keys rcplocVCodeInt and
        // rcpinsVCodeInt and from the name and code columns of the list.
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", locationSearchSelect));
        res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", instSearchSelect));
        // The Combobox string is one flat list split on "||" into code and label pairs:
        // "1||draft||2||deleted||..." gives codes 1 to 7, with no separator after the last label.
        // The filter is on the numeric rcpStateTny while the list shows rcpStateStr.
        res.put("rcpStateTny", new AraFieldView(100, "وضعیت", AraFieldEdit.Combobox(
                "1||پیش نویس||"
                + "2||حذف شده||"
                + "3||منتظر اجرا||"
                + "4||در حال عیب یابی||"
                + "5||در حال اجرا||"
                + "6||اجرا شده||"
                + "7||اجرا نشده", false)));

        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(400)));
        return res;
    }

    /**
     * Builds the same fields as GetInsertView; the only difference is the equipment select's
     * second argument, false here and true there, so a field added to one form alone makes the two
     * differ further.
     */
    public static Map<String, AraFieldView> GetFormUpdate() {
        AraFieldEdit locationSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), true);
        // "rcplocVCodeInt" is the key under which the location select is put below.
        AraFieldEdit instSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt", -1), false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت", locationSelect));
        res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز", instSelect));

        res.put("rcpRequesterNameStr", new AraFieldView(150, "درخواست کننده", AraFieldEdit.Edit(100, true)));
        res.put("rcpRequesterPhoneStr", new AraFieldView(150, "تلفن", AraFieldEdit.Edit(50)));
        res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست", AraFieldEdit.Memo(500, true)));
        res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی", AraFieldEdit.Edit(50)));
        return res;
    }

    /**
     * Builds the failure-report form, whose keys all use the fai prefix; the captions starting
     * with "*" belong to the fields that omit the trailing false argument of AraFieldView.
     */
    public static Map<String, AraFieldView> GetFormFailure() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // The date and time editor gets true and an empty string, unlike the plain Date(false)
        // editors of the search form.
        res.put("faiDateDtm", new AraFieldView(200, "*تاریخ بروز عیب", AraFieldEdit.DateTime(true, "")));

        // Here the separator opens each following entry ("...||1||Breakdown") instead of closing
        // the previous one, yet the joined string still alternates code and label from 0 to 61.
        // Labels keep their trailing spaces as written.
        res.put("faiModeInt", new AraFieldView(200, "*مد عیب یابی", AraFieldEdit.Combobox(
                "0||Abnormal instrument reading            "
                + "||1||Breakdown                              "
                + "||2||Control-line-to-well communication     "
                + "||3||Control / signal failure               "
                + "||4||Delayed operation                      "
                + "||5||External leakage - fuel                "
                + "||6||External leakage - process medium      "
                + "||7||External leakage - utility medium      "
                + "||8||Erratic output                         "
                + "||9||Failure to connect                     "
                + "||10||Failure to cut                         "
                + "||11||Failure in lightning protection system "
                + "||12||Faulty output frequency                "
                + "||13||Faulty output voltage                  "
                + "||14||Failure to rotate                      "
                + "||15||Failure to close on demand             "
                + "||16||Failure to disconnect                  "
                + "||17||Failure to function on demand          "
                + "||18||Failure to function as intended        "
                + "||19||Failure to lock/unlock                 "
                + "||20||Failure to open on demand              "
                + "||21||Failure to regulate                    "
                + "||22||Failure to start on demand             "
                + "||23||Failure while running                  "
                + "||24||High output                            "
                + "||25||Heating failure                        "
                + "||26||Insufficient heat transfer             "
                + "||27||Internal leakage - process medium      "
                + "||28||Internal leakage - utility medium      "
                + "||29||a Internal leakage                     "
                + "||30||Low oil supply pressure                "
                + "||31||Leakage in closed position             "
                + "||32||Load drop                              "
                + "||33||Loss of buoyancy                       "
                + "||34||Low output                             "
                + "||35||Mooring failure                        "
                + "||36||Noise                                  "
                + "||37||No output                              "
                + "||38||Overheating                            "
                + "||39||Other                                  "
                + "||40||Premature closure                      "
                + "||41||Parameter deviation                    "
                + "||42||Plugged/ choked                        "
                + "||43||Loss of functions on both pods         "
                + "||44||Insufficient power                     "
                + "||45||Power/signal transmission failure      "
                + "||46||Sludge build-up                        "
                + "||47||Minor in-service problems              "
                + "||48||Failure to set/retrieve                "
                + "||49||Spurious high alarm level              "
                + "||50||Spurious low alarm level               "
                + "||51||Slippage                               "
                + "||52||Spurious operation                     "
                + "||53||Structural deficiency                  "
                + "||54||Failure to stop on demand              "
                + "||55||Stuck                                  "
                + "||56||Global buckling                        "
                + "||57||Unknown                                "
                + "||58||Spurious stop                          "
                + "||59||Vibration                              "
                + "||60||Very low output                        "
                + "||61||Well-to-control-line communication     ",
                false)));
        // This and the next field pass false as the last AraFieldView argument and have no "*" in
        // the caption; both use codes 1 to 4.
        res.put("faiImpactOnPlantSafetyInt", new AraFieldView(200, "عواقب ایمنی", AraFieldEdit.Combobox(
                "1||تلفات انسانی||"
                + "2||زخمی شدن جدی پرسنل||"
                + "3||زخمی شدن نیازمند به درمان||"
                + "4||زخمی شدن جزئی",
                false),false));
        res.put("faiImpactOnPlantOperationsInt", new AraFieldView(200, "عواقب عملکرد کل", AraFieldEdit.Combobox(
                "1||غیرفعال شدن سیستم حیاتی||"
                + "2||مشکلات جدی در عملکرد||"
                + "3||محدود کردن عملکرد سیستم||"
                + "4||تاثیر کم بر عملکرد",
                false),false));
        // Same four codes and labels as the plant-operations list above, but without the trailing
        // false and with a starred caption.
        res.put("faiImpactOnEquipmentFunctionInt", new AraFieldView(200, "*عواقب عملکرد تجهیز", AraFieldEdit.Combobox(
                "1||غیرفعال شدن سیستم حیاتی||"
                + "2||مشکلات جدی در عملکرد||"
                + "3||محدود کردن عملکرد سیستم||"
                + "4||تاثیر کم بر عملکرد",
                false)));

        // Codes are grouped by tens, matching the category before the slash: 10s mechanical, 20s
        // material, 30s instrument, 40s electrical, 50s external, 60s miscellaneous. The unit
        // digit is the subtype, so codes such as 17 to 19 are unused.
        res.put("faiMechanismInt", new AraFieldView(200, "عملیاتی که باعث عیب شده", AraFieldEdit.Combobox(
                "10||مکانیکی/عمومی||"
                + "11||مکانیکی/نشتی||"
                + "12||مکانیکی/لرزش||"
                + "13||مکانیکی/Clearance Alignment||"
                + "14||مکانیکی/تغییر شکل||"
                + "15||مکانیکی/Looseness||"
                + "16||مکانیکی/Sticking||"
                + "20||مواد/عمومی||"
                + "21||مواد/Cavitation||"
                + "22||مواد/Corrosion||"
                + "23||مواد/Erosion||"
                + "24||مواد/Wear||"
                + "25||مواد/Breakage||"
                + "26||مواد/Fatigue||"
                + "27||مواد/Overheating||"
                + "28||مواد/Burst||"
                + "30||تجهیز/عمومی||"
                + "31||تجهیز/نقص کنترلی||"
                + "32||تجهیز/عدم کارکرد سیگنال||"
                + "33||تجهیز/سیگنال اشتباه||"
                + "34||تجهیز/مشکل نتظیمات||"
                + "35||تجهیز/خطای نرم افزاری||"
                + "36||تجهیز/دلایل کلی||"
                + "40||برقی/عمومی||"
                + "41||برقی/اتصال کوتاه||"
                + "42||برقی/قطع شدن||"
                + "43||برقی/قطع ولتاژ||"
                + "44||برقی/ولتاژ کم یا زیاد||"
                + "45||برقی/قطع اتصال زمین||"
                + "50||تاثیر خارجی/عمومی||"
                + "51||تاثیر خارجی/BlockagePlugged||"
                + "52||تاثیر خارجی/Contamination||"
                + "53||تاثیر خارجی/متفرقه||"
                + "60||متفرقه/عمومی||"
                + "61||متفرقه/دلیلی پیدا نشد||"
                + "62||متفرقه/دلایل متنوع||"
                + "63||متفرقه/سایر||"
                + "64||متفرقه/نامشخص",
                false),false));
        // Codes use the same tens grouping, with the category before the dash: 10s design, 20s
        // installation, 30s maintenance, 40s management, 50s miscellaneous.
        res.put("faiCauseInt", new AraFieldView(200, "دلیل عیب", AraFieldEdit.Combobox(
                "10||مرتبط با طراحی-عمومی||"
                + "11||مرتبط با طراحی-اندازه/ابعاد نامناسب||"
                + "12||مرتبط با طراحی-انتخاب مواد نامناسب||"
                + "20||مرتبط با نصب-عمومی||"
                + "21||مرتبط با نصب-کارخانه||"
                + "22||مرتبط با نصب-نصب یا متصل شدن||"
                + "30||مرتبط با نگهداری-عمومی||"
                + "31||مرتبط با نگهداری-سرویس نامرتبط||"
                + "32||مرتبط با نگهداری-خطای انسانی در استفاده از دستگاه||"
                + "33||مرتبط با نگهداری-خطای انسانی در نگهداری||"
                + "34||مرتبط با نگهداری-استهلاک||"
                + "40||مرتبط با مدیریت-عمومی||"
                + "41||مرتبط با مدیریت-خطای مستندات||"
                + "42||مرتبط با مدیریت-خطای مدیریتی||"
                + "50||متفرقه-عمومی||"
                + "51||متفرقه-دلیلی پیدا نشد||"
                + "52||متفرقه-دلیل عادی||"
                + "53||متفرقه-عوامل مختلف||"
                + "54||متفرقه-خرابی دستگاه دیگر||"
                + "55||متفرقه-سایر||"
                + "56||متفرقه-نامشخص",
                false),false));
        // A single sequence of codes from 1 to 11 with no gaps.
        res.put("faiDetectionMethodInt", new AraFieldView(200, "روش تشخیص", AraFieldEdit.Combobox(
                "1||در طی سرویس یا تعویض دوره ای||"
                + "2||تست عملکرد||"
                + "3||بازرسی||"
                + "4||پایش وضعیت دوره ای||"
                + "5||تست بار||"
                + "6||پایش وضعیت ممتد||"
                + "7||کم/زیاد شدن تولید||"
                + "8||مشاهده چشمی||"
                + "9||حکم کارهای اصلاحی||"
                + "10||اتفاقی||"
                + "11||سایر",
                false),false));
        // Codes run from 1 to 7; like the date, mode and equipment-impact fields, this one has a
        // starred caption and no trailing false.
        res.put("faiOperatingConditionAtFailInt", new AraFieldView(200, "*شرایط تجهیز در زمان بروز عیب", AraFieldEdit.Combobox(
                "1||خراب/غیرقابل استفاده||"
                + "2||شروع بکار||"
                + "3||در حال کار||"
                + "4||پشتیبان اصلی||"
                + "5||بلا استفاده||"
                + "6||پشتیبان فرعی||"
                + "7||در حال تست",
                false)));

        // These three fields pass the editor and then false, the same trailing flag used by the
        // impact, mechanism, cause and detection lists.
        res.put("faiMaintainableItemFailedStr", new AraFieldView(200, "آیتم نگهداشت پذیر", AraFieldEdit.Edit(100), false));
        // Number(0L) gives a numeric editor, unlike the other fai classification fields, which use
        // code lists.
        res.put("faiSISFailureModeClassifyInt", new AraFieldView(200, "دسته بندی عیب", AraFieldEdit.Number(0L), false));
        res.put("faiOperationalPhaseAtFailStr", new AraFieldView(200, "مرحله ی بروز عیب", AraFieldEdit.Edit(100), false));

        // The remarks memo passes 200 and false, where the reception forms' request memo passes
        // 500 and true.
        res.put("faiRemarksStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(200, false)));
        return res;
    }

    /**
     * Builds the insert form; it is the same as GetFormUpdate except that the equipment select
     * passes true as its second argument.
     */
    public static Map<String, AraFieldView> GetInsertView() {
        AraFieldEdit locationSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), true);
        // The first argument again names the location field's key, as in GetFormUpdate, so both
        // forms point the equipment list at the same key.
        AraFieldEdit instSelect = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt", -1), true);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت", locationSelect));
        res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز", instSelect));

        res.put("rcpRequesterNameStr", new AraFieldView(150, "درخواست کننده", AraFieldEdit.Edit(100, true)));
        res.put("rcpRequesterPhoneStr", new AraFieldView(150, "تلفن", AraFieldEdit.Edit(50)));
        res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست", AraFieldEdit.Memo(500, true)));
        res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی", AraFieldEdit.Edit(50)));
        return res;
    }

    /**
     * Builds the close form, which mixes fac-prefixed invoice keys with rcp-prefixed reception
     * totals.
     */
    public static Map<String, AraFieldView> GetFormClose() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));

        // The three invoice figures use Label editors with empty text rather than Number editors,
        // and their keys match no column in GetFormView.
        res.put("xxx", new AraFieldView(200, "مبلغ فاکتور", AraFieldEdit.Label("")));
        res.put("vvv", new AraFieldView(200, "مالیات بر ارزش افزوده", AraFieldEdit.Label("")));
        res.put("zzz", new AraFieldView(200, "مبلغ کل", AraFieldEdit.Label("")));
        // The discount and remaining amounts are numeric editors built with Number(0L) and use the
        // fac prefix, not rcp.
        res.put("facPriceDiscountInt", new AraFieldView(150, "مبلغ تخفیف", AraFieldEdit.Number(0L)));
        res.put("facPriceRemainedInt", new AraFieldView(150, "مانده ریالی", AraFieldEdit.Number(0L)));
        // Both time totals use the same keys as the minute-count columns in GetFormView, so values
        // entered here are the ones the list shows.
        res.put("rcpDownTimeMinuteInt", new AraFieldView(200, "جمع زمان توقف", AraFieldEdit.Number(0L)));
        res.put("rcpActiveMaintenanceTimeMinuteInt", new AraFieldView(200, "جمع زمان تعمیر", AraFieldEdit.Number(0L)));
        // The release note, read back by the close button as rcpReleaseDescStr.
        res.put("rcpReleaseDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(200, false)));
        return res;
    }

}
