package ara.tpm.report;

import android.content.Context;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import ara.tpm.svc.ARA_TPM_BIZ_TPM_Reports;
import ara.tpm.svc.RPT_TPM_02MTBFinsjbc;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

/**
 * Report 2. Every call sends the equipment chosen in the search dialog (-1 without one), and the
 * row and export calls also send its dates ("" without them), taken from the filter pairs p.
 */
public class RPT_02MTBFinsjbc extends RPT_TPM_02MTBFinsjbc {
    Context context;

    public RPT_02MTBFinsjbc(Context context) {
        this.context = context;
    }

    /** The value of key among the filter pairs [{Key, Value}], or def where it has none. */
    static String arg(Object p, String key, String def) {
        if (p != null)
            for (Object o : (JSONArray) p)
                if (key.equals(((JSONObject) o).get("Key")) && ((JSONObject) o).get("Value") != null)
                    return ((JSONObject) o).get("Value").toString();
        return def;
    }

    static Integer ins(Object p) {
        return Integer.valueOf(arg(p, "insVCodeInt", "-1"));
    }

    @Override
    public void GetCount(Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_GetCount(ins(p),callback , 0, true);
    }

    @Override
    public void GetFillGrid(int startIndex, int pageSize, String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc(ins(p),arg(p, "fromDate", ""),arg(p, "toDate", ""),startIndex, pageSize, sort, callback, 0, true);
    }

    @Override
    public void GetExcel(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_Excel(ins(p),arg(p, "fromDate", ""),arg(p, "toDate", ""),sort, Tools.GetColumns(GetFormView()), callback, context);
    }

    @Override
    public void GetPDF(String sort, Object p, WSCallback callback) {
        ARA_TPM_BIZ_TPM_Reports.GetR02_MTBF_ins_alljbc_PDF(ins(p),arg(p, "fromDate", ""),arg(p, "toDate", ""),sort, Tools.GetColumns(GetFormView()), callback, context);
    }

}
