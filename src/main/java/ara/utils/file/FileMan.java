/*
 * Builds four attachment buttons (photo capture, video capture, gallery image, any file). Each
 * button checks a permission, registers the caller's code and callback on the SysActivity, then
 * launches a system picker under one of the four request codes. When a picker returns, deliverPick
 * turns the result into a file name plus an InputStream and passes them to
 * FileManCallback.onSuccess. Each button keeps the callback it was built with, so the callback
 * given to GetPerFormButtons is the one registered on every click.
 */
package ara.utils.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.view.AraButton;
import ara.utils.ws.WSCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileMan {

    /**
     * Request codes passed both to the permission request and to startActivityForResult. The four
     * values 100 to 103 are distinct, so a result can be matched to the button that launched it.
     */
    static public int CAMERA_REQUEST = 100;
    static public int CAMERA_VIDEO_REQUEST = 101;
    static public int FILE_REQUEST = 102;
    static public int GALERY_REQUEST = 103;
    /**
     * Hands a picked file to the callback: a camera capture is the Bitmap in the "data" extra, sent as
     * PNG named by capture time (e.g. IMG_20240101_093000.png); a video, gallery or file pick is a
     * content URI, sent with its display name and stream.
     */
    public static void deliverPick(Activity activity, boolean camera, Intent data, FileManCallback callback) {
        // The callback receives the application context, not the activity itself.
        Context context = activity.getApplicationContext();
        try {
            if (camera) {
                // With no EXTRA_OUTPUT in the capture intent, the camera app returns only a small
                // thumbnail Bitmap in the "data" extra, not a full-size image file.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 is ignored. The whole image is held
                // in memory as a byte array before being wrapped again as a stream.
                photo.compress(Bitmap.CompressFormat.PNG, 0, bytes);
                InputStream inputStream = new ByteArrayInputStream(bytes.toByteArray());
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                callback.onSuccess(context, "IMG_" + timeStamp + ".png", inputStream);
            } else {
                Uri contentURI = data.getData();
                // All columns are requested, but only DISPLAY_NAME of the first row is read. The
                // cursor is closed before the content stream is opened.
                Cursor cursor = activity.getContentResolver().query(contentURI, null, null, null, null);
                cursor.moveToFirst();
                String fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                cursor.close();
                // The stream is opened fresh from the resolver and handed over open; nothing here
                // closes it.
                callback.onSuccess(context, fileName, activity.getContentResolver().openInputStream(contentURI));
            }
        } catch (Exception e) {
            // Any failure ends in this alert and no onSuccess call: a missing extra, a null cursor
            // or an exception thrown by the callback itself.
            Tools.Alert(e, "Something went wrong");
        }
    }

    static public List<AraButton> GetPerFormButtons(long masterKey, FileManCallback callback){
        // All four buttons share the same callback, so every pick is delivered to one handler, in
        // the order photo, video, gallery, file.
        List<AraButton> PerFormButtons = new ArrayList<AraButton>();
        PerFormButtons.add(new btnAddFromCamera("تصویر دوربین", R.drawable.ic_camera, callback));
        PerFormButtons.add(new btnAddFromCameraVideo("ضبط ویدئو دوربین", R.drawable.ic_camera, callback));
        PerFormButtons.add(new btnAddFromGalery("انتخاب از گالری", R.drawable.ic_gallery, callback));
        PerFormButtons.add(new btnAddFromFile("انتخاب فایل", R.drawable.ic_file, callback));
        return PerFormButtons;
    }
    /**
     * Each button class holds only its title, icon and callback; OnClick does the work.
     */
    private static class btnAddFromCamera extends AraButton {
        FileManCallback callback;
        public btnAddFromCamera(String title, int imageId, FileManCallback callback)
        {
            this.Title = title;
            this.ImageId = imageId;
            this.callback = callback;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback wsCallback)
        {
            try {
                // The request code doubles as the permission-request code. When requestPermission
                // returns false, no picker starts and a denial alert is shown instead.
                if (Tools.requestPermission(sysa, new String[]{android.Manifest.permission.CAMERA}, "دوربین", FileMan.CAMERA_REQUEST)) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The code and callback are stored on the activity before
                    // startActivityForResult, so they are already set when any result can come
                    // back.
                    sysa.SetFileManInfo(code, this.callback);
                    sysa.startActivityForResult(takePicture, FileMan.CAMERA_REQUEST);
                }else{
                    Tools.Alert("عدم دسترسی به دوربین");
                }
            }catch (Exception ex)
            {
                // The click code is appended to the alert text, so a failure shows which code
                // triggered it.
                Tools.Alert(ex, "AddFromCamera error: " + code);
            }
        }
    }
    private static class btnAddFromCameraVideo extends AraButton {
        FileManCallback callback;
        public btnAddFromCameraVideo(String title, int imageId, FileManCallback callback)
        {
            this.Title = title;
            this.ImageId = imageId;
            this.callback = callback;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback wsCallback)
        {
            try {
                // Needs only the camera permission, like the photo button, but launches under its
                // own request code.
                if(Tools.requestPermission(sysa, new String[]{android.Manifest.permission.CAMERA}, "ضبط فیلم دوربین", FileMan.CAMERA_VIDEO_REQUEST)) {
                    Intent takePicture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    sysa.SetFileManInfo(code, this.callback);
                    sysa.startActivityForResult(takePicture, FileMan.CAMERA_VIDEO_REQUEST);
                }else{
                    Tools.Alert("عدم دسترسی به ضبط فیلم دوربین");
                }
            }catch (Exception ex)
            {
                Tools.Alert(ex, "AddFromCamera Video error: " + code);
            }
        }
    }
    private static class btnAddFromGalery extends AraButton {
        FileManCallback callback;
        public btnAddFromGalery(String title, int imageId, FileManCallback callback)
        {
            this.Title = title;
            this.ImageId = imageId;
            this.callback = callback;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback wsCallback)
        {
            try {
                // Gallery and file picks ask for READ_EXTERNAL_STORAGE before opening the system
                // content picker.
                if(Tools.requestPermission(sysa, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, "گالری تصاویر", FileMan.GALERY_REQUEST)) {
                    Intent takePicture = new Intent(Intent.ACTION_GET_CONTENT);
                    takePicture.setType("image/*");
                    // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream,
                    // which deliverPick's openInputStream call depends on.
                    takePicture.addCategory(Intent.CATEGORY_OPENABLE);
                    sysa.SetFileManInfo(code, this.callback);
                    sysa.startActivityForResult(takePicture, FileMan.GALERY_REQUEST);
                }else{
                    Tools.Alert("عدم دسترسی به گالری تصاویر");
                }
            }catch (Exception ex)
            {
                Tools.Alert(ex, "AddFromGalery error: " + code);
            }
        }
    }
    private static class btnAddFromFile extends AraButton {
        FileManCallback callback;
        public btnAddFromFile(String title, int imageId, FileManCallback callback)
        {
            this.Title = title;
            this.ImageId = imageId;
            this.callback = callback;
        }
        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback wsCallback)
        {
            try {
                if(Tools.requestPermission(sysa, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, "فایلها", FileMan.FILE_REQUEST)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is accepted. Unlike the gallery intent, no CATEGORY_OPENABLE
                    // is added here.
                    intent.setType("*/*");
                    sysa.SetFileManInfo(code, this.callback);
                    sysa.startActivityForResult(intent, FileMan.FILE_REQUEST);
                }else{
                    Tools.Alert("عدم دسترسی به فایلها");
                }
            }catch (Exception ex)
            {
                Tools.Alert(ex, "AddFromFile error: " + code);
            }
        }
    }
}
