/*
 * Runs the client's start-up sequence: global setup, a shutdown hook, then login, splash and
 * argument parsing as a chain of callbacks. launch does setup on the calling thread and hands the
 * rest to LoginDialog, which runs SplashScreen, which runs startLauncher once access is confirmed.
 * startLauncher runs the caller's runAfter only when the command-line arguments parse, and
 * showError replaces the progress panel with an error panel on the Swing event thread.
 */
package org.dalvaria.launcher;

import com.beust.jcommander.JCommander;

import java.awt.EventQueue;
import java.util.Locale;

import org.dalvaria.CommandArgs;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.DalvaRia;
import org.dalvaria.api_services.ErrorReporter;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.launcher.ui.LoginDialog;
import org.dalvaria.launcher.ui.SplashScreen;
import org.dalvaria.loader3.ClientEnvironment;
import org.dalvaria.loader3.ProxyConfigurator;
import org.dalvaria.loader3.RemoteJson;
import org.dalvaria.loader3.Settings;
import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.ui.Log;

public class Launcher {

    private static final int[] lookupTable;

    static {

        int[] array = new int[7];
        array[0] = 40;
        array[1] = 45;
        array[2] = 51;
        array[3] = 55;
        array[4] = 60;
        array[5] = 65;
        array[6] = 67;
        lookupTable = array;
    }

    public void launch(String[] cli_args, Runnable runAfter) {
        // Called for its side effect of creating the settings singleton before anything below
        // reads it.
        Settings.getInstance();

        DalvaRia.setOriginalIpOnce(RemoteJson.fetchRemoteString());
        registerShutdownHook();
        ClientEnvironment.prepare();

        Locale.setDefault(Locale.UK);

        // Each step gets the next as a callback, so startLauncher runs only after both a login or
        // existing session and a passed access check.
        new LoginDialog()
                .showLogin(() -> showSplash(() -> startLauncher(cli_args, runAfter)));
    }

    private void showSplash(Runnable continues) {
        new SplashScreen().showAndRun(continues);
    }

    public void showError(Exception e) {
        e.printStackTrace();
        // Swing components are changed on the event dispatch thread, since this can be called from
        // background threads.
        EventQueue.invokeLater(() -> {
            try {
                DalvaRia.getView().remove(DalvaRia.getView().getProgressPanel());
                DalvaRia.getView().revalidate();
                DalvaRia.getView().showErrorPanel();
                // Some exceptions have no message, so the exception's own text is shown instead of
                // an empty label.
                DalvaRia.getView().getErrorPanel().getMessageLabel().setText(e.getMessage() != null ? e.getMessage() : e.toString());
                DalvaRia.getView().revalidate();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        });
    }

    private void registerShutdownHook() {
        // Runs at JVM exit: the session is shut down before the error report is sent, and any
        // exception is printed rather than thrown.
        Thread shutdownHook = new Thread(() -> {
            try {
                SessionTracker.shutdownClient();
                ErrorReporter.getInstance().reportNow();
            } catch (Exception e) {
                System.out.println(e.toString());
            }
        });
        Runtime.getRuntime().addShutdownHook(shutdownHook);
    }

    private boolean parseArgs(String[] cli_args) {
        CommandArgs args = new CommandArgs();
        // Unknown options are accepted so that flags this parser does not declare do not stop
        // start-up.
        JCommander.newBuilder().addObject(args).acceptUnknownOptions(true).build().parse(cli_args);
        DalvaRia.setBotArgs(args);
        if (args.getQsArgs() != null) {
            QuickStartArgs qs_args;
            try {
                qs_args = QuickStartArgs.parse(args.getQsArgs());
            } catch (Exception e) {
                Log.severe(e);
                this.showError(e);
                return false;
            }
            DalvaRia.setQuickStartArgs(qs_args);
        }
        // The proxy is set from the bot arguments and whatever quick-start arguments DalvaRia
        // holds, which are set above only when the option is given.
        ProxyConfigurator.applyProxy(args, DalvaRia.getQuickStartArgs());
        return true;
    }

    private void initAcuity() {
        AcuityServices.init();
    }

    /**
     * Acuity is initialised before parsing, so it runs even when parsing fails and runAfter is
     * skipped.
     */
    private void startLauncher(String[] cli_args, Runnable runAfter) {
        initAcuity();
        if (parseArgs(cli_args)) {
            runAfter.run();
        }
    }

}
