/*
 * Sets out how instrument records are listed, edited and searched. The constructor sets the screen
 * titles and the key field. setData turns one JSON record into a list row. GetFormView and
 * GetFormSearch build ordered field maps for the edit form and the search form. The key name
 * insVCodeInt set in the constructor is the same field that setData reads for the row's VCode.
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

public abstract class VIEW_Coding_Instrument extends AraBasicView
{
    public VIEW_Coding_Instrument()
    {
                Title ="لیست تجهیزات";
                insertTitle ="تجهیز جدید";
                updateTitle ="مشخصات تجهیز";
                deleteTitle ="حذف تجهیز";
        keyFieldName = "insVCodeInt";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // Placeholders are filled from the named fields in order, so code P-10 and type name Pump
        // give the title "P-10-Pump".
        r.Title = Tools.Format(o,"{0}-{1}","insCodeStr" ,"intNameStr");
        r.Detail = Tools.Format(o,"{0}-{1}-[2]" ,"insDescStr","insStateStr","insCreateDateDtm");
        // VCode is read from the field named in keyFieldName, so renaming one means renaming the
        // other.
        r.VCode = isnullint(o.get("insVCodeInt"));
        return r;
    }

    
    public Map<String,AraFieldView> GetFormView()
    {
        
         // The type select takes its choices from the instrument-type combo values, and the search
         // form builds its own select from the same kind of object.
         ARA_Coding_BIZ_Coding_InstType.ComboBoxValues w = new ARA_Coding_BIZ_Coding_InstType.ComboBoxValues();
         Boolean ShowLabel=true;
         AraFieldEdit slct1 = AraFieldEdit.AraSelect(w,ShowLabel);
        // LinkedHashMap keeps insertion order, so the order of these put calls is the order the
        // fields are listed in.
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("insVCodeInt", new AraFieldView(50,"کد"));
        // The type appears twice under one label. insintVCodeInt carries the select editor, while
        // intNameStr gets a null editor and holds the type name that setData puts in the row
        // title.
        res.put("insintVCodeInt", new AraFieldView(200,"نوع",slct1,false));
        res.put("intNameStr", new AraFieldView(200,"نوع",null,ShowLabel,false,false));
        res.put("insCodeStr", new AraFieldView(90,"کد/پلاک/تگ",AraFieldEdit.Edit(10)));
        res.put("insManufacturerNameStr", new AraFieldView(90,"سازنده",AraFieldEdit.Edit(50)));
        res.put("insManufacturerModelStr", new AraFieldView(50,"مدل",AraFieldEdit.Edit(20)));
        res.put("insLatitudeFlt", new AraFieldView(60,"عرض جغرافیایی",AraFieldEdit.Decimal(Double.valueOf("0"))));
        res.put("insLongitudeFlt", new AraFieldView(60,"طول جغرافیایی",AraFieldEdit.Decimal(Double.valueOf("0"))));
        // The radio option string alternates value and label separated by ||, giving value 1 for
        // active and 2 for inactive. insStateStr below holds the state as text with no editor.
        res.put("insStateTny", new AraFieldView(70,"وضعیت",AraFieldEdit.Radio("1||"+"فعال"+"||2||"+"غیر فعال",ShowLabel),false));
        res.put("insStateStr", new AraFieldView(70,"وضعیت",null,ShowLabel,false,false));
        res.put("insDescStr", new AraFieldView(250,"توضیحات",AraFieldEdit.Memo(500,false)));
        res.put("insCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    public Map<String,AraFieldView> GetFormSearch()
    {
        
         ARA_Coding_BIZ_Coding_InstType.ComboBoxValues w = new ARA_Coding_BIZ_Coding_InstType.ComboBoxValues();
         // Unlike the edit form, this select is built with false where the edit form passes
         // ShowLabel.
         AraFieldEdit slct1 = AraFieldEdit.AraSelect(w,false);
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("insintVCodeInt", new AraFieldView(200,"نوع",slct1));
        res.put("insStateTny", new AraFieldView(100,"وضعیت",AraFieldEdit.Radio("1||"+"فعال"+"||2||"+"غیر فعال",true),false));
        res.put("insCodeStr", new AraFieldView(90,"کد",AraFieldEdit.Edit(10)));
        return res;
    }      
}
