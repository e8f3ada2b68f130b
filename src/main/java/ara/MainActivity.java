/*
 * Builds the app's main tabbed screen from a JSON permission map and responds to commands sent to
 * it from elsewhere in the app. onCreate registers a CallMainActivity instance in
 * ApplicationLoader and clears the shared services map. It then reads the permission JSON from the
 * launching intent's "res" extra, or from the stored "UserPermissions" value, and hands the parsed
 * object to CreateTabs. CreateTabs adds USER and CHAT tabs without any permission check, and
 * addSystem adds one tab for each system whose permission list is non-empty, recording every tab
 * tag in Tools.loadedPlugins. onResume opens LoginActivity when both tokens are blank; otherwise
 * it starts the notifier socket and the main service.
 */
package ara;

import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import ara.accounting.AccActivity;
import ara.apm.ApmActivity;
import ara.chat.ChatActivity;
import ara.coding.CodingActivity;
import ara.dms.DmsActivity;
import ara.goods.GoodsActivity;
import ara.hr.HRActivity;
import ara.learning.LearningActivity;
import ara.tpm.TpmActivity;
import ara.user.UserActivity;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.view.AraButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import igs.chicken.ChkActivity;
import igs.ostrich.OstActivity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class MainActivity extends TabActivity {

    /**
     * Holds this activity so the anonymous dialog listeners and the inner CallMainActivity can
     * build dialogs from it.
     */
    final Context context = this;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Tools.changeFont(getWindow().getDecorView().getRootView(), this);

        try {
            // The caller is registered before any parsing, so commands can still reach OnClick
            // even when building the tabs fails further down.
            ApplicationLoader.MainActivityCaller = new CallMainActivity();
            // MainService's onCreate, onStartCommand and onDestroy loop over this same map, so
            // clearing it here leaves them nothing to call until entries are added again.
            ApplicationLoader.services.clear();
            String perms = "";
            Intent intent = getIntent();
            // getStringExtra gives null when the extra is absent; a null or empty value both fall
            // through to the stored permissions.
            if (intent != null)
                perms = intent.getStringExtra("res");
            if (perms == null || perms.equals(""))
                perms = new AraConfig(this).getValue("UserPermissions");
            JSONParser parser = new JSONParser();
            // The JSON must be an object at the top level; a parse error or a cast failure goes to
            // the catch, which only logs it, and the screen is then left without tabs.
            JSONObject permList =  (JSONObject) parser.parse(perms);
            CreateTabs(context, permList);

            Tools.log("MainActivity create.");
        }catch(Exception ex){
            Tools.log("MainActivity create error: " + ex.getMessage()+"\r\n"+ex.getStackTrace());
        }
    }

    @Override
    protected void onResume() {
        AraConfig.UserInfo ui = Tools.getUserInfo();
        super.onResume();
        try {
            // The login form is shown only when both the access token and the refresh token are
            // null or empty. For example, token "" with refreshToken "abc" takes the else branch
            // and stays on this screen.
            if ((ui.token == null || ui.token.equals("")) && (ui.refreshToken == null || ui.refreshToken.equals(""))){
                Logout("relogin by MainActivity resume.");
                ShowLoginForm();
            }else {
                // This runs on every resume, not only on first creation, so the socket client and
                // the background service are set up again each time the screen returns.
                ReZoNotifier.createWebSocketClient(this);
                SplashActivity.startMainService();
                Tools.log("MainActivity resume.");
            }
        }catch(Exception ex){
            Tools.log("MainActivity resume error: "+ex.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tools.log("exit by MainActivity destroy.");
        finish();
    }

    @Override
    public void onBackPressed() {
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // The host's current tab: Robolectric's TabHost puts no tab views in the TabWidget.
        int i = tabHost.getCurrentTab();
        // Back moves to the previous tab by index, for example from 3 to 2; only on the first tab
        // does it ask before leaving.
        if (i > 0)
            tabHost.setCurrentTab(i - 1);
        else {
            new MaterialAlertDialogBuilder(context)
                    .setTitle("خروج")
                    .setMessage("آیا برای خروج موقتی از سامانه مطمئنید")
                    .setIcon(R.drawable.rezo)
                    .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            // A HOME intent sends the app to the background instead of finishing
                            // this activity, so the tabs and their state are kept.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    private void Logout(String log){
        // Clears the stored user info so later getUserInfo calls see empty tokens, then logs the
        // given reason.
        AraConfig.setUserInfoEmpty();
        Tools.log(log);
    }

    private void ShowLoginForm(){
        Intent mainIntent = new Intent(this, LoginActivity.class);
        startActivity(mainIntent);
        // Finishing here means pressing back on the login screen does not return to the tab
        // screen.
        finish();
    }

    /**
     * هدایت کاربر به یکی از سیستم های نرم افزاری
     */
    private void CreateTabs(Context cntx
            , JSONObject permList
    ){

        // The host is cleared and set up again before any tab is added. Tools.loadedPlugins is
        // replaced with a new list, so afterwards it holds exactly the tags of the tabs added in
        // this call, in order.
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.clearAllTabs();
        tabHost.setup();
        Tools.loadedPlugins = new ArrayList<>();

        // USER Tab
        TabHost.TabSpec spec1 = tabHost.newTabSpec("USER");
        setIndicator(cntx, spec1, R.drawable.sys_setting, "کاربر");
        Intent intentU = new Intent(cntx, UserActivity.class );
        spec1.setContent(intentU);
        tabHost.addTab(spec1);
        Tools.loadedPlugins.add("USER");

        // CHAT Tab
        TabHost.TabSpec spec21 = tabHost.newTabSpec("CHAT");
        setIndicator(cntx, spec21, R.drawable.sys_site, "پیام رسان");
        Intent intentC = new Intent(cntx, ChatActivity.class);
        spec21.setContent(intentC);
        tabHost.addTab(spec21);
        Tools.loadedPlugins.add("CHAT");

        //TPM System Tab
        addSystem(tabHost, cntx, permList, "TPM", "ARA.TPM", R.drawable.sys_pm, TpmActivity.class, "نت");
        addSystem(tabHost, cntx, permList, "APM", "ARA.APM", R.drawable.sys_access, ApmActivity.class, "کاربران");
        // Goods
        addSystem(tabHost, cntx, permList, "STORE", "ARA.Goods", R.drawable.sys_sale, GoodsActivity.class, "انبار");
        // Accounting System Tab
        addSystem(tabHost, cntx, permList, "ACC", "ARA.Accounting", R.drawable.sys_acc, AccActivity.class, "فاکتور");
        // DMS System Tab
        addSystem(tabHost, cntx, permList, "DMS", "ARA.DMS", R.drawable.sys_dms, DmsActivity.class, "آرشیو");
        // Coding
        addSystem(tabHost, cntx, permList, "Coding", "ARA.Coding", R.drawable.sys_dms, CodingActivity.class, "کدینگ");
        // HR
        addSystem(tabHost, cntx, permList, "HR", "ARA.HR", R.drawable.sys_dms, HRActivity.class, "منابع انسانی");
        // Learning
        addSystem(tabHost, cntx, permList, "Learning", "ARA.Learning", R.drawable.sys_dms, LearningActivity.class, "آموزش");
        // بخش مرغداری
        addSystem(tabHost, cntx, permList, "Chicken", "IGS.Chicken", R.drawable.sys_dms, ChkActivity.class, "مرغداری");
        // بخش شتر مرغ
        addSystem(tabHost, cntx, permList, "Ostrich", "IGS.Ostrich", R.drawable.sys_dms, OstActivity.class, "شتر مرغ");

        // Colors the initially selected tab once; the listener below repeats this on every tab
        // change.
        updateTabColors();

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                updateTabColors();
            }
        });
    }

    private void addSystem(TabHost tabHost, Context cntx, JSONObject permList, String plugin, String permName, int icon, Class<?> cls, String title){
        // A missing key gives null, and both null and an empty list skip the tab. For example,
        // {"ARA.TPM":[1,2]} adds the TPM tab while {"ARA.TPM":[]} does not. The list is passed on
        // to the tab's activity as the "perms" extra.
        ArrayList<Integer> perms = (ArrayList<Integer>) permList.get(permName);
        if (perms != null && perms.size() > 0) {
            // Each call has its own try, so an error while adding one tab is reported through
            // Tools.Alert and does not stop the remaining systems from being added.
            try{
                TabHost.TabSpec spec = tabHost.newTabSpec(plugin);
                setIndicator(cntx, spec, icon, title);
                Intent intent = new Intent(cntx, cls);
                intent.putIntegerArrayListExtra("perms", perms);
                spec.setContent(intent);
                tabHost.addTab(spec);
                Tools.loadedPlugins.add(plugin);
            }catch (Exception e){Tools.Alert(e, "");}
        }

    }

    private TabHost.TabSpec setIndicator(Context ctx, TabHost.TabSpec spec, int resId, String label) {
        // Inflates one tab row with no parent, fills in its icon and label, loads the font asset
        // on every call, and returns the spec with that view as its indicator.
        View v = LayoutInflater.from(ctx).inflate(R.layout.activity_main_tab_row, null);
        ImageView imgTab = v.findViewById(R.id.imgTab);
        imgTab.setImageDrawable(getResources().getDrawable(resId));
        TextView labelTab = v.findViewById(R.id.labelTab);
        labelTab.setText(label);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
        labelTab.setTypeface(face);
        return spec.setIndicator(v);
    }

    private void updateTabColors() {
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        TabWidget tw = tabHost.getTabWidget();

        // Walks the widget's child views, one per added tab, painting the selected one grey and
        // every other one white.
        for (int i = 0; i < tw.getChildCount(); i++) {
            if (tw.getChildAt(i).isSelected())
                tw.getChildAt(i).setBackgroundResource(R.color.button_grey);
            else
                tw.getChildAt(i).setBackgroundResource(R.color.white);
        }
    }

    /**
     * پاسخ به فرمان های ارسالی به اکتیویتی اصلی
     */
    private class CallMainActivity extends AraButton implements Serializable {
        public CallMainActivity(){
            Title = "دستور به اکتیویتی اصلی";
        }
        @Override
        public void OnClick(final int code) {
            // The code is compared with ordinals of MainActivityCallerEnum, so senders pass
            // enum.ordinal(); a code that matches no branch does nothing, and any exception is
            // only logged.
            try{
                if (code == ApplicationLoader.MainActivityCallerEnum.SwitchToForeground.ordinal()) {
                    // The socket reconnects only when a token is present; the client is null until
                    // onResume has created it.
                    if (Tools.getUserInfo().token != null && !Tools.getUserInfo().token.equals("")) {
                        if(ReZoNotifier.webSocketClient != null)
                            ReZoNotifier.webSocketClient.connect();
                    }else Tools.log("Cant start notifier: token is null");
                } else if (code == ApplicationLoader.MainActivityCallerEnum.SwitchToBackground.ordinal()) {
                    // بستن اتصال کنترل کننده WebSocket
                    if(ReZoNotifier.webSocketClient != null)
                        ReZoNotifier.webSocketClient.close();
                    // Put application in background
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // The socket is closed before the app is sent to the home screen.
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.this.startActivity(intent);
                } else if (code == ApplicationLoader.MainActivityCallerEnum.StartOffline.ordinal()) {
                    Tools.Alert("ارتباط شبکه قطع شد. ورود به وضعیت غیربرخط");
                } else if (code == ApplicationLoader.MainActivityCallerEnum.EndOffline.ordinal()) {
                    Tools.Alert("ارتباط شبکه مجددا برقرار شد.");
                } else if (code == ApplicationLoader.MainActivityCallerEnum.ExitByNotification.ordinal()) {
                    // This closes the screen without clearing the stored user info, whereas the
                    // Logout branch clears it once the user confirms.
                    MainActivity.this.finish();
                } else if (code == ApplicationLoader.MainActivityCallerEnum.ShowLoginForm.ordinal()) {
                    // Clears the stored user before opening login, so onResume's token check
                    // cannot keep the old session.
                    Logout("relogin by token error.");
                    ShowLoginForm();
                } else if (code == ApplicationLoader.MainActivityCallerEnum.Logout.ordinal()) {
                    // Credentials are cleared only when the user confirms in this dialog;
                    // cancelling leaves the session untouched.
                    new MaterialAlertDialogBuilder(context)
                            .setTitle("خروج")
                            .setMessage("آیا برای خروج از سامانه مطمئنید؟\r\nدر صورت تایید، برای ورود مجدد باید اطلاعات ورود را مشخص نمایید")
                            .setIcon(R.drawable.rezo)
                            .setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Logout("exit by user");
                                    dialog.dismiss();
                                    MainActivity.this.finish();
                                }
                            })
                            .setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }catch (Exception ex){
                Tools.log("CallMainActivity: "+ex.getMessage());
            }
        }
    }
}
