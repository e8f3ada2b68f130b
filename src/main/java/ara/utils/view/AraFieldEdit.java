/*
 * Describes how one form field is edited. Static factories each build an instance with a field
 * type, a required flag, a length limit, a memo height, option data and a default. A Combo field
 * backed by an AraSelect fetches its options at creation: GetComboboxData asks the selector for
 * all records, and the inner callback turns the reply into Data. If a spinner is bound through
 * RelatedView, the callback also pushes the options, default and required flag into it. Paging
 * selectors are stored without any fetch.
 */
package ara.utils.view;

import android.view.View;

import ara.utils.Tools;
import ara.utils.date.JalaliCalendar;
import ara.utils.selector.AraSelect;
import ara.utils.selector.AraSelectPaging;
import ara.utils.selector.AraSpinner;
import ara.utils.ws.WSCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class AraFieldEdit {
    public AraEditTypeEnum FieldType = AraEditTypeEnum.Label;
    public Boolean IsRequired;
    public int MaxLength;
    public int MemoHeight;
    /**
     * Only Number and Decimal set these bounds; null means there is no bound.
     */
    public Double MinValue;
    public Double MaxValue;
    /**
     * Option text for Combo, Radio and CheckList fields. The AraSelect factory starts it empty,
     * and the fetch callback fills it later.
     */
    public String Data;
    /**
     * Number and Decimal store "" rather than null when no default is given.
     */
    public String Default = null;
    /**
     * When this is set and no paging selector exists, the fetch callback casts it to AraSpinner.
     */
    public View RelatedView;

    /**
     * Text field with a length limit, a required flag and a default. The other Edit overloads
     * leave Default null, and the one-argument form also makes the field optional.
     */
    public static AraFieldEdit Edit(int maxLength, Boolean IsRequired, String Default) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Text;
        res.IsRequired = IsRequired;
        res.MaxLength = maxLength;
        res.MemoHeight = 0;
        res.Data = "";
        res.Default = Default;
        return res;
    }


    /**
     * Read-only field. Only the type, required=false and Default are set, so MaxLength and
     * MemoHeight stay 0 and Data stays null.
     */
    public static AraFieldEdit Label(String Default) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Label;
        res.IsRequired = false;
        res.Default = Default;
        return res;
    }


    public static AraFieldEdit Edit(int maxLength, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Text;
        res.IsRequired = IsRequired;
        res.MaxLength = maxLength;
        res.MemoHeight = 0;
        res.Data = "";
        return res;
    }

    public static AraFieldEdit Edit(int maxLength) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Text;
        res.IsRequired = false;
        res.MaxLength = maxLength;
        res.MemoHeight = 0;
        res.Data = "";
        return res;
    }

    /**
     * File picker with a 200-character limit; it is never required.
     */
    public static AraFieldEdit File() {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.File;
        res.IsRequired = false;
        res.MaxLength = 200;
        res.MemoHeight = 0;
        res.Data = "";
        return res;
    }


    public static AraFieldEdit Date(Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Date;
        res.IsRequired = IsRequired;
        res.MaxLength = 10;
        res.MemoHeight = 0;
        res.Data = "";
        return res;
    }

    public static AraFieldEdit Date(Boolean IsRequired, String Default) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Date;
        res.IsRequired = IsRequired;
        res.MaxLength = 10;
        res.MemoHeight = 0;
        res.Data = "";
        // Default must be non-null, because equals is called on it. The literal "CURRENT" is
        // replaced by JalaliCalendar's text for the current moment at creation time; any other
        // value is kept as given.
        if (!Default.equals("CURRENT"))
            res.Default = Default;
        else
            res.Default = new JalaliCalendar(new Date()).toString();
        return res;
    }

    public static AraFieldEdit DateTime(Boolean IsRequired, String Default) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.DateTime;
        res.IsRequired = IsRequired;
        res.MaxLength = 20;
        res.MemoHeight = 0;
        res.Data = "";
        // For "CURRENT", the date text and the HH:mm:ss time come from the same Date instance, so
        // the two parts describe one instant; they are joined by a single space.
        if (!Default.equals("CURRENT"))
            res.Default = Default;
        else {
            Date dtm = new Date();
            res.Default = new JalaliCalendar(dtm) + " " + new SimpleDateFormat("HH:mm:ss").format(dtm);
        }
        return res;
    }

    public static AraFieldEdit Memo(int Height, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Memo;
        res.IsRequired = IsRequired;
        res.MaxLength = Height;
        res.MemoHeight = 200;
        res.Data = "";
        return res;
    }

    /**
     * Both shorter Number overloads pass null for the omitted default and bounds.
     */
    public static AraFieldEdit Number() {
        return Number(null, null, null);
    }

    public static AraFieldEdit Number(Long Default) {
        return Number(Default, null, null);
    }

    /**
     * Whole-number field. Long bounds are converted to Double through their text, so a MinValue of
     * 5 becomes 5.0; null bounds stay null, and a null default becomes "".
     */
    public static AraFieldEdit Number(Long Default, Long MinValue, Long MaxValue) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Number;
        res.IsRequired = false;
        if (Default == null)
            res.Default = "";
        else
            res.Default = Default.toString();
        if (MinValue == null)
            res.MinValue = null;
        else
            res.MinValue = Double.valueOf(MinValue.toString());
        if (MaxValue == null)
            res.MaxValue = null;
        else
            res.MaxValue = Double.valueOf(MaxValue.toString());
        res.MaxLength = 10;
        res.MemoHeight = 20;
        res.Data = "";
        return res;
    }

    public static AraFieldEdit Decimal() {
        return Decimal(null, null, null);
    }

    public static AraFieldEdit Decimal(Double Default) {
        return Decimal(Default, null, null);
    }

    /**
     * Works like Number, but keeps the Double bounds as given and allows 15 characters.
     */
    public static AraFieldEdit Decimal(Double Default, Double MinValue, Double MaxValue) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Decimal;
        res.IsRequired = false;
        if (Default == null)
            res.Default = "";
        else
            res.Default = Default.toString();
        res.MinValue = MinValue;
        res.MaxValue = MaxValue;
        res.MaxLength = 15;
        res.MemoHeight = 20;
        res.Data = "";
        return res;
    }

    /**
     * Combo whose options are supplied directly as the Data string, with no selector involved.
     */
    public static AraFieldEdit Combobox(String Data, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Combo;
        res.IsRequired = IsRequired;
        res.MaxLength = 0;
        res.MemoHeight = 20;
        res.Data = Data;
        return res;
    }

    public static AraFieldEdit Radio(String Data, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Radio;
        res.IsRequired = IsRequired;
        res.MaxLength = 0;
        res.MemoHeight = 20;
        res.Data = Data;
        return res;
    }

    /**
     * Check list with options given as Data; it is always optional.
     */
    public static AraFieldEdit CheckList(String Data) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.CheckList;
        res.IsRequired = false;
        res.MaxLength = 0;
        res.MemoHeight = 20;
        res.Data = Data;
        return res;
    }

    /**
     * Selector is fetched from at creation. SelectorPaging is stored without an immediate fetch,
     * and when it is set it stops the fetch callback from touching the spinner.
     */
    public AraSelect Selector = null;
    public AraSelectPaging SelectorPaging = null;
    /**
     * Starts the option fetch right away, so Selector must be non-null here. The spinner is filled
     * by the callback only if RelatedView is set by the time the reply is handled.
     */
    public static AraFieldEdit AraSelect(AraSelect Selector, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Combo;
        res.IsRequired = IsRequired;
        res.MaxLength = 0;
        res.MemoHeight = 20;
        res.Data = "";
        res.Selector = Selector;
        res.GetComboboxData();
        return res;
    }

    /**
     * Stores the paging selector only; Data stays empty and no records are requested here.
     */
    public static AraFieldEdit AraSelect(AraSelectPaging Selector, Boolean IsRequired) {
        AraFieldEdit res = new AraFieldEdit();
        res.FieldType = AraEditTypeEnum.Combo;
        res.IsRequired = IsRequired;
        res.MaxLength = 0;
        res.MemoHeight = 20;
        res.Data = "";
        res.SelectorPaging = Selector;
        return res;
    }

    /**
     * Requests all records from the selector, passing -1 as the first argument, and hands the
     * reply to callbackInit, which rewrites Data.
     */
    public void GetComboboxData() {
        Selector.GetAllRecords(-1, new callbackInit());
    }

    /**
     * An inner, non-static class, so the callback can write this field's Data and read its
     * Selector, Default, IsRequired and RelatedView.
     */
    private class callbackInit extends WSCallback {
        public callbackInit() {
            super(null, "مقدار دهی اولیه");
            this.hasPreview = true;
        }


        @Override
        public void refreshData(Object res) {
            try {
                // Without a form view there is no field name to choose, and without a reply there
                // is nothing to parse; both cases leave Data unchanged.
                if (Selector.FormView == null) return;
                if (res == null) return;
                // the first key of the selector's form view names the display field
                String k = "";
                // Which entry comes first depends on the Map implementation the selector uses. An
                // empty map leaves k unchanged.
                Iterator<Map.Entry<String, AraFieldView>> iterator = Selector.FormView.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry<String, AraFieldView> entry = iterator.next();
                    k = entry.getKey();
                }

                // Tools.GetComboboxData builds the new option text from the reply's text and the
                // key k, replacing Data entirely.
                Data = Tools.GetComboboxData(res.toString(), k);
                // The spinner is updated only when a view is bound and no paging selector is set.
                if (RelatedView != null && SelectorPaging == null) {
                    AraSpinner spn = (AraSpinner) RelatedView;
                    spn.setData(Data, Default, IsRequired);
                }
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }
}
