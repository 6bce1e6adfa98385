package org.dalvaria;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.ClientLoader;
import org.dalvaria.api_services.ErrorHandler;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.scene.Projection;
import org.dalvaria.script.GameAccount;
import org.dalvaria.script.Script;
import org.dalvaria.script.ScriptRegistry;
import org.dalvaria.script.loader.FileScriptFinder;
import org.dalvaria.script.loader.RepositoryScriptInfo;
import org.dalvaria.script.loader.ScriptInfo;
import org.dalvaria.script.loader.ScriptProvider;
import org.dalvaria.script.loader.ScriptRepository;
import org.dalvaria.script.events.breaking.BreakProfile;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.skills.AccountList;

public class QuickStartLauncher
{
    private final ScriptProvider<ScriptInfo> localScripts;
    private final ScriptProvider<ScriptInfo> repoScripts;

    private final CommandArgs launchArgs;
    private final QuickStartArgs quickStartArgs;

    public void startScript() {
        SwingUtilities.invokeLater(() -> {
            String scriptName;

            if ((quickStartArgs == null || quickStartArgs.getScriptName() == null) && (launchArgs == null || launchArgs.getScript() == null)) {
                return;
            }

            if (quickStartArgs != null && quickStartArgs.getScriptName() != null) {
                scriptName = quickStartArgs.getScriptName().toLowerCase().trim();
            } else {
                scriptName = launchArgs.getScript().toLowerCase().trim();
            }

            Log.info(ClientLoader.decodeString("") + scriptName);

            final List<ScriptInfo> rscripts = new ArrayList<>();
            if (quickStartArgs != null && quickStartArgs.getIsRepoScript()) {
                rscripts.addAll(Arrays.asList(repoScripts.findAll()));
            } else {
                final ScriptInfo[] first = repoScripts.findAll();
                final ScriptInfo[] localRect = localScripts.findAll();
                rscripts.addAll(Arrays.asList(first));
                rscripts.addAll(Arrays.asList(localRect));
            }

            ScriptInfo found = null;
            for (final Iterator<ScriptInfo> iterator = rscripts.iterator();
                 iterator.hasNext(); ) {
                ScriptInfo rscript;
                if ((rscript = iterator.next()).getName().toLowerCase().trim().equals(scriptName)) {
                    if (!(rscript instanceof RepositoryScriptInfo)) {
                        found = rscript;
                        break;
                    } else if (quickStartArgs == null || quickStartArgs.getIsRepoScript()) {
                        found = rscript;
                        break;
                    }
                }
            }

            if (found == null) {
                Log.severe(InterfaceAddress.decodeString(""), ClientLoader.decodeString("") + scriptName + InterfaceAddress.decodeString(""));
                return;
            }

            try {
                ScriptInfo script;
                if (found instanceof RepositoryScriptInfo) {
                    repoScripts.unregister(found);
                    script = found;
                } else {
                    localScripts.unregister(found);
                    script = found;
                }
                final Class<? extends Script> clazz = script.getScriptClass();
                final Script next;
                if ((next = clazz.newInstance()) == null) {
                    Log.severe(ClientLoader.decodeString(""), InterfaceAddress.decodeString("") + scriptName + ClientLoader.decodeString(""));
                    return;
                }

                if (quickStartArgs != null && quickStartArgs.getScriptArgs() != null)
                    next.setArgs(quickStartArgs.getScriptArgs());

                if (quickStartArgs != null && quickStartArgs.getRsUsername() != null && quickStartArgs.getRsPassword() != null) {
                    final AccountList accounts = new AccountList();
                    boolean loop = true;
                    for (final GameAccount account : accounts) {
                        if (!account.getUsername().equals(quickStartArgs.getRsUsername())) continue;
                        next.setAccount(account);
                        loop = false;
                        break;
                    }

                    if (loop) {
                        next.setAccount(new GameAccount(quickStartArgs.getRsUsername(), quickStartArgs.getRsPassword()));
                    }
                }

                if (quickStartArgs != null && quickStartArgs.getBreakProfile() != null) {
                    final BreakProfile breakProfile;
                    if ((breakProfile = BreakProfile.fromName(quickStartArgs.getBreakProfile())) != null) {
                        next.setBreakProfile(breakProfile);
                    }
                }

                Log.fine(InterfaceAddress.decodeString("") + next.getMeta().name() + ClientLoader.decodeString("") + next.getMeta().developer());
                ScriptRegistry.setActive(found.getPath());
                ScriptRegistry.start(found, next);
            } catch (Exception e) {
                ErrorHandler.getInstance().handle(e);
                Log.severe(InterfaceAddress.decodeString(""), e);
                ScriptRegistry.stopScript();
            }
        });

        if (quickStartArgs == null) {
            return;
        }
        final QuickStartArgs.Config config;
        if ((config = quickStartArgs.getConfig()) == null) {
            return;
        }
        if (config.isSuperLowCpuMode()) {
            Log.info(InterfaceAddress.decodeString(""));
            Projection.setLowCPUMode(true);
            Projection.setTickDelay(90);
            return;
        }
        if (config.getLowCpuMode()) {
            Log.info(ClientLoader.decodeString(""));
            Projection.setLowCPUMode(true);
            return;
        }
        if (config.getEngineTickDelay() > 0) {
            Log.info(InterfaceAddress.decodeString("") +
                    config.getEngineTickDelay());
            Projection.setTickDelay(config.getEngineTickDelay());
        }
        if (config.getDisableModelRendering()) {
            Log.info(ClientLoader.decodeString(""));
            Projection.setModelRenderingEnabled(false);
        }
        if (config.getDisableSceneRendering()) {
            Log.info(InterfaceAddress.decodeString(""));
            Projection.setLandscapeRenderingEnabled(false);
        }
    }

    public QuickStartLauncher(QuickStartArgs quickStartArgs, CommandArgs launchArgs) {
        this.quickStartArgs = quickStartArgs;
        this.launchArgs = launchArgs;
        this.localScripts = new FileScriptFinder(
                new File[]{new File(CachePaths.pluginDir)});
        this.repoScripts = new ScriptRepository();
    }
}
