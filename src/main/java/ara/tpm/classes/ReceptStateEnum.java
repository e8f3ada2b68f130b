/*
 * Seven states, each carrying a numeric code 1 to 7 in declaration order, returned by getAction.
 */
package ara.tpm.classes;

public enum ReceptStateEnum {
    پیش_نویس(1),
    _حذف_شده(2),
    منتظر_اجرا(3),
    درحال_عیب_یابی(4),
    درحال_اجرا(5),
    اجرا_شده(6),
    اجرا_نشده(7);

    private final Integer action;

    public Integer getAction() {
        return action;
    }

    ReceptStateEnum(Integer action) {
        this.action = action;
    }
}
