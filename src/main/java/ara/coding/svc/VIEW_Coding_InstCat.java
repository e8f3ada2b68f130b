/*
 * Defines how equipment group records are listed and edited. The constructor sets the Persian
 * titles and the key field. setData turns one JSON row into a list entry's title, detail and
 * numeric key. GetFormView and GetFormSearch list the columns and the single free-text search
 * input. The names read in setData are the same keys as the columns, so a rename must touch both.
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

public abstract class VIEW_Coding_InstCat extends AraBasicView {    
    
    public VIEW_Coding_InstCat()
    {
       Title="گروه بندی نوع تجهیز";
       insertTitle="گروه تجهیز جدید";
       updateTitle="مشخصات گروه تجهیز";
       deleteTitle="حذف گروه تجهیز";
       // incVCodeInt is the key column, and setData reads the same name for VCode.
       keyFieldName="incVCodeInt";
    }
    
    @Override
    public AraBasicRow setData(JSONObject ajRow) 
    {
        AraBasicRow res=new AraBasicRow();
        // Placeholders 0 to 2 match RowNum, incCodeStr and incNameStr in the order passed.
        res.Title=Tools.Format(ajRow,"{0}- {1}- {2}","RowNum","incCodeStr","incNameStr");
        res.Detail=Tools.Format(ajRow,"{0}-{1}-[2]","incStateStr","incDescStr","incCreateDateDtm");
        res.VCode=isnullint(ajRow.get("incVCodeInt"));
        return res;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the columns appear in the order they are put.
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("incVCodeInt", new AraFieldView(51,"کد مجازی"));
        res.put("incCodeStr", new AraFieldView(80,"کد", AraFieldEdit.Edit(20)));
        res.put("incNameStr", new AraFieldView(200,"عنوان", AraFieldEdit.Edit(200)));
        // The numeric state is picked by radio from values 1 and 2, each followed by its label.
        // incStateStr next is the text form and has no editor.
        res.put("incStateTny", new AraFieldView(80,"وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),false));
        res.put("incStateStr", new AraFieldView(80,"وضعیت",null,true,false,false));
        // The description uses a plain Edit of length 500 here, whereas the goods group view uses
        // a Memo.
        res.put("incDescStr", new AraFieldView(250,"توضیحات", AraFieldEdit.Edit(500)));
        res.put("incCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;        
    }
}
