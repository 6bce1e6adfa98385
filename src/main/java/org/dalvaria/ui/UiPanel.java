package org.dalvaria.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JFrame;

import org.dalvaria.ui.about.AboutPanel;
import org.dalvaria.ui.about.AboutPanel2;
import org.dalvaria.ui.about.LoginPanel;
import org.dalvaria.ui.component.ProgressPanel;

/**
 * The main window. Its centre shows one panel of the launch at a time; each panel is made when first asked for.
 */
public class UiPanel extends JFrame {

    private LoginPanel loginPanel;
    private ProgressPanel progressPanel;
    private AboutPanel accessPanel;
    private AboutPanel2 errorPanel;

    public UiPanel() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        getContentPane().setPreferredSize(new Dimension(765, 503));
        pack();
        setLocationRelativeTo(null);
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

    public AboutPanel2 getErrorPanel() {
        if (errorPanel == null) {
            errorPanel = new AboutPanel2();
        }
        return errorPanel;
    }

    public void showErrorPanel() {
        showCentre(getErrorPanel());
    }
}
