/*
 * Sale price sub-grid for one goods record. Listing, insert, update, delete and find are passed to
 * ARA_Accounting_BIZ_ACC_GoodsSalePrice, and the single allowEdit flag grants all three edit
 * permissions at once.
 */
package ara.accounting.view;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsSalePrice;
import ara.accounting.svc.VIEW_ACC_GoodsSalePrice;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ACC_GoodsSalePrice extends VIEW_ACC_GoodsSalePrice {
    

    public ACC_GoodsSalePrice(boolean allowEdit) {
        Title = "قیمت ها";
        if (allowEdit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback){
        // Casting the master key to int keeps only its low 32 bits, so goods codes must fit in an
        // int.
        ARA_Accounting_BIZ_ACC_GoodsSalePrice.FillGrid(key, (int)masterKey, callback,0,true);
    }

    @Override
    public void GetInsert(JSONObject obj, WSCallback callback){
        ARA_Accounting_BIZ_ACC_GoodsSalePrice.insert(obj, callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject newRec, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsSalePrice.update(code, newRec, callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback) {
        ARA_Accounting_BIZ_ACC_GoodsSalePrice.delete(code, callback);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback) {
        // Passes -1 in the master-code position that GetFillSubGrid fills with the goods code; key
        // is passed as before.
        ARA_Accounting_BIZ_ACC_GoodsSalePrice.FillGrid(key,-1, callback,0, true);
    }
}
