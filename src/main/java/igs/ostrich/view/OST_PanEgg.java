/*
 * Loads the egg sub-grid of a pan through FillGridByOst with the flag false; OST_PanEggOld makes
 * the same call with true.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_PAN;
import igs.ostrich.svc.VIEW_OST_PanEgg;

public class OST_PanEgg extends VIEW_OST_PanEgg {

    @Override
    public void GetFillSubGrid(int pageIndex, long masterId, WSCallback gson) {
        IGS_Ostrich_BIZ_OST_PAN.FillGridByOst(pageIndex, (int) masterId, false, gson, 0, true);
    }

    @Override
    public void GetFind(int subId, long masterId, WSCallback gson) {
        // Find reuses the grid call, passing subId where the page index goes and -1 as the master
        // id.
        IGS_Ostrich_BIZ_OST_PAN.FillGridByOst(subId, -1, false, gson, 0, true);
    }

}
