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

    private boolean enabled;
    private boolean persisted;
    private boolean remembered;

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

    private void save() {
        try {
            Files.write(Paths.get(CachePaths.configDir), DalvaRia.gson.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return whether the log is written to a file too
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        save();
    }

    /**
     * @return whether the script list shows only the scripts the search matches
     */
    public boolean getPersisted() {
        return persisted;
    }

    public void setPersisted(boolean persisted) {
        this.persisted = persisted;
        save();
    }

    /**
     * @return whether the main window shows the whole log list rather than its last line
     */
    public boolean isRemembered() {
        return remembered;
    }

    public void setRemembered(boolean remembered) {
        this.remembered = remembered;
        save();
    }
}
