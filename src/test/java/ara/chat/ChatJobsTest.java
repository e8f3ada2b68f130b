/*
 * Drives the messenger screen from the program's start. Each test first seeds rooms and messages
 * straight on the server with chatCall, under a token from token(). It then walks splash, login
 * and main screen through openChat and checks what the chat screen shows: tab titles with counts,
 * grid rows, the open room's message list, dialogs and toasts. The static ChatActivity.chat says
 * whether a room is open, and ChatActivity.userChatRooms.userChat holds that room's loaded
 * messages. Results arrive asynchronously, so every check after an action goes through waitFor;
 * server-side effects are read back with further chatCall queries.
 */
package ara.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import ara.utils.Tools;
import ara.utils.file.MultipartUtility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Jobs of the messenger tab, each from the program's start against the stand-in server. */
public class ChatJobsTest extends ChatTestBase {

    @Test
    public void roomListByKind() throws Exception {
        // Two separate logins give two sides of one conversation: the clerk starts a personal room
        // with user code 1 and writes in it, while the app itself logs in as admin.
        String admin = token("admin", "secret"), clerk = token("clerk", "pass123");
        chatCall("Chat_CreateChatRoom_Group", admin, "subject", "Team A", "desc", "", "access", 1);
        chatCall("Chat_CreateChatRoom_Letter", admin, "subject", "Contract", "desc", "", "type", 2);
        Object personal = chatCall("Chat_StartChatRoom", clerk, "usrVCodeInt", 1);
        chatCall("Chat_SendMessage", clerk, "chtVCodeLng", personal, "parentchmVCodeLng", 0, "text", "Hi");
        openChat();
        // Three rooms exist (one personal, one group, one letter), so "all" counts 3. Tabs with no
        // rooms, system and SMS, show their bare title with no count.
        waitFor("counts", () -> tab(0).equals("همه(3)"));
        assertEquals("شخصی(1)", tab(1));
        assertEquals("گروه(1)", tab(2));
        assertEquals("سامانه", tab(3));
        assertEquals("نامه(1)", tab(4));
        assertEquals("پیامک", tab(5));
        String rows = texts(grid());
        // A row reads id-title(count). The personal room is titled with the other party's name and
        // shows 1 after the clerk's single message. The first room created, Team A, has id 1 and
        // shows 0.
        assertTrue(rows, rows.contains(personal + "-انباردار(1)"));
        assertTrue(rows, rows.contains("1-Team A(0)"));
        selectTab(2);
        // Selecting the group tab narrows the grid to its one room.
        waitFor("group rows", () -> grid().getAdapter().getItemCount() == 1);
        assertTrue(texts(grid()).contains("Team A"));
    }

    @Test
    public void openRoomReadsPageByPage() throws Exception {
        String admin = token("admin", "secret");
        Object room = chatCall("Chat_CreateChatRoom_Group", admin, "subject", "Team A", "desc", "", "access", 1);
        // 25 messages against a page of 20: the room opens on m6..m25, and reaching the top adds
        // m1..m5.
        for (int i = 1; i <= 25; i++)
            chatCall("Chat_SendMessage", admin, "chtVCodeLng", room, "parentchmVCodeLng", 0, "text", "m" + i);
        openChat();
        openRoom(0);
        // The subtitle is the subject followed by the member count; only the creator is a member.
        assertEquals("Team A(1 عضو)", subtitle());
        assertTrue(ChatActivity.chat);
        ChatRoom r = ChatActivity.userChatRooms.userChat;
        // the last page, up to the last message, in order
        assertEquals(ChatRoom.PAGE, r.messages.size());
        // With a PAGE of 20, index 0 is m6 (25 - 20 + 1) and index 19 is m25.
        assertEquals("m6", r.messages.get(0).get("Text"));
        assertEquals("m25", r.messages.get(19).get("Text"));
        // reaching the top reads the page before it
        messages().setSelection(0);
        waitFor("older page", () -> r.messages.size() == 25);
        assertEquals("m1", r.messages.get(0).get("Text"));
        // the rows shown before stay in view
        assertEquals(5, messages().getFirstVisiblePosition());
        assertTrue(texts(messages()).contains("m6"));
    }

    @Test
    public void startPersonalChat() throws Exception {
        openChat();
        // The + button on the first tab opens the dialog for a personal conversation with a user
        // code.
        chat.findViewById(R.id.chat_add_new_item).performClick();
        assertTrue(dialogTexts().contains("ایجاد گفتگوی جدید"));
        fillDialog("usrVCodeInt", "2");
        waitFor("room", () -> subtitle().equals("گفتگوی خصوصی"));
        // Seen from the clerk's side, the new personal room is titled with the name of the user
        // who started it.
        JSONArray rooms = (JSONArray) chatCall("Chat_GetChatRooms", token("clerk", "pass123"), "type", 1, "state", 0);
        assertEquals("مدیر سامانه", ((JSONObject) rooms.get(0)).get("Subject"));
    }

    /** Picks the tab, presses +, fills its dialog; the new room opens, and Back shows it counted on the tab. */
    void create(int tab, String title, Object... fields) {
        // fields alternate key and value; create waits for the subtitle to equal fields[1], so
        // each caller must list "subject" first.
        openChat();
        selectTab(tab);
        chat.findViewById(R.id.chat_add_new_item).performClick();
        assertTrue(dialogTexts().contains(title));
        fillDialog(fields);
        waitFor("room", () -> subtitle().equals(fields[1]));
        assertTrue(ChatActivity.chat);
        chat.onBackPressed();
        // After Back, only the chosen tab and the "all" tab count the single new room.
        waitFor("count", () -> tab(tab).endsWith("(1)"));
        assertEquals("همه(1)", tab(0));
    }

    @Test
    public void createGroup() {
        // An Integer value is taken by fillDialog as a spinner position, so access 1 selects the
        // second choice.
        create(2, "ایجاد گروه جدید", "subject", "Team A", "access", 1, "desc", "Shift leads");
    }

    @Test
    public void createSystemChannel() {
        create(3, "ایجاد گروه-سامانه جدید", "subject", "Stock", "access", 2, "systemID", 2, "desc", "");
    }

    @Test
    public void createLetter() {
        // A String whose view is not a TextView goes to AraDate.setDate, which is how inputDate is
        // filled.
        create(4, "ایجاد نامه جدید", "subject", "Contract", "type", 1, "inputDate", "1402/05/01", "senderVCode", "17", "desc", "");
    }

    @Test
    public void createSmsChannel() {
        create(5, "ایجاد گروه-پیامک جدید", "subject", "Alarms", "codes", "3000", "pattern", "ALARM*", "delete", 1, "desc", "");
    }

    /** The server's list of the user's room codes in state (0 all, 2 archived), each followed by a space. */
    String roomIds(String token, int state) {
        // Each code is followed by a space, so the expected strings below end in a space too.
        StringBuilder ids = new StringBuilder();
        try {
            for (Object o : (JSONArray) chatCall("Chat_GetChatRooms", token, "type", 0, "state", state))
                ids.append(((JSONObject) o).get("ID")).append(' ');
        } catch (Exception e) {
            // Failures become AssertionError, so roomIds needs no throws clause and can be called
            // inside the waitFor conditions.
            throw new AssertionError(e);
        }
        return ids.toString();
    }

    @Test
    public void roomMenuAndMyBox() throws Exception {
        String admin = token("admin", "secret");
        for (String subject : new String[]{"A", "B", "C"})
            chatCall("Chat_CreateChatRoom_Group", admin, "subject", subject, "desc", "", "access", 1);
        openChat();
        // Codes are taken in server order, and grid rows 0, 1 and 2 are expected to hold ids[0],
        // ids[1] and ids[2].
        String[] ids = roomIds(admin, 0).split(" ");
        rowMenu(0, "حذف");
        // Deleting row 0 leaves ids[1] and ids[2]. The next checks expect the rows to stay in
        // place, so row 1 is still ids[1] and row 2 is still ids[2].
        waitFor("deleted", () -> roomIds(admin, 0).equals(ids[1] + " " + ids[2] + " "));
        rowMenu(1, "بستن");
        // A closed room drops out of the state 0 list.
        waitFor("closed", () -> roomIds(admin, 0).equals(ids[2] + " "));
        rowMenu(2, "بایگانی");
        // The archived room appears in the state 2 list.
        waitFor("archived", () -> roomIds(admin, 2).equals(ids[2] + " "));
        Toolbar bar = chat.findViewById(R.id.chat_toolbar);
        assertEquals("پیام رسان", bar.getTitle().toString());
        assertEquals("اطلاعات شخصی", bar.getMenu().getItem(0).getTitle().toString());
        // The first toolbar item opens the user's own box as a room, and its code must be among
        // the admin's rooms.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        waitFor("my box", () -> subtitle().equals("اطلاعات شخصی"));
        assertTrue(roomIds(admin, 0).contains(ChatActivity.userChatRooms.userChat.chtVCodeLng + " "));
    }

    @Test
    public void sendText() throws Exception {
        chatCall("Chat_CreateChatRoom_Group", token("admin", "secret"), "subject", "Team A", "desc", "", "access", 1);
        openChat();
        openRoom(0);
        EditText txt = chat.findViewById(R.id.chat_txtMessage);
        txt.setText("Hello");
        chat.findViewById(R.id.chat_btnSendMessage).performClick();
        waitToast("پیام ارسال شد");
        // A successful send empties the text box.
        assertEquals("", txt.getText().toString());
        // the notifier brings the own message back into the open room
        waitFor("own message", () -> texts(messages()).contains("Hello"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendPhotoAndFile() throws Exception {
        // Native graphics mode makes the bitmap handed back by the camera a real image.
        chatCall("Chat_CreateChatRoom_Group", token("admin", "secret"), "subject", "Team A", "desc", "", "access", 1);
        // With both permissions granted up front, the buttons start the camera and the picker at
        // once, with no permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        openChat();
        openRoom(0);
        ChatRoom r = ChatActivity.userChatRooms.userChat;
        // camera photo
        chat.findViewById(R.id.chat_btnAddMedia).performClick();
        chat.findViewById(R.id.chat_btnSendCameraPic).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // The camera answers with a bitmap in the "data" extra; a confirm dialog must follow
        // before anything is sent.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        assertTrue(dialogTexts().contains("ارسال فایل و پیام"));
        confirm("ارسال");
        waitFor("photo", () -> r.messages.size() == 1);
        // AppendixType 1 marks a photo, and the stored width 64 is the bitmap's width.
        assertEquals(1L, r.messages.get(0).get("AppendixType"));
        assertEquals(64L, r.messages.get(0).get("AppendixWidth"));
        // picked file, with the typed text
        Uri uri = Uri.parse("content://picker/doc/7");
        // The picker's URI is given content, and NameCursor supplies the display name plan.txt.
        shadowOf(chat.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("plan text".getBytes()));
        shadowOf(chat.getContentResolver()).setCursor(uri, new NameCursor("plan.txt"));
        ((EditText) chat.findViewById(R.id.chat_txtMessage)).setText("see plan");
        chat.findViewById(R.id.chat_btnAddMedia).performClick();
        chat.findViewById(R.id.chat_btnSendFile).performClick();
        asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        confirm("ارسال");
        waitFor("file", () -> r.messages.size() == 2);
        assertEquals("plan.txt", r.messages.get(1).get("AppendixName"));
        assertEquals("see plan", r.messages.get(1).get("Text"));
        // "plan text" is 9 bytes, which the row rounds down to 0 kilobytes, shown before the
        // download link and the typed text.
        waitFor("row", () -> texts(messages()).contains("plan.txt(0 کیلوبایت)\nدانلود فایل\nsee plan"));
        // the server takes the connection but never answers: the upload gives up with a message
        try (ServerSocket mute = muteServer("admin")) {
            // The stream registered earlier has already been read by the first upload, so it is
            // registered again.
            shadowOf(chat.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("plan text".getBytes()));
            chat.findViewById(R.id.chat_btnAddMedia).performClick();
            chat.findViewById(R.id.chat_btnSendFile).performClick();
            asked = shadowOf(chat).getNextStartedActivityForResult();
            shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
            confirm("ارسال");
            // The read timeout may take long, so the wait is stretched to 45000 ms; the exception
            // name may surface in a dialog or in a toast.
            waitFor("upload read timeout", 45000, () -> (dialogTexts() + toast()).contains("SocketTimeoutException"));
        }
    }

    @Test
    public void openAttachment() throws Exception {
        Object room = chatCall("Chat_CreateChatRoom_Group", token("admin", "secret"), "subject", "Team A", "desc", "", "access", 1);
        openChat();
        // The file is uploaded straight to the room, with parent 0, as another device would,
        // before the room is opened in the app.
        MultipartUtility up = new MultipartUtility(Tools.baseURL + "ReZo/ReZoFile/Chat_SendMessageAndFileUpload/" + room + "/0", "utf-8");
        up.addFilePart("0", "plan.pdf", new ByteArrayInputStream("%PDF plan".getBytes()));
        up.addFormField("text", "plan");
        up.finish();
        openRoom(0);
        waitFor("row", () -> withText(messages(), "دانلود فایل") != null);
        withText(messages(), "دانلود فایل").performClick();
        // Downloads land in the app's CHAT folder, named "ARA", then the file code, a dash and the
        // original name.
        File file = new File(chat.getExternalFilesDir("CHAT"), "ARA" + ChatActivity.userChatRooms.userChat.messages.get(0).get("filVCodeLng") + "-plan.pdf");
        waitToast(file.getAbsolutePath());
        assertArrayEquals("%PDF plan".getBytes(), Files.readAllBytes(file.toPath()));
        // once stored, the link opens it (a row drawn again by then says so)
        TextView link = withText(messages(), "دانلود فایل");
        (link != null ? link : withText(messages(), "باز کردن فایل")).performClick();
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // the viewer reads it through the app's file provider
        assertEquals("content", view.getData().getScheme());
        // The viewer must be able to read the same bytes through the content URI.
        assertArrayEquals("%PDF plan".getBytes(), chat.getContentResolver().openInputStream(view.getData()).readAllBytes());
    }
}
