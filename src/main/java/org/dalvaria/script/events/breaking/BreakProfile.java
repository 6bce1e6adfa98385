package org.dalvaria.script.events.breaking;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.dalvaria.DalvaRia;
import org.dalvaria.script.Script;
import org.dalvaria.ui.Log;

/**
 * A named list of breaks, kept as JSON in the user's data directory, and whether they repeat once all are taken.
 */
public class BreakProfile<T> {

    private static final String EXTENSION = ".json";

    private final String name;
    private final BreakTime[] times;
    private final boolean repeat;

    public BreakProfile(String name, List<BreakTime> times, boolean repeat) {
        this.name = name;
        this.times = times.stream().sorted().toArray(BreakTime[]::new);
        this.repeat = repeat;
    }

    private static Path getDirectory() {
        return Script.getDataDirectory().resolve("breaks");
    }

    private static Path getFile(String name) {
        return getDirectory().resolve(name + EXTENSION);
    }

    public String getName() {
        return name;
    }

    public BreakTime[] getTimes() {
        return times;
    }

    public boolean shouldRepeat() {
        return repeat;
    }

    public boolean exists() {
        return Files.exists(getFile(name));
    }

    public void serialize() {
        try {
            Files.createDirectories(getDirectory());
            Files.write(getFile(name), DalvaRia.gson.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.severe(e);
        }
    }

    public static BreakProfile fromName(String name) throws FileNotFoundException {
        try {
            return DalvaRia.gson.fromJson(new String(Files.readAllBytes(getFile(name)), StandardCharsets.UTF_8),
                    BreakProfile.class);
        } catch (IOException e) {
            throw new FileNotFoundException(getFile(name).toString());
        }
    }

    public static void delete(String name) {
        try {
            Files.deleteIfExists(getFile(name));
        } catch (IOException e) {
            Log.severe(e);
        }
    }

    /**
     * @return the names of the saved profiles
     */
    public static String[] listProfileNames() {
        if (!Files.isDirectory(getDirectory())) {
            return new String[0];
        }
        try (Stream<Path> files = Files.list(getDirectory())) {
            return files.map(file -> file.getFileName().toString()).filter(file -> file.endsWith(EXTENSION))
                    .map(file -> file.substring(0, file.length() - EXTENSION.length())).sorted().toArray(String[]::new);
        } catch (IOException e) {
            return new String[0];
        }
    }
}
