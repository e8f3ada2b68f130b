package ara.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import static ara.utils.Tools.GetValueL;
import static ara.utils.Tools.toJsonArray;

/**
 * The message screen of one room: the messages, oldest at the top, and the composer.
 * Chat_GetMessages(cht, from, n) is read as: n > 0 gives the first n messages newer than from,
 * n < 0 the last -n messages older than from; both oldest first, each with its chmVCodeLng.
 */
public class ChatRoom {
    // Messages read per request.
    static final int PAGE = 20;

    ChatActivity activity;
    long chtVCodeLng;
    ListView lstMessages;
    ArrayAdapter<JSONObject> adapter;
    List<JSONObject> messages;
    // Widest an attachment image may be drawn.
    int maxWidth;
    // True while older messages may be left on the server, and while a page of them is requested.
    boolean hasOlder;
    boolean readingOlder;

    public ChatRoom(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the room. With a last message code the last page up to it is read; with "" (a room
     * just made) the messages are read from the start.
     */
    public void start(long chtVCodeLng, String maxChmVCode) {
        this.chtVCodeLng = chtVCodeLng;

        activity.setContentView(R.layout.chat_room);
        Tools.changeFont(activity.getWindow().getDecorView().getRootView(), activity);

        SendMessage sendMessage = activity.findViewById(R.id.chat_room_send);
        sendMessage.Init(activity, chtVCodeLng);

        maxWidth = activity.getResources().getDisplayMetrics().widthPixels * 2 / 3;
        messages = new ArrayList<>();
        adapter = new MessageAdapter();
        lstMessages = activity.findViewById(R.id.chat_room_messages);
        lstMessages.setAdapter(adapter);
        lstMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Reaching the top reads the page before the first message shown.
                if (firstVisibleItem == 0 && hasOlder && !readingOlder) {
                    readingOlder = true;
                    long first = GetValueL(messages.get(0), "chmVCodeLng");
                    ReZoService_Chat.Chat_GetMessages(chtVCodeLng, first, -PAGE, new callback_GetMessages(false));
                }
            }
        });

        ChatActivity.chat = true;

        if (maxChmVCode.equals("")) {
            hasOlder = false;
            readNextMessages();
        } else {
            hasOlder = true;
            readingOlder = true;
            ReZoService_Chat.Chat_GetMessages(chtVCodeLng, Long.parseLong(maxChmVCode) + 1, -PAGE, new callback_GetMessages(false));
        }
    }

    /**
     * Reads the messages newer than the last one shown, page by page.
     */
    public void readNextMessages() {
        long last = messages.size() == 0 ? 0 : GetValueL(messages.get(messages.size() - 1), "chmVCodeLng");
        ReZoService_Chat.Chat_GetMessages(chtVCodeLng, last, PAGE, new callback_GetMessages(true));
    }

    private class MessageAdapter extends ArrayAdapter<JSONObject> {
        public MessageAdapter() {
            super(activity, 0, messages);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // setRowData adds views to the row, so a row is never filled twice.
            ChatRow row = new ChatRow(activity, null);
            row.setRowData(getItem(position), maxWidth, activity);
            return row;
        }
    }

    /**
     * Adds one page: newer ones after the last message shown, older ones before the first. Messages
     * already shown are skipped, since a cached copy may come first and the live reply after it.
     */
    private class callback_GetMessages extends WSCallback {
        boolean newer;

        public callback_GetMessages(boolean newer) {
            super(activity, "دریافت پیامها");
            this.newer = newer;
            hasPreview = true;
        }

        @Override
        public void refreshData(Object res) {
            JSONArray json = toJsonArray(res);
            if (json == null)
                return;

            if (newer) {
                boolean atEnd = lstMessages.getLastVisiblePosition() >= messages.size() - 1;
                for (Object o : json) {
                    long id = GetValueL((JSONObject) o, "chmVCodeLng");
                    if (messages.size() == 0 || id > GetValueL(messages.get(messages.size() - 1), "chmVCodeLng"))
                        messages.add((JSONObject) o);
                }
                adapter.notifyDataSetChanged();
                if (atEnd)
                    lstMessages.setSelection(messages.size() - 1);
                // A full page may have more after it.
                if (json.size() == PAGE)
                    readNextMessages();
            } else {
                boolean first = messages.size() == 0;
                List<JSONObject> page = new ArrayList<>();
                for (Object o : json) {
                    long id = GetValueL((JSONObject) o, "chmVCodeLng");
                    if (messages.size() == 0 || id < GetValueL(messages.get(0), "chmVCodeLng"))
                        page.add((JSONObject) o);
                }
                messages.addAll(0, page);
                adapter.notifyDataSetChanged();
                // The first page opens at the last message; an older page keeps the rows in view.
                if (page.size() > 0)
                    lstMessages.setSelection(first ? messages.size() - 1 : page.size());
                hasOlder = json.size() == PAGE;
                readingOlder = false;
            }
        }
    }
}
