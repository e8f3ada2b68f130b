/*
 * Describes one grid column and its field on the edit form: title, width, display format, and
 * whether it shows as a column, on edit and on insert. Its AraFieldEdit defines the editor and is
 * null for display-only fields. The shorter constructors chain to the six-argument one with true
 * flags, except that a column built from width and title alone is not shown on insert.
 */
package ara.utils.view;

public class AraFieldView {
    public String Title;
    public Boolean ColVisible = true;
    public Boolean ShowOnEdit = true;
    public Boolean ShowOnInsert = true;
    public AraFieldEdit Edit;
    public int ColWidth;
    public String Format;

    public AraFieldView(int ColWidth, String Title, AraFieldEdit Edit, Boolean ColVisible, Boolean ShowOnEdit, Boolean ShowOnInsert
            , String ToolTip, String Format
    ) {
        this.ColWidth = ColWidth;
        this.Title = Title;
        this.Edit = Edit;
        this.ColVisible = ColVisible;
        this.ShowOnEdit = ShowOnEdit;
        this.ShowOnInsert = ShowOnInsert;
        this.Format = Format;
    }

    public AraFieldView(int ColWidth, String Title, AraFieldEdit Edit, Boolean ColVisible, Boolean ShowOnEdit, Boolean ShowOnInsert
    ) {
        this.ColWidth = ColWidth;
        this.Title = Title;
        this.Edit = Edit;
        this.ColVisible = ColVisible;
        this.ShowOnEdit = ShowOnEdit;
        this.ShowOnInsert = ShowOnInsert;
    }

    /**
     * Hidden-column field with no editor; ColWidth stays 0 and Format stays null.
     */
    public AraFieldView(String Title, Boolean ShowOnEdit, Boolean ShowOnInsert
    ) {
        this.Title = Title;
        this.Edit = null;
        this.ColVisible = false;
        this.ShowOnEdit = ShowOnEdit;
        this.ShowOnInsert = ShowOnInsert;
    }


    /**
     * Insert visibility follows the editor: a field with an AraFieldEdit appears on insert, and
     * one without does not.
     */
    public AraFieldView(int ColWidth, String Title, AraFieldEdit Edit, Boolean ColVisible, Boolean ShowOnEdit
    ) {
        this.ColWidth = ColWidth;
        this.Title = Title;
        this.Edit = Edit;
        this.ColVisible = ColVisible;
        this.ShowOnEdit = ShowOnEdit;
        this.ShowOnInsert = Edit != null;
    }

    public AraFieldView(int ColWidth, String Title, AraFieldEdit Edit, Boolean ColVisible) {
        this(ColWidth, Title, Edit, ColVisible, true, true);
    }

    public AraFieldView(int ColWidth, String Title, AraFieldEdit Edit) {
        this(ColWidth, Title, Edit, true, true, true);
    }

    /**
     * Display-only column: visible and shown on edit, but it has no editor and is left off the
     * insert form.
     */
    public AraFieldView(int ColWidth, String Title) {
        this(ColWidth, Title, null, true, true, false);
    }
}
