// Stand-in for the websocket library that SocketService was written against (not served under this name): the
// open connection, handed on to Java-WebSocket.
package org.websocket;

import org.java_websocket.WebSocket;

public class SocketSession {

    private final WebSocket connection;

    public SocketSession(WebSocket connection) {
        this.connection = connection;
    }

    public boolean isOpen() {
        return connection.isOpen();
    }

    /**
     * Pings the server so that the connection is not dropped as idle.
     */
    public void keepAlive() {
        connection.sendPing();
    }
}
