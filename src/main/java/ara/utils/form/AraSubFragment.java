/*
 * Fragment base holding tab position, permissions, record VCode and owning adapter, which
 * PageAdapterUpdate sets.
 */
package ara.utils.form;

import androidx.fragment.app.Fragment;

import ara.utils.SysActivity;

public class AraSubFragment extends Fragment {

    public int tabOrder;
    public Boolean UpdatePerm;
    public Boolean DeletePerm;
    public Boolean InsertPerm;
    public int VCode;
    public SysActivity sysa;
    public PageAdapterUpdate pageAdapter;
}
