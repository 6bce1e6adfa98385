package org.dalvaria.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.swing.JFrame;

import org.dalvaria.ui.about.AboutPanel;
import org.dalvaria.ui.about.ErrorPanel;
import org.dalvaria.ui.about.LoginPanel;
import org.dalvaria.ui.component.ProgressPanel;
import org.dalvaria.ui.component.ToolbarPanel;
import org.dalvaria.ui.component.log.LogLabel;
import org.dalvaria.ui.component.log.LogList;
import org.dalvaria.ui.component.log.LogScrollPane;

/**
 * The main window. The toolbar heads it; its centre shows one panel of the launch at a time, each made when first
 * asked for; the log pane at its foot shows what the client logs.
 */
public class UiPanel extends JFrame {

    private LoginPanel loginPanel;
    private ProgressPanel progressPanel;
    private AboutPanel accessPanel;
    private ErrorPanel errorPanel;
    private final LogScrollPane logPane = new LogScrollPane(new LogList(), new LogLabel());
    private final ToolbarPanel toolbar = new ToolbarPanel();

    public UiPanel() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().setPreferredSize(new Dimension(765, 503));
        add(toolbar, BorderLayout.NORTH);
        add(logPane, BorderLayout.SOUTH);
        Log.LOGGER.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logPane.publish(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        pack();
        setLocationRelativeTo(null);
    }

    public LogScrollPane getLogPane() {
        return logPane;
    }

    public ToolbarPanel getToolbar() {
        return toolbar;
    }

    private void showCentre(Component panel) {
        add(panel, BorderLayout.CENTER);
    }

    public LoginPanel getLoginPanel() {
        if (loginPanel == null) {
            loginPanel = new LoginPanel();
        }
        return loginPanel;
    }

    public void showLoginPanel() {
        showCentre(getLoginPanel());
    }

    public ProgressPanel getProgressPanel() {
        if (progressPanel == null) {
            progressPanel = new ProgressPanel();
        }
        return progressPanel;
    }

    public void showProgressPanel() {
        showCentre(getProgressPanel());
    }

    public AboutPanel getAccessPanel() {
        if (accessPanel == null) {
            accessPanel = new AboutPanel();
        }
        return accessPanel;
    }

    public void showAccessPanel() {
        showCentre(getAccessPanel());
    }

    public ErrorPanel getErrorPanel() {
        if (errorPanel == null) {
            errorPanel = new ErrorPanel();
        }
        return errorPanel;
    }

    public void showErrorPanel() {
        showCentre(getErrorPanel());
    }
}
