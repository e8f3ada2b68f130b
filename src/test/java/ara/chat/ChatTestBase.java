package ara.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ara.AppTestBase;
import ara.LoginActivity;
import ara.MainActivity;
import ara.SplashActivity;
import ara.utils.Tools;
import ara.utils.Hash;

import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the chat tests: log in through the login screen, open the CHAT tab, drive its views. */
public abstract class ChatTestBase extends AppTestBase {
    ChatActivity chat;

    /** Splash, login as admin, MainActivity, then the CHAT tab with the intent MainActivity builds for it. */
    ChatActivity openChat() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        LoginActivity login = startNext(LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtUID)).setText("admin");
        ((EditText) login.findViewById(R.id.txtPWD)).setText("secret");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("login", login::isFinishing);
        MainActivity main = startNext(MainActivity.class);
        waitFor("notifier", () -> server.notifierConnections() > 0);
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent(main, ChatActivity.class)).setup().get();
        waitFor("room list", () -> grid().getAdapter() != null);
        return chat;
    }

    RecyclerView grid() {
        return chat.findViewById(R.id.form_grid_simple_listView);
    }

    String tab(int i) {
        return ((TabLayout) chat.findViewById(R.id.tabLayout)).getTabAt(i).getText().toString();
    }

    void selectTab(int i) {
        TabLayout tabs = chat.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(i));
        shadowOf(Looper.getMainLooper()).idle();
    }

    String subtitle() {
        CharSequence s = ((Toolbar) chat.findViewById(R.id.chat_toolbar)).getSubtitle();
        return s == null ? "" : s.toString();
    }

    ListView messages() {
        return chat.findViewById(R.id.chat_room_messages);
    }

    /** Taps the grid row at pos as a finger would (the grid reads taps through its touch listener). */
    void tapRow(int pos) {
        pressRow(pos, 0);
    }

    /** Holds a finger on the grid row at pos for holdMs (a long press past the long-press time). */
    void pressRow(int pos, long holdMs) {
        RecyclerView rv = grid();
        waitFor("row " + pos, () -> rv.getLayoutManager().findViewByPosition(pos) != null);
        View row = rv.getLayoutManager().findViewByPosition(pos);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMs > 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 + holdMs, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Long-presses the grid row at pos and picks item in the context menu that opens. */
    void rowMenu(int pos, String item) {
        pressRow(pos, ViewConfiguration.getLongPressTimeout() + 100);
        ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++)
            if (((MenuItem) items.getItemAtPosition(i)).getTitle().equals(item))
                items.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the room in grid row pos and waits for its messages. */
    void openRoom(int pos) {
        tapRow(pos);
        waitFor("room", () -> chat.findViewById(R.id.chat_room_messages) != null && !subtitle().isEmpty());
        waitFor("messages", () -> !ChatActivity.userChatRooms.userChat.readingOlder);
    }

    /** Fills the open dialog's fields (key, text; a Spinner takes the position) and confirms it. */
    static void fillDialog(Object... fields) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        View body = d.getWindow().getDecorView();
        for (int i = 0; i < fields.length; i += 2) {
            View v = body.findViewWithTag(fields[i]);
            if (fields[i + 1] instanceof Integer)
                ((Spinner) v.findViewById(R.id.ara_spinner)).setSelection((Integer) fields[i + 1]);
            else if (v instanceof TextView)
                ((TextView) v).setText((String) fields[i + 1]);
            else
                ((ara.utils.date.AraDate) v).setDate((String) fields[i + 1]);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String part) {
        waitFor("toast " + part, () -> toast().contains(part));
    }

    /** The first view under root that shows text. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        return null;
    }

    // ---- input made straight on the stand-in server, as another device would ----

    /** Logs a user in over HTTP and returns the access token. */
    String token(String uid, String pwd) throws Exception {
        String hashed = Hash.GetMD5Hash("7" + uid.toUpperCase() + Hash.GetMD5Hash(pwd));
        return ((JSONArray) post("ReZoService/Login", "{\"uid\":\"" + uid + "\",\"salt\":7,\"hashed\":\"" + hashed + "\"}", null)).get(0).toString();
    }

    /** The app's own token (the user logged in through the login screen). */
    static String appToken() {
        return Tools.getUserInfo().token;
    }

    Object post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "ReZo/" + path).openConnection();
        c.setDoOutput(true);
        if (token != null)
            c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JSONValue.parse(s.next());
        }
    }

    Object chatCall(String fn, String token, Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2)
            o.put(kv[i], kv[i + 1]);
        return post("ReZoChat/" + fn, o.toString(), token);
    }

    static void confirm(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a document provider answers for a picked file's name. */
    static class NameCursor extends BaseCursor {
        final String name;

        NameCursor(String name) {
            this.name = name;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public void close() {
        }

        @Override
        public String getString(int column) {
            return name;
        }
    }
}
