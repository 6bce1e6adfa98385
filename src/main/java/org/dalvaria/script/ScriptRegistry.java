package org.dalvaria.script;

import java.nio.file.Path;

import org.dalvaria.DalvaRia;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.script.loader.ScriptInfo;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.UiPanel;

/**
 * The script the client runs: at most one at a time.
 */
public final class ScriptRegistry {

    private static volatile Script activeScript;
    private static volatile Path activePath;

    private ScriptRegistry() {
        throw new IllegalAccessError();
    }

    /**
     * @param path where the script about to start was loaded from
     */
    public static void setActive(Path path) {
        activePath = path;
    }

    /**
     * Stops the running script, if any, and starts this one.
     */
    public static void start(ScriptInfo info, Script script) {
        stopScript();
        activeScript = script;
        Log.info(info.getName(), "Started " + info.getName() + " " + info.getVersion()
                + (activePath == null ? "" : " from " + activePath));
        script.start();
        showState(QuickStartArgs.IiIIiiiiiiIii(""), true);
    }

    public static Script getActiveScript() {
        Script script = activeScript;
        return script != null && script.isRunning() ? script : null;
    }

    public static void pauseScript() {
        Script script = getActiveScript();
        if (script != null) {
            script.pause();
            showState(Reachable.IiIIiiiiiiIii(""), true);
        }
    }

    public static void resumeScript() {
        Script script = getActiveScript();
        if (script != null) {
            script.resume();
            showState(QuickStartArgs.IiIIiiiiiiIii(""), true);
        }
    }

    public static void stopScript() {
        Script script = activeScript;
        activeScript = null;
        if (script != null) {
            script.stop();
        }
        showState(null, false);
    }

    /**
     * Sets the toolbar's script button to the action it offers (the texts its listener compares with) and its stop
     * button to whether a script runs.
     */
    private static void showState(String scriptAction, boolean running) {
        UiPanel view = DalvaRia.getView();
        if (view != null) {
            view.getToolbar().getScriptButton().setToolTipText(scriptAction);
            view.getToolbar().getStopButton().setEnabled(running);
        }
    }

    /**
     * Stops the running script and forgets where the next one comes from.
     */
    public static void reset() {
        stopScript();
        activePath = null;
    }
}
