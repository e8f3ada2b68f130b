/*
 * Links users to a master record in a sub-grid. The list comes from GetUserList, while adding or
 * removing a user goes through AddOrRemoveUserList with the master code stored by the constructor;
 * the boolean argument picks add or remove.
 */
package ara.apm.view;

import ara.apm.svc.ARA_APM_BIZ_APM_User;
import ara.apm.svc.VIEW_APM_UserUser;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class APM_UserUser extends VIEW_APM_UserUser
{
    int masterCode;

    /**
     * allowEdit grants all three form permissions together; the cast keeps only the low 32 bits of
     * masterKey.
     */
    public APM_UserUser(boolean allowEdit, long masterKey)
    {
        masterCode = (int)masterKey;
        if (allowEdit)
        {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetFillSubGrid(int key, long masterKey, WSCallback callback)
    {
        ARA_APM_BIZ_APM_User.GetUserList((int)masterKey, callback, 0, true);
    }

    @Override
    public void GetFind(int key, long masterKey, WSCallback callback)
    {
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback)
    {
        int code = Integer.parseInt(o.get("locusrVCodeInt").toString());
        ARA_APM_BIZ_APM_User.AddOrRemoveUserList(masterCode, code, true, callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback)
    {
        // Only the first selected code is sent, and a value outside int range makes parseInt
        // throw.
        ARA_APM_BIZ_APM_User.AddOrRemoveUserList(masterCode, Integer.parseInt("" + code[0]), false, callback);
    }
}
