/*
 * Turns proxy settings from either of two argument sources into JVM system properties and, when a
 * user or password is given, into a default Authenticator. The two-argument applyProxy picks the
 * source, or returns null when neither qualifies. It then passes four strings to the other
 * applyProxy, which logs the settings with the password masked, sets the properties and returns
 * the host and port joined by a decoded string.
 */
package org.dalvaria.loader3;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import org.resources.FontNames;
import org.dalvaria.CommandArgs;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.ui.Log;

/**
 * Configures the JVM proxy settings
 */
public class ProxyConfigurator {
    public static String applyProxy(String proxyIp, String proxyPort, String proxyUser, String proxyPass) {
        // The password is logged as asterisks, or as null when it is absent.
        Log.info(FontNames.decode("") + proxyIp + EventDispatcher.decode("") + proxyPort + FontNames.decode("") + proxyUser + EventDispatcher.decode("") + (proxyPass == null ? null : "********"));
        System.setProperty(FontNames.decode(""), EventDispatcher.decode(""));

        System.setProperty(FontNames.decode(""), proxyIp);
        System.setProperty(EventDispatcher.decode(""), proxyPort);

        // User and password are set only when non-null, because System.setProperty throws
        // NullPointerException on a null value.
        if (proxyUser != null) {
            System.setProperty(FontNames.decode(""), proxyUser);
        }
        if (proxyPass != null) {
            System.setProperty(EventDispatcher.decode(""), proxyPass);
        }
        if (proxyUser != null || proxyPass != null) {
            Authenticator.setDefault(new Authenticator() {
                // The credentials are built once, and a null password becomes an empty char array.
                private PasswordAuthentication passwordAuthentication = new PasswordAuthentication(proxyUser, proxyPass == null ? new char[0] : proxyPass.toCharArray());

                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    // The same credentials are returned for every authentication request, whatever
                    // host asks.
                    return passwordAuthentication;
                }
            });
        }
        return proxyIp + FontNames.decode("") + proxyPort;
    }
    public static String applyProxy(CommandArgs commandArgs, QuickStartArgs quickStartArgs) {
        // cliProxy needs both an IP and a port. quickProxy needs the use flag and an IP, and its
        // port is turned into a string, so the port is never null.
        final boolean   cliProxy     = commandArgs != null && commandArgs.getProxyIp() != null && commandArgs.getProxyPort() != null,
                quickProxy = quickStartArgs != null && quickStartArgs.isUseProxy() && quickStartArgs.getProxyIp() != null;
        if (!cliProxy && !quickProxy) {
            // Returning null leaves every proxy property untouched.
            return null;
        }
        // Quick-start values win when both sources qualify. For example, if both give an IP, the
        // quick-start IP, user and password are used.
        String proxyUser  = quickProxy ? quickStartArgs.getProxyUsername() : commandArgs.getProxyUser(),
                proxyPass  = quickProxy ? quickStartArgs.getProxyPass() : commandArgs.getProxyPass(),
                proxyIp    = quickProxy ? quickStartArgs.getProxyIp() : commandArgs.getProxyIp(),
                proxyPort  = quickProxy ? String.valueOf(quickStartArgs.getProxyPort()) : commandArgs.getProxyPort();
        return applyProxy(proxyIp, proxyPort, proxyUser, proxyPass);
    }
}
