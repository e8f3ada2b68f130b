/*
 * The kinds of editor a form field can use; the AraFieldEdit factories pick one.
 */
package ara.utils.view;

public enum AraEditTypeEnum {
    Label,
    Text,
    Number,
    Combo,
    Radio,
    CheckList,
    Memo,
    Date,
    DateTime,
    File,
    Decimal

}
