/*
 * Builds a fixed set of path strings under a platform-dependent home directory and creates the
 * folders on disk when the class is first loaded. The static fields are computed in declaration
 * order, so each field may only use those above it: homeDir feeds baseDir and pluginDir, baseDir
 * feeds most of the others, and userDir feeds libDir and tempDir. After those fields are set, the
 * static block makes every entry in dirs and creates an empty file at gameDir if nothing is there
 * yet.
 */
package org.dalvaria.loader3;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

import org.resources.messages.ErrorMessages;
import org.dalvaria.runetek.api.component.tab.Magic;

public class CachePaths {
    public static final boolean enabled = false;
    public static final String empty = "";
    public static final String homeDir =  getHomeDir() + File.separator + empty + File.separator;
    public static final String baseDir = homeDir + ErrorMessages.decode("") + File.separator;
    public static final String binDir = baseDir + Magic.decode("");
    public static final String configDir = baseDir + ErrorMessages.decode("");
    public static final String assetsDir = baseDir + Magic.decode("");
    public static final String userDir = baseDir + ErrorMessages.decode("") + File.separator;
    public static final String runtimeDir = baseDir + Magic.decode("");
    public static final String cacheDir = baseDir + ErrorMessages.decode("");
    
    public static final String pluginDir = homeDir + Magic.decode("") + File.separator;
    public static final String gameDir = baseDir + ErrorMessages.decode("");
    public static final String screenshotDir = baseDir + Magic.decode("");
    public static final String logDir = baseDir + ErrorMessages.decode("");
    public static final String libDir = userDir + Magic.decode("");
    public static final String tempDir = userDir + ErrorMessages.decode("");
    public static final String envHome = System.getenv(Magic.decode("")) != null ? System.getenv(ErrorMessages.decode("")) : empty;
    public static final String[] dirs;

    static {
        // The four logDir entries come after logDir itself; mkdirs would also create any missing
        // parent, so the order is not required.
        dirs = new String[]{
                baseDir,
                userDir,
                pluginDir,
                logDir,
                logDir + Magic.decode(""),
                logDir + ErrorMessages.decode(""),
                logDir + Magic.decode(""),
                logDir + ErrorMessages.decode("")
        };
        // The boolean result of mkdirs is ignored, so a folder that already exists or cannot be
        // created does not stop the loop.
        for (String dir : dirs) {
            new File(dir).mkdirs();
        }
        try {
            // Checking first avoids the FileAlreadyExistsException that createFile throws for an
            // existing path. An IOException is only printed, so class loading still completes.
            if (!(new File(gameDir).exists())) {
                Files.createFile(Paths.get(gameDir), new FileAttribute[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the current platform with WINDOWS, and any other platform takes the else branch.
     * The result is read before homeDir is assigned.
     */
    private static String getHomeDir() {
        if(Platform.getCurrent() == Platform.WINDOWS) {
            return System.getProperty(ErrorMessages.decode("")) + Magic.decode("");
        } else {
            return System.getProperty(ErrorMessages.decode("")) + Magic.decode("");
        }
    }
}
