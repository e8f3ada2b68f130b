/*
 * Builds Material alert dialogs whose bodies are generated from a map of field definitions keyed
 * by record field name, and reads the entered values back into a json-simple JSONObject. Each
 * ShowDialog variant calls getDialogView, which runs CreateAndFillFields to add one label and one
 * widget per visible field, tagging each edit widget with its key and storing it in the
 * definition's Edit.RelatedView. On the positive button, GetFields walks the body's direct
 * children, matches tags to keys and converts text to numbers or strings by field type. The insert
 * and update variants then pass the result through GetRequiredFields before invoking the caller's
 * DialogCallback. The field map is shared state: building a form writes RelatedView and, for plain
 * combos, Edit.Default back into it.
 */
package ara.utils.form;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import ara.utils.AraException;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.Tools;
import ara.utils.date.AraDate;
import ara.utils.date.AraDateTime;
import ara.utils.file.FileManCallback;
import ara.utils.selector.AraCheckList;
import ara.utils.selector.AraRadio;
import ara.utils.selector.AraSelector;
import ara.utils.selector.AraSpinner;
import ara.utils.view.AraEditTypeEnum;
import ara.utils.view.AraFieldView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Holds only static members, so every form's state lives in the caller's field map and in the
 * LinearLayout that a builder fills. One map can back several dialogs in turn, and each rebuild
 * overwrites the widget links stored in it.
 */
public class AraDialog {
    // Adds a label and a view for each visible field; returns the next free view id.
    public static int CreateAndFillFields(Context cntx, @NonNull LinearLayout dialog_body, @NonNull Map<String, AraFieldView> view, @Nullable Object record, @NonNull Integer uId, Boolean isReadOnly, long filVCodeLng, FileManCallback callback) {
        // The font is read from the app assets once per call and shared by every label, text view
        // and edit box built below. Typeface.createFromAsset throws if the asset is absent, which
        // aborts the whole form before any view is added.
        Typeface tf = Typeface.createFromAsset(cntx.getAssets(), "fonts/vazir.ttf");
        // Iteration follows the map's own order, so a LinkedHashMap gives labels and widgets in
        // insertion order and a HashMap gives no fixed order.
        for (Map.Entry<String, AraFieldView> fnv : view.entrySet()) {
            final String key = fnv.getKey();
            final AraFieldView value = fnv.getValue();
            // A Title of exactly "#" keeps the field out of the form entirely: it takes no view
            // ids and has no tagged widget, so GetFields finds nothing for it either.
            if (!"#".equals(value.Title)) {
                // && binds tighter than ||, so with a record the field needs ShowOnEdit and
                // without one it needs ShowOnInsert. Here the record's presence decides edit
                // versus insert, whereas GetFields and GetRequiredFields take the mode from the
                // ins flag.
                if (record != null && value.ShowOnEdit || record == null && value.ShowOnInsert) {
                    Object v = null;
                    // A non-null record must be a json-simple JSONObject or the cast throws, and a
                    // key missing from it yields null. Without a record, Edit.Default seeds the
                    // widget.
                    if (record != null)
                        v = ((org.json.simple.JSONObject) record).get(key);
                    else if (value.Edit != null && value.Edit.Default != "")
                        v = value.Edit.Default;
                    TextView lbl = new TextView(cntx);
                    lbl.setTypeface(tf);
                    lbl.setText(value.Title + ": ");
                    // Ids are taken in pairs: the label gets uId, the widget gets uId + 1, and uId
                    // then moves two ahead. Starting from 5, as getDialogView does, the first
                    // visible field uses 5 and 6, the second uses 7 and 8, and the method returns
                    // 9 after two fields.
                    Integer ui = uId + 1;
                    lbl.setId(uId);
                    // Fields without an Edit definition, and every field when isReadOnly is set,
                    // are shown as a label and plain text side by side in a horizontal row. Such
                    // rows and their text views carry no tag, and GetFields only looks at direct
                    // children of dialog_body, so nothing from them lands in the collected JSON.
                    if (value.Edit == null || isReadOnly) {
                        LinearLayout row = new LinearLayout(cntx);
                        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, used for
                        // sizes throughout this class.
                        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1));
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        row.addView(lbl);
                        TextView val = Get_TextView(cntx, v, tf);
                        uId = ui + 1;
                        val.setId(ui);
                        row.addView(val);
                        dialog_body.addView(row);
                    } else {
                        // In edit mode the label sits on its own full-width line, and the widget
                        // follows as the next direct child of dialog_body. That flat layout is
                        // what lets GetFields locate each widget by tag.
                        lbl.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        dialog_body.addView(lbl);
                        // Each branch builds one kind of widget, gives it id ui, records it in
                        // Edit.RelatedView so code holding the definition can reach the live
                        // widget, and appends it to the body.
                        if (value.Edit.FieldType == AraEditTypeEnum.Combo) {
                            // Combos whose Selector or SelectorPaging names this key in RelatedTo
                            // are handed to the widget along with the body.
                            Map<String, AraFieldView> relatedFields = Get_Related(key, view);
                            // Without paging settings, the choices come from Edit.Data and an
                            // AraSpinner is used; with them, an AraSelector is built from those
                            // settings. GetFields relies on this split when it tests the widget's
                            // class.
                            if (value.Edit.SelectorPaging == null) {
                                if (v != null)
                                    value.Edit.Default = v.toString();
                                AraSpinner spin = Get_AraSpinner(cntx, key, value.Edit.Data, v, value.Edit.IsRequired, dialog_body, relatedFields);
                                value.Edit.RelatedView = spin;
                                uId = ui + 1;
                                spin.setId(ui);
                                dialog_body.addView(spin);
                            } else {
                                AraSelector sel = Get_AraSelector(cntx, key, value, v, relatedFields);
                                uId = ui + 1;
                                sel.setId(ui);
                                value.Edit.RelatedView = sel;
                                dialog_body.addView(sel);
                            }
                        } else if (value.Edit.FieldType == AraEditTypeEnum.Radio) {
                            // Radios receive the same dependent-combo map as combos; check lists
                            // below get none.
                            Map<String, AraFieldView> relatedFields = Get_Related(key, view);
                            AraRadio spin = Get_AraRadio(cntx, key, value.Edit.Data, v, dialog_body, relatedFields);
                            uId = ui + 1;
                            spin.setId(ui);
                            value.Edit.RelatedView = spin;
                            dialog_body.addView(spin);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.CheckList) {
                            AraCheckList chkl = Get_AraCheckList(cntx, key, value.Edit.Data, v, dialog_body);
                            uId = ui + 1;
                            chkl.setId(ui);
                            value.Edit.RelatedView = chkl;
                            dialog_body.addView(chkl);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.Date) {
                            // Date values that are null or contain ")" are replaced by an empty
                            // string before AraDate receives them, so such a stored value is shown
                            // as an empty date. DateTime values get no such check.
                            if (v == null || v.toString().contains(")"))
                                v = "";
                            AraDate val = Get_Date(cntx, key, v);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.DateTime) {
                            AraDateTime val = Get_DateTime(cntx, key, v);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.File) {
                            // filVCodeLng and callback are forwarded only to file links. The
                            // insert and search dialogs pass -1 and null, so their links never
                            // fetch anything.
                            TextView val = Get_FileDownloadLink(cntx, key, v, tf, filVCodeLng, callback);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.Number) {
                            // Number and Decimal differ only in the input type their builders set;
                            // both cap the length at Edit.MaxLength.
                            EditText val = Get_EditNumber(cntx, key, v, value.Edit.MaxLength, value.Edit.MinValue, value.Edit.MaxValue, tf);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.Decimal) {
                            EditText val = Get_EditDecimal(cntx, key, v, value.Edit.MaxLength, value.Edit.MinValue, value.Edit.MaxValue, tf);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else if (value.Edit.FieldType == AraEditTypeEnum.Memo) {
                            // Edit.MemoHeight becomes the box's height in the layout params, which
                            // Android reads as pixels.
                            EditText val = Get_EditMemo(cntx, key, v, value.Edit.MaxLength, value.Edit.MemoHeight, tf);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        } else {
                            // Any other field type, including plain text, falls through to a
                            // single-line EditText, which GetFields reads through its default case
                            // as a string.
                            EditText val = Get_EditText(cntx, key, value, v, tf);
                            uId = ui + 1;
                            val.setId(ui);
                            value.Edit.RelatedView = val;
                            dialog_body.addView(val);
                        }
                    }
                }
            }
        }
        // The returned id is the next unused one, so a caller can append more views to the same
        // body without id clashes; getDialogView ignores it.
        return uId;
    }

    /**
     * Paged combo: the selector is built from the SelectorPaging settings and tagged with the key.
     * A stored value must be a Long, which is what json-simple yields for whole numbers; otherwise
     * the cast throws and the whole form build fails.
     */
    private static AraSelector Get_AraSelector(Context cntx, String key, AraFieldView value, Object v, Map<String, AraFieldView> relatedFields) {
        AraSelector sel = new AraSelector(cntx, null, relatedFields, value.Edit.SelectorPaging);
        sel.setTag(key);
        if (v != null)
            sel.setSelectedValue((Long) v);
        sel.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return sel;
    }

    @NonNull
    private static Map<String, AraFieldView> Get_Related(String key, Map<String, AraFieldView> view) {
        Map<String, AraFieldView> relatedFields = new LinkedHashMap<>();
        for (Map.Entry<String, AraFieldView> f1v1 : view.entrySet()) {
            final String key1 = f1v1.getKey();
            final AraFieldView value1 = f1v1.getValue();
            if (value1.Edit != null) {
                if (value1.Edit.FieldType == AraEditTypeEnum.Combo) {
                    if ((value1.Edit.Selector != null && value1.Edit.Selector.RelatedTo.equals(key)) || (value1.Edit.SelectorPaging != null && value1.Edit.SelectorPaging.RelatedTo.equals(key)))
                        relatedFields.put(key1, value1);
                }
            }
        }
        return relatedFields;
    }

    /**
     * Plain combo: setData gets the raw Edit.Data, the current value and the required flag, while
     * the body and the dependent fields go to the spinner's constructor.
     */
    private static AraSpinner Get_AraSpinner(Context cntx, String key, String data, Object v, Boolean IsRequired, LinearLayout dialog_body, Map<String, AraFieldView> relatedFields) {
        AraSpinner spin = new AraSpinner(cntx, null, dialog_body, relatedFields);
        spin.setTag(key);
        spin.setData(data, v, IsRequired);
        spin.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return spin;
    }

    /**
     * Built like the spinner, but setData takes no required flag.
     */
    private static AraRadio Get_AraRadio(Context cntx, String key, String data, Object v, LinearLayout dialog_body, Map<String, AraFieldView> relatedFields) {
        AraRadio rd = new AraRadio(cntx, null, dialog_body, relatedFields);
        rd.setTag(key);
        rd.setData(data, v);
        rd.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return rd;
    }

    /**
     * Check list: receives the body but no dependent fields, and GetFields reads its value back as
     * a string.
     */
    private static AraCheckList Get_AraCheckList(Context cntx, String key, String data, Object v, LinearLayout dialog_body) {
        AraCheckList chkl = new AraCheckList(cntx, null, dialog_body);
        chkl.setTag(key);
        chkl.setData(data, v);
        chkl.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return chkl;
    }

    /**
     * Shows null as empty text. The single LengthFilter replaces the view's filter array, and a
     * MaxLength of 0 would let nothing be typed.
     */
    private static EditText Get_EditText(Context cntx, String key, AraFieldView value, Object v, Typeface tf) {
        EditText val = new EditText(cntx);
        val.setTypeface(tf);
        val.setTag(key);
        if (v == null)
            val.setText("");
        else
            val.setText(v.toString());
        // The filter is installed after setText, so it limits later edits; an initial value longer
        // than MaxLength is shown uncut.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(value.Edit.MaxLength);
        val.setFilters(filterArray);
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return val;
    }

    /**
     * Digits only: TYPE_CLASS_NUMBER without the sign or decimal flags, so the keyboard offers
     * neither a minus sign nor a decimal point. GetFields parses the text with Long.parseLong.
     */
    private static EditText Get_EditNumber(Context cntx, String key, Object defaultValue, int maxLength, Double minValue, Double maxValue, Typeface tf) {
        EditText val = new EditText(cntx);
        val.setTypeface(tf);
        val.setTag(key);
        if (defaultValue == null)
            val.setText("");
        else
            val.setText(defaultValue.toString());
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        val.setFilters(filterArray);
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        val.setInputType(InputType.TYPE_CLASS_NUMBER);
        return val;
    }

    /**
     * Same as Get_EditNumber, but TYPE_NUMBER_FLAG_DECIMAL lets a decimal point be typed, and
     * GetFields reads the text with Double.parseDouble. There is no sign flag, so negative values
     * can't be entered.
     */
    private static EditText Get_EditDecimal(Context cntx, String key, Object defaultValue, int maxLength, Double minValue, Double maxValue, Typeface tf) {
        EditText val = new EditText(cntx);
        val.setTypeface(tf);
        val.setTag(key);
        if (defaultValue == null)
            val.setText("");
        else
            val.setText(defaultValue.toString());
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        val.setFilters(filterArray);
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        val.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return val;
    }

    /**
     * Multi-line box of fixed height memoHeight. Gravity.TOP puts the first line at the top rather
     * than the vertical middle, and the auto-complete flag lets the keyboard suggest words.
     */
    private static EditText Get_EditMemo(Context cntx, String key, Object v, int maxLength, int memoHeight, Typeface tf) {
        EditText val = new EditText(cntx);
        val.setTypeface(tf);
        val.setTag(key);
        if (v == null)
            val.setText("");
        else
            val.setText(v.toString());
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        val.setFilters(filterArray);
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, memoHeight));
        val.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        val.setGravity(Gravity.TOP);
        return val;
    }

    /**
     * The link text is a fixed prefix plus the file name, and GetFields strips that same prefix to
     * read the name back, so changing one string means changing the other. With a null value the
     * text stays empty, and a click fetches nothing because onGetFile is called only when both
     * callback and v are present.
     */
    private static TextView Get_FileDownloadLink(Context cntx, @NonNull final String key, @Nullable final Object v, Typeface tf,
                                                 long filVCodeLng, final FileManCallback callback) {
        TextView val = new TextView(cntx);
        val.setTypeface(tf);
        if (v != null)
            val.setText("دانلود فایل: " + v);
        val.setTag(key);
        val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.Alert(key + "-filVCodeLng=" + filVCodeLng + "-fileName=" + v + "-callback=" + callback);
                if (callback != null && v != null)
                    callback.onGetFile(cntx, filVCodeLng, v.toString());
            }
        });
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return val;
    }

    /**
     * Null becomes an empty string so AraDateTime always receives text; any other value is passed
     * as its toString().
     */
    private static AraDateTime Get_DateTime(Context cntx, String key, Object v) {
        AraDateTime val = new AraDateTime(cntx, null);
        val.setTag(key);
        if (v == null)
            val.setDateTime("");
        else
            val.setDateTime(v.toString());
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return val;
    }

    /**
     * Same pattern for AraDate; CreateAndFillFields has already turned null values and values
     * containing ")" into "" before this call.
     */
    private static AraDate Get_Date(Context cntx, String key, Object v) {
        AraDate val = new AraDate(cntx, null);
        val.setTag(key);
        if (v == null)
            val.setDate("");
        else
            val.setDate(v.toString());
        val.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return val;
    }

    /**
     * Read-only value: blue text aligned to the view's start, so it follows the right-to-left
     * direction set on the body, and null leaves it blank. It gets no tag, so GetFields never
     * reads it.
     */
    private static TextView Get_TextView(Context cntx, Object v, Typeface tf) {
        TextView lbl2 = new TextView(cntx);
        lbl2.setTypeface(tf);
        lbl2.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        lbl2.setTextColor(Color.BLUE);
        if (v != null) {
            String val = v.toString();
            // Any value whose text looks like a date-time (yyyy-MM-ddT...) goes through
            // Tools.ToShamsiDateTime. All other values are shown as they are.
            if (val.matches("\\d{4}-\\d{2}-\\d{2}T.*"))
                val = Tools.ToShamsiDateTime(v);
            lbl2.setText(val);
        }
        lbl2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return lbl2;
    }

    /**
     * Collects the current widget values, keyed by field name, for every field that has an Edit
     * definition and is visible in the mode given by ins. Each field triggers a scan of the body's
     * direct children for a view whose tag equals the key ignoring case, so the cost is fields
     * times children. When search is true, empty inputs are left out; otherwise empty numbers
     * become 0 and empty text becomes "".
     */
    public static JSONObject GetFields(Context cntx, LinearLayout dialog_body, Map<String, AraFieldView> view, Boolean ins, Boolean search) {
        JSONObject o1 = new JSONObject();
        // The child count is read once, which stays valid because nothing here adds or removes
        // views.
        int x = dialog_body.getChildCount();
        for (Map.Entry<String, AraFieldView> f1v1 : view.entrySet()) {
            final AraFieldView value = f1v1.getValue();
            if (value.Edit != null) {
                if ((ins && value.ShowOnInsert) || (!ins && value.ShowOnEdit)) {
                    final String key = f1v1.getKey();
                    for (int i = 0; i < x; i++) {
                        try {
                            final View v = dialog_body.getChildAt(i);
                            // Tags are matched case-insensitively, so keys that differ only in
                            // case resolve to the same widget.
                            if (v.getTag() != null && v.getTag().toString().equalsIgnoreCase(key)) {
                                switch (value.Edit.FieldType) {
                                    case Number: {
                                        // Number has its own catch: text that Long.parseLong can't
                                        // read, such as a value beyond the long range, raises an
                                        // alert and leaves the key out, and the scan still stops
                                        // at the break below.
                                        try {
                                            TextView nm = (TextView) v;
                                            String sn = nm.getText().toString();
                                            // Example: "42" stores the long 42, while "" stores
                                            // the integer 0 in insert or update mode and nothing
                                            // in search mode.
                                            if (sn != null && !sn.equals("")) {
                                                long a = Long.parseLong(sn);
                                                o1.put(key, a);
                                            } else if (!search)
                                                o1.put(key, 0);
                                            // Select-all-on-focus is turned on as a side effect of
                                            // reading, so the next focus on this box selects its
                                            // whole text.
                                            nm.setSelectAllOnFocus(true);
                                        } catch (Exception ex) {
                                            Tools.Alert(ex, "");
                                        }
                                    }
                                    break;
                                    case Combo: {
                                        long vv;
                                        // The widget class mirrors the SelectorPaging choice in
                                        // CreateAndFillFields. A selected value of 0 or less
                                        // counts as no choice: search mode drops it, and the other
                                        // modes store it as is.
                                        if (v instanceof AraSpinner) {
                                            AraSpinner tv = (AraSpinner) v;
                                            vv = tv.getSelectedValue();
                                        } else {
                                            AraSelector tv = (AraSelector) v;
                                            vv = tv.getSelectedValue();
                                        }
                                        if (vv > 0 || !search)
                                            o1.put(key, vv);
                                    }
                                    break;
                                    case Radio: {
                                        AraRadio rd = (AraRadio) v;
                                        // The radio and the check list read their values with the
                                        // field Title passed in. A radio result of 0 or less and
                                        // an empty check-list string are treated as empty in
                                        // search mode.
                                        int rdv = rd.getSelectedValue(value.Title);
                                        if (rdv > 0 || !search)
                                            o1.put(key, rdv);
                                    }
                                    break;
                                    case CheckList: {
                                        AraCheckList chkl = (AraCheckList) v;
                                        String chklv = chkl.getSelectedValue(value.Title);
                                        if (!chklv.equals("") || !search)
                                            o1.put(key, chklv);
                                    }
                                    break;
                                    case Date: {
                                        AraDate ad = (AraDate) v;
                                        // Dates are trimmed, so a value made only of spaces counts
                                        // as empty.
                                        String dt = ad.getDate().trim();
                                        if (!dt.equals("") || !search)
                                            o1.put(key, dt);
                                    }
                                    break;
                                    case Decimal: {
                                        TextView de = (TextView) v;
                                        String sd = de.getText().toString();
                                        // Decimal has no inner catch: text that Double.parseDouble
                                        // rejects, such as a lone ".", goes to the outer handler,
                                        // which alerts and leaves this key out.
                                        if (sd != null && !sd.equals("")) {
                                            Double a = Double.parseDouble(sd);
                                            o1.put(key, a);
                                        } else if (!search)
                                            o1.put(key, 0);
                                        de.setSelectAllOnFocus(true);
                                    }
                                    break;
                                    case DateTime: {
                                        AraDateTime adt = (AraDateTime) v;
                                        String dtt = adt.getDateTime().trim();
                                        if (!dtt.equals("") || !search)
                                            o1.put(key, dtt);
                                    }
                                    break;
                                    case File: {
                                        // Removes the prefix added by Get_FileDownloadLink; for a
                                        // link built without a file name the text is empty and the
                                        // result is "".
                                        String fl = ((TextView) v).getText().toString().replaceFirst("^دانلود فایل: ", "");
                                        if (!fl.equals("") || !search)
                                            o1.put(key, fl);
                                    }
                                    break;
                                    // Text, and any type not listed above, is stored as the raw
                                    // string.
                                    default: {
                                        TextView tv = (TextView) v;
                                        String vvv = tv.getText().toString();
                                        if (!vvv.equals("") || !search)
                                            o1.put(key, vvv);
                                        tv.setSelectAllOnFocus(true);
                                    }
                                    break;
                                }
                                // Stops the scan at the first matching child, so only one widget
                                // per key is read.
                                break;
                            }
                        } catch (Exception ex) {
                            Tools.Alert(ex, "GetFields: ");
                            break;
                        }
                    }
                }
            }
        }
        return o1;
    }

    /**
     * Joins with ", " the Titles of required fields that are visible in the given mode and whose
     * value in record is null or an empty string. Example: required fields Name holding "" and
     * Code holding "7" give "Name". Outside search, GetFields stores 0 for an empty Number or
     * Decimal, so such a required field never appears here.
     */
    public static String GetRequiredFields(Map<String, AraFieldView> view, JSONObject record, Boolean ins) {
        String res = "";
        for (Map.Entry<String, AraFieldView> f1v1 : view.entrySet()) {
            AraFieldView viw = f1v1.getValue();
            if (viw.Edit != null) {
                if ((ins && viw.ShowOnInsert) || (!ins && viw.ShowOnEdit)) {
                    final String key = f1v1.getKey();
                    Object v = record.get(key);
                    if (viw.Edit.IsRequired && (v == null || v.toString().equals(""))) {
                        if (!res.equals(""))
                            res += ", ";
                        res += viw.Title;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Plain form with no required-field check. The positive listener given to the builder is
     * empty; after show(), the real handler is attached through getButton, which returns the
     * button only once the dialog is shown. A handler set that way replaces the one that would
     * dismiss the dialog, so the form stays open after OK and closing it is left to the callback,
     * which receives frm.
     */
    public static void ShowDialog(final Context cntx, String title, final Map<String, AraFieldView> view, final DialogCallback callback) {
        try {
            // No record, editable, file id -1 and no file callback, so every field shown on insert
            // starts from its default value.
            final LinearLayout id_dialog_body = getDialogView(cntx, view, null, false, -1,null);
            final ScrollView id_dialog_scroll = new ScrollView(cntx);
            id_dialog_scroll.addView(id_dialog_body);
            final AlertDialog frm = new MaterialAlertDialogBuilder(cntx)
                    .setTitle(title)
                    .setView(id_dialog_scroll)
                    .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNeutralButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            frm.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read as an insert form (ins true) with search off, so empty numbers become
                    // 0.
                    JSONObject o = GetFields(cntx, id_dialog_body, view, true, false);
                    try {
                        // An AraException from the callback is shown in an alert and the dialog
                        // stays open; other exceptions thrown there are not caught in this
                        // handler.
                        callback.onSuccess(cntx, o, frm);
                    } catch (AraException e) {
                        Tools.Alert(e, "خطا در ثبت");
                    }
                }
            });
        } catch (Exception ex) {
            // Failures while building or showing the form are reported in an alert instead of
            // reaching the caller.
            Tools.Alert(ex, "dialog: ");
        }
    }

    /**
     * Search form: built like ShowDialog, but values are read with search on, so only filled
     * fields appear in the JSON handed to the callback, and no field is treated as required.
     */
    public static void ShowDialog_Search(final Context cntx, String title, final Map<String, AraFieldView> view, final DialogCallback callback) {
        try {
            final LinearLayout id_dialog_body = getDialogView(cntx, view, null, false, -1, null);
            final ScrollView id_dialog_scroll = new ScrollView(cntx);
            id_dialog_scroll.addView(id_dialog_body);
            final AlertDialog frm = new MaterialAlertDialogBuilder(cntx)
                    .setTitle(title)
                    .setIcon(R.drawable.ic_search)
                    .setView(id_dialog_scroll)
                    .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNeutralButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

            Button btn = frm.getButton(AlertDialog.BUTTON_POSITIVE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject o = GetFields(cntx, id_dialog_body, view, true, true);
                    try {
                        callback.onSuccess(cntx, o, frm);
                    } catch (AraException e) {
                        Tools.Alert(e, "خطا در جستجو");
                    }
                }
            });
        } catch (Exception ex) {
            Tools.Alert(ex, "جستجو: ");
        }
    }

    /**
     * Insert form with two submit actions, validated the same way and differing only in which
     * callback they call. Both leave dismissing or resetting the form to that callback.
     */
    public static void ShowDialog_Insert(final Context cntx, String title, final Map<String, AraFieldView> view, final DialogCallback callbackInsert, final DialogCallback callbackInsertAndNext) {
        try {
            final LinearLayout id_dialog_body = getDialogView(cntx, view, null, false, -1, null);
            final ScrollView id_dialog_scroll = new ScrollView(cntx);
            id_dialog_scroll.addView(id_dialog_body);
            final AlertDialog frm = new MaterialAlertDialogBuilder(cntx)
                    .setTitle(title)
                    .setIcon(R.drawable.rezo)
                    .setView(id_dialog_scroll)
                    .setPositiveButton("ثبت", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNegativeButton("ثبت و بعدی", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setNeutralButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

            frm.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject o = GetFields(cntx, id_dialog_body, view, true, false);
                    try {
                        // Required fields are checked against the collected values. If any is
                        // missing, an alert lists their Titles and the callback is skipped, so the
                        // dialog stays open for correction.
                        String reqFields = GetRequiredFields(view, o, true);
                        if (reqFields != "")
                            Tools.Alert("مقدار فیلد نمی تواند خالی باشد: " + reqFields);
                        else
                            callbackInsert.onSuccess(cntx, o, frm);
                    } catch (AraException e) {
                        Tools.Alert(e, "خطا در ثبت");
                    }
                }
            });

            frm.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject o = GetFields(cntx, id_dialog_body, view, true, false);
                    try {
                        String reqFields = GetRequiredFields(view, o, true);
                        if (reqFields != "")
                            Tools.Alert("مقدار فیلد نمی تواند خالی باشد: " + reqFields);
                        else
                            callbackInsertAndNext.onSuccess(cntx, o, frm);
                    } catch (AraException e) {
                        Tools.Alert(e, "خطا در ثبت");
                    }
                }
            });
        } catch (Exception ex) {
            Tools.Alert(ex, "inst: ");
        }
    }

    /**
     * Shows an existing record. A null callback makes the form view-only: each field shown on edit
     * renders as a label-and-text row, no save button is added, and only Cancel closes it.
     * filVCodeLng and fmcallback reach the file links, so downloads can work in this dialog.
     */
    public static void ShowDialog_Update(final Context cntx, final String title, final Map<String, AraFieldView> view, Object record, final DialogCallback callback, long filVCodeLng, FileManCallback fmcallback) {
        boolean onlyView = (callback == null);
        try {
            final LinearLayout id_dialog_body = getDialogView(cntx, view, record, onlyView, filVCodeLng, fmcallback);
            final ScrollView id_dialog_scroll = new ScrollView(cntx);
            id_dialog_scroll.addView(id_dialog_body);
            // شرط: اگر نمی خواهیم ویرایش شود، دکمه تایید را حذف کن
            AlertDialog.Builder fb =
                    new MaterialAlertDialogBuilder(cntx)
                            .setTitle(title)
                            .setIcon(R.drawable.rezo)
                            .setView(id_dialog_scroll)
                            .setNeutralButton("انصراف", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
            // The save button is added, and its handler attached below, only when a callback
            // exists.
            if (callback != null)
                fb.setPositiveButton("ثبت تغییرات", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
            final AlertDialog frm = fb.show();
            if (callback != null) {
                frm.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read in edit mode (ins false), so the fields shown on edit are the ones
                        // collected and checked.
                        JSONObject o = GetFields(cntx, id_dialog_body, view, false, false);
                        try {
                            String reqFields = GetRequiredFields(view, o, false);
                            if (reqFields != "")
                                Tools.Alert("مقدار فیلد نمی تواند خالی باشد: " + reqFields);
                            else
                                callback.onSuccess(cntx, o, frm);
                        } catch (AraException e) {
                            Tools.Alert(e, "خطا در ثبت");
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Tools.Alert(ex, "update: ");
        }
    }

    @NonNull
    private static LinearLayout getDialogView(Context cntx, Map<String, AraFieldView> view, Object record, Boolean isReadOnly, long filVCodeLng, FileManCallback callback) {
        LinearLayout id_dialog_body = new LinearLayout(cntx);
        CreateAndFillFields(cntx, id_dialog_body, view, record, 5, isReadOnly, filVCodeLng, callback);
        id_dialog_body.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        id_dialog_body.setPadding(10, 10, 10, 10);
        id_dialog_body.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        id_dialog_body.setOrientation(LinearLayout.VERTICAL);
        id_dialog_body.setBackgroundColor(Color.parseColor("#fcfcfc"));
        return id_dialog_body;
    }
}
