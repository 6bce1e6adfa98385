package org.dalvaria.ui.component.log;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.dalvaria.loader3.CachePaths;

/**
 * Writes the log to a file of this run in {@link CachePaths#logDir}, while debug logging is on.
 */
public class LogBuffer<T> {

    /**
     * The log file of this run.
     */
    public static final String logTag = CachePaths.logDir + System.currentTimeMillis() + ".log";

    /**
     * Opened on the first append and dropped by flush. An append after a flush reopens the same
     * file and adds to it.
     */
    private BufferedWriter writer;

    public synchronized void append(String text) {
        try {
            if (writer == null) {
                // CREATE with APPEND makes the file if it is missing and never truncates it.
                writer = Files.newBufferedWriter(Paths.get(logTag), StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
            }
            writer.write(text);
            writer.newLine();
        } catch (IOException e) {
            // A failed write is only printed. The line is lost and the caller isn't told.
            e.printStackTrace();
        }
    }

    /**
     * Writes what is buffered and closes the file.
     */
    public synchronized void flush() {
        if (writer == null) {
            return;
        }
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Cleared even if close failed, so the next append opens a new writer.
        writer = null;
    }
}
