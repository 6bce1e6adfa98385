package org.dalvaria.api_services;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.dalvaria.loader3.CachePaths;

/**
 * Reports the errors the client handled to the client's service ({@link CachePaths#envHome}). It sends them itself,
 * as the shutdown hook reports after Unirest is shut down.
 */
public class ErrorReporter {

    private static final ErrorReporter instance = new ErrorReporter();

    /**
     * Guarded by this object's lock, and add and reportNow are its only users.
     */
    private final List<String> reports = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public synchronized void add(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // The whole stack trace, causes included, is kept as one string per error.
        throwable.printStackTrace(new PrintWriter(writer));
        reports.add(writer.toString());
    }

    /**
     * Holds the lock for the whole request, so add blocks until the send finishes.
     */
    public synchronized void reportNow() throws IOException {
        // When nothing is queued, no connection is opened.
        if (reports.isEmpty()) {
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(CachePaths.envHome + "/report").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            // Sends every queued trace as one JSON array of strings.
            out.write(new JSONArray(reports).toString().getBytes(StandardCharsets.UTF_8));
        }
        // On any other status, or when the request throws, the reports stay queued for the next
        // call.
        if (connection.getResponseCode() == 200) {
            reports.clear();
        }
    }
}
