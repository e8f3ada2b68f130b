/*
 * Static client for the chat web service. Every method except Chat_GetMessageAppendix packs its
 * arguments into a JSON object keyed by the parameter names and posts it with WSAsyncCaller to
 * Tools.baseURL plus url, handing the response to the given WSCallback. The calls return at once,
 * and results arrive only through the callback. Chat_GetChatRoom, Chat_GetChatRooms,
 * Chat_GetChatRoomCounts and Chat_GetMessages use the WSAsyncCaller constructor with the extra
 * arguments 0 and true, while the rest use the short form. Chat_GetMessageAppendix instead uses
 * WSAsyncFileDownloadCaller against urlf and writes into a file the caller supplies.
 */
package ara.chat;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.io.File;

import org.json.simple.JSONObject;

public class ReZoService_Chat {
    /**
     * Relative paths joined to Tools.baseURL: url serves every JSON call and urlf the file
     * download. Both are static and not final, so changing one affects every later call.
     */
    static String url = "ReZo/ReZoChat/",
            urlf = "ReZo/ReZoFile/";


    public static void Chat_StartChatRoom(int usrVCodeInt, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("usrVCodeInt", usrVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * access is a byte and is written as a number. The four room creators share the subject and
     * desc keys and differ only in their extra fields.
     */
    public static void Chat_CreateChatRoom_Group(String subject, String desc, byte access, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("subject", subject);
        p.put("desc", desc);
        p.put("access", access);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * inputDate and senderVCode are sent as the strings given, with no formatting here.
     */
    public static void Chat_CreateChatRoom_Letter(String subject, String desc, byte type, String inputDate, String senderVCode, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("subject", subject);
        p.put("desc", desc);
        p.put("type", type);
        p.put("inputDate", inputDate);
        p.put("senderVCode", senderVCode);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * codes and pattern pass through unchanged, and delete is a byte sent as a number.
     */
    public static void Chat_CreateChatRoom_SMS(String subject, String desc, String codes, String pattern, byte delete, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("subject", subject);
        p.put("desc", desc);
        p.put("codes", codes);
        p.put("pattern", pattern);
        p.put("delete", delete);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_CreateChatRoom_Software(String subject, String desc, String systemID, byte access, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("subject", subject);
        p.put("desc", desc);
        p.put("systemID", systemID);
        p.put("access", access);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * No target state is sent, only the room id, and the callback receives the response.
     */
    public static void Chat_ToggleChatRoomState(long chtVCodeLng, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_GetChatRoom(long chtVCodeLng, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        // Uses the extended WSAsyncCaller constructor with 0 and true, like the other read calls
        // in this class.
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback, 0, true).execute();
    }

    /**
     * type and state go in as integers and are not checked here.
     */
    public static void Chat_GetChatRooms(int type, int state, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("type", type);
        p.put("state", state);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback, 0, true).execute();
    }

    public static void Chat_GetChatRoomCounts(int state, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("state", state);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback, 0, true).execute();
    }

    public static void Chat_AppendChatRoomMember(long chtVCodeLng, int[] usrVCodeInts, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        // The int array is put into the JSON object as it is, so how it is serialized depends on
        // how json-simple writes arrays.
        p.put("usrVCodeInts", usrVCodeInts);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_RemoveChatRoomMember(long chtVCodeLng, int usrVCodeInt, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        p.put("usrVCodeInt", usrVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_RemoveChatRoom(long chtVCodeLng, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * Paging request: fromchmVCodeLng and n are sent unchanged, so the caller chooses the starting
     * message and the page size.
     */
    public static void Chat_GetMessages(long chtVCodeLng, long fromchmVCodeLng, int n, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        p.put("fromchmVCodeLng", fromchmVCodeLng);
        p.put("n", n);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback, 0, true).execute();
    }

    public static void Chat_RemoveChatMessage(long chmVCodeLng, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chmVCodeLng", chmVCodeLng);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_GetMessageAppendix(long filVCodeLng, File file, WSCallback callback) {
        // No JSON body is built here: the id travels as a decimal string, the callback's own
        // context is reused, and the download writes into file, which ChatRow later checks with
        // exists().
        new WSAsyncFileDownloadCaller(Tools.baseURL, urlf, filVCodeLng + "", callback, callback.cntx, file).execute();
    }

    /**
     * parentchmVCodeLng is sent alongside the text, and the text is sent as given.
     */
    public static void Chat_SendMessage(long chtVCodeLng, long parentchmVCodeLng, String text, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        p.put("parentchmVCodeLng", parentchmVCodeLng);
        p.put("text", text);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    public static void Chat_SendForm(long chtVCodeLng, int usrVCodeInt, String systemID, String formName, long[] codes, String message, final WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chtVCodeLng", chtVCodeLng);
        p.put("usrVCodeInt", usrVCodeInt);
        p.put("systemID", systemID);
        p.put("formName", formName);
        // The long array is stored directly in the JSON object, just as usrVCodeInts is in
        // Chat_AppendChatRoomMember.
        p.put("codes", codes);
        p.put("message", message);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

    /**
     * Sends only chmVCodeLng, with no like or unlike flag, and leaves the result to the callback.
     */
    public static void Chat_ToggleMessageLike(long chmVCodeLng, WSCallback callback) {
        JSONObject p = new JSONObject();
        p.put("chmVCodeLng", chmVCodeLng);
        new WSAsyncCaller(Tools.baseURL + url, p.toString(), callback).execute();
    }

}
