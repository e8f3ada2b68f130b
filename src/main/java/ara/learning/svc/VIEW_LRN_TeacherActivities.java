/*
 * Describes a sub view of work history records. Unlike the other sub views, its constructor also
 * sets insert, update and delete titles, teaVCodeInt as key and teatchVCodeInt as master key.
 * GetFormView returns editable office, post, date-range and description fields.
 */
package ara.learning.svc;

import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_TeacherActivities extends ara.utils.view.AraBasicSubView{
  public VIEW_LRN_TeacherActivities(){
  Title="سوابق کاری";
  insertTitle="سابقه جدید";
  updateTitle="مشخصات سابقه";
  deleteTitle="حذف سابقه";
  keyFieldName="teaVCodeInt";
// masterKeyFieldName is set only in this sub view; the others leave it at the base class value.
masterKeyFieldName="teatchVCodeInt";
 }
  @Override
  public Map<String, AraFieldView> GetFormView(){
   Map<String, AraFieldView> res = new LinkedHashMap<>();
             res.put("teaVCodeInt", new AraFieldView(50, "ردیف"));
             res.put("teaNameOfficeStr", new AraFieldView(180, "نام دانشگاه/ موسسه/سازمان",AraFieldEdit.Edit(50)));
             res.put("teaSematStr", new AraFieldView(120, "سمت",AraFieldEdit.Edit(50)));
             Boolean b;
             // b is set to false inside the Date call, and that same false then goes to the second
             // Date and to Memo.
             res.put("teaFromDateStr", new AraFieldView(70, "از تاریخ",AraFieldEdit.Date(b=false)));
             res.put("teaToDateStr", new AraFieldView(70, "تا تاریخ",AraFieldEdit.Date(b)));
             res.put("teaDescStr", new AraFieldView(200, "توضیحات",AraFieldEdit.Memo(500,b)));
         return res;
        }
  }
