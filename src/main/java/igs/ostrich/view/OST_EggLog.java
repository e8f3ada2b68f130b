/*
 * Read-only sub grid that loads an egg's log rows from IGS_Ostrich_BIZ_OST_Egg.FillGridLog, keyed
 * by the parent egg code narrowed to int.
 */
package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Egg;
import igs.ostrich.svc.VIEW_OST_EggLog;

public class OST_EggLog extends VIEW_OST_EggLog
{

	public OST_EggLog()
	{
		
	}

	@Override
	public void GetFillSubGrid(int page, long masterCode, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Egg.FillGridLog((int) masterCode, callback, 0, true);
	}




}
