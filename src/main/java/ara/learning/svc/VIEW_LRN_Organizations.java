/*
 * Defines the screen for destination organizations, each tied to a category. The constructor sets
 * the insert, update and delete captions and names orgVCodeInt as the key field, and unlike its
 * siblings it sets no Title. GetFormView pairs an editable category code, chosen from a fixed
 * combobox, with a separate display-only category name. GetFormSearch provides a single free-text
 * entry.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_Organizations extends AraBasicView{
    
    public VIEW_LRN_Organizations() {
        
        insertTitle = "محل جدید";
        updateTitle = "مشخصات محل";
        deleteTitle = "حذف محل";        
        keyFieldName = "orgVCodeInt";
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // The repeated RowNum put replaces the earlier value but not its first position in the
        // map.
        res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
        res.put("orgVCodeInt", new AraFieldView(51, "کد"));
        // The combobox options are one string of alternating code and label tokens, each separated
        // by "||". The pairs are written out in full, joined with + to keep each source line
        // short. Adding a category means appending another code||label pair, with a "||" between
        // it and its neighbours.
        res.put("orgcatVCodeInt", new AraFieldView(300, "کروه بندی",
         AraFieldEdit.Combobox(
         "352||استانداري آذربايجان غربي||351||استانداري آذربايچان شرقي||336||استانداري اصفهان||" + 
         "345||استانداري ايلام||335||استانداري تهران||339||استانداري خراسان جنوبي||338||استانداري خراسان رضوي||" + 
         "337||استانداري خوزستان||353||استانداري زنجان||348||استانداري سيستان و بلوچستان||341||استانداري فارس||" + 
         "354||استانداري قزوين||346||استانداري کردستان||350||استانداري گلستان||342||استانداري گيلان||" + 
         "343||استانداري مازندران||347||استانداري هرمزگان||344||استانداري همدان||349||استانداري يزد||340||اسنتداري خراسان شمالي||" + 
         "310||بانک اقتصاد نوين||317||بانک انصار||313||بانک پارسيان||318||بانک پاسارگاد||311||بانک تجارت||312||بانک سپه||" + 
         "315||بانک سينا||316||بانک قوامين||321||بانک کارآفرين||309||بانک کشاورزي||322||بيمه ايران||325||بيمه پاسارگاد||" + 
         "323||بيمه توسعه||324||بيمه کارآفرين||326||بيمه مرکزي||319||سازمان اوقاف||327||سازمان توسعه تجارت الکترونيکي||" + 
         "307||سازمان حفاظت از محيط زيست||330||سازمان فرودگاهها||308||سازمان هواشناسي||334||قوه قضائيه||329||گمرک مرکزي||" + 
         "333||نيروي انتظامي||314||وزات دفاع||300||وزارت آموزش و پرورش||299||وزارت ارتباطات||332||وزارت ارشاد||305||وزارت اقتصاد||" + 
         "328||وزارت امور خارجه||297||وزارت بهداشت و درمان و آموزش پزشکي||304||وزارت تعاون||296||وزارت جهاد کشاورزي||" + 
         "306||وزارت دادگستري||303||وزارت راه و شهر سازي||302||وزارت رفاه||298||وزارت صنعت، معدن و تجارت||301||وزارت علوم||" + 
         "331||وزارت کشور||320||وزارت نفت", false), false));
        
        // Built like the RowNum descriptor, with a null editor, and shares its caption with
        // orgcatVCodeInt; only the combobox entry above carries an editor.
        res.put("catNameStr", new AraFieldView(300, "کروه بندی", null, true, false, false));
        // AraFieldEdit.Edit is given 50 here, while the search entry below uses 500.
        res.put("orgNameStr", new AraFieldView(350, "محل های اعزام", AraFieldEdit.Edit(50)));
        

        res.put("orgDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));  
        res.put("orgCreateDateDtm", new AraFieldView(100, "زمان ایجاد"));
        
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        
        return res;
    }
}
