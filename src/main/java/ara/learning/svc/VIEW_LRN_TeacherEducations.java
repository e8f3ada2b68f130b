/*
 * Describes the form layout for a sub-view of teaching-history records that belong to a master
 * record. The constructor sets the dialog titles, the row key field and the field that links each
 * row to its master. GetFormView returns the columns with their widths, labels and editors.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_TeacherEducations extends AraBasicSubView {

    public VIEW_LRN_TeacherEducations() {
        super();
        Title = "سوابق تدرسی";
        insertTitle = "سابقه جدید";
        updateTitle = "مشخصات سابقه";
        deleteTitle = "حذف سابقه";

        keyFieldName = "tedVCodeInt";
        masterKeyFieldName = "tedtchVCodeInt";
    }


    @Override
    public Map<String, AraFieldView> GetFormView() {

        // A LinkedHashMap keeps insertion order, so the order of the put calls is the column order
        // on the form.
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("tedVCodeInt", new AraFieldView(50, "ردیف"));
        res.put("tedNameUniversityStr", new AraFieldView(180, "نام دانشگاه/ موسسه/سازمان", AraFieldEdit.Edit(520)));
        res.put("tedNameCourseStr", new AraFieldView(170, "عنوان دروس", AraFieldEdit.Edit(50)));

        Boolean defaultFlag;
        // defaultFlag gets false inside this Combobox argument, and Java evaluates arguments left
        // to right, so every later read of defaultFlag, including the very next argument, sees
        // false. The option string alternates value and label, separated by "||".
        res.put("tedMaghtaTny", new AraFieldView(80, "مقطع",
                AraFieldEdit.Combobox("0||دبیرستان||1||فوق دیپلم||2||لیسانس||3||فوق لیسانس||4||دکترا", defaultFlag = false), defaultFlag));
        // tedMaghtaStr is passed a null editor, so unlike tedMaghtaTny it has no input control.
        res.put("tedMaghtaStr", new AraFieldView(80, "مقطع", null, true, defaultFlag, defaultFlag));
        res.put("tedDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, defaultFlag)));

        return res;
    }
}
