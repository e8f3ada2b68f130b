/*
 * Defines how goods category records are listed and edited. The constructor sets the Persian
 * titles and the key field. setData turns one JSON row into a list entry's title, detail and
 * numeric key. GetFormView and GetFormSearch list the columns and the search inputs. The field
 * names read in setData are the same keys as the columns in GetFormView, so renaming one means
 * renaming it in both places.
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

public abstract class VIEW_Coding_GoodsCat extends AraBasicView {    
    
    public VIEW_Coding_GoodsCat()
    {
       Title="گروه بندی کالا";
       insertTitle="گروه کالای جدید";
       updateTitle="مشخصات گروه کالا";
       deleteTitle="حذف گروه کالا";
       // gotVCodeInt is the key column, and setData reads the same name for VCode.
       keyFieldName="gotVCodeInt";
    }
    
    @Override
    public AraBasicRow setData(JSONObject ajRow) 
    {
        AraBasicRow res=new AraBasicRow();
        // Placeholders 0 to 2 match RowNum, gotCodeStr and gotNameStr in the order they are
        // passed.
        res.Title=Tools.Format(ajRow,"{0}- {1}- {2}","RowNum","gotCodeStr","gotNameStr");
        res.Detail=Tools.Format(ajRow,"{0}-{1}-[2]","gotStateStr","gotDescStr","gotCreateDateDtm");
        res.VCode=isnullint(ajRow.get("gotVCodeInt"));
        return res;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the columns appear in the order they are put
        // here.
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("gotVCodeInt", new AraFieldView(51,"کد مجازی"));
        res.put("gotCodeStr", new AraFieldView(80,"کد", AraFieldEdit.Edit(20)));
        res.put("gotNameStr", new AraFieldView(200,"عنوان", AraFieldEdit.Edit(200)));
        // The state is edited as a number through a radio whose option string lists value 1 and
        // value 2, each followed by its label. gotStateStr below carries the display text and is
        // given no editor.
        res.put("gotStateTny", new AraFieldView(80,"وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),false));
        res.put("gotStateStr", new AraFieldView(80,"وضعیت",null,true,false,false));
        res.put("gotDescStr", new AraFieldView(250,"توضیحات", AraFieldEdit.Memo(500,false)));
        res.put("gotCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;        
    }
}
