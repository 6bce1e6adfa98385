package org.dalvaria;

import com.beust.jcommander.Parameter;

public class CommandArgs {

    @Parameter(names = "-proxyip")
    private String proxyIp;
    @Parameter(names = "-proxyport")
    private String proxyPort;
    @Parameter(names = "-proxyuser")
    private String proxyUser;
    @Parameter(names = "-proxypass")
    private String proxyPass;
    @Parameter(names = {"-qsArgs", "-qs"})
    private String qsArgs;
    @Parameter(names = "-script")
    private String script;

    @Parameter(names = "-launcher")
    private String launcher;

    public CommandArgs() {
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public String getLauncher() {
        return launcher;
    }

    public String getProxyPass() {
        return proxyPass;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public String getScript() {
        return script;
    }

    public String getQsArgs() {
        return qsArgs;
    }

    public String getProxyPort() {
        return proxyPort;
    }

}
