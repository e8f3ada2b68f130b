/*
 * Serializable base for a sub-section shown under a master record. It carries a title, a sub-form
 * fragment that stays null unless GetForm is overridden, and the grid that lists its rows. It also
 * has the same null-tolerant string and integer converters as the other view bases.
 */
package ara.utils.view;

import ara.utils.form.AraSubFragment;
import ara.utils.grid.AraGridSimple;

import java.io.Serializable;

public abstract class AraBasicSub implements Serializable {
    public String Title = "";

    public AraSubFragment GetForm() {
        return null;
    }

    public static String isnullstr(Object obj) {
        if (obj == null)
            return "";
        else
            return obj.toString();
    }

    public static Integer isnullint(Object obj) {
        if (obj == null)
            return 0;
        else
            return Integer.parseInt(obj.toString());
    }

    public AraGridSimple grid;
}
