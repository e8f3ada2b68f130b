/*
 * Title and image id for an action button. The three OnClick overloads are empty and are
 * overridden for each use, taking an index, selected codes, or a fragment with a master key and a
 * callback.
 */
package ara.utils.view;

import androidx.fragment.app.Fragment;

import ara.utils.SysActivity;
import ara.utils.ws.WSCallback;

public class AraButton {
    public String Title;
    public int ImageId;

    public void OnClick(int Index) {

    }

    public void OnClick(SysActivity sysa, Long[] Codes) {

    }

    public void OnClick(SysActivity sysa, Fragment fa, int masterKey, WSCallback callback) {

    }
}
