package org.dalvaria.api_services;

import com.google.gson.Gson;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.json.JSONObject;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.DoubleRounder;
import org.dalvaria.loader3.FileHasher;
import org.dalvaria.runetek.api.input.Keyboard;
import org.websocket.errors.ErrorMessages;

public class SessionTracker {

    public static final Gson gson = new Gson();

    private static String sessionId;
    private static JSONObject sessionJson;

    private static double cachedVersion = 0.0f;
    private static double cachedRatio = 0;

    private static String installPath;
    private static String cachedBuild;

    private static boolean cacheReady;

    public static String getCachedBuild() {
        return cachedBuild;
    }

    static void setCachedBuild(String build) {
        cachedBuild = build;
    }
    
    public static void initSession() {
        if(cacheReady)
            return;

        sessionId = UUID.randomUUID().toString();

        LocalFileStore localFileStore = LocalFileStore.create();
        cachedBuild = localFileStore.loadData();

        sessionJson = LoginService.getInstance().fetchSession();

        cachedVersion = loadVersion();

        cacheReady = (0x8f02a02 & 0x132705e6 & 0x5b98b01b ^1) != 0;
    }
    
    public static String getSessionId() {
        return sessionId;
    }

    public static JSONObject getSessionJson() {
        if(sessionJson == null)
            sessionJson = LoginService.getInstance().fetchSession();

        return sessionJson;
    }

    public static int getSessionInt() {
        final JSONObject json = getSessionJson();
        if(json == null)
            return (1931496872 >>> 2 & 0x1536bf04 ^ 0x125aba5b) << 2 ^ 0x19521355 ^ 0xffc749c6;

        return json.getInt(Keyboard.decryptString(""));
    }

    public static String getSessionString() {
        final JSONObject json = sessionJson == null ? LoginService.getInstance().fetchSession() : sessionJson;
        if(json == null)
            return null;

        return json.getString(org.websocket.errors.ErrorMessages.lookup(""));
    }
    
    public static String getInstallPath() {
        return installPath;
    }

    public static double fetchRatio() {
        if(cachedRatio != 0)
            return cachedRatio;

        try {
            HttpResponse<String> ratioResponse = Unirest.get(CachePaths.envHome + ErrorMessages.lookup("")).asString();
            double ratio = Double.parseDouble(ratioResponse.getBody());
            cachedRatio = DoubleRounder.round(ratio, (0 & 0x7b51ef05 | 0xc44ea55) >>> 2 ^ 0x8eee83 ^ 0x39fd414);
            return cachedRatio;
        } catch(Exception e) {
            ErrorHandler.getInstance().handle(e);
            return cachedRatio;
        }
    }

    public static int getCachedInt() {
        final JSONObject json = sessionJson == null ? LoginService.getInstance().fetchSession() : sessionJson;
        if(json == null)
            return (449777328 >> 1 ^ 0xc10883a | 0xe61441) << 4 ^ 0xe08e09cf;

        return json.getInt(Keyboard.decryptString(""));
    }

    public static void shutdownClient() {
        try {
            Unirest.shutdown();
        } catch (IOException e) {
            if(e.getMessage().contains(org.websocket.errors.ErrorMessages.lookup("")))
                return;

            e.printStackTrace();
        }
    }

    public static double loadVersion() {
        if(cachedVersion != 0) {
            return cachedVersion;
        }

        try {
            URI uri = SessionTracker.class.getProtectionDomain().getCodeSource().getLocation().toURI();
            Path path = Paths.get(uri);

            // Running from a directory rather than a jar
            if (Files.isDirectory(path)) {
                URI res = Paths.get(CachePaths.cacheDir).toUri();
                uri = res;
            }

            String asStr = Paths.get(uri).toString();
            path = Paths.get(asStr);
            
            if (System.getenv(Keyboard.decryptString("")) != null) {
                path = Paths.get(CachePaths.cacheDir);
            }

            String fileMd5 = FileHasher.hashFile(path);
            if (fileMd5 == null)
                return cachedVersion;
            installPath = fileMd5;


            HttpResponse<String> latestResponse = Unirest.get(CachePaths.envHome + ErrorMessages.lookup("") + fileMd5).asString();
            double latest = Double.parseDouble(latestResponse.getBody());
            return DoubleRounder.round(latest, (0 | 0x7e98faef) & 0x21563f5e ^ 0x20103a4c);
        } catch(Exception e) {
            ErrorHandler.getInstance().handle(e);
            return SessionTracker.cachedVersion;
        }
    }

}
