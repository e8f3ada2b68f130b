/*
 * Base callback for the async web-service tasks: they call onPreView with cached data, onSuccess
 * with parsed responses and onException with failures. Subclasses override refreshData to render
 * data. The default onPreView and onSuccess call it only when hasPreview is true, and onSuccess
 * skips it when the response text equals the last preview.
 */
package ara.utils.ws;

import android.app.ProgressDialog;
import android.content.Context;

import ara.utils.AraException;
import ara.utils.Tools;

import java.io.Serializable;

public abstract class  WSCallback implements Serializable {
    public Context cntx;
    public  String Caption;
    public  ProgressDialog progress=null;

    /**
     * Set only by onPreView, so onSuccess compares against the cached preview, not against earlier
     * successes.
     */
    Object lastData=null;
    public Boolean hasPreview=false;
    public Boolean showError = true;
    public WSCallback() {
    }

    public WSCallback(Context cntx, String caption) {
        Caption = caption;
        this.cntx=cntx;
    }


    public void onPreView(Object res) {

        if(!hasPreview)
            return;
        try {
            refreshData(res);
            lastData=res;
            if(progress!=null)
                progress.dismiss();
        } catch (Exception ex) {
            if (showError) {
                Tools.Alert("WSCallback: " + ex.toString());
            } else {
                Tools.log("WSCallback: " + ex.toString());

            }
        }
    }
    public void onSuccess(Object res) {

        if(!hasPreview)
            return;
        try {
            // Compared by toString(): a fresh response identical to the cached one causes no
            // second refreshData call.
            if(lastData!= null && res.toString().equals(lastData.toString())) {
               // unchanged since the preview, nothing to refresh
            }else {
               refreshData(res);
            }

             if(progress!=null)
             progress.dismiss();
        } catch (Exception ex) {
            if (showError) {
                Tools.Alert("*WSCallback: " + ex.toString());
            } else {
                Tools.log("*WSCallback: " + ex.toString());

            }
        }
    }


    public void refreshData(Object res) {
    }

    /**
     * Logs caption, extra data and stack trace, then alerts: an AraException shows its code and
     * ErrorDesc, other exceptions their text and stack trace. Code 37600 also logs the extra data,
     * which the tasks fill with the raw unparsable body.
     */
    public void onException(Exception ex, String extraData) {
        Tools.log("Error on " + Caption + ": \r\n" + extraData +": \r\n"+ ex.toString() + "\r\n" + Tools.GetStackTrace(ex));
        if ( ex instanceof AraException ) {
            int ErrorCode=((AraException)ex).ErrorCode;

            Tools.Alert("خطا  " + Caption + "\r\n" +
                    "کد: " + ErrorCode + "\r\n" +
                    "شرح: " + ((AraException) ex).ErrorDesc);

            if( ErrorCode==37600)
                Tools.log("خطای سرور "+extraData);
        } else {
            Tools.Alert("خطای سیستمی در " + Caption + ": \r\n" + ex.toString()+"\r\n" + Tools.GetStackTrace(ex));
        }
    }

}
