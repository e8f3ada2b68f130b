/*
 * Public data holder pairing a name with parallel sub-name and access-code arrays.
 */
package ara.utils;

public class AccessItem{
    public String name;
    public String[] subs;
    public Integer[] access;

    public AccessItem(String name, String[] subs, Integer[] access) {
        this.name = name;
        this.subs = subs;
        this.access = access;
    }
}
