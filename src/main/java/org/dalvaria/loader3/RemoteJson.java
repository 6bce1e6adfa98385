/*
 * Reads JSON and plain text from streams and from one remote address. readStream returns the first
 * token under a decoded delimiter, readJsonObject parses that text and closes the stream, and
 * fetchRemoteString reads one string member from the remote JSON through the shared Gson instance.
 */
package org.dalvaria.loader3;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.json.JSONObject;

import org.dalvaria.ui.session.FarmerState;

public class RemoteJson {
    private static Gson gson = new Gson();

    public static JSONObject readJsonObject(InputStream in) {
        String json = readStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new JSONObject(json);
    }

    public static String readStream(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter(MemoryClassLoader.decryptString(""));
        // An empty stream yields an empty string, which the JSONObject constructor in
        // readJsonObject then rejects.
        return s.hasNext() ? s.next() : "";
    }

    public static String fetchRemoteString() {
        try {
            URL url = new URL(FarmerState.decodeString(""));
            URLConnection connection = url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                JsonObject jsonObject = gson.fromJson(new InputStreamReader(in), JsonObject.class);
                // A missing member or a non-JSON body raises a runtime exception, which is caught
                // below.
                return jsonObject.get(MemoryClassLoader.decryptString("")).getAsString();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // Null means any network or parsing failure; callers must check for it.
        return null;
    }
}
