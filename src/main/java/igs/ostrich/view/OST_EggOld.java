/*
 * Read-only list over the _Old service calls of IGS_Ostrich_BIZ_OST_Egg. It offers count, grid,
 * Excel and PDF export, and find, with no insert, update or delete overrides and no permission
 * setup.
 */
package igs.ostrich.view;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_Egg;
import igs.ostrich.svc.VIEW_OST_EggOld;

public class OST_EggOld extends VIEW_OST_EggOld
{

    public OST_EggOld()
    {
        
    }

    @Override
    public void GetCount(Object searchfilter, WSCallback callback)
    {
        IGS_Ostrich_BIZ_OST_Egg.GetCount_Old(searchfilter, callback, 0, true);
    }

    @Override
    public void GetFillGrid(int page, int fromRow, int toRow, String sortFilter, Object searchfilter, WSCallback callback)
    {
        IGS_Ostrich_BIZ_OST_Egg.FillGrid_Old(page, searchfilter, fromRow, toRow, sortFilter, callback, 0, true);
    }
    
    @Override
    public void GetExcel( String sortFilter, Object searchfilter, WSCallback callback)
    {
        // With no stored Context, the exports take the one held in the caller's WSCallback cntx
        // field.
        IGS_Ostrich_BIZ_OST_Egg.FillGrid_Excel_Old(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, callback.cntx);
    }

    @Override
    public void GetPDF(String sortFilter, Object searchfilter, WSCallback callback)
    {
        IGS_Ostrich_BIZ_OST_Egg.FillGrid_PDF_Old(searchfilter, sortFilter, Tools.GetColumns(GetFormView()), callback, callback.cntx);
    }

    @Override
    public void GetFind(int code, WSCallback callback)
    {
        // Lookup goes to the regular Find rather than an _Old call, so a record is fetched the
        // same way as on the other egg screens.
        IGS_Ostrich_BIZ_OST_Egg.Find(code, callback, 0, true);
    }


}
