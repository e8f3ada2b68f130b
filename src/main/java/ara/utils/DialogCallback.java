/*
 * Base callback whose onSuccess does nothing; subclasses override it and may throw AraException.
 */
package ara.utils;

import android.content.Context;
import android.content.DialogInterface;

public abstract class DialogCallback {
    public void onSuccess(
            Context cntx,
            Object result,
            DialogInterface dialog
    ) throws AraException {
    }
}
