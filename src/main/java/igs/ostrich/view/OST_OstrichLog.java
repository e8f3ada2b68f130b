/*
 * Fills the log sub-grid of an ostrich record by passing its master key, cast to int, to
 * FillGridLog.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Ostrich;
import igs.ostrich.svc.VIEW_OST_OstrichLog;

public class OST_OstrichLog extends VIEW_OST_OstrichLog {
	
	@Override
	public void GetFillSubGrid(int key, long masterKey, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_Ostrich.FillGridLog((int) masterKey, callback, 0, true);
	}
}
