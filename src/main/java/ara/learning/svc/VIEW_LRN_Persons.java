/*
 * Describes a person list form as inherited captions, a key field of prsVCodeInt, an ordered map
 * of field names to AraFieldView descriptors, and a one-field search form.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Persons extends ara.utils.view.AraBasicView{ 
 public VIEW_LRN_Persons(){
  Title="دانشجویان";
  insertTitle="دانشجوی جدید";
  updateTitle="مشخصات دانشجو";
  deleteTitle="حذف دانشجو";
keyFieldName="prsVCodeInt";
 }
@Override
  public Map<String, AraFieldView> GetFormView(){
   // LinkedHashMap keeps insertion order, so entries are iterated in the order of the puts below.
   Map<String, AraFieldView> res = new LinkedHashMap<>();
         res.put("RowNum", new AraFieldView(50, "#"));
            Boolean b;
            Boolean b1; 
            // Re-putting RowNum replaces the value from the line above, and LinkedHashMap keeps it
            // in first position. Arguments evaluate left to right, so b1 is set to false before it
            // is read as the last argument. b stays true and b1 stays false for the later lines.
            res.put("RowNum", new AraFieldView(50, "#",null,b = true,b1 = false,b1));
            res.put("prsVCodeInt", new AraFieldView(51, "کد مجازی"));
            res.put("prsPersoneliCodeStr", new AraFieldView(86, "شماره پرسنلی",AraFieldEdit.Edit(20)));
            res.put("prsMelliCodeStr", new AraFieldView(75, "شماره ملی",AraFieldEdit.Edit(10)));
            res.put("prsNameStr", new AraFieldView(80, "نام",AraFieldEdit.Edit(30)));
            res.put("prsFamilyStr", new AraFieldView(91, "نام خانوادگی",AraFieldEdit.Edit(30)));
            res.put("prsFatherStr", new AraFieldView(80, "نام پدر",AraFieldEdit.Edit(30)));
            res.put("prsBirthDateStr", new AraFieldView(52, "سال تولد",AraFieldEdit.Edit(4)));
            res.put("prsIDStr", new AraFieldView(63, "ش.ش",AraFieldEdit.Edit(20)));
            res.put("prsReshteStr", new AraFieldView(87, "رشته تحصیلی",AraFieldEdit.Edit(30)));
            // The combobox string alternates codes 0 to 7 with labels, separated by "||".
            res.put("prsEducationTny", new AraFieldView(74, "تحصیلات",AraFieldEdit.Combobox("0||ابتدایی||1||سیکل||2||دیپلم ناقص||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکترا",b1),b1));
            // Has the same caption as prsEducationTny but no AraFieldEdit, and takes the RowNum
            // flags: true, false, false.
            res.put("prsEducationStr", new AraFieldView(74, "تحصیلات",null,b,b1,b1));
            res.put("prsDegreeTny", new AraFieldView(36, "درجه/رتبه",AraFieldEdit.Edit(2)));
            res.put("prsVorodYearStr", new AraFieldView(55, "سال ورود",AraFieldEdit.Edit(200)));
            res.put("prsTelStr", new AraFieldView(100, "تلفن",AraFieldEdit.Edit(30)));
            res.put("prsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
         return res;
        }
   @Override
          public Map<String, AraFieldView> GetFormSearch(){
            Map<String, AraFieldView> res = new LinkedHashMap<>();
            // SearchText is the only entry of the search map, separate from the view fields.
            res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
            return res;
        }
}
