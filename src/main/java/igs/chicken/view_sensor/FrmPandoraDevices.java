/*
 * Backs a grid screen with IGS_Chicken_BIZ_PandoraDevicesBLL and adds a detail sub-grid for its
 * sensors. The constructor maps permission codes to FormAccess flags, and the Get methods forward
 * requests to the BLL with results returned through the WSCallback. When the base view asks for an
 * update view, GetUpdateView builds one that pairs this form's view with a
 * FrmPandoraDevicesSensors sub-form. The flags set here decide what that sub-form may do.
 */
package igs.chicken.view_sensor;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_PandoraDevicesBLL;
import igs.chicken.svc.VIEW_FrmPandoraDevices;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class FrmPandoraDevices extends VIEW_FrmPandoraDevices {
    Context context;
    
    //constructor
    public FrmPandoraDevices(List<Integer> perm,Context c)
    {
        context=c;
         boolean edit;
        // Reads codes 661801 to 661803 for update, insert and delete, the same codes FrmReadySMS
        // reads, rather than the 6619xx codes of the view_main forms.
        edit = Tools.Contains(perm, 661802);
        if (Tools.Contains(perm, 661801)) {
            FormAccess.add("InsertPerm");
         }
        if (edit) {
            FormAccess.add("UpdatePerm");
        }


        if (Tools.Contains(perm, 661803)) {
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetCount(Object obj, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesBLL.GetCount(obj, wsc, 0, true);
    }

    @Override
    public void GetFillGrid(int Code, int startIndex, int count, String sortStr, Object obj, WSCallback wsc) {
            IGS_Chicken_BIZ_PandoraDevicesBLL.FillGrid(Code, obj, startIndex, count, sortStr, wsc, 0, true);
    }

    @Override
    public void GetExcel(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetPDF(String sortStr, Object obj, WSCallback wsc) {

    }

    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetDelete(Long[] codes, WSCallback wsc) {IGS_Chicken_BIZ_PandoraDevicesBLL.Delete(codes, wsc);}
    
    @Override
    public void GetUpdate(int RowIndex, JSONObject jObj, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesBLL.Update(RowIndex, jObj, wsc);
    }

    @Override
    public AraUpdateView GetUpdateView(int Code, JSONObject jFilter) {
        // A new update view is built for each call; Code and jFilter are accepted but not used by
        // its constructor.
        return new araUpdateView(Code, jFilter);
    }

    @Override
    public void GetFind(int Code, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesBLL.FillGrid(Code, null, 0, 0, "", wsc, 0, true);
    }
    
    private class araUpdateView extends AraUpdateView {

        public araUpdateView(int Code, JSONObject jFilter) {
            // The update screen reuses the view that GetFormView returns on this form as its main
            // part.
            FormView = GetFormView();
            Subs = new ArrayList<>();

             // Read when the view is built, so it reflects the flags the outer constructor already
             // set; the parent's insert and delete flags play no part here.
             Boolean edit = FormAccess.contains("UpdatePerm");

            // The sensors sub-form gets all three rights or none, so without 661802 its rows
            // cannot be added, changed or removed even if the parent may insert or delete.
            Subs.add(new FrmPandoraDevicesSensors(edit));
        }
    }
}
