/*
 * Composes and sends chat messages from a text box and a panel of media buttons. Plain text goes
 * straight to ReZoService_Chat.Chat_SendMessage, and callback_sendMessage clears the box when the
 * call succeeds. Each media button asks for a permission through Tools.requestPermission and then
 * starts an activity for a result on the hosting ChatActivity. The activity hands the chosen file
 * back to the callback_sendMessage_File that Init registered. That callback asks for confirmation,
 * then uploads the file and the current text as a multipart request on a background AsyncTask.
 * Init must run before any send or media click, because the activity and the chat code are set
 * only there.
 */
package ara.chat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ara.utils.Tools;
import ara.utils.file.FileManCallback;
import ara.utils.file.MultipartUtility;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.InputStream;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SendMessage extends LinearLayout {
    /**
     * These codes are passed both to Tools.requestPermission and to startActivityForResult, so the
     * value that comes back tells which picker produced the result.
     */
    public static int CAMERA_IMAGE_REQUEST = 1010;
    public static int CAMERA_VIDEO_REQUEST = 1011;
    public static int SOUND_RECORD_REQUEST = 1012;
    public static int FILE_REQUEST = 1013;
    public static int GALLERY_REQUEST = 1014;
    public static int LOCATION_REQUEST = 1015;
    /**
     * Null until Init runs, as is chtVCodeLng, which stays 0 until then. chtVCodeLng is the first
     * argument of Chat_SendMessage and the first path segment of the upload URL.
     */
    ChatActivity activity;
    long chtVCodeLng;
    EditText txtMessage;
    LinearLayout chat_buttons;

    Context cntx;

    public SendMessage(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view first, so every findViewById call below depends on
        // this line running before them.
        inflate(context, R.layout.chat_send_message, this);

        txtMessage = findViewById(R.id.chat_txtMessage);

        Button btnSendMessage = findViewById(R.id.chat_btnSendMessage);
        btnSendMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                String msg = txtMessage.getText().toString();

                // Only an exactly empty string is rejected, so a message of just spaces, such as "
                // ", is still sent.
                if (msg.equals(""))
                    Tools.Alert("متن پیام را مشخص نمایید");
                else
                    ReZoService_Chat.Chat_SendMessage(chtVCodeLng, 0, msg, new callback_sendMessage(getContext()));
            }
        });


        chat_buttons = findViewById(R.id.chat_buttons);

        Button chat_btnAddMedia = findViewById(R.id.chat_btnAddMedia);
        chat_btnAddMedia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the media panel: a click while it is shown hides it, and any other state
                // shows it.
                int vis = chat_buttons.getVisibility();
                if (vis == View.VISIBLE)
                    chat_buttons.setVisibility(GONE);
                else
                    chat_buttons.setVisibility(VISIBLE);
            }
        });

        InitMessageButtons();

        InitLocationButton();
        //record button
        InitAudioRecordButton();

        cntx = context;
    }


    public void Init(ChatActivity activity, long chtVCodeLng) {
        this.activity = activity;
        this.chtVCodeLng = chtVCodeLng;
        // Registers the file callback with the activity, which calls its onSuccess with the name
        // and stream of the chosen file.
        this.activity.SetFileManInfo(new callback_sendMessage_File());
    }

    private void InitLocationButton() {
        Button chat_btnSendLocation = findViewById(R.id.chat_btnSendLocation);
        chat_btnSendLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.Alert("chat_btnSendLocation");
            }
        });
    }

    private void InitAudioRecordButton() {
        Button chat_btnSendRecordSound = findViewById(R.id.chat_btnSendRecordSound);
        chat_btnSendRecordSound.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.Alert("ضبط صوت....");
            }
        });
    }

    private void InitMessageButtons() {
        Button chat_btnSendCameraMovie = findViewById(R.id.chat_btnSendCameraMovie);
        chat_btnSendCameraMovie.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // If requestPermission returns false, no intent is started, but the panel
                    // below is still hidden.
                    if (Tools.requestPermission(activity, new String[]{Manifest.permission.CAMERA}, "ضبط فیلم دوربین", CAMERA_VIDEO_REQUEST)) {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        activity.startActivityForResult(intent, CAMERA_VIDEO_REQUEST);
                    }
                    chat_buttons.setVisibility(GONE);
                } catch (Exception ex) {
                    Tools.Alert(ex, "chat_btnSendCameraMovie error: 1");
                }
            }
        });

        Button chat_btnSendCameraPic = findViewById(R.id.chat_btnSendCameraPic);
        chat_btnSendCameraPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (Tools.requestPermission(activity, new String[]{Manifest.permission.CAMERA}, "ضبط تصویر دوربین", CAMERA_IMAGE_REQUEST)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        activity.startActivityForResult(intent, CAMERA_IMAGE_REQUEST);
                    }
                    chat_buttons.setVisibility(GONE);
                } catch (Exception ex) {
                    Tools.Alert(ex, "chat_btnSendCameraPic error: 1");
                }
            }
        });


        Button chat_btnSendFile = findViewById(R.id.chat_btnSendFile);
        chat_btnSendFile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (Tools.requestPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, "فایلها", FILE_REQUEST)) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        activity.startActivityForResult(intent, FILE_REQUEST);
                    }
                    chat_buttons.setVisibility(GONE);
                } catch (Exception ex) {
                    Tools.Alert(ex, "chat_btnSendFile error: 1");
                }
            }
        });


        Button chat_btnSendGallery = findViewById(R.id.chat_btnSendGallery);
        chat_btnSendGallery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the other buttons, this one hides the panel before the try block, so the
                // panel closes even if starting the chooser throws.
                chat_buttons.setVisibility(GONE);

                try {
                    if (Tools.requestPermission(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, "گالری تصاویر", GALLERY_REQUEST)) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // CATEGORY_OPENABLE limits the choice to items that can be opened as a
                        // stream, and createChooser wraps the intent in a picker titled with the
                        // given text.
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        activity.startActivityForResult(Intent.createChooser(intent, "انتخاب تصویر"), GALLERY_REQUEST);
                    }
                } catch (Exception ex) {
                    Tools.Alert(ex, "chat_btnSendGallery error: ");
                }
            }
        });

    }

    private class callback_sendMessage_File extends FileManCallback {
        public callback_sendMessage_File() {
        }

        @Override
        public void onSuccess(Context context, String fileName, InputStream file) {

            // Nothing is uploaded until the positive button is pressed. If the user cancels, the
            // dialog is dismissed and the stream is never read.
            new MaterialAlertDialogBuilder(activity)
                    .setTitle("ارسال فایل و پیام")
                    .setMessage("آیا برای ارسال فایل انتخابی مطمئنید(" + chtVCodeLng + ", " + fileName + ")")
                    .setIcon(R.drawable.rezo)
                    .setPositiveButton("ارسال", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // The text is read when the user confirms, not when the file was
                            // chosen, so edits made while the dialog was open are included.
                            String msg = txtMessage.getText().toString();
                            new WSAsyncFileUploadCaller(activity, 0, msg, fileName, file).execute();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }

        /**
         * doInBackground runs off the main thread, and onPostExecute runs on it. A failure is
         * handed from one to the other through the exception field, not through the result.
         */
        private class WSAsyncFileUploadCaller extends AsyncTask<String, Void, String> {
            Exception exception;
            long parentchmVCodeLng;
            String fileName = "";
            String text;
            Context context;
            InputStream file;

            public WSAsyncFileUploadCaller(Context context, long parentchmVCodeLng, String text, String fileName, InputStream fileStream) {

                this.parentchmVCodeLng = parentchmVCodeLng;
                this.fileName = fileName;
                this.text = text;
                this.context = context;
                this.file = fileStream;
            }

            /**
             * Field initializers run before the constructor body, so charset is already "utf-8"
             * when doInBackground builds the MultipartUtility.
             */
            String charset = "utf-8";

            @Override
            protected String doInBackground(String... params) {
                try {
                    // The path is the chat code, then the parent code, so with a chat code of 42
                    // and a parent of 0 it ends in "Chat_SendMessageAndFileUpload/42/0".
                    String requestURL = Tools.baseURL + "ReZo/ReZoFile/Chat_SendMessageAndFileUpload/" + chtVCodeLng + "/" + parentchmVCodeLng;
                    MultipartUtility multipart = new MultipartUtility(requestURL, charset);

                    multipart.addFilePart("0", fileName, file);

                    // The text goes form-encoded (for example "a b" becomes "a+b"). The
                    // URLEncoder.encode overload that takes a Charset exists only from API 33, so
                    // older devices use the one that takes the charset's name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        multipart.addFormField("text", URLEncoder.encode(text, StandardCharsets.UTF_8));
                    else
                        multipart.addFormField("text", URLEncoder.encode(text, "UTF-8"));

                    // The response lines are joined with no separator, so a response of ["ok",
                    // "1"] becomes "ok1".
                    List<String> response = multipart.finish();

                    String res = "";
                    for (String line : response) {
                        res += (line);
                    }
                    return res;
                } catch (Exception ex) {

                    exception = ex;
                    // A null result always comes with exception set, and onPostExecute checks
                    // exception first, so the null never reaches result.contains.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                // The unbraced else belongs to the inner if. A host-lookup failure gets the
                // connection message, any other exception is shown with the file name, and the
                // outer else handles success.
                if (exception != null)
                    if (exception instanceof UnknownHostException)
                        Tools.Alert("خطا در برقراری ارتباط با سرور:\r\n " + fileName + "\r\nلطفا اتصال اینترنت خود را بررسی نمایید");
                    else
                        Tools.Alert(exception, fileName);
                else {
                    // The box is cleared whenever no exception occurred, even if the server reply
                    // is then reported as a failure.
                    txtMessage.setText("");

                    // Any occurrence of "400" in the joined response body is treated as a failed
                    // send.
                    if (result.contains("400"))
                        Tools.Alert(" :پیام ارسال نشد" + result);
                    else
                        Tools.Alert("پیام ارسال شد" + result);
                }
            }
        }

    }

    /**
     * The base WSCallback gets the context and a title. Only onSuccess is overridden here, and it
     * clears the box and shows the server result appended to the confirmation text.
     */
    private class callback_sendMessage extends WSCallback {
        public callback_sendMessage(Context cntx) {
            super(cntx, "ارسال پیام");
        }

        @Override
        public void onSuccess(Object res) {

            txtMessage.setText("");
            Tools.Alert("پیام ارسال شد" + res.toString());
        }
    }
}
