/*
 * Edits which users belong to one location. The grid lists the users of the master location, and
 * insert or delete adds or removes a single user through AddOrRemoveUserList, whose boolean picks
 * add (true) or remove (false).
 */
package ara.tpm.viewo;

import ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location;
import ara.tpm.svc.VIEW_TPM_LocationUsers;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class TPM_LocationUsers extends VIEW_TPM_LocationUsers
{
	int masterCode;
	public TPM_LocationUsers(boolean allowEdit, long code)
	{
		if (allowEdit)
		{
			FormAccess.add("InsertPerm");
			FormAccess.add("DeletePerm");
		}

		masterCode = (int) code;
	}

	@Override
	public void GetFillSubGrid(int code, long masterCode, WSCallback callback)
	{
		ARA_TPM_BIZ_TPB_Coding_Location.GetUserList((int) masterCode, callback, 0, true);
	}

	@Override
	public void GetInsert							(JSONObject obj, WSCallback callback)
	{
		// A missing "usrVCodeInt" key throws NullPointerException, and non-numeric text throws
		// NumberFormatException.
		int VCodeInt = Integer.parseInt(obj.get("usrVCodeInt").toString());
		ARA_TPM_BIZ_TPB_Coding_Location.AddOrRemoveUserList(masterCode, VCodeInt, true, callback);
	}

	@Override
	public void GetDelete							(Long[] codes, WSCallback callback)
	{
		// Only codes[0] is sent. An empty array throws ArrayIndexOutOfBoundsException, and a value
		// above 2147483647 fails to parse.
		int VCodeInt1 = Integer.parseInt("" + codes[0]);
		ARA_TPM_BIZ_TPB_Coding_Location.AddOrRemoveUserList(masterCode, VCodeInt1, false, callback);

	}

}
