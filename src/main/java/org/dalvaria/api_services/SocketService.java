package org.dalvaria.api_services;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.dalvaria.loader3.ThreadUtil;
import org.dalvaria.script.models.RepositoryScript;
import org.websocket.SocketSession;
import org.websocket.client.SocketClient;
import org.websocket.events.SocketError;
import org.websocket.handshake.HandshakeData;
import org.websocket.strings.ResourceResolver;

public class SocketService {

    private ScheduledExecutorService scheduler;
    private SocketClient socket;
    private MessageCallback messageCallback;

    private static SocketService instance;

    public void startConnect() {
        this.scheduler.submit(() -> {
            try {
                this.connectTask.run();
            } catch(Exception e) {
                e.printStackTrace();
            }
        });
    }

    private Runnable connectTask = () -> {
        final JSONObject json = SessionTracker.getSessionJson();
        if(json == null) {
            ThreadUtil.sleep((0x3c6 | 0xc8) >> 1 ^ 0x20f);
            startConnect();
            return;
        }

        try {
            connect();
        } catch(URISyntaxException e) {
            e.printStackTrace();
        }
    };

    private void connect() throws URISyntaxException {
        Optional<String> URI = ServiceRegistry.fetchString(ResourceResolver.resolve(""));
        while (!URI.isPresent()) {
            ThreadUtil.sleep((662 >>> 3 | 0x44) ^ 0x3e ^ 0xbd0);

            URI = ServiceRegistry.fetchString(ResourceResolver.resolve(""));
        }

        final HashMap<String, String> headers = buildHeaders();

        this.socket = new SocketClient(new URI(URI.get()), headers) {

            @Override
            public void onOpen(SocketSession session, HandshakeData handshakeData) {
                scheduler.schedule(() -> {
                    if (session != null && session.isOpen())
                        session.keepAlive();
                }, (0x1eL ^ (0x73835f1da0cf494cL & 9L >> 25) << 23), TimeUnit.SECONDS);

                super.onOpen(session, handshakeData);
            }

            @Override
            public void onMessage(String s) {
                if (messageCallback != null)
                    messageCallback.callback(s);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                scheduler.schedule(() -> {
                    try {
                        SocketService.this.connect();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }, 0x30050204031f145L ^ (0xb805c6a7a33f9fcL | 0 & 0x5e7e82c7787c845L >> 29) & 0x73671b4c131f146L, TimeUnit.SECONDS);
            }

            @Override
            public void onError(SocketError error) {
            	
                reconnect();
            }

            @Override
            public void onError(Exception error) {
            	
                error.printStackTrace();
            }
        };
        this.socket.start();
    }

    public static SocketService getInstance() {
        if(instance == null)
                instance = new SocketService();

        return instance;
    }

    private HashMap<String, String> buildHeaders() {
        HashMap<String, String> out = new HashMap<>();
        out.put(RepositoryScript.decryptString(""), SessionTracker.getSessionId());
        out.put(ResourceResolver.resolve(""), String.valueOf(SessionTracker.getSessionInt()));

        return out;
    }

    private SocketService() {
        this.scheduler = Executors.newScheduledThreadPool(0 << 1 ^ 0x5485dbc0 ^ 0x5485dbc2);
       
    }

    public static void main(String[] args) {
        SessionTracker.initSession();
        new SocketService().startConnect();
    }

    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }
}
