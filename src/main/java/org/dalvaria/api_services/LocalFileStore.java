package org.dalvaria.api_services;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.dalvaria.loader3.CachePaths;

/**
 * The signed-in session's token, kept in {@link CachePaths#binDir} between starts.
 */
public class LocalFileStore {

    private final Path path;

    private LocalFileStore(Path path) {
        this.path = path;
    }

    public static LocalFileStore create() {
        // binDir is used as the file's path itself.
        return new LocalFileStore(Paths.get(CachePaths.binDir));
    }

    /**
     * Returns null both when the file is missing and when reading fails, and the error is only
     * printed.
     */
    public String loadData() {
        try {
            return Files.exists(path) ? new String(Files.readAllBytes(path), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the file or replaces its contents, and null data throws NullPointerException.
     */
    public void saveData(String data) throws IOException {
        Files.write(path, data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns s unchanged.
     */
    public static String decodeString(String s) {
        return s;
    }
}
