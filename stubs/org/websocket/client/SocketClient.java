// Stand-in for the websocket library that SocketService was written against (not served under this name): a client
// connection with the callbacks SocketService overrides, handed on to Java-WebSocket.
package org.websocket.client;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.websocket.SocketSession;
import org.websocket.events.SocketError;
import org.websocket.handshake.HandshakeData;

public abstract class SocketClient {

    private final WebSocketClient client;

    public SocketClient(URI uri, Map<String, String> headers) {
        client = new WebSocketClient(uri, headers) {
            // a failure told as a SocketError, whose closing that follows is not told again
            private volatile boolean failed;

            @Override
            public void onOpen(ServerHandshake handshake) {
                failed = false;
                SocketClient.this.onOpen(new SocketSession(this), new HandshakeData());
            }

            @Override
            public void onMessage(String message) {
                SocketClient.this.onMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                if (!failed) {
                    SocketClient.this.onClose(code, reason, remote);
                }
            }

            @Override
            public void onError(Exception error) {
                if (error instanceof IOException) {
                    failed = true;
                    SocketClient.this.onError(new SocketError((IOException) error));
                } else {
                    SocketClient.this.onError(error);
                }
            }
        };
    }

    /**
     * Connects without blocking; the callbacks tell how it goes.
     */
    public void start() {
        client.connect();
    }

    /**
     * Connects again; the library refuses to do so from its own threads, where the callbacks run.
     */
    public void reconnect() {
        new Thread(client::reconnect).start();
    }

    public void onOpen(SocketSession session, HandshakeData handshakeData) {
    }

    public abstract void onMessage(String message);

    public abstract void onClose(int code, String reason, boolean remote);

    public abstract void onError(SocketError error);

    public abstract void onError(Exception error);
}
