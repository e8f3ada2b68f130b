/*
 * Grid view for main locations whose count, paging, lookup, insert, update and delete calls
 * forward to ARA_APM_BIZ_SIT_MainLocation. The constructor turns each of three
 * ApmPermitions.MainLocation codes found in perms into the matching insert, update or delete form
 * permission.
 */
package ara.apm.view;

import android.content.Context;

import ara.apm.ApmPermitions;
import ara.apm.svc.ARA_APM_BIZ_SIT_MainLocation;
import ara.apm.svc.VIEW_SIT_MainLocation;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.List;

import org.json.simple.JSONObject;

public class SIT_MainLocation extends VIEW_SIT_MainLocation
{
    Context context;
    public SIT_MainLocation(List<Integer> perms, Context context)
    {
        this.context = context;

        // Each check is separate, so any subset of the three form permissions can be granted.
        if (Tools.Contains(perms, ApmPermitions.MainLocation.جدید))
        {
            FormAccess.add("InsertPerm");
        }
        if (Tools.Contains(perms, ApmPermitions.MainLocation.تغییر))
        {
            FormAccess.add("UpdatePerm");
        }
        if (Tools.Contains(perms, ApmPermitions.MainLocation.حذف))
        {
            FormAccess.add("DeletePerm");
        }
    }

    @Override
    public void GetCount(Object p, WSCallback callback)
    {
        ARA_APM_BIZ_SIT_MainLocation.GetCount(p, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback)
    {
        ARA_APM_BIZ_SIT_MainLocation.FillGrid(key, p, startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetFind(int code, WSCallback callback)
    {
        // A single record is fetched by reusing FillGrid with the code as key, no filter, zero
        // start and page size, and an empty sort.
        ARA_APM_BIZ_SIT_MainLocation.FillGrid(code, null, 0, 0, "", callback, 0, true);
    }

    @Override
    public void GetInsert(JSONObject o, WSCallback callback)
    {
        // Insert and update read only mnlNameStr from the form object; update gets the record code
        // as a separate argument.
        ARA_APM_BIZ_SIT_MainLocation.Insert((String) o.get("mnlNameStr"), callback, 0, false);
    }

    @Override
    public void GetUpdate(int code, JSONObject o, WSCallback callback)
    {
        ARA_APM_BIZ_SIT_MainLocation.Update(code, (String) o.get("mnlNameStr"), callback);
    }

    @Override
    public void GetDelete(Long[] code, WSCallback callback)
    {
        // The whole array of selected codes is passed on, whereas APM_UserUser sends only the
        // first.
        ARA_APM_BIZ_SIT_MainLocation.Delete(code, callback);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback)
    {
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback)
    {
    }
}
