/*
 * Six states, each carrying a numeric code 1 to 6 in declaration order, as the Persian list above
 * gives, read through getAction.
 */
package ara.tpm.classes;

public enum WOStateEnum {
    //پیش‌نویس(1)،منتظر اجرا(2)،درحال اجرا(3)،اجرا شده(4)،تایید شده(5)،اجرا نشده(6)
    پیش_نویس(1),
    منتظر_اجرا(2),
    درحال_اجرا(3),
    اجرا_شده(4),
    تایید_شده(5),
    اجرا_نشده(6);

    private final Integer action;

    public Integer getAction() {
        return action;
    }

    WOStateEnum(Integer action) {
        this.action = action;
    }
}
