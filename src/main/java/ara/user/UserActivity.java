/*
 * Hosts the user screens in a single activity. A drawer menu switches between a main map page, a
 * current-locations page, login history, local database status and help, and each page builds its
 * own content. currentPage remembers which page is shown, so onResume and onPause forward to the
 * right page object. The static activity field lets handleMessage push notifier data onto the main
 * page from outside. The activity also delivers picked or captured files to a FileManCallback and
 * handles the location-permission answer requested when tracking starts.
 */
package ara.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import ara.MainService;
import ara.R;
import ara.SplashActivity;
import ara.chat.SendMessage;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.file.FileManCallback;
import ara.utils.map.GPS;

import com.google.android.material.navigation.NavigationView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.simple.JSONArray;

public class UserActivity extends AppCompatActivity {
    protected DrawerLayout mDrawerLayout;
    /**
     * Set in onCreate. onDestroy clears it only while it still points at the instance being
     * destroyed, so a newer instance that was already created stays reachable.
     */
    public static UserActivity activity;

    /**
     * Static, so the chosen page survives the activity being recreated.
     */
    public static int currentPage = R.id.user_show_main;
    /**
     * Static and shared by every instance of this activity, unlike the help, database and login
     * pages, which are built per instance with this activity.
     */
    final static UserMain userMain = new UserMain();
    final static UserCurrentLocs userCurrentLocs = new UserCurrentLocs();
    UserHelp userHelp = new UserHelp(this);
    UserLocalDB userLocalDB = new UserLocalDB(this);
    UserLogins userLogins = new UserLogins(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setCurrentMenu(R.id.user_show_main);
    }

    @Override
    public void onResume() {
        super.onResume();

        InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "صفحه اصلی");
        if (currentPage == 0) {
            setCurrentMenu(R.id.user_show_main);
        } else if (currentPage == R.id.user_show_main) {
            userMain.onResume();
        } else if (currentPage == R.id.about_current_loc) {
            userCurrentLocs.onResume();
        }
    }

    public void onPause() {
        super.onPause();
        if (currentPage == R.id.user_show_main) {
            userMain.onPause();
        } else if (currentPage == R.id.about_current_loc) {
            userCurrentLocs.onPause();
        }
    }

    /**
     * Only type 1 is handled, and only while the main page is showing. The message is parsed as a
     * JSON array, and a non-empty one goes to the main page on the UI thread. Parse errors are
     * logged with the page and message. Returns at once when no activity exists.
     */
    public static void handleMessage(int type, String message) {
        if (activity == null)
            return;

        if (type == 1)
            if (currentPage == R.id.user_show_main)
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            JSONArray json = Tools.getJsonArray(message);
                            if (json != null)
                                if (json.size() > 0)
                                    userMain.showPointsByNotifier(json);
                        } catch (Exception ex) {
                            Tools.log(currentPage + ": " + message + ": " + ex.getMessage());
                        }
                    }
                });
    }

    //// FileMan ///////////////////////////////////////////////////////////////////////////////
    FileManCallback fileManCallback;

    public void SetFileManInfo(FileManCallback _fileManCallback) {
        fileManCallback = _fileManCallback;
    }

    @Override
    protected void onDestroy() {
        if (activity == this)
            activity = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and a missing callback is reported with an alert
        // rather than thrown.
        if (resultCode != RESULT_OK)
            return;

        Context context = getApplicationContext();
        if (fileManCallback == null) {
            Tools.Alert("fileManCallback is null");
            return;
        }

        try {
            // The camera returns only a small Bitmap in the "data" extra. It is encoded to PNG in
            // memory, where the quality argument has no effect, and handed over as a stream named
            // IMG_ followed by a yyyyMMdd_HHmmss timestamp and .png.
            if (requestCode == SendMessage.CAMERA_IMAGE_REQUEST) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.PNG, 0, bytes);
                byte[] bitmapdata = bytes.toByteArray();

                InputStream inputStream = new ByteArrayInputStream(bitmapdata);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                fileManCallback.onSuccess(context, "IMG_" + timeStamp + ".png", inputStream);
            } else {
                // Every other request code is treated as a content URI; its display name and an
                // opened input stream go to the callback.
                Uri contentURI = data.getData();
                String fileName = getNameFromURI(contentURI);
                InputStream imageStream = getContentResolver().openInputStream(contentURI);
                fileManCallback.onSuccess(context, fileName, imageStream);
            }
        } catch (Exception e) {
            Tools.Alert(e, "Something went wrong");
        }
    }

    public String getNameFromURI(Uri contentUri) {
        // Reads the OpenableColumns.DISPLAY_NAME column from the first row the provider returns;
        // the finally block closes the cursor even if reading throws.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar items go through the same dispatch as drawer items, so an id not matched there
        // opens the drawer.
        setCurrentMenu(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each branch that shows a page builds it, refreshes the toolbar subtitle and stores its id in
     * currentPage. Tracking, service and exit actions leave currentPage unchanged. Any other id,
     * such as the toolbar's navigation button, opens the drawer, which relies on InitToolbar
     * having set mDrawerLayout.
     */
    private void setCurrentMenu(int item) {
        if (item == R.id.about_start_tracking) {
            try {
                // Asks for both location permissions with request code 1. GPS is turned on here
                // only when requestPermission returns true; otherwise onRequestPermissionsResult
                // turns it on once permission is granted. The main map is centered at zoom 15
                // either way.
                if (Tools.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, "GPS", 1))
                    GPS.turnGPSOn(ApplicationLoader.applicationContext);
                userMain.setCenteredAndZoomed(15);
            } catch (Exception ex) {
                Tools.Alert(ex, "خطا در شروع سرویس ردیابی");
            }
        } else if (item == R.id.about_start_service) {
            // Starts MainService only when it is not already running, and shows an alert for
            // either outcome.
            if (Tools.isServiceRunning(ApplicationLoader.applicationContext, MainService.class))
                Tools.Alert("سرویس قبلا راه اندازی شده است");
            else {
                SplashActivity.startMainService();
                Tools.Alert("سرویس اصلی مجددا راه اندازی شد");
            }
        } else if (item == R.id.about_exit)
            ApplicationLoader.Logout();
        else if (item == R.id.user_show_main) {
            userMain.onCreate(activity);
            // Chosen from the drawer the activity is already resumed, so the page's resume hook
            // (map, receivers, user list) runs here; at creation onResume runs it.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                userMain.onResume();
            InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "صفحه اصلی");
            // currentPage is stored only after the page is built, so onResume and onPause forward
            // to it from then on.
            currentPage = item;
        } else if (item == R.id.about_current_loc) {
            userCurrentLocs.onCreate(activity);
            // Only the drawer opens this page, so its resume hook (map, locations) runs here.
            userCurrentLocs.onResume();
            InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "موقعیت فعلی کاربران");
            currentPage = item;
        } else if (item == R.id.about_show_logins) {
            userLogins.start();
            InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "سابقه ورود و خروج");
            currentPage = item;
        } else if (item == R.id.about_show_db) {
            userLocalDB.start();
            InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "وضعیت ذخیره اطلاعات");
            currentPage = item;
        } else if (item == R.id.about_show_help) {
            userHelp.start();
            InitToolbar("سامانه خودکار, " + Tools.getUserInfo().userInfo, "راهنما");
            currentPage = item;
        } else
            mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // Only the first result is checked, which belongs to ACCESS_FINE_LOCATION, the first
            // entry in the array setCurrentMenu requests.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                GPS.turnGPSOn(this);
            else
                Tools.Alert("دسترسی به دستگاه موقعیت یاب داده نشد");
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is embedded in a parent activity, the back press is handed to the
        // parent.
        if (getParent() != null)
            getParent().onBackPressed();
        else
            super.onBackPressed();
    }

    public void InitToolbar(String title, String secTitle) {
        // Views are looked up on every call because a page's onCreate can replace the content
        // view, as UserCurrentLocs.onCreate does with setContentView.
        mDrawerLayout = findViewById(R.id.user_drawer);
        Toolbar toolbar = findViewById(R.id.user_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(secTitle);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(params);

        setSupportActionBar(toolbar);
        Tools.changeFont(toolbar, this);

        NavigationView navigationView = findViewById(R.id.user_nav_view);
        if (navigationView != null) {
            // The listener is reattached for the same reason; a drawer pick switches the page and
            // then closes the drawer.
            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            setCurrentMenu(menuItem.getItemId());
                            mDrawerLayout.closeDrawers();
                            return true;
                        }
                    });
        }
    }

}
