package org.dalvaria.loader3;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.dalvaria.DalvaRia;

/**
 * The user's client settings, kept as JSON in {@link CachePaths#configDir}.
 */
public class Settings {

    private static Settings instance;

    public static Settings getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static Settings load() {
        try {
            String json = new String(Files.readAllBytes(Paths.get(CachePaths.configDir)), StandardCharsets.UTF_8);
            Settings settings = DalvaRia.gson.fromJson(json, Settings.class);
            return settings != null ? settings : new Settings();
        } catch (IOException | JsonParseException e) {
            return new Settings();
        }
    }
}
