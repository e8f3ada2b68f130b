/*
 * Binds the general report 01 grid to its server calls: each override forwards the caller's
 * filter, paging and sort to the matching IGS_Ostrich_BIZ_OST_Reports method and passes the
 * callback through. Grid and count calls pass a cache time of 0 and offline true; the exports also
 * send the columns taken from GetFormView so the file matches the grid.
 */
package igs.ostrich.report;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Reports;
import igs.ostrich.svc.RPT_CHR_01Ostrich;

public class RPT_01Ostrich extends RPT_CHR_01Ostrich
{
	/**
	 * Only the Excel and PDF downloads use this context.
	 */
	Context context;

	public RPT_01Ostrich(Context context)
	{
		this.context = context;
	}

	@Override
	public void GetCount(Object filterParams, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Reports.GetR01_Ostrich_GetCount(filterParams, callback, 0, true);
	}

	@Override
	public void GetFillGrid(int startIndex, int pageSize, String sort, Object filterParams, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Reports.GetR01_Ostrich(filterParams, startIndex, pageSize, sort, callback, 0, true);
	}

	@Override
	public void GetExcel(String sort, Object filterParams, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Reports.GetR01_Ostrich_Excel(filterParams, sort,
				Tools.GetColumns(GetFormView()), callback, context);
	}

	@Override
	public void GetPDF(String sort, Object filterParams, WSCallback callback)
	{
		IGS_Ostrich_BIZ_OST_Reports.GetR01_Ostrich_PDF(filterParams, sort,
				Tools.GetColumns(GetFormView()), callback, context);
	}
}
