/*
 * Runs the chat room list screen. start lays out the activity, fills an AraGridSimple with rooms
 * for the selected tab and the given state through araGridSimpleView, and requests per-tab counts
 * that callback_GetChatRoomCounts writes into the tab titles. The floating button opens a creation
 * dialog chosen by currentChatTab. Each dialog callback reads the form JSON and calls the matching
 * ReZoService_Chat create method, and the reply opens the room in the shared ChatRoom userChat.
 * start must run before anything else, because activity, tabLayout and userChat are only set
 * there.
 */
package ara.chat;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.grid.AraGridSimple;
import ara.utils.grid.AraGridSimpleView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraButton;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import static ara.utils.Tools.Alert;
import static ara.utils.Tools.Format;
import static ara.utils.Tools.GetValueI;
import static ara.utils.Tools.GetValueS;
import static ara.utils.Tools.toJsonArray;

public class ChatRoomList {
    /**
     * Host activity, set in start; dialogs, callbacks and the toolbar all go through it.
     */
    ChatActivity  activity;
    /**
     * Position of the selected tab. It starts at 0 to match the first grid, which start builds
     * with type 0.
     */
    int currentChatTab=0;
    /**
     * Null until start assigns it; the count callback returns early while it is null.
     */
    TabLayout tabLayout;
    /**
     * The one ChatRoom instance reused for every room this screen opens; each callback calls start
     * on it rather than creating a new one.
     */
    ChatRoom userChat;

    /**
     * The state argument is captured by every grid view built here and is also sent with the count
     * request, so the list and the counts describe the same set of rooms.
     */
    public void start(ChatActivity chatActivity, int state) {
        activity=chatActivity;

        chatActivity.setContentView(R.layout.chat_rooms);
        Tools.changeFont(chatActivity.getWindow().getDecorView().getRootView(), chatActivity);
        AraGridSimple ags =chatActivity.findViewById(R.id.user_chat_channels);
        // The first grid is built for tab 0, which matches the initial currentChatTab.
        ags.InitClass(null,new araGridSimpleView(0,state));
        ags.registerContextMenu(chatActivity);
        FloatingActionButton chat_add_new_item=chatActivity.findViewById(R.id.chat_add_new_item);
        chat_add_new_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tabs 0 and 1 both open a private chat dialog. Position 5, or any other
                    // value, falls through to the SMS dialog. The calls go through the static
                    // ChatActivity.userChatRooms, not through this instance.
                    if (currentChatTab == 0 || currentChatTab == 1) ChatActivity.userChatRooms.startChat();
                    else if (currentChatTab == 2) ChatActivity.userChatRooms.startChannel_Group();
                    else if (currentChatTab == 3) ChatActivity.userChatRooms.startChannel_Software();
                    else if (currentChatTab == 4) ChatActivity.userChatRooms.startChannel_Letter();
                    else ChatActivity.userChatRooms.startChannel_SMS();
                }catch (Exception ex){
                    // Any exception raised while building a dialog is shown as an alert instead of
                    // propagating out of the click handler.
                    Alert(ex.getMessage());
                }
            }
        });
        tabLayout = chatActivity.findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentChatTab=tab.getPosition();
                // Each tab change replaces the grid's view object with a new one whose type is the
                // tab position and whose state is unchanged, so refreshList then queries the rooms
                // of that type.
                ags.InitClass(null,new araGridSimpleView(currentChatTab,state));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // The counts arrive asynchronously and only relabel the tabs; the grid loads independently
        // of them.
        ReZoService_Chat.Chat_GetChatRoomCounts(state,new callback_GetChatRoomCounts(chatActivity));

        userChat=new ChatRoom(chatActivity);
    }
    public void handleMessage(JSONArray messages) {
        // The messages argument is ignored. The open room only pulls its next messages, and
        // nothing happens if start has not created userChat yet.
        if (userChat != null) userChat.readNextMessages();
    }
    /**
     * Sends the remove request with no callback, so the reply is not handled; the alert shows only
     * the room code.
     */
    public void deleteChannel(long chtVCodelng) {
        ReZoService_Chat.Chat_RemoveChatRoom(chtVCodelng, null);
        Alert("deleteChannel: "+chtVCodelng);
    }
    /**
     * Issues the same remove request as deleteChannel, and also passes no callback.
     */
    public void closeChannel(long chtVCodelng) {
        ReZoService_Chat.Chat_RemoveChatRoom(chtVCodelng, null);
        Alert("closeChannel: "+chtVCodelng);
    }
    public void sendToArchiveChannel(long chtVCodelng) {
        // Sends a toggle of the room's state rather than a fixed value, so calling it twice
        // reverses the first call.
        ReZoService_Chat.Chat_ToggleChatRoomState(chtVCodelng, null);
        Alert("sendToArchiveChannel: "+chtVCodelng);
    }

    //region Channels
    //region Software
    public void startChannel_Software() {

        // LinkedHashMap keeps the keys in the order they are put, which is the order the form
        // fields are listed in.
        Map<String, AraFieldView> view = new LinkedHashMap<>();
        Boolean b;
        // b is set to true inline and reused by both comboboxes, while desc receives a literal
        // false. Combobox option strings alternate value and label separated by "||".
        view.put("subject", new AraFieldView(200, "عنوان گروه", AraFieldEdit.Edit(100,b=true, "")));
        view.put("access", new AraFieldView(200, "قابلیت مشاهده", AraFieldEdit.Combobox(
                "1||عمومی-همه کاربرانی که عضو شوند||2||خصوصی-کاربرانی که مدیر عضو کند||3||سیستمی-کاربرانی که به سیستم دسترسی دارند",b)));
        view.put("systemID", new AraFieldView(200, "سامانه مرتبط", AraFieldEdit.Combobox(
                "-1||(نامرتبط)||1||مدیریت کاربران||2||انبار و کنترل موجودی||3||فاکتورهای خرید و فروش||4||نگهداری و تعمیرات||5||مدیریت مرکز آموزشی",b)));
        view.put("desc", new AraFieldView(200, "شرح", AraFieldEdit.Memo(300, false)));
        AraDialog.ShowDialog(activity, "ایجاد گروه-سامانه جدید", view, new startChannel_callbackOnDialogOkClick_Software());
    }
    private class startChannel_callbackOnDialogOkClick_Software extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            String Subject = ((JSONObject) o).get("subject").toString();
            String Desc = ((JSONObject) o).get("desc").toString();
            // String.valueOf turns a missing value into the text "null" instead of throwing,
            // unlike the toString calls above it.
            String SystemID = String.valueOf(((JSONObject) o).get("systemID"));
            // The dialog stores a combo choice as a Long; it is unboxed, then narrowed to byte.
            byte access = (byte) (long) ((JSONObject) o).get("access");
            ReZoService_Chat.Chat_CreateChatRoom_Software(Subject, Desc, SystemID, access, new callback_CreateChatRoom(Subject));
            dialog.dismiss();
        }
    }
    //endregion
    //region SMS
    public void startChannel_SMS() {
        Map<String, AraFieldView> view = new LinkedHashMap<>();
        Boolean b;
        // b (true) is shared by subject, codes and delete, and b1 (false) by pattern and desc.
        view.put("subject", new AraFieldView(200, "عنوان گروه", AraFieldEdit.Edit(100, b = true, "")));
        view.put("codes", new AraFieldView(200, "شماره/عنوان پیامک", AraFieldEdit.Memo(300, b)));
        Boolean b1;
        view.put("pattern", new AraFieldView(200, "الگوی متن پیامک", AraFieldEdit.Edit(300, b1 = false)));
        view.put("delete", new AraFieldView(200, "پس از دریافت", AraFieldEdit.Combobox(
                "1||فقط ذخیره در سرور||2||از لیست پیامکهای گوشی حذف شود",b)));
        view.put("desc", new AraFieldView(200, "شرح", AraFieldEdit.Memo(300,b1)));
        AraDialog.ShowDialog(activity, "ایجاد گروه-پیامک جدید", view, new startChannel_callbackOnDialogOkClick_SMS());
    }
    private class startChannel_callbackOnDialogOkClick_SMS extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            String Subject = ((JSONObject) o).get("subject").toString();
            String Desc = ((JSONObject) o).get("desc").toString();
            String codes = ((JSONObject) o).get("codes").toString();
            String pattern = ((JSONObject) o).get("pattern").toString();
            // Same unboxing as access: a missing delete value throws NullPointerException before
            // the request is sent, so the dialog stays open.
            byte delete = (byte) (long) ((JSONObject) o).get("delete");
            ReZoService_Chat.Chat_CreateChatRoom_SMS(Subject, Desc, codes, pattern, delete, new callback_CreateChatRoom(Subject));
            dialog.dismiss();
        }
    }
    //endregion
    //region Letter
    public void startChannel_Letter() {
        Map<String, AraFieldView> view = new LinkedHashMap<>();
        Boolean b;
        view.put("subject", new AraFieldView(200, "عنوان نامه", AraFieldEdit.Edit(100,b=true, "")));
        // The type combobox still uses b as true; the next line reassigns b to false inside the
        // Date call, so inputDate, senderVCode and desc all get false.
        view.put("type", new AraFieldView(200, "نوع نامه", AraFieldEdit.Combobox("1||عادی||2||وارده||3||صادره" ,b)));
        view.put("inputDate", new AraFieldView(200, "تاریخ دریافت", AraFieldEdit.Date(b=false)));
        view.put("senderVCode", new AraFieldView(200, "کد فرستنده", AraFieldEdit.Edit(300,b)));
        view.put("desc", new AraFieldView(200, "شرح", AraFieldEdit.Memo(300,b)));
        AraDialog.ShowDialog(activity, "ایجاد نامه جدید", view, new startChannel_callbackOnDialogOkClick_Letter());
    }
    private class startChannel_callbackOnDialogOkClick_Letter extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            String Subject = ((JSONObject) o).get("subject").toString();
            String Desc = ((JSONObject) o).get("desc").toString();
            // toString on a missing value throws before the request, leaving the dialog open.
            String inputDate = ((JSONObject) o).get("inputDate").toString();
            String senderVCode = ((JSONObject) o).get("senderVCode").toString();
            byte type = (byte) (long) ((JSONObject) o).get("type");
            // The argument order differs from the form order: type comes before inputDate and
            // senderVCode.
            ReZoService_Chat.Chat_CreateChatRoom_Letter(Subject, Desc, type, inputDate, senderVCode, new callback_CreateChatRoom(Subject));
            dialog.dismiss();
        }
    }
    //endregion
    //region Group
    public void startChannel_Group() {
        Map<String, AraFieldView> view = new LinkedHashMap<>();
        Boolean b;
        view.put("subject", new AraFieldView(200, "عنوان گروه", AraFieldEdit.Edit(100,b=true, "")));
        view.put("access", new AraFieldView(200, "قابلیت مشاهده", AraFieldEdit.Combobox(
                "1||عمومی-همه کاربرانی که عضو شوند||2||خصوصی-کاربرانی که مدیر عضو کند",b)));
        view.put("desc", new AraFieldView(200, "شرح", AraFieldEdit.Memo(300, false)));
        AraDialog.ShowDialog(activity, "ایجاد گروه جدید", view, new startChannel_callbackOnDialogOkClick_Group());
    }
    private class startChannel_callbackOnDialogOkClick_Group extends DialogCallback {
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            String Subject = ((JSONObject) o).get("subject").toString();
            String Desc = ((JSONObject) o).get("desc").toString();
            // Only two access values are offered here, unlike the software dialog, which also
            // offers 3.
            byte access = (byte) (long) ((JSONObject) o).get("access");

            ReZoService_Chat.Chat_CreateChatRoom_Group(Subject, Desc,access, new callback_CreateChatRoom(Subject));
            dialog.dismiss();
        }
    }
    //endregion
    //endregion
    //region Chat
    public void startChat() {
            Map<String, AraFieldView> view = new LinkedHashMap<>();
            // The single field holds the other user's code and must be numeric text for the parse
            // in the callback.
            view.put("usrVCodeInt", new AraFieldView(200,"کد کاربر", AraFieldEdit.Edit(100,true,"")));
            AraDialog.ShowDialog(activity,"ایجاد گفتگوی جدید",view,new startChat_callbackOnDialogOkClick());
    }
    private class startChat_callbackOnDialogOkClick extends DialogCallback {
        @Override
        public void onSuccess(Context cntx,Object o, DialogInterface dialog) {
            // Non-numeric input makes parseInt throw NumberFormatException, so neither the request
            // nor dismiss runs.
            int usrVCodeInt =Integer.parseInt(((JSONObject)o).get("usrVCodeInt").toString());
            ReZoService_Chat.Chat_StartChatRoom(usrVCodeInt , new callback_StartChatRoom());
            dialog.dismiss();
        }
        /**
         * This nested callback differs from the outer callback_StartChatRoom only in the toolbar
         * subtitle it sets.
         */
        private class callback_StartChatRoom extends WSCallback {
            public callback_StartChatRoom() {
                super(activity, "گفتگوی جدید");
            }
            @Override
            public void onSuccess(Object res) {
                String st=res.toString();
                // The service reply is the room id as text. It is opened with an empty second
                // argument, whereas callbackFind passes max_chmVCodeLng there.
                userChat.start(Integer.parseInt(st),"");
                activity.InitToolbar("پیام رسان","گفتگوی خصوصی");
            }
        }
    }
    public void startMyBox() {
        // Uses -1 as the user code. The outer callback_StartChatRoom below then sets the
        // personal-information subtitle.
        ReZoService_Chat.Chat_StartChatRoom(-1, new callback_StartChatRoom());
    }
    private class callback_StartChatRoom extends WSCallback {
        public callback_StartChatRoom() {
            super(activity, "گفتگوی جدید");
        }
        @Override
        public void onSuccess(Object res) {
            String st=res.toString();
            userChat.start(Integer.parseInt(st), "");
            activity.InitToolbar("پیام رسان", "اطلاعات شخصی");
        }
    }
    /**
     * Shared by all four create dialogs. It keeps the entered subject so the new room's toolbar
     * shows it as the title.
     */
    private class callback_CreateChatRoom extends WSCallback {
        String Title;
        public callback_CreateChatRoom(String Subject) {
            super(activity, "گفتگوی جدید");
            this.Title = Subject;
        }
        @Override
        public void onSuccess(Object res) {
            String st=res.toString();
            userChat.start(Integer.parseInt(st), "");
            activity.InitToolbar("پیام رسان", Title);
        }
    }
    //endregion
    //region ChatRoomList
    private class callback_GetChatRoomCounts extends WSCallback {
        public callback_GetChatRoomCounts(Context cntx) {
            super(cntx,"دریافت");
        }
        @Override
        public void onSuccess(Object res) {
            // Guards against a reply that arrives before tabLayout is set.
            if (tabLayout == null)  return;
            try {
                JSONArray json = toJsonArray(res);
                if (json != null) {
                    // Reply elements 0 to 5 map to tabs 0 to 5 in order. For example, a count of
                    // "7" labels the tab with "(7)" appended, and "0" leaves the bare label. A
                    // missing tab or a short array throws, and the catch below turns that into an
                    // alert.
                    tabLayout.getTabAt(0).setText("همه" + getCount(json.get(0).toString()));
                    tabLayout.getTabAt(1).setText("شخصی" + getCount(json.get(1).toString()));
                    tabLayout.getTabAt(2).setText("گروه" + getCount(json.get(2).toString()));
                    tabLayout.getTabAt(3).setText("سامانه" + getCount(json.get(3).toString()));
                    tabLayout.getTabAt(4).setText("نامه" + getCount(json.get(4).toString()));
                    tabLayout.getTabAt(5).setText("پیامک" + getCount(json.get(5).toString()));
                }
            }catch (Exception ex){
                Alert(ex.toString());
            }
        }
        /**
         * Compares the exact text "0", so a value written differently, such as "00", would still
         * be shown in brackets.
         */
        String getCount(String count){
            if(count.equals("0"))  return "";
            else return "("+count+")";
        }
    }
    /**
     * One instance exists per tab selection. type is the tab position and state is the value
     * passed to start; both are sent unchanged when the grid reloads.
     */
    public class araGridSimpleView extends AraGridSimpleView {
        int state,type;
        public araGridSimpleView(int type,int state){
            // An empty Title is set on the inherited grid view field.
            Title = "";
            this.state=state;
            this.type=type;
        }
        @Override
        public void refreshList(WSCallback callbackFillGrid) {
            try {
                ReZoService_Chat.Chat_GetChatRooms(type,state,callbackFillGrid);
            } catch (Exception e) {
                Alert(e,"خطا");
            }
        }
        @Override
        public AraBasicRow setData(JSONObject jsonObjectItem) {
            AraBasicRow r = new AraBasicRow();
            // Builds the title from the {0}-{1}({2}) template using ID, Subject and
            // NotSeenMessageCount. For instance, ID 12, Subject "Team" and 3 unseen messages give
            // "12-Team(3)".
            r.Title =Format(jsonObjectItem, "{0}-{1}({2})", "ID","Subject","NotSeenMessageCount");
            r.Detail =Format(jsonObjectItem, "{0}", "LastMessageTime");
            // The room ID is stored as the row code, which the click and long-click handlers use
            // to address the room.
            r.VCode =GetValueI(jsonObjectItem, "ID");
            return r;
        }
        @Override
        public void onAfterRowClick(AraBasicRow row) {
            // The room details are fetched first, and callbackFind opens the room only after they
            // arrive.
            ReZoService_Chat.Chat_GetChatRoom(row.VCode,new callbackFind(row.VCode,activity));
        }
        @Override
        public void onAfterRowLongClick(AraBasicRow row) {
            // The list registered for the context menu in start; its items act on this room.
            activity.menuVCode = row.VCode;
            activity.openContextMenu(activity.findViewById(R.id.form_grid_simple_listView));
        }
        @Override
        public List<AraButton> getRowContextMenu(JSONObject d ) {
            // No per-row buttons come from this view; room actions go through the activity's
            // context menu, which the long click opens.
            return null;
        }
        @Override
        public boolean hasCheckBox() {
            return true;
        }
        private class callbackFind extends WSCallback {
            long chtVCodeLng;
            /**
             * Keeps the clicked room code, because the reply is read for subject, members and last
             * message only, not for the room id.
             */
            public callbackFind(long chtVCodeLng,Context cntx) {
                super(cntx,"جستجو");
                this.chtVCodeLng=chtVCodeLng;
                hasPreview=true;
            }
            @Override
            public void refreshData(Object res) {
                // Only the first element of the reply is used; an empty or unparsable reply leaves
                // the screen unchanged.
                JSONArray json = toJsonArray(res);
                if (json != null) {
                    JSONObject o = (JSONObject) json.get(0);
                    String max_chmVCodeLng=GetValueS(o,"max_chmVCodeLng");
                    String chtSubjectStr = GetValueS(o, "chtSubjectStr");
                    String members=GetValueS(o, "members");
                    // Starts the room with the clicked code and max_chmVCodeLng as text, unlike
                    // the create and start paths, which pass an empty string.
                    userChat.start(chtVCodeLng , max_chmVCodeLng);
                    activity.InitToolbar("پیام رسان",  chtSubjectStr+"("+members+" عضو)");
                    // Among this file's paths, only opening an existing room sets the static
                    // ChatActivity.chat flag; rooms opened after creation do not set it.
                    ChatActivity.chat=true;
                }
            }
        }
    }
    //endregion
}
