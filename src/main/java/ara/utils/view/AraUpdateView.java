/*
 * Bundle returned by the GetUpdateView hooks: the edit-form layout, its sub-sections and its
 * per-row buttons, each null until set.
 */
package ara.utils.view;

import java.util.List;
import java.util.Map;

public class AraUpdateView {
    public List<AraBasicSub> Subs = null;
    public List<AraButton> PerRowButtons = null;
    public Map<String, AraFieldView> FormView = null;
}
