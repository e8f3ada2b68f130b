/*
 * Defines the history entries of a goods record as a sub-list. The constructor sets only a title
 * and the key, master key and count field names, with no insert, update or delete titles, and no
 * column in GetFormView has an editor. setData builds each entry from the user, IP, category,
 * title, time and description fields.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_GoodsLog extends AraBasicSubView {    
    
    public VIEW_Coding_GoodsLog()
    {
       Title="سوابق";
       keyFieldName="logVCodeLng";
       masterKeyFieldName="ugrusrVcodeInt";
       SubCountFieldName="LogSummeryCount";       
    }
    
    @Override
    public AraBasicRow setData(JSONObject ajRow) 
    {
        AraBasicRow res=new AraBasicRow();
        // Placeholders 0 to 4 take usrVCodeInt, ip, usrInfoStr, logCat and logTitle in turn.
        res.Title=Tools.Format(ajRow,"{0}- {1}- {2}- {3}- {4}","usrVCodeInt","ip","usrInfoStr","logCat","logTitle");
        res.Detail=Tools.Format(ajRow,"[0]- {1}","logCreateDateDtm","logDesc");
        // The key comes from logVCodeLng, the same field named as keyFieldName.
        res.VCode=isnullint(ajRow.get("logVCodeLng"));
        return res;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("logVCodeLng", new AraFieldView(50,"کد"));
        res.put("logCreateDateDtm", new AraFieldView(130,"زمان"));
        res.put("usrVCodeInt", new AraFieldView(50,"کد کاربر"));
        res.put("usrInfoStr", new AraFieldView(100,"مشخصات کاربر"));
        res.put("logCat", new AraFieldView(100,"گروه"));
        res.put("logTitle", new AraFieldView(150,"نوع عملیات"));
        res.put("logDesc", new AraFieldView(250,"توضیحات"));
        // key1 and callerUiType appear only as columns and are not used in the title or detail
        // built in setData.
        res.put("key1", new AraFieldView(60,"مقدار کلید"));
        res.put("ip", new AraFieldView(80,"ip"));
        res.put("callerUiType", new AraFieldView(60,"سیستم"));
        return res;
    }
    

}
