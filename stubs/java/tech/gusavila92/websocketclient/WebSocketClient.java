// Stand-in for tech.gusavila92 websocketclient (WebSocketClient), which no registry here serves:
// the members ara.ReZoNotifier uses, handing the work on to org.java-websocket's client.
package tech.gusavila92.websocketclient;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

/** A websocket client whose events arrive through the overridden callbacks, on the socket's thread. */
public abstract class WebSocketClient {
    private final URI uri;
    private int connectTimeout;
    private int readTimeout;
    private int reconnectDelay = -1;
    private volatile boolean closed;
    private volatile org.java_websocket.client.WebSocketClient client;

    public WebSocketClient(URI uri) {
        this.uri = uri;
    }

    public abstract void onOpen();

    public abstract void onTextReceived(String message);

    public abstract void onBinaryReceived(byte[] data);

    public abstract void onPingReceived(byte[] data);

    public abstract void onPongReceived(byte[] data);

    public abstract void onException(Exception e);

    public abstract void onCloseReceived();

    /** Milliseconds to wait for the TCP connection. */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /** Milliseconds without traffic before the connection counts as lost. */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** After every close not asked for by close(), connects again after this many milliseconds. */
    public void enableAutomaticReconnection(long waitTimeBeforeReconnection) {
        reconnectDelay = (int) waitTimeBeforeReconnection;
    }

    /** Connects in the background; onOpen or onException follows. */
    public void connect() {
        closed = false;
        // A Java-WebSocket client connects only once, so each attempt gets a new one.
        client = new org.java_websocket.client.WebSocketClient(uri, new Draft_6455(), null, connectTimeout) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                WebSocketClient.this.onOpen();
            }

            @Override
            public void onMessage(String message) {
                onTextReceived(message);
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                onBinaryReceived(toArray(bytes));
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                super.onWebsocketPing(conn, f);
                onPingReceived(toArray(f.getPayloadData()));
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                onPongReceived(toArray(f.getPayloadData()));
            }

            @Override
            public void onError(Exception ex) {
                onException(ex);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (remote)
                    onCloseReceived();
                if (reconnectDelay >= 0 && !closed)
                    scheduleReconnect();
            }
        };
        if (readTimeout > 0)
            client.setConnectionLostTimeout(readTimeout / 1000);
        client.connect();
    }

    /** Sends a text frame. */
    public void send(String message) {
        client.send(message);
    }

    /** Closes the connection; no reconnection follows. */
    public void close() {
        closed = true;
        if (client != null)
            client.close();
    }

    private void scheduleReconnect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(reconnectDelay);
                } catch (InterruptedException e) {
                    return;
                }
                if (!closed)
                    connect();
            }
        }).start();
    }

    private static byte[] toArray(ByteBuffer buffer) {
        byte[] data = new byte[buffer.remaining()];
        buffer.duplicate().get(data);
        return data;
    }
}
