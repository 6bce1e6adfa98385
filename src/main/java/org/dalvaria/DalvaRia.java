package org.dalvaria;

import com.google.gson.Gson;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.dalvaria.launcher.Launcher;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.script.GameAccount;
import org.dalvaria.ui.UiPanel;
import org.dalvaria.ui.laf.CustomLookAndFeel;

public class DalvaRia {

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
        SwingUtilities.invokeAndWait(() -> {
            try {
                UIManager.setLookAndFeel(new CustomLookAndFeel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            view = new UiPanel();
            view.setVisible(true);
        });
        // the game is loaded here once the loading issue brings it in; until then the launch ends
        new Launcher<>().launch(args, () -> { });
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
        if (originalIp == null) {
            originalIp = ip;
        }
    }
}
