// Stand-in for the websocket library that SocketService was written against (not served under this name): a
// failure of the connection itself, as told by Java-WebSocket.
package org.websocket.events;

import java.io.IOException;

public class SocketError extends IOException {

    public SocketError(IOException cause) {
        super(cause);
    }
}
