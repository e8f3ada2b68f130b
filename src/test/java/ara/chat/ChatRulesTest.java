/*
 * Checks the rules and failure paths under the chat jobs. An empty text is refused on the device,
 * and server refusals for an unknown user or a missing subject show as toasts with no room opened.
 * A message from another user reaches the open room, restarting an existing chat reads every page
 * forward, a cancelled pick or confirm sends nothing, and the location and voice buttons only
 * alert. messageCount asks the server directly, so a test can show that nothing was stored,
 * independent of what the screen shows.
 */
package ara.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;

import org.json.simple.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Rules and error paths the chat jobs rest on. */
public class ChatRulesTest extends ChatTestBase {

    int messageCount(Object room, String token) throws Exception {
        // Reads up to 100 messages from message code 0, more than any of these tests stores.
        return ((JSONArray) chatCall("Chat_GetMessages", token, "chtVCodeLng", room, "fromchmVCodeLng", 0, "n", 100)).size();
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        String admin = token("admin", "secret");
        Object room = chatCall("Chat_CreateChatRoom_Group", admin, "subject", "Team A", "desc", "", "access", 1);
        openChat();
        openRoom(0);
        chat.findViewById(R.id.chat_btnSendMessage).performClick();
        // The refusal comes from the device: the toast appears at once and the server holds no
        // message.
        assertEquals("متن پیام را مشخص نمایید", toast());
        assertEquals(0, messageCount(room, admin));
    }

    @Test
    public void unknownUserCodeShowsServerError() {
        openChat();
        chat.findViewById(R.id.chat_add_new_item).performClick();
        // User code 12 is unknown to the server; its error becomes a toast, and no room opens.
        fillDialog("usrVCodeInt", "12");
        waitToast("کاربر یافت نشد");
        assertFalse(ChatActivity.chat);
    }

    @Test
    public void groupWithoutSubjectShowsServerError() {
        openChat();
        selectTab(2);
        chat.findViewById(R.id.chat_add_new_item).performClick();
        // An empty subject with access position 1 is refused by the server, and its message is
        // shown as a toast.
        fillDialog("subject", "", "access", 1);
        waitToast("عنوان را مشخص نمایید");
        assertFalse(ChatActivity.chat);
    }

    @Test
    public void secondUsersMessageReachesOpenRoom() throws Exception {
        String clerk = token("clerk", "pass123");
        Object room = chatCall("Chat_StartChatRoom", clerk, "usrVCodeInt", 1);
        openChat();
        openRoom(0);
        // From the admin's side the personal room is titled with the clerk's name and counts both
        // members.
        assertEquals("انباردار(2 عضو)", subtitle());
        chatCall("Chat_SendMessage", clerk, "chtVCodeLng", room, "parentchmVCodeLng", 0, "text", "Salam");
        // The message is sent over HTTP after the room is open, so only a push can bring it onto
        // the screen.
        waitFor("pushed message", () -> texts(messages()).contains("Salam"));
        assertTrue(texts(messages()).contains("-انباردار"));
    }

    @Test
    public void startingAnExistingChatReadsAllPagesForward() throws Exception {
        String clerk = token("clerk", "pass123");
        Object room = chatCall("Chat_StartChatRoom", clerk, "usrVCodeInt", 1);
        // 45 messages span three pages of 20, 20 and 5; all must be read forward, from m1 to m45.
        for (int i = 1; i <= 45; i++)
            chatCall("Chat_SendMessage", clerk, "chtVCodeLng", room, "parentchmVCodeLng", 0, "text", "m" + i);
        openChat();
        chat.findViewById(R.id.chat_add_new_item).performClick();
        fillDialog("usrVCodeInt", "2");
        waitFor("all pages", () -> ChatActivity.chat && ChatActivity.userChatRooms.userChat.messages.size() == 45);
        assertEquals("m1", ChatActivity.userChatRooms.userChat.messages.get(0).get("Text"));
        assertEquals("m45", ChatActivity.userChatRooms.userChat.messages.get(44).get("Text"));
    }

    @Test
    public void cancelledPickOrConfirmSendsNothing() throws Exception {
        String admin = token("admin", "secret");
        Object room = chatCall("Chat_CreateChatRoom_Group", admin, "subject", "Team A", "desc", "", "access", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        openChat();
        openRoom(0);
        chat.findViewById(R.id.chat_btnSendFile).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        // A cancelled pick must not open the send confirmation.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertFalse(dialogTexts().contains("ارسال فایل و پیام"));
        Uri uri = Uri.parse("content://picker/doc/8");
        shadowOf(chat.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("x".getBytes()));
        shadowOf(chat.getContentResolver()).setCursor(uri, new NameCursor("x.txt"));
        chat.findViewById(R.id.chat_btnSendFile).performClick();
        asked = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // This time the pick succeeds, but cancelling the confirmation leaves the server with no
        // message.
        confirm("انصراف");
        assertEquals(0, messageCount(room, admin));
    }

    @Test
    public void locationAndVoiceButtonsOnlyAlert() throws Exception {
        chatCall("Chat_CreateChatRoom_Group", token("admin", "secret"), "subject", "Team A", "desc", "", "access", 1);
        openChat();
        openRoom(0);
        chat.findViewById(R.id.chat_btnSendLocation).performClick();
        // The location button only shows a toast with its own view name, and the voice button
        // shows its own text.
        assertEquals("chat_btnSendLocation", toast());
        chat.findViewById(R.id.chat_btnSendRecordSound).performClick();
        assertEquals("ضبط صوت....", toast());
    }
}
