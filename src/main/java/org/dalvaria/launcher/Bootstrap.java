/*
 * Writes a startup log line, starts the Acuity services and, when quick-start or bot arguments are
 * set, launches a script. The log line always holds the session string; the version message is
 * added only when the local version is older than the server's. Quick-start launching happens
 * last, after the services are started.
 */
package org.dalvaria.launcher;

import org.dalvaria.QuickStartLauncher;
import org.dalvaria.DalvaRia;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.networking.acuity.AcuityServices;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.GrandExchangeSetup;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.interfaceinspector.ChildComponent;

public class Bootstrap {

    public void logStartup() {
        double currentVersion = SessionTracker.loadVersion();
        double serverVersion = SessionTracker.fetchRatio();

        String versionMessage = ChildComponent.decodeString("") + serverVersion + GrandExchangeSetup.decode("");
        String releaseStage = ChildComponent.decodeString("") + SessionTracker.getSessionString();

        // The version message is built every time but appended only in this case, so equal or
        // newer local versions log the release stage alone.
        if (currentVersion < serverVersion) {
            releaseStage += GrandExchangeSetup.decode("") + versionMessage;
        }

        Log.fine(releaseStage);
        AcuityServices.start();

        launchWithArgs();

    }

    private void launchWithArgs() {
        // Either argument set is enough, so the launcher may be given one null argument and must
        // handle it.
        if (DalvaRia.getQuickStartArgs() != null || DalvaRia.getBotArgs() != null) {
            Time.sleep(1000);
            new QuickStartLauncher(DalvaRia.getQuickStartArgs(), DalvaRia.getBotArgs()).startScript();
        }
    }

}
