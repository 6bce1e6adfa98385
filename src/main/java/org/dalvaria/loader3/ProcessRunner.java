/*
 * Builds one command string from decrypted fragments, the JVM arguments, the source path and the
 * script arguments, then prints and runs it. The launch form depends on the OS name property. One
 * thread copies standard output to System.out, and another echoes and collects error lines. After
 * a fixed three-second wait, any collected error line makes the call throw CommandException with
 * the first line as its message.
 */
package org.dalvaria.loader3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.script.models.RepositoryScript;

public class ProcessRunner {

    /**
     * Read once at class load; executeCommand tests it with contains to pick the launch form.
     */
    private static String osName = System.getProperty(InterfaceConfig.decrypt(""));

    private static String buildCommand(Path source, List<String> jvmArgs, List<String> scriptArgs) {
        StringBuilder builder = new StringBuilder();

        builder.append(InterfaceConfig.decrypt(""));
        for (String jvmArg : jvmArgs) {
            builder.append(jvmArg).append(RepositoryScript.decrypt(""));
        }

        builder.append(InterfaceConfig.decrypt("")).append(RepositoryScript.decrypt(""));
        builder.append(InterfaceConfig.decrypt("")).append(source.toString()).append(RepositoryScript.decrypt(""));

        builder.append(InterfaceConfig.decrypt(""));
        for (String scriptArg : scriptArgs) {
            builder.append(scriptArg).append(RepositoryScript.decrypt(""));
        }

        return builder.toString();
    }

    public static void runScript(Path source, List<String> jvmArgs, List<String> scriptArgs) throws CommandException, IOException {
        String entireCommand = buildCommand(source, jvmArgs, scriptArgs);
        // If this marker occurs, one decrypted fragment is removed everywhere, and then the text
        // from the marker's first index up to its last index is erased.
        int mainIndex = entireCommand.indexOf(RepositoryScript.decrypt(""));

        if (mainIndex != -1) {
            String stripped = entireCommand.replace(InterfaceConfig.decrypt(""), "");
            mainIndex = stripped.indexOf(RepositoryScript.decrypt(""));
            entireCommand = stripped.replace(stripped.substring(mainIndex, stripped.lastIndexOf(RepositoryScript.decrypt(""))), "");
        }

        System.out.println(entireCommand);
        executeCommand(entireCommand);
    }

    public static void executeCommand(String command) throws CommandException, IOException {

        // The first branch passes the string to exec, which splits it on whitespace; the other
        // passes the whole string as one element of a three-element array.
        Process p = osName.contains(InterfaceConfig.decrypt("")) ? Runtime.getRuntime().exec(command) : Runtime.getRuntime().exec(new String[] {RepositoryScript.decrypt(""), InterfaceConfig.decrypt(""), command});

        List<String> lines = new CopyOnWriteArrayList<>();
        new Thread(() -> {
            try {
                p.getInputStream().transferTo(System.out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        new Thread(() -> {
            String line;
            try {
                BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));
                while ((line = stdError.readLine()) != null) {
                    System.out.println(line);
                    lines.add(line);
                }
                stdError.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

        /* wait for error stream to buffer */
        try {
            // Error lines that arrive after three seconds are echoed but never thrown, and the
            // method never waits for the process to exit.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (lines.size() > 0) {
            // Each line was already printed by the reader thread, so it appears twice.
            for (String line : lines) {
                System.out.println(line);
            }
            throw new CommandException(lines.get(0x0));
        }
    }
}
