/*
 * Builds one message row of the chat list: the constructor inflates the chat_row layout into this
 * LinearLayout, and setRowData then fills it from a JSON message object. Own messages are
 * recognised by an empty Sender and keep the layout's direction, while others get left-to-right
 * text and the sender after the time. An attachment becomes either an image preview (type 1) or a
 * name plus a link. Tapping either opens the cached file through a FileProvider URI or downloads
 * it via ReZoService_Chat, and callbackGetFile handles the result. setRowData has to run after
 * construction because it looks up the inflated child views by id.
 */
package ara.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.io.File;

import org.json.simple.JSONObject;

public class ChatRow extends LinearLayout {

    /**
     * Kept from the constructor and used as the context for views created at runtime; the activity
     * passed to setRowData is used for intents and downloads.
     */
    Context cntx;

    public ChatRow(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children here, so findViewById in
        // setRowData can find them.
        inflate(context, R.layout.chat_row, this);

        this.cntx = context;
    }

    /**
     * mw is the content width in pixels: images scale to it, and half of it is the minimum width
     * for a narrow image.
     */
    public void setRowData(final JSONObject o, int mw, final ChatActivity activity) {
        //--Style of rows
        Tools.changeFont(activity.getWindow().getDecorView().getRootView(),activity);
        int row_min_width = mw / 2;
        // Ids given to the views added to the content
        int n = 0;

        // chat_row_top...
        TextView lblTime = findViewById(R.id.chat_row_time);
        LinearLayout chat_row_top = findViewById(R.id.chat_row_top);

        // An empty Sender marks the user's own message, which shows only the time, in blue.
        if (Tools.GetValueS(o, "Sender").equals("")) {//Own Row:
            lblTime.setText(Tools.GetValueS(o, "Time"));
            lblTime.setTextColor(Color.BLUE);
        } else {//other Row:
            lblTime.setText(Tools.GetValueS(o, "Time") + "-" + Tools.GetValueS(o, "Sender"));
            // 0 is View.LAYOUT_DIRECTION_LTR, so another person's message lays out its header left
            // to right whatever the default direction is.
            chat_row_top.setLayoutDirection(0);

            lblTime.setTextDirection(View.TEXT_DIRECTION_LTR);
            lblTime.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            lblTime.setTextColor(Color.RED);
        }

        // chat_row_content...
        LinearLayout chat_row_content = findViewById(R.id.chat_row_content);

        //Attach File:
        int AppendixType = Tools.GetValueI(o, "AppendixType");
        // AppendixType 0 means no attachment, 1 is handled as an image, and any other value as a
        // generic file.
        if (AppendixType != 0) {
            String fileName = Tools.GetValueS(o, "AppendixName");
            final long filVCodeLng = Tools.GetValueI(o, "filVCodeLng");
            final Uri uri;
            // The cache path is fixed per attachment id, so whether this file exists decides
            // between opening and downloading. Example: filVCodeLng 57 and AppendixName
            // "docs/a.pdf" give ARA57-a.pdf under the app's external CHAT folder, because getName
            // drops the directory part.
            final File file = new File(activity.getExternalFilesDir("CHAT"), "ARA" + filVCodeLng + "-" + new File(fileName).getName());
            // The authority is the package name plus .fileprovider and must match a provider
            // declared for the app; the content URI lets other apps read the file once they are
            // granted access.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);

            if (AppendixType == 1) {
                int h = Tools.GetValueI(o, "AppendixHeight");
                int w = Tools.GetValueI(o, "AppendixWidth");

                // 100 is the fallback height when the width is unknown, because the scaling below
                // would divide by zero.
                int IH = 100;
                final ImageView img = new ImageView(cntx);
                img.setMaxWidth(mw);
                if (w > 0) {
                    // Keeps the aspect ratio at full width mw using integer arithmetic; for h 300,
                    // w 600 and mw 800 this gives IH 400.
                    IH = h * mw / w;
                    img.setMaxHeight(IH);
                }
                if (file.exists()) {
                    img.setImageURI(uri);
                } else {
                    // Until the full file is cached, the Base64 Thumbnail carried in the message
                    // is decoded and shown instead.
                    String thumbnail = Tools.GetValueS(o, "Thumbnail");
                    byte[] imageAsBytes = Base64.decode(thumbnail.getBytes(), Base64.DEFAULT);
                    Bitmap _thumb = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                    img.setImageBitmap(_thumb);
                }
                img.setId(n++);


                img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Existence is checked when the image is tapped, not when the row is
                        // bound, so after a download finishes the same tap opens the image in a
                        // viewer.
                        if (file.exists()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "image/*");
                            // The read grant lets the receiving app open the FileProvider URI;
                            // without it the viewer could not read the app's file.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(intent);
                        } else {
                            // Downloads into the cache path and passes img so the callback can
                            // replace the thumbnail with the downloaded image.
                            ReZoService_Chat.Chat_GetMessageAppendix(filVCodeLng, file, new callbackGetFile(activity, img, filVCodeLng));
                        }
                    }
                });
                // The view is added first because getLayoutParams stays null until the
                // LinearLayout assigns default params in addView.
                chat_row_content.addView(img);
                // Narrow images are widened to half of mw and shown at half the scaled height.
                // With mw 800, w 200 and h 300 give IH 1200, so the view is 400 by 600; with w 0,
                // IH stays 100 and the view is 400 by 50.
                if (w < row_min_width) {
                    img.getLayoutParams().width = row_min_width;
                    img.getLayoutParams().height = IH / 2;
                } else {
                    img.getLayoutParams().width = mw;
                    img.getLayoutParams().height = IH;
                }
            }

            //Name
            TextView lblfilNm = Get_TextView(cntx, "", null);
            // The size is shown in whole kilobytes by integer division, so 2500 bytes shows as 2
            // and anything under 1024 shows as 0.
            lblfilNm.setText(fileName + "(" + (int) Tools.GetValueI(o, "AppendixSize") / 1024 + " کیلوبایت" + ")");
            lblfilNm.setId(n++);
            chat_row_content.addView(lblfilNm);

            //Download: If not Image:
            if (AppendixType != 1) {
                // The link text depends on whether the cached file is present; it is set when the
                // row is bound and not refreshed after a download.
                String txt = "";
                if (file.exists()) {
                    txt += "باز کردن فایل";
                } else {
                    txt += "دانلود فایل";
                }

                TextView lblDownload = Get_TextView(cntx, txt, null);
                lblDownload.setTextColor(Color.BLUE);
                lblDownload.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (file.exists()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // A wildcard MIME type lets the system offer any app that accepts the
                            // URI.
                            intent.setDataAndType(uri, "*/*");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(intent);
                        } else {
                            // No ImageView is passed, so callbackGetFile reports the result as an
                            // alert.
                            ReZoService_Chat.Chat_GetMessageAppendix(filVCodeLng, file, new callbackGetFile(activity, null, filVCodeLng));
                        }
                    }
                });
                lblDownload.setId(n++);
                chat_row_content.addView(lblDownload);
            }
        }

        // Mesage
        String msg = Tools.GetValueS(o, "Text");
        // Without text, the chat_row_text view keeps whatever it holds from the layout.
        if (!msg.equals("")) {
            TextView lblMessage = findViewById(R.id.chat_row_text);
            lblMessage.setText(msg);
            if (Tools.GetValueS(o, "Sender").equals("")) {
                lblMessage.setTextColor(Color.BLACK);
            } else {
                lblMessage.setTextDirection(View.TEXT_DIRECTION_LTR);
                lblMessage.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                lblMessage.setTextColor(Color.DKGRAY);
            }
        }

        // The overflow icon opens the menu_chat_row popup, and each item shows an alert containing
        // its title.
        ImageView chat_row_contextmenu = findViewById(R.id.chat_row_contextmenu);
        chat_row_contextmenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(activity, v);
                popup.getMenuInflater().inflate(R.menu.menu_chat_row, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Tools.Alert("Some Text" + item.getTitle());
                        return true;
                    }
                });

                popup.show();
            }
        });
    }

    /**
     * Values containing a T are treated as date-times and converted with Tools.ToShamsiDateTime;
     * other values, including the empty string, are shown as they are.
     */
    private TextView Get_TextView(Context cntx, String val, Typeface face) {
        TextView lbl2 = new TextView(cntx);
        lbl2.setText( val.contains("T")? Tools.ToShamsiDateTime(val):val);
        lbl2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return lbl2;
    }

    private EditText Get_EditText(Context cntx, String v, Typeface face) {
        EditText val = new EditText(cntx);
        // With focus disabled, the field shows text without taking keyboard input.
        val.setFocusable(false);
        val.setText(v);
        val.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return val;
    }

    /**
     * Completion handler for attachment downloads; the title string is passed to WSCallback
     * together with the context.
     */
    private class callbackGetFile extends WSCallback {

        ImageView img;

        public callbackGetFile(Context cntx, ImageView img, long filVCodeLng) {
            super(cntx, "دریافت فایل");
            this.img = img;
        }

        @Override
        public void onSuccess(Object res) {
            // A null img marks a download that is not an image.
            if (img == null) {
                Tools.Alert("" + res.toString());
            } else {
                final Uri imgUri = Uri.parse(res.toString());
                // Clearing first makes the ImageView reload even when the new URI equals the one
                // it already shows.
                img.setImageURI(null);
                img.setImageURI(imgUri);
            }
        }
    }
}
