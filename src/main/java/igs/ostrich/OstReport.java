/*
 * Connects the report menu to report classes: GetReportList adds row 1 only if perms holds ID
 * 652001, and InitClass turns reportID 1 into an RPT_01Ostrich; any other ID leaves basicReport
 * unset.
 */
package igs.ostrich;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.form.AraBasicReport;
import ara.utils.view.AraBasicRow;

import igs.ostrich.report.RPT_01Ostrich;

import java.util.ArrayList;
import java.util.List;

public class OstReport
{
	public static void InitClass(Context context, int reportID, AraBasicReport basicReport)
	{
		if (reportID == 1)
			basicReport.InitClass(new RPT_01Ostrich(context));

	}

	public static List<AraBasicRow> GetReportList(List<Integer> perms)
	{
		java.util.List<AraBasicRow> ret = new ArrayList<>();

		if (Tools.Contains(perms, OstPermitions.Reports.گزارش_کلی_وضعیت_شترمرغها))
			ret.add(new AraBasicRow(1, "01- گزارش کلی وضعیت شترمرغها", "شترمرغ"));

		return ret;
	}
}
