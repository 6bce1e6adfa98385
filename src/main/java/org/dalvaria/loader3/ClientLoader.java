/*
 * Prepares and starts a downloaded applet client: the constructor builds the base and parameter
 * URLs from the default or quick-start world, loadParameters fetches key=value settings, checkJar
 * and downloadJar keep a local jar matched to the remote one, and loadApplet creates the applet
 * with a stub backed by those settings. loadParameters must succeed before the hash, download and
 * applet methods run, since each of them reads keys from the shared parameters map. Jar identity
 * is judged by the hash of its manifest, not by its bytes, and -1 stands for "unknown" throughout.
 */
package org.dalvaria.loader3;

import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;
import com.mashape.unirest.http.exceptions.UnirestException;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarInputStream;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.dalvaria.DalvaRia;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.runetek.api.component.chatter.IgnoredPlayers;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.scene.HintArrow;

public final class ClientLoader {
    private String jarUrl;
    private final String jarPath;
    // -1 marks a hash that has not been computed
    private int localHash;
    private int version;
    /**
     * Filled only by loadParameters, where a repeated key keeps its last value; the stub, size,
     * class name and remote jar name are all read from here.
     */
    private final Map<String, String> parameters;
    private int status;
    /**
     * Set by checkJar once it decides a download is needed; it is never reset to false.
     */
    private boolean updated;
    private String baseUrl;

    public boolean isUpdated() {
        return updated;
    }

    private int computeJarHash() {
        try (JarInputStream jis = new JarInputStream(new File(jarPath).toURI().toURL().openStream())) {
            // Hashes the manifest only, so two jars with equal manifests count as the same.
            return jis.getManifest().hashCode();
        } catch (final MalformedURLException ignored) {
        } catch (final Exception ignored) {
        }
        return -1;
    }

    public AppletStub createAppletStub(final Applet applet) {
        return new AppletStub() {
            @Override
            public void appletResize(final int width, final int height) {
                applet.setSize(new Dimension(width, height));
            }

            @Override
            public AppletContext getAppletContext() {
                return null;
            }

            @Override
            public URL getDocumentBase() {
                try {
                    // Each stub URL method returns null when the stored value is missing or not a
                    // valid URL, rather than throwing.
                    return new URL(parameters.get(HintArrow.decodeString("")));
                } catch (final MalformedURLException e) {
                    return null;
                }
            }

            @Override
            public String getParameter(String name) {
                return parameters.get(name);
            }

            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public URL getCodeBase() {
                try {
                    return new URL(parameters.get(IgnoredPlayers.decodeString("")));
                } catch (final MalformedURLException e) {
                    return null;
                }
            }
        };
    }

    public int fetchRemoteHash() {
        // Remote jar location is baseUrl plus the file name held in the parameters, so this
        // returns -1 before loadParameters has run or on any read failure.
        try (JarInputStream jis = new JarInputStream(new URL(baseUrl + parameters.get(Keyboard.decodeString(""))).openStream())) {
            return jis.getManifest().hashCode();
        } catch (final IOException e) {
        } catch (final Exception ignored) {
        }
        return -1;
    }

    public Dimension getAppletSize() {
        try {
            final int width = Integer.parseInt(parameters.get(InterfaceConfig.decodeString("")));
            final int height = Integer.parseInt(parameters.get(Keyboard.decodeString("")));
            return new Dimension(width, height);
        } catch (final NumberFormatException e) {
            // Used when either dimension is missing or not a number, since parseInt throws
            // NumberFormatException for null as well.
            return new Dimension(765, 503);
        }
    }

    public int getLoadState() {
        return status;
    }

    public ClientLoader() {
        localHash = -1;
        parameters = new HashMap<>();
        version = -1;
        updated = false;
        jarPath = CachePaths.baseDir + InterfaceConfig.decodeString("");
        baseUrl = Keyboard.decodeString("") + DalvaRia.getDefaultWorld() + InterfaceConfig.decodeString("");
        jarUrl = baseUrl + Keyboard.decodeString("");
        // Quick-start worlds of 300 or more are shifted down by 300, for example 301 becomes 1; a
        // world of 0, exactly 300 or below 0 leaves the default-world URLs in place.
        if (DalvaRia.getQuickStartArgs() != null) {
            int world = DalvaRia.getQuickStartArgs().getWorld();
            if (world == 0) {
                return;
            }
            int w;
            if (world >= 300) {
                w = world - 300;
            }else{
                w = world;
            }
            if(w <= 0) {
                return;
            }
            baseUrl = new StringBuilder().insert(0, Keyboard.decodeString("")).append(w).append(InterfaceConfig.decodeString("")).toString();

            jarUrl = baseUrl + Keyboard.decodeString("");
        }
    }

    public boolean loadParameters() {
        try {
            // A placeholder in jarUrl is replaced by the version, or by nothing while version is
            // still -1.
            HttpResponse<String> response = Unirest.get(jarUrl.replace(InterfaceConfig.decodeString(""), version == -1 ? "" : String.valueOf(version))).asString();
            String str = response.getBody();
            if (response.getStatus() != 200 || str == null) {
                JOptionPane.showMessageDialog(DalvaRia.getView().getContentPane().getParent(), Keyboard.decodeString(""));
                return false;
            } else {
                for (String param : str.split(InterfaceConfig.decodeString(""))) {
                    if (param.startsWith(Keyboard.decodeString(""))) {
                        // Drops the first six characters of any entry that starts with the prefix
                        // before the key is split off.
                        param = param.substring(6);
                    }
                    int index = param.indexOf(InterfaceConfig.decodeString(""));
                    if (index == -1) {
                        continue;
                    }
                    // Splits at the first separator only, so the value may itself contain
                    // separators; entries without one are skipped.
                    parameters.put(param.substring(0, index), param.substring(index + 1));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so network and parsing failures show the same dialog as
        // a bad status.
        JOptionPane.showMessageDialog(DalvaRia.getView().getContentPane().getParent(), Keyboard.decodeString(""));
        return false;
    }

    // The key is the calling class name followed by the calling method name.
    public static String decodeString(String str) {
        // Frame 1 is the caller, so the result depends on which class and method make the call;
        // moving a call elsewhere changes the output.
        StackTraceElement s = new RuntimeException().getStackTrace()[1];
        String k = new StringBuffer(s.getClassName()).append(s.getMethodName()).toString();
        int kLen = k.length();
        int s1 = kLen - 1;
        char[] chars = new char[str.length()];
        char[] ckey = chars;
        int k1 = s1;
        int k2 = str.length() - 1;
        int s5 = 42;
        int s6 = 45;
        // Walks from the last character down in pairs: the higher one is XORed with the key
        // character and 45, the lower with the same key character and 42, then the key index steps
        // back and wraps to its end. For a three-character input, positions 2 and 1 use the last
        // key character and position 0 uses the one before it.
        while (k2 >= 0) {
            ckey[k2] = (char) ((str.charAt(k2) ^ k.charAt(k1)) ^ s6);
            if (--k2 < 0) {
                break;
            }
            ckey[k2] = (char) ((str.charAt(k2) ^ k.charAt(k1)) ^ s5);
            k2--;
            k1--;
            if (k1 < 0) {
                k1 = s1;
            }
        }
        return new String(ckey);
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public int getLocalHash() {
        return localHash;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Applet loadApplet(ClassLoader loader) {
        try {
            String className = parameters.get(InterfaceConfig.decodeString(""));
            // Loading is complete only after the stub is set, because the applet reads its
            // parameters and URLs through it.
            className = className.replace("", "");
            Class<?> klass = loader.loadClass(className);
            Applet applet = (Applet) klass.newInstance();
            applet.setBackground(Color.BLACK);
            applet.setSize(getAppletSize());
            applet.setLayout(null);
            AppletStub appletStub = createAppletStub(applet);
            applet.setStub(appletStub);
            applet.setVisible(true);
            return applet;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Null covers every failure, including a missing class-name parameter.
        return null;
    }

    public String getJarPath() {
        return jarPath;
    }

    public boolean checkJar() {
        if (!new File(jarPath).exists()) {
            // Returns true when a download is needed; a missing jar needs one without any hashing.
            return true;
        }
        if (localHash == -1) {
            localHash = computeJarHash();
        }
        // A failed remote fetch returns -1, which differs from any computed local hash, so it also
        // counts as needing a download.
        boolean bl = localHash == -1 || localHash != fetchRemoteHash();
        if (!bl) {
            status = 116;
        }
        if (bl) {
            updated = true;
        }
        return bl;
    }

    public boolean downloadJar() throws UnirestException, IOException {
        // Storing the remote hash first lets a later checkJar compare against it without rereading
        // the new file.
        localHash = fetchRemoteHash();
        FileUtils.copyInputStreamToFile(Unirest.get(baseUrl + parameters.get(Keyboard.decodeString(""))).asBinary().getBody(), new File(jarPath));
        return true;
    }
}
