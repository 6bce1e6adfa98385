package org.dalvaria;

/**
 * The quick-start settings given with {@code -qs}: a JSON object whose keys are named after the getters, e.g.
 * {@code {"scriptName":"Miner","world":302,"config":{"lowCpuMode":true}}}.
 */
public class QuickStartArgs {

    /**
     * Keys bind to these field names. For example, getIsRepoScript reads the key isRepoScript.
     */
    private String scriptName;
    private String scriptArgs;
    private boolean isRepoScript;
    private String rsUsername;
    private String rsPassword;
    private String breakProfile;
    private int world;
    private boolean useProxy;
    private String proxyIp;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPass;
    private Config config;

    /**
     * A null json gives null. Keys missing from the JSON leave their field at the Java default:
     * null, false or 0.
     */
    public static QuickStartArgs parse(String json) {
        return DalvaRia.gson.fromJson(json, QuickStartArgs.class);
    }

    public String getScriptName() {
        return scriptName;
    }

    public String getScriptArgs() {
        return scriptArgs;
    }

    public boolean getIsRepoScript() {
        return isRepoScript;
    }

    public String getRsUsername() {
        return rsUsername;
    }

    public String getRsPassword() {
        return rsPassword;
    }

    public String getBreakProfile() {
        return breakProfile;
    }

    public int getWorld() {
        return world;
    }

    public boolean isUseProxy() {
        return useProxy;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyUsername() {
        return proxyUsername;
    }

    public String getProxyPass() {
        return proxyPass;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * decode and IiIIiiiiiiIii return their argument unchanged, null included.
     */
    public static String decode(String s) {
        return s;
    }

    public static String IiIIiiiiiiIii(String s) {
        return s;
    }

    /**
     * How the game renders while the quick-started script runs.
     */
    public static class Config {

        private boolean superLowCpuMode;
        private boolean lowCpuMode;
        /**
         * An absent key leaves this at 0.
         */
        private int engineTickDelay;
        private boolean disableModelRendering;
        private boolean disableSceneRendering;

        public boolean isSuperLowCpuMode() {
            return superLowCpuMode;
        }

        public boolean getLowCpuMode() {
            return lowCpuMode;
        }

        public int getEngineTickDelay() {
            return engineTickDelay;
        }

        public boolean getDisableModelRendering() {
            return disableModelRendering;
        }

        public boolean getDisableSceneRendering() {
            return disableSceneRendering;
        }
    }
}
