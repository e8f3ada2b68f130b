/*
 * Sets out how location (unit/section) records are listed, edited and searched. The constructor
 * sets the titles and locVCodeInt as the key. setData builds the list row, GetFormView gives the
 * ordered edit fields, and GetFormSearch gives a single free-text field. Each location gets a
 * group chosen from the location-category combo values, and the group name lotNameStr is listed
 * beside the group code.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_Location extends AraBasicView
{
    public VIEW_Coding_Location()
    {
        Title ="لیست واحد/قسمتها";
        insertTitle ="واحد/بخش جدید";
        updateTitle ="مشخصات واحد/بخش";
        deleteTitle ="حذف واحد/بخش";
        keyFieldName = "locVCodeInt";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // The title puts the row number first, then the code, group name and location name, so 3,
        // A12, Office and Archive give "3- A12- Office- Archive".
        r.Title = Tools.Format(o,"{0}- {1}- {2}- {3}","RowNum" ,"locCodeStr" ,"lotNameStr" ,"locNameStr");
        r.Detail = Tools.Format(o,"{0}-{1}-{2}-{3}-{4}-[5]" ,"locAddressStr","locManagerStr","locPhoneStr","locStateStr","locDescStr","locCreateDateDtm");
        // locVCodeInt must match the keyFieldName set in the constructor, because the row's VCode
        // is read from it.
        r.VCode = isnullint(o.get("locVCodeInt"));
        return r;
    }

    
    public Map<String,AraFieldView> GetFormView()
    {
        
         // Group choices come from the location-category combo values, and the selected value is
         // stored under loclotVCodeInt.
         ARA_Coding_BIZ_Coding_LocationCat.ComboBoxValues w = new ARA_Coding_BIZ_Coding_LocationCat.ComboBoxValues();
         Boolean ShowLabel=true;
         AraFieldEdit slct1 = AraFieldEdit.AraSelect(w,ShowLabel);
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("locVCodeInt", new AraFieldView(50,"کد"));
        // loclotVCodeInt holds the chosen group through the select. lotNameStr next to it has a
        // null editor and holds the group name used in the row title.
        res.put("loclotVCodeInt", new AraFieldView(50,"گروه",slct1,false));
        res.put("lotNameStr", new AraFieldView(100,"گروه",null,ShowLabel,false,false));
        // The code and title editors receive ShowLabel, unlike address, manager and phone, which
        // use the single-argument Edit.
        res.put("locCodeStr", new AraFieldView(80,"کد شناسایی",AraFieldEdit.Edit(20,ShowLabel)));
        res.put("locNameStr", new AraFieldView(200,"عنوان",AraFieldEdit.Edit(200,ShowLabel)));
        res.put("locAddressStr", new AraFieldView(200,"آدرس",AraFieldEdit.Edit(200)));
        res.put("locManagerStr", new AraFieldView(100,"نام مدیر/مسئول",AraFieldEdit.Edit(200)));
        res.put("locPhoneStr", new AraFieldView(100,"تلفن",AraFieldEdit.Edit(200)));
        res.put("locLatitudeFlt", new AraFieldView(60,"عرض جغرافیایی",AraFieldEdit.Decimal(Double.valueOf("0"))));
        res.put("locLongitudeFlt", new AraFieldView(60,"طول جغرافیایی",AraFieldEdit.Decimal(Double.valueOf("0"))));
        // The option string pairs value 1 with active and value 2 with inactive. locStateStr keeps
        // the text form and has no editor.
        res.put("locStateTny", new AraFieldView(80,"وضعیت",AraFieldEdit.Radio("1||"+"فعال"+"||2||"+"غیر فعال",ShowLabel),false));
        res.put("locStateStr", new AraFieldView(80,"وضعیت",null,ShowLabel,false,false));
        res.put("locDescStr", new AraFieldView(250,"توضیحات",AraFieldEdit.Memo(500,false)));
        res.put("locCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    public Map<String,AraFieldView> GetFormSearch()
    {
        
        // Search offers only one free-text field, SearchText, instead of the per-field filters
        // that the instrument view uses.
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }      
}
