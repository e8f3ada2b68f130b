/*
 * Keeps one static WebSocket connection to the server's ReZo/ReZoNotifier path and routes each
 * incoming JSON notification to a module's handleMessage, an alert or the log.
 * createWebSocketClient derives the ws or wss address from Tools.baseURL, replaces any earlier
 * client, and on open sends the current token as the first frame. A message with Type other than 1
 * or 2 and ID -2 starts a WSAsyncCallerRT call; on success that call runs createWebSocketClient
 * again with the same activity, so the connection is rebuilt. Alerts and exception logging are
 * posted to the activity's UI thread because socket callbacks arrive on the client's own thread.
 */
package ara;

import android.content.Context;

import ara.accounting.AccActivity;
import ara.apm.ApmActivity;
import ara.chat.ChatActivity;
import ara.coding.CodingActivity;
import ara.dms.DmsActivity;
import ara.goods.GoodsActivity;
import ara.hr.HRActivity;
import ara.tpm.TpmActivity;
import ara.user.UserActivity;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.ws.WSAsyncCallerRT;
import ara.utils.ws.WSCallback;

import igs.chicken.ChkActivity;
import igs.ostrich.OstActivity;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import tech.gusavila92.websocketclient.WebSocketClient;

public class ReZoNotifier {

    /**
     * Shared by every call of createWebSocketClient; onOpen sends through this field rather than
     * through the anonymous instance itself, so it reaches whichever client the field holds at
     * that moment.
     */
    static WebSocketClient webSocketClient;

    public static void createWebSocketClient(MainActivity activity) {
        AraConfig.UserInfo ui = Tools.getUserInfo();

        // With no server address or an empty token there is nothing to authenticate with, so no
        // connection is attempted and any existing client is left as it is.
        if (Tools.baseURL == null || Tools.baseURL.equals("")
                || ui.token.equals("") || ui.refreshToken.equals(""))
            return;


        URI uri = null;
        try {
            uri = new URI(Tools.baseURL.replace("https:", "wss:").replace("http:", "ws:") + "ReZo/ReZoNotifier");
        } catch (URISyntaxException e) {
            return;
        }

        // The client of an earlier call (resume, token refresh) would reconnect by itself and
        // deliver every message twice, so it is closed first.
        if (webSocketClient != null)
            webSocketClient.close();
        webSocketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen() {
                try {
                    // Each open reads the token afresh from Tools.getUserInfo() rather than using
                    // a value captured earlier.
                    webSocketClient.send(Tools.getUserInfo().token);
                    Tools.log("Notifier open...", "-Notify");
                } catch (Exception ex) {
                    Tools.log("Notifier open error: " + ex.toString(), "-Notify");
                }
            }

            @Override
            public void onTextReceived(String message) {
                try {
                    Tools.log("new: " + message, "-Notify");
                    JSONParser parser = new JSONParser();
                    // Every message must carry SystemID, Type, ID and Message; a missing key or a
                    // non-integer ID throws into the catch below, which logs the raw text and
                    // drops the message.
                    JSONObject json = (JSONObject) parser.parse(message);
                    String SystemID = json.get("SystemID").toString();
                    String Type = json.get("Type").toString();
                    int ID = Integer.parseInt(json.get("ID").toString());
                    String Message = json.get("Message").toString();
                    // Type 1 is informational: ID 0 pops an alert and any other ID only logs. Type
                    // 2 is routed to a module, and every other Type is handled as an error report.
                    if (Type.equals("1"))
                        if (ID == 0)
                            showAlert(Message);
                        else
                            Tools.log(Message, "-Notify");
                    else if (Type.equals("2")) {
                        // An empty SystemID targets the core modules: ID 1 goes to UserActivity
                        // and every other ID to ChatActivity.
                        if (SystemID.equals("")) {
                            if (ID == 1)
                                UserActivity.handleMessage(ID, Message);
                            else
                                ChatActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("APM")) {
                            // A module receives messages only when its plugin name is in
                            // Tools.loadedPlugins; an unknown SystemID or an unloaded plugin is
                            // dropped without logging.
                            if (Tools.loadedPlugins.contains("APM"))
                                ApmActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("ACC")) {
                            if (Tools.loadedPlugins.contains("ACC"))
                                AccActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("DMS")) {
                            if (Tools.loadedPlugins.contains("DMS"))
                                DmsActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("Coding")) {
                            if (Tools.loadedPlugins.contains("Coding"))
                                CodingActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("STORE")) {
                            if (Tools.loadedPlugins.contains("STORE"))
                                GoodsActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("TPM")) {
                            if (Tools.loadedPlugins.contains("TPM"))
                                TpmActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("HR")) {
                            if (Tools.loadedPlugins.contains("HR"))
                                HRActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("Chicken")) {
                            if (Tools.loadedPlugins.contains("Chicken"))
                                ChkActivity.handleMessage(ID, Message);
                        } else if (SystemID.equals("Ostrich")) {
                            if (Tools.loadedPlugins.contains("Ostrich"))
                                OstActivity.handleMessage(ID, Message);
                        }
                    } else {
                        // ID -2 starts the WSAsyncCallerRT call; any other ID becomes an alert,
                        // e.g. ID 5 with text x shows Error 5: x.
                        if (ID == -2)
                            new WSAsyncCallerRT(new callbackRefreshToken(null)).execute();
                        else showAlert("Error " + ID + ": " + Message);
                    }
                } catch (Exception ex) {
                    Tools.log("Notifier Error: " + message + ex, "-Notify");
                }
            }

            // Built with a null context; on success it rebuilds the socket through
            // createWebSocketClient, which closes this client first, and on failure it only logs.
            class callbackRefreshToken extends WSCallback {

                public callbackRefreshToken(Context cntx) {
                    super(cntx, "بازخوانی توکن");
                }

                @Override
                public void onSuccess(Object res) {
                    try {
                        createWebSocketClient(activity);
                    } catch (Exception ex) {
                        Tools.log("NotifyRT: " + ex.getMessage(), "-Notify");
                    }
                }

                @Override
                public void onException(Exception ex, String extraData) {
                    Tools.log("NotifyRT error: " + ex.getMessage(), "-Notify");
                }
            }

            private void showAlert(String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Tools.Alert(msg);
                    }
                });
            }

            @Override
            public void onBinaryReceived(byte[] data) {
                Tools.log("Notifier onBinaryReceived: ", "-Notify");
            }

            @Override
            public void onPingReceived(byte[] data) {
                Tools.log("Notifier onPingReceived: ", "-Notify");
            }

            @Override
            public void onPongReceived(byte[] data) {
                Tools.log("Notifier onPongReceived: ", "-Notify");
            }

            @Override
            public void onException(Exception e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Connect, socket and unknown-host failures get a one-line log; any other
                        // exception is logged together with its stack trace.
                        if (e instanceof ConnectException
                                || e instanceof SocketException
                                || e instanceof UnknownHostException)
                            Tools.log("Notifier Connect Exception: " + e.getMessage(), "-Notify");
                        else Tools.log("Notifier onException: " + e.getMessage() + "\r\n" + Tools.GetStackTrace(e), "-Notify");
                    }
                });
            }

            @Override
            public void onCloseReceived() {
                Tools.log("Notifier onCloseReceived", "-Notify");
            }
        };
        // All settings must precede connect(): a connect attempt times out after 10 s, a read
        // waits up to 20 minutes (1,200,000 ms), and after a drop the client retries every 5 s.
        webSocketClient.setConnectTimeout(10000);
        webSocketClient.setReadTimeout(20 * 60000);
        webSocketClient.enableAutomaticReconnection(5000);
        webSocketClient.connect();
    }
}
