/*
 * Loads the ostrich sub-grid of a pan by master id alone, with no find override.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_PAN;
import igs.ostrich.svc.VIEW_OST_PanOstrich;

public class OST_PanOstrich extends VIEW_OST_PanOstrich {

    @Override
    public void GetFillSubGrid(int pageIndex, long masterId, WSCallback gson) {
        // pageIndex is not passed on, and the cast to int drops the high bits of an id that does
        // not fit in an int.
        IGS_Ostrich_BIZ_OST_PAN.FillGridOst((int) masterId, gson, 0, true);
    }

}
