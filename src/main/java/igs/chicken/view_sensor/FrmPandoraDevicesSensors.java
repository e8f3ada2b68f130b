/*
 * Serves the sensors sub-grid shown inside the FrmPandoraDevices update view, forwarding insert,
 * update, delete and fill requests to IGS_Chicken_BIZ_PandoraDevicesSensorsBLL. It has no
 * permission codes of its own. Its rights come from a single flag passed by the parent form.
 */
package igs.chicken.view_sensor;

import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_PandoraDevicesSensorsBLL;
import igs.chicken.svc.VIEW_FrmPandoraDevicesSensors;

import org.json.simple.JSONObject;

public class FrmPandoraDevicesSensors extends VIEW_FrmPandoraDevicesSensors{
    public FrmPandoraDevicesSensors(boolean edit)
    {
        // One flag grants insert, update and delete together, and false adds none of them.
        if (edit) {
            FormAccess.add("InsertPerm");
            FormAccess.add("UpdatePerm");
            FormAccess.add("DeletePerm");
        }
    }
    
    @Override
    public void GetInsert(JSONObject jObj, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.Insert(jObj, wsc, 0, false);
    }

    @Override
    public void GetUpdate(int Code, JSONObject jObj, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.Update(Code, jObj, wsc);
    }

    @Override
    public void GetDelete (Long[] codes, WSCallback wsc) {
        IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.Delete(codes, wsc);
    }
    
    
    @Override
    public void GetFillSubGrid(int Code, long MasterKey, WSCallback wsc) {IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.FillGrid(Code,(int) MasterKey, wsc, 0, true);}

    @Override
    public void GetFind(int Code, long MasterKey, WSCallback wsc) {
        // Ignores the MasterKey argument and passes -1 in its place.
        IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.FillGrid(Code, -1, wsc, 0, true);
    }
    
}
