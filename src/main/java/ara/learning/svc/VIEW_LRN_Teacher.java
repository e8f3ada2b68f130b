/*
 * Describes the teacher list form: the constructor sets captions and tchVCodeInt as key field.
 * GetFormView maps identity, education, contact and bank fields to descriptors in insertion order,
 * mostly with AraFieldEdit editors. GetFormSearch returns one free-text field.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Teacher  extends ara.utils.view.AraBasicView{ 
  public VIEW_LRN_Teacher(){
  Title="اساتید/مدرسان";
  insertTitle="استاد جدید";
  updateTitle="مشخصات استاد";
  deleteTitle="حذف استاد";
  keyFieldName="tchVCodeInt";
 }
  @Override
  public Map<String, AraFieldView> GetFormView(){
   Map<String, AraFieldView> res = new LinkedHashMap<>();
           res.put("RowNum", new AraFieldView(50, "#"));
                 Boolean b;
                 Boolean b1; 
           // Replaces the RowNum value put above while its first position stays unchanged.
           // Left-to-right evaluation sets b to true and then b1 to false before b1 is read again,
           // and both values carry to later lines.
           res.put("RowNum", new AraFieldView(50, "#",null,b = true,b1 = false,b1));
            res.put("tchVCodeInt", new AraFieldView(51, "کد"));
           res.put("tchPersoneliCodeStr", new AraFieldView(87, "شماره پرسنلی",AraFieldEdit.Edit(20)));
           res.put("tchMelliCodeStr", new AraFieldView(70, "کد ملی",AraFieldEdit.Edit(10)));
           res.put("tchNameStr", new AraFieldView(75, "نام",AraFieldEdit.Edit(30)));
           res.put("tchFamilyStr", new AraFieldView(80, "نام خانوادگی",AraFieldEdit.Edit(30)));
           res.put("tchFatherNameStr", new AraFieldView(67, "نام پدر",AraFieldEdit.Edit(30)));
           res.put("tchIDStr", new AraFieldView(64, "شناسنامه",AraFieldEdit.Edit(20)));
           // The level combobox pairs each code 1 to 4 with an identical label, separated by "||",
           // and receives b1 as false.
           res.put("tchLevelTny", new AraFieldView(40, "سطح مربی",AraFieldEdit.Combobox("1||1||2||2||3||3||4||4",b1)));
           // Date receives b1, so false, the same flag Activities passes to its Date editors.
           res.put("tchBirthDateStr", new AraFieldView(70, "تاریخ تولد",AraFieldEdit.Date(b1)));
           res.put("tchReshteStr", new AraFieldView(45, "رشته تحصیلی",AraFieldEdit.Edit(30)));
           // Same education list and flags as the person view: b1 is false for both the combobox
           // and the descriptor.
           res.put("tchMadrakTny", new AraFieldView(100, "تحصیلات",AraFieldEdit.Combobox("0||ابتدایی||1||سیکل||2||دیپلم ناقص||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکترا",b1),b1));
           // Shares the caption of tchMadrakTny but passes null instead of an editor, with the
           // flags true, false, false.
           res.put("tchMadrakStr", new AraFieldView(70, "تحصیلات",null,b,b1,b1));
           // Long.valueOf("0") parses to a Long of zero, so Number receives 0L.
           res.put("tchSabegheYearInt", new AraFieldView(50, "سابقه آموزش",AraFieldEdit.Number(Long.valueOf("0"))));
           res.put("tchActTypeStr", new AraFieldView(100, "زمینه تدریس",AraFieldEdit.Edit(50)));
           res.put("tchActPlaceStr", new AraFieldView(100, "محل کار",AraFieldEdit.Edit(50)));
           res.put("tchTelStr", new AraFieldView(90, "تلفن ثابت",AraFieldEdit.Edit(30)));
           res.put("tchMobilStr", new AraFieldView(90, "تلفن همراه",AraFieldEdit.Edit(30)));
           res.put("tchFaxStr", new AraFieldView(80, "فاکس",AraFieldEdit.Edit(30)));
           res.put("tchCountNumberStr", new AraFieldView(100, "شماره حساب",AraFieldEdit.Edit(30)));
           res.put("tchBankNameStr", new AraFieldView(50, "نام بانک",AraFieldEdit.Edit(30)));
           res.put("tchShobeCodeStr", new AraFieldView(50, "شعبه",AraFieldEdit.Edit(30)));
           res.put("tchCountTypeStr", new AraFieldView(70, "نوع حساب",AraFieldEdit.Edit(30)));
           res.put("tchAddressStr", new AraFieldView(100, "آدرس",AraFieldEdit.Edit(150)));
           res.put("tchEmailStr", new AraFieldView(110, "پست الکترونیکی",AraFieldEdit.Edit(150)));
         return res;
        }
    @Override
    public Map<String, AraFieldView> GetFormSearch(){
 
            Map<String, AraFieldView> res = new LinkedHashMap<>();
            // Only SearchText is offered for searching, with an Edit of 500.
            res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
            return res;
        }
}
