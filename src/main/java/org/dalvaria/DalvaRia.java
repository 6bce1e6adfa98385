package org.dalvaria;

import com.google.gson.Gson;

import java.applet.Applet;
import java.awt.BorderLayout;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dalvaria.launcher.Bootstrap;
import org.dalvaria.launcher.Launcher;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.loader.JarLoader;
import org.dalvaria.loader3.ClientLoader;
import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.script.GameAccount;
import org.dalvaria.ui.UiPanel;
import org.dalvaria.ui.laf.CustomLookAndFeel;

public class DalvaRia {

    /**
     * A single Gson instance is shared by every caller.
     */
    public static final Gson gson = new Gson();

    private static UiPanel view;
    private static CommandArgs botArgs;
    private static QuickStartArgs quickStartArgs;
    private static String originalIp;
    private static GameAccount<?> gameAccount;

    /**
     * The world whose address the client loads the game from when quick-start names none.
     */
    private static final int DEFAULT_WORLD = 1;

    public static void main(String[] args) throws Exception {
        // invokeAndWait blocks until the window is built, so view is set before loadGame reads it.
        SwingUtilities.invokeAndWait(() -> {
            try {
                // If the look and feel fails, the trace is printed and the window still opens.
                UIManager.setLookAndFeel(new CustomLookAndFeel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            view = new UiPanel();
            view.setVisible(true);
        });
        Launcher launcher = new Launcher();
        launcher.launch(args, () -> loadGame(launcher));
    }

    /**
     * Fetches the game's parameters and client jar, injects the hooks into its classes, starts its applet in the
     * main window and hands the hooked client to the API.
     */
    private static void loadGame(Launcher launcher) {
        try {
            ClientLoader loader = new ClientLoader();
            // Without parameters the load stops here and no error is shown.
            if (!loader.loadParameters()) {
                return;
            }
            view.getProgressPanel().setFillAmount(30);
            // The jar is downloaded only when checkJar returns true.
            if (loader.checkJar()) {
                loader.downloadJar();
            }
            view.getProgressPanel().setFillAmount(60);
            ClassLoader classes;
            // The jar is read and its classes are transformed before the class loader is built
            // from them.
            try (JarLoader jar = new JarLoader(ClientContext.download(), loader.getJarPath())) {
                jar.readJar();
                jar.transformClasses();
                classes = jar.createClassLoader();
            }
            view.getProgressPanel().setFillAmount(90);
            Applet applet = loader.loadApplet(classes);
            // The applet is placed in the window before init and start run.
            SwingUtilities.invokeAndWait(() -> {
                view.remove(view.getProgressPanel());
                view.add(applet, BorderLayout.CENTER);
                view.revalidate();
            });
            applet.init();
            applet.start();
            // The supplier receives the client only after the applet has started.
            ClientSupplier.set((RSClient) applet);
            new Bootstrap().logStartup();
        } catch (Exception e) {
            // Any failure above, including one thrown by invokeAndWait, is reported through the
            // launcher.
            launcher.showError(e);
        }
    }

    public static UiPanel getView() {
        return view;
    }

    public static CommandArgs getBotArgs() {
        return botArgs;
    }

    public static void setBotArgs(CommandArgs args) {
        botArgs = args;
    }

    public static QuickStartArgs getQuickStartArgs() {
        return quickStartArgs;
    }

    public static void setQuickStartArgs(QuickStartArgs args) {
        quickStartArgs = args;
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static int getDefaultWorld() {
        return DEFAULT_WORLD;
    }

    public static GameAccount<?> getGameAccount() {
        return gameAccount;
    }

    public static void setGameAccount(GameAccount<?> account) {
        gameAccount = account;
    }

    public static void setOriginalIpOnce(String ip) {
        // The first non-null ip wins. A null argument leaves the field unset, so a later call can
        // still set it.
        if (originalIp == null) {
            originalIp = ip;
        }
    }
}
