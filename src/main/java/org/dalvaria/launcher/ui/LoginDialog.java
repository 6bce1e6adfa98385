/*
 * Shows the login panel, or skips it when a session already exists, and then runs a continuation.
 * Credentials are read from the panel and sent on a background thread; on success the panel is
 * removed and deleteCacheAndRun starts the session, clearing the bin directory if that fails, then
 * runs the continuation. The Enter key and the submit button both submit, and the message label
 * opens a link in the browser. decryptString is a static helper that turns encoded text into plain
 * text using its caller's names.
 */
package org.dalvaria.launcher.ui;

import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.assets.strings.TextCatalog;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.DalvaRia;
import org.dalvaria.api_services.LoginService;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.ui.about.LoginPanel;
import org.dalvaria.ui.export.BaseExporter;

public class LoginDialog {

    private LoginService loginService;

    public LoginDialog() {
        this.loginService = new LoginService();
    }

    public void showLogin(Runnable continue_runnable) {
        // An existing session bypasses the UI entirely and continues on the calling thread.
        if (loginService.getSession() != null) {
            deleteCacheAndRun(continue_runnable);
            return;
        }
        EventQueue.invokeLater(() -> {
            DalvaRia.getView().showLoginPanel();
            DalvaRia.getView().revalidate();
            // Listeners are bound only after the panel is shown, inside the same event-thread
            // task.
            bindListeners(DalvaRia.getView().getLoginPanel(), continue_runnable);
        });
    }

    // Decodes a string with a key built from the calling method and class name, walking from the end.
    public static String decryptString(String encoded) {

        // Frame 0 is this method, so frame 1 is the caller; moving the call into another method or
        // class changes the key and the output.
        StackTraceElement last_stack = new RuntimeException().getStackTrace()[1];
        String method_name = last_stack.getMethodName();
        StringBuffer method_name_buffer = new StringBuffer(method_name);
        String class_name = last_stack.getClassName();

        // The key is the caller's method name followed by its class name.
        String xor_string = method_name_buffer.append(class_name).toString();

        // Both the key and the text are read from their last character backwards.
        int start_position = xor_string.length() - 1;
        int position = start_position;
        int spill_char = 47;
        int xor_char = 85;

        int encoded_length = encoded.length();
        char[] decoded_chars = new char[encoded_length];

        int decoded_position = encoded_length - 1;
        // Each key character serves two text characters: the later one is XORed with it and 85,
        // the earlier one with it and 47. For example, with a three-character text and a
        // two-character key, index 2 uses key[1]^85, index 1 uses key[1]^47, and index 0 uses
        // key[0]^85.
        while (decoded_position >= 0) {
            decoded_chars[decoded_position] = (char) ((encoded.charAt(decoded_position) ^ xor_string.charAt(position)) ^ xor_char);
            decoded_position--;

            // For odd-length text the loop ends here, after the first half of a pair.
            if (decoded_position < 0) {
                break;
            }
            decoded_chars[decoded_position] = (char) ((encoded.charAt(decoded_position) ^ xor_string.charAt(position)) ^ spill_char);

            decoded_position--;
            position--;

            // When the key runs out it wraps back to its last character, so text longer than twice
            // the key reuses it.
            if (position < 0) {
                position = start_position;
            }
        }
        return new String(decoded_chars);
    }

    private void deleteCacheAndRun(Runnable runnable) {
        try {
            // If the session cannot start, the bin directory is deleted; the continuation runs in
            // both cases.
            SessionTracker.initSession();
        } catch (Exception e) {
            try {
                // deleteIfExists fails on a non-empty directory, and that IOException is only
                // printed.
                Files.deleteIfExists(Paths.get(CachePaths.binDir));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        runnable.run();
    }

    private void submitLogin(LoginPanel panel, Runnable continue_runnable) {
        panel.getSubmitButton().setText(TextCatalog.decodeText(""));
        final String username = panel.getUsernameField().getText();
        final String password = new String(panel.getPasswordField().getPassword());
        // The delay and the login call run on a single background thread so the event thread is
        // not blocked; shutdown lets that one task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Time.sleep(1000);
            try {
                this.loginService.login(username, password);
            } catch (Exception ex) {
                // On failure the button shows the error and the login panel stays up, so the user
                // can submit again.
                panel.getSubmitButton().setText(ex.getMessage());
                return;
            }
            panel.getSubmitButton().setText(QuickStartArgs.decode(""));
            DalvaRia.getView().remove(DalvaRia.getView().getLoginPanel());
            // Reached only after a successful login, so the continuation never runs with bad
            // credentials.
            deleteCacheAndRun(continue_runnable);
        });
        executor.shutdown();
    }

    private void bindListeners(LoginPanel panel, Runnable continue_runnable) {

        panel.getPasswordField().addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                super.keyPressed(evt);
                int key = evt.getKeyCode();
                // Only Enter submits; other keys leave the field's normal typing behaviour alone.
                if (key != KeyEvent.VK_ENTER) {
                    return;
                }
                LoginDialog.this.submitLogin(panel, continue_runnable);
            }

        });
        panel.getSubmitButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                super.mousePressed(evt);
                LoginDialog.this.submitLogin(panel, continue_runnable);
            }
        });

        panel.getMessageLabel().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                try {
                    // Opens the decoded text as a URI in the system browser; errors opening it are
                    // printed only.
                    Desktop.getDesktop().browse(new URI(BaseExporter.decryptString("")));
                } catch (IOException | URISyntaxException e) {
                    e.printStackTrace();
                }
                super.mousePressed(evt);
            }
        });
    }
}
