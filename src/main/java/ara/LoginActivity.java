/*
 * Runs the login screen: it loads the saved service URL and user ID, checks the typed credentials
 * and sends them through ReZoService, and handles each reply in a WSCallback subclass. A
 * successful login goes through DoLogin, which stores the session in Tools and AraConfig, compares
 * versions, and requests permissions and main locations. The permissions reply then opens
 * MainActivity and closes this screen. A failed login either asks for an SMS/e-mail code, which
 * LoginComplete sends back into the same callback, or switches on captcha mode. CaptchaID and
 * CaptchaMode are shared by the click handlers and the callbacks, so each request carries the
 * latest captcha.
 */
package ara;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ara.apm.ApmActivity;
import ara.utils.ApplicationLoader;
import ara.utils.AraException;
import ara.utils.DialogCallback;
import ara.utils.OfflineMapActivity;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.form.AraDialog;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class LoginActivity extends Activity {
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        Tools.changeFont(getWindow().getDecorView().getRootView(),this);

        try {
            AraConfig db = new AraConfig(this);
            // Tools.baseURL must be loaded from storage before any ReZoService request is sent, so
            // it is set here before the buttons are wired.
            Tools.baseURL = db.getBaseURL();

            String UID = db.getValue("UID");
            // When a user ID was saved earlier, it is filled in and focus moves to the password
            // field. An empty stored value leaves both fields untouched.
            if (!"".equals(UID)){
                EditText txtUID = (EditText) findViewById(R.id.txtUID);
                txtUID.setText(UID);
                EditText txtPWD = (EditText) findViewById(R.id.txtPWD);
                txtPWD.requestFocus();
            }
        } catch(Exception ex){
            // A storage failure only raises an alert; the screen still finishes setting up below.
            Tools.Alert(ex,"DB");
        }
        txtCaptchaImage = (ImageView) findViewById(R.id.txtCaptchaImage);
        CaptchaPanel = (LinearLayout) findViewById(R.id.CaptchaPanel);
        // The captcha row stays hidden until a failed login sets CaptchaMode in
        // callbackLogin.onException.
        CaptchaPanel.setVisibility(View.GONE);

        InitDialogEvents();
    }

    ImageView txtCaptchaImage;
    LinearLayout CaptchaPanel;
    /**
     * Captcha id sent with each Login and LoginComplete call. It starts at 1 and is replaced by
     * callbackGetCaptcha with the id of the image on screen.
     */
    int CaptchaID=1;
    /**
     * Once true, the text in txtCaptcha is sent with every later login attempt. Nothing in this
     * class sets it back to false.
     */
    Boolean CaptchaMode=false;

    private void InitDialogEvents(){
        Button btnLogin=(Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean b;
                // The request is refused before any field is read when the live network check
                // fails.
                b= ApplicationLoader.isNetworkOnlineRealtime();
                if (!b) {
                    Tools.Alert("خطا در برقراری ارتباط با شبکه\r\nلطفا اتصالات را بررسی نمایید....");
                    return;
                }

                String UID=((EditText) findViewById(R.id.txtUID)).getText().toString();
                // A user ID or password made only of spaces is rejected, because each is trimmed
                // before its length is checked.
                if ((UID==null) || (UID.trim().length()==0)){
                    Tools.Alert("نام کاربری را مشخص نمایید");
                    return;
                }
                String PWD=((EditText) findViewById(R.id.txtPWD)).getText().toString();
                if ((PWD==null) || (PWD.trim().length()==0)){
                    Tools.Alert("کلمه عبور را وارد کنید");
                    return;
                }
                String CaptchaText="";
                if (CaptchaMode)
                    CaptchaText=((EditText) findViewById(R.id.txtCaptcha)).getText().toString();
                // Tools.userInfo is replaced with fixed strings and user 0 before the request.
                // DoLogin overwrites it on success.
                Tools.userInfo=new AraConfig.UserInfo("xxxxx", "xxxxx", 0, "",false);
                ReZoService.Login(UID,PWD,CaptchaID,CaptchaText, new callbackLogin(context));
            }
        });

        Button btnCancel=(Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The stored user info is cleared, every activity in the task is finished, and
                // then the process is ended.
                AraConfig.setUserInfoEmpty();
                finishAffinity();
                System.exit(0);//kills the process
            }
        });

        TextView btnRefreshCaptcha = (TextView) findViewById(R.id.btnRefreshCaptcha);
        btnRefreshCaptcha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ReZoService.GetCaptcha(new callbackGetCaptcha(context));
            }
        });

        TextView btnDownload= (TextView) findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new MaterialAlertDialogBuilder(context)
                        .setTitle("دانلود")
                        .setMessage("آیا برای دریافت آخرین نسخه نرم افزار مطمئنید")
                        .setIcon(R.drawable.rezo)
                        .setPositiveButton("دانلود", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton) {
                            // The download starts only after the positive button of the
                            // confirmation dialog is pressed.
                            ReZoService.DownloadUiFile(context);
                            dialog.dismiss();
                        }})
                        .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {dialog.dismiss();}}).show();
            }
        });

        TextView btnOfflineMap= (TextView) findViewById(R.id.btnOfflineMap);
        btnOfflineMap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent map = new Intent(getApplicationContext(), OfflineMapActivity.class);
                    map.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(map);
                }catch (Exception ex){
                    Tools.Alert(ex,"btnOfflineMap: ");
                }
            }
        });

        TextView btnLoginSetting=(TextView) findViewById(R.id.btnLoginSetting);
        btnLoginSetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Map<String, AraFieldView> view=new LinkedHashMap<String, AraFieldView>();
                // Device model, SDK level, local IP and the current service URL are shown in one
                // dialog. Only the URL entry is read back, by
                // callbackOnDialogOkClick_ChangeSetting.
                view.put("Build.Model", new AraFieldView(200, "Build.Model", AraFieldEdit.Edit(30, true, android.os.Build.MODEL)));
                view.put("Build.VERSION.SDK_INT", new AraFieldView(200, "Build.VERSION.SDK_INT", AraFieldEdit.Edit(30, true, android.os.Build.VERSION.SDK_INT+"")));
                view.put("IP", new AraFieldView(200, "IP", AraFieldEdit.Edit(30, true, getLocalIpAddress())));
                view.put("URL", new AraFieldView(200, "آدرس سرویس اصلی", AraFieldEdit.Edit(30, true, Tools.baseURL)));
                AraDialog.ShowDialog(context,"تنظیمات ورود به سامانه",view, new callbackOnDialogOkClick_ChangeSetting());
            }
        });
        TextView user_speed_kmh=(TextView) findViewById(R.id.login_title2);
        user_speed_kmh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the second title line toggles mirroring for the whole view tree through
                // Tools.toggleMirrorAll.
                Tools.toggleMirrorAll(getWindow().getDecorView().getRootView(),context);
            }
        });
    }

    /**
     * Returns the address of the first IPv4 address that is not loopback, over all interfaces in
     * the order they are listed. It returns "" if none exists. On SocketException it returns the
     * exception text, so the settings dialog shows the error in the IP field.
     */
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            return ex.toString();
        }
        return "";
    }

    /**
     * Handles replies to both Login and LoginComplete. Each instance shows its own progress dialog
     * and times the request from the moment it is created.
     */
    private class callbackLogin extends WSCallback {

        ProgressDialog progress = null;
        Date dtm = new Date();

        public callbackLogin(Context cntx){
            super(cntx, "ورود به سامانه");
            // The progress dialog is shown as soon as the callback is built, and that happens
            // before the request is sent.
            progress = Tools.showWorking(cntx, "ورود به سیستم");
            progress.show();
        }

        @Override
        public void onSuccess(Object res) {
            if(progress !=null){
                progress.dismiss();
            }
            JSONArray json=Tools.toJsonArray(res);
            if ((json!=null)) {
                String UID=((EditText) findViewById(R.id.txtUID)).getText().toString();
                // The reply array is read by position: 0 token, 1 user info, 2 current date, 3
                // refresh token, 4 server version, 5 numeric user id, 7 lock type. Only the exact
                // string "1" gives true.
                DoLogin(this.cntx,json.get(0).toString(),Integer.parseInt(json.get(5).toString()), json.get(1).toString(), json.get(2).toString(), json.get(3).toString(), json.get(4).toString(),UID, json.get(7).toString().equals("1"));

                Date current = new Date();
                // Tools.showProgress records whether login was slow. For example, a reply 2500 ms
                // after dtm gives true, while one after 1800 ms gives false.
                Tools.showProgress = current.getTime()-dtm.getTime()>2000;

            }
        }

        @Override
        public void onException(Exception ex, String extraData) {
            if(progress !=null){
                progress.dismiss();
            }
            if (ex instanceof AraException) {
                int ErrorCode=((AraException) ex).ErrorCode;
                String ErrorDesc=((AraException) ex).ErrorDesc;
                // Error code 100001 only shows its text. Codes -5 and -6 open the code dialog. Any
                // other AraException also turns on captcha mode and fetches a new image.
                if (ErrorCode==100001)
                    Tools.Alert(ErrorDesc);
                else if ((ErrorCode==-5) || (ErrorCode==-6)){
                    // a verification code sent by SMS/e-mail is required
                    Map<String, AraFieldView> view=new LinkedHashMap<String, AraFieldView>();
                    view.put("MSG", new AraFieldView(200, "توجه", AraFieldEdit.Edit(30, true, ErrorDesc)));
                    view.put("SMS", new AraFieldView(200, "کد پیامک/ایمیل", AraFieldEdit.Edit(10, true, "")));
                    // Pressing OK passes the dialog values to callbackOnDialogOkClick_ApplySMS
                    // under the keys used here, so "SMS" holds the code the user typed.
                    AraDialog.ShowDialog(LoginActivity.this, "کد پیامک/ایمیل",view, new callbackOnDialogOkClick_ApplySMS());
                }
                else {
                    Tools.Alert("خطا در " + Caption + ": \r\n" + ErrorCode + ": " + ErrorDesc);
                    CaptchaMode=true;
                    CaptchaPanel.setVisibility(View.VISIBLE);
                    ReZoService.GetCaptcha(new callbackGetCaptcha(cntx));

                }
            }
            else if (ex.toString().contains("NoHttpResponseException")) {
                Tools.Alert("مشکل شبکه در " + Caption + ": \r\n" + ex.toString() );
            }
            else
                Tools.Alert("خطای سیستمی در " + Caption + ": \r\n" + ex.toString()+"\r\n"+ Tools.GetStackTrace(ex));
        }

        private class callbackOnDialogOkClick_ApplySMS extends DialogCallback {
            public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
                String UID=((EditText) findViewById(R.id.txtUID)).getText().toString();
                String sms=((JSONObject) o).get("SMS").toString();
                String CaptchaText="";
                if (CaptchaMode)
                    CaptchaText=((EditText) findViewById(R.id.txtCaptcha)).getText().toString();
                // A fresh callbackLogin is used, so a successful code check reaches DoLogin
                // through the same onSuccess path as a plain login.
                ReZoService.LoginComplete(UID,sms,CaptchaID,CaptchaText, new callbackLogin(context));
                dialog.dismiss();
            }
        }
    }

    public void DoLogin(Context cntx, String token, int user, String userinfo,String currentdate,String refreshtoken,String servervVersion, String uid, Boolean TPMLockType){
        try {
            // The soft keyboard is hidden from whichever view has focus. If no view has focus,
            // this step is skipped.
            View view = this.getWindow().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            Tools.userInfo = new AraConfig.UserInfo(token, refreshtoken, user, userinfo,TPMLockType);
            Tools.serverVersion = servervVersion;
            Tools.currentdate = currentdate;
            // The session goes into Tools first and is then saved with AraConfig. The current base
            // URL is saved together with the user id typed on this screen.
            AraConfig.setUserInfo(Tools.userInfo);
            AraConfig.setBaseURL(Tools.baseURL, uid);

            checkVersion();
            // The two requests are sent one after the other. This screen closes only when the
            // permissions reply arrives, in callbackInitAllPlugins.
            ReZoService.GetUserPermissions(new callbackInitAllPlugins(cntx));
            ReZoService.GetMainLocations(new callback_GetMainLocations(cntx));
        } catch (Exception ex) {
            Tools.Alert("DoLogin: " + ex.getMessage());
        }
    }
    /**
     * Saves the raw main-locations reply and publishes its parsed form and first mnlVCodeInt on
     * ApmActivity.
     */
    private class callback_GetMainLocations extends WSCallback {

        public callback_GetMainLocations(Context cntx) {
            super(cntx, "دریافت رده ها");
        }

        @Override
        public void onSuccess(Object res) {
            AraConfig db = new AraConfig(ApplicationLoader.applicationContext);
            db.setValue(Map.of("MainLocations",res.toString()));
            // -1 is set before parsing so that it remains if the list is empty or parsing fails.
            // Such failures are ignored without an alert.
            ApmActivity.mnlVCodeInt=-1;
            try {
                ApmActivity.mainLocations = Tools.toJsonArray(res);
                if (ApmActivity.mainLocations.size() > 0)
                    ApmActivity.mnlVCodeInt = Tools.GetValueI((JSONObject) ApmActivity.mainLocations.get(0), "mnlVCodeInt");
            }catch (Exception ex){}
        }
    }
    void checkVersion(){
        Tools.log("Server: "+Tools.serverVersion+", current: 1.0.0.4");
        if (!"1.0.0.4".equals(Tools.serverVersion)){
            String msg= "نسخه نرم افزار شما با نسخه سرور متفاوت می باشد\r\nلطفا نسخه خود را بروز نمایید.\r\n\r\n"+
                    "نسخه سرور: "+Tools.serverVersion+"\r\n"+
                    "نسخه شما: 1.0.0.4";
            Tools.Alert(msg);
        }
    }

    /**
     * Parses a captcha reply of the form [id, base64 image], records the id and shows the image.
     */
    private class callbackGetCaptcha extends WSCallback {
        public callbackGetCaptcha(Context cntx) {
            super(cntx, "دریافت کد امنیتی");
        }

        @Override
        public void onSuccess(Object res) {
            if(res==null) {
                Tools.Alert("res is null");
                return;
            }
            try {
                JSONArray jsonArr = Tools.toJsonArray(res);
                // CaptchaID is updated here, so the next Login or LoginComplete call sends the id
                // of the image now on screen.
                CaptchaID=Integer.parseInt(jsonArr.get(0).toString());
                String base64=jsonArr.get(1).toString();
                byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                // The image is always scaled to 120 by 90 pixels, whatever its original size.
                Bitmap resizedbitmap = Bitmap.createScaledBitmap(decodedByte, 120, 90, true);

                txtCaptchaImage.setImageBitmap(resizedbitmap);
            } catch (Exception ex) {
                // A reply that is too short, has a non-numeric id or cannot be decoded is reported
                // together with the raw reply.
                Tools.Alert(ex.toString() + res);
            }
        }
    }


    /**
     * Only the "URL" entry from the settings dialog is saved, together with the typed user id.
     * Tools.baseURL itself is loaded from storage in onCreate.
     */
    private class callbackOnDialogOkClick_ChangeSetting extends DialogCallback {
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            String UID=((EditText) findViewById(R.id.txtUID)).getText().toString();
            AraConfig.setBaseURL(((JSONObject) o).get("URL").toString(),UID);
            dialog.dismiss();
        }
    }

    /**
     * Runs once the permissions reply arrives. It saves the reply, starts MainActivity with the
     * same text in the "res" extra, and finishes this activity.
     */
    private class callbackInitAllPlugins extends WSCallback {
        public callbackInitAllPlugins(Context cntx) {
            super(cntx, "مقدار دهی پلاگین ها");
        }

        @Override
        public void onSuccess(Object res) {
            AraConfig db = new AraConfig(ApplicationLoader.applicationContext);
            db.setValue(Map.of("UserPermissions",res.toString()));
            Intent main = new Intent(getApplicationContext(), MainActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            main.putExtra("res",res.toString());
            startActivity(main);
            finish();
        }
    }
}
