// Stand-in for the websocket library that SocketService was written against (not served under this name): the
// server's answer to the opening handshake, of which SocketService reads nothing.
package org.websocket.handshake;

public class HandshakeData {
}
