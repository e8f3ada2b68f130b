/*
 * Describes the contact list and its edit form. setData builds each row from the contact's code,
 * name and last name, with mobile and address as detail. The same cntVCodeInt serves as
 * keyFieldName and as the row's VCode, which links rows to edits. Every text field in GetFormView
 * is a required editor of length 50; the birth date is an optional date.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract  class VIEW_FrmContact   extends AraBasicView
{
    public  VIEW_FrmContact()
    {
        Title="مخاطبین";
        insertTitle="مخاطب جدید";
        updateTitle="مشخصات مخاطب";
        deleteTitle="حذف مخاطب";
        keyFieldName="cntVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject rec)
    {
        AraBasicRow res = new AraBasicRow();


        // Unlike the other lists, the title starts with the record code instead of RowNum, though
        // RowNum is still a column.
        res.Title=Tools.Format(rec, "{0}- {1}- {2}", "cntVCodeInt","cntNameStr","cntLastNameStr") ;


        res.Detail=Tools.Format(rec,"{0}-{1}","cntMobileStr","cntAddressStr");

        // Has to agree with keyFieldName, since both name cntVCodeInt.
        res.VCode = isnullint(rec.get("cntVCodeInt"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();



        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("cntVCodeInt", new AraFieldView(50,"کد مجازی"));
        res.put("cntNameStr", new AraFieldView(100,"نام",AraFieldEdit.Edit(50,true)));
        res.put("cntLastNameStr", new AraFieldView(100,"نام خانوادگی",AraFieldEdit.Edit(50,true)));
        res.put("cntTelStr", new AraFieldView(100,"تلفن",AraFieldEdit.Edit(50,true)));
        res.put("cntMobileStr", new AraFieldView(90,"موبایل",AraFieldEdit.Edit(50,true)));
        // Addresses are held to the same length, 50, as the short fields such as name and phone.
        res.put("cntAddressStr", new AraFieldView(200,"آدرس",AraFieldEdit.Edit(50,true)));

        res.put("cntEmailStr", new AraFieldView(100,"ایمیل",AraFieldEdit.Edit(50,true)));

        res.put("cntJobTitleStr", new AraFieldView(100,"عنوان شغلی",AraFieldEdit.Edit(50,true)));
        res.put("cntAcountNumbersStr", new AraFieldView(200,"شماره حساب ها",AraFieldEdit.Edit(50,true)));

        // The false flag makes the birth date optional, unlike the required text fields above.
        res.put("cntBirthDateStr", new AraFieldView(90,"تاریخ تولد",AraFieldEdit.Date(false)));

        res.put("cntCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        // Only a free-text filter is offered.
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
