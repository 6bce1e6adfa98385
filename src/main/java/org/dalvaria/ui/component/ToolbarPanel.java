/*
 * Builds the 30-pixel-high strip of controls that sits above the client: script start/pause and
 * stop, a game-input toggle, an account editor, a low-CPU toggle and a popup menu of view, debug,
 * settings and session items. The constructor creates the buttons through createButton, wires
 * their listeners and adds them right-aligned in a fixed order. It calls buildMenu once, and every
 * menu-button click reuses that popup. Toggle state lives in button text and tooltips, which
 * listeners read to decide which way to switch. The side-view item and applyViewMode share the
 * remembered flag in Settings and resize the application view by 100 pixels.
 */
package org.dalvaria.ui.component;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.function.Consumer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalvaria.QuickStartArgs;
import org.dalvaria.DalvaRia;
import org.dalvaria.ProjectionApi;
import org.dalvaria.loader3.RemoteJson;
import org.dalvaria.loader3.Settings;
import org.dalvaria.api_services.SessionTracker;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.providers.subclass.GameCanvas;
import org.dalvaria.script.ScriptRegistry;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.ScriptLauncherFrame;
import org.dalvaria.ui.breaks.BreakProfilePanel;
import org.dalvaria.ui.commons.IconButton;
import org.dalvaria.ui.commons.SwingResources;
import org.dalvaria.ui.component.log.LogBuffer;
import org.dalvaria.ui.component.log.LogScrollPane;
import org.dalvaria.ui.overlay.DebugFrame;
import org.dalvaria.ui.overlay.DebugOverlay;
import org.dalvaria.ui.interfaceinspector.VarpDebugFrame;
import org.dalvaria.ui.export.SettingsExporter;
import org.dalvaria.ui.skills.AccountPanel;
import org.dalvaria.ui.welcome.WelcomeFrame;

public final class ToolbarPanel extends JComponent {

    private final JButton menuButton;
    private final JButton mouseToggleButton;
    private final JButton scriptButton;

    private final Color backgroundColor = new Color(0x212121);
    private final Color accentColor = new Color(0x2E2E2E);

    /**
     * Kept in a field so the debug-overlay menu item adds and removes listeners on this one
     * instance.
     */
    private final DebugOverlay pauseController;
    private final JButton inputToggleButton;
    private final JButton stopButton;

    public ToolbarPanel() {
        super();
        SwingResources.setStrictSize(this, getWidth(), 30);
        // Right-aligned flow with 8-pixel horizontal and 1-pixel vertical gaps, so components keep
        // the order in which they are added below.
        setLayout(new FlowLayout(FlowLayout.RIGHT, 8, 1));
        {
            scriptButton = createButton("");

            stopButton = createButton("");

            inputToggleButton = createButton("");

            mouseToggleButton = createButton("");

            menuButton = createButton("");

            JButton accountButton;
            {
                // Loads the icon through BotTitlePane's class loader, scaled to 16x16; element 0
                // is the normal icon and element 1 the rollover. If no icons come back, the button
                // falls back to a plain text button from createButton.
                final InputStream profileIcon = BotTitlePane.class.getResourceAsStream(QuickStartArgs.IiIIiiiiiiIii(""));
                final ImageIcon[] icons
                    = SwingResources.loadIcons(profileIcon, 16, 16, 0.7F);
                if (icons.length > 0) {
                    accountButton = new IconButton(icons[0]);
                    accountButton.setRolloverIcon(icons[1]);
                    accountButton.setBorder(new EmptyBorder(0, 8, 0, 8));
                } else {
                    accountButton = createButton("");
                }
            }

            pauseController = new DebugOverlay();

            // With an active script the tooltip decides between pause and resume, and a tooltip
            // matching neither does nothing. With no active script, a click opens the script
            // launcher on the event thread.
            scriptButton.addActionListener(e -> {
                if (ScriptRegistry.getActiveScript() != null) {
                    if (scriptButton.getToolTipText().equals(QuickStartArgs.IiIIiiiiiiIii(""))) {
                        ScriptRegistry.pauseScript();
                    } else if (scriptButton.getToolTipText().equals(Reachable.IiIIiiiiiiIii(""))) {
                        ScriptRegistry.resumeScript();
                    }
                } else {
                    EventQueue.invokeLater(ScriptLauncherFrame::new);
                }
            });
            // Each click builds a fresh frame and AccountPanel, so several account windows can be
            // open at once.
            accountButton.addActionListener(e -> {
                SwingUtilities.invokeLater(() -> {
                    final JFrame frame = new JFrame(Reachable.IiIIiiiiiiIii(""));
                    final AccountPanel panel = new AccountPanel();

                    frame.setContentPane(panel);
                    frame.pack();
                    frame.validate();
                    frame.setLocationRelativeTo(ToolbarPanel.this);
                    frame.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(final WindowEvent e) {
                            // Accounts are written only from windowClosing, so panel edits are
                            // saved when the user closes this frame.
                            panel.saveAccounts();
                            super.windowClosing(e);
                        }

                    });
                    BotTitlePane.decorate(frame);
                    frame.setVisible(true);
                });
            });

            // Built once here, so checkbox states persist between openings of the popup.
            final JPopupMenu menu = buildMenu();

            mouseToggleButton.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(final MouseEvent e) {
                    // Without a client reference the click is ignored and the label stays as it
                    // is.
                    if (ProjectionApi.getClientRef() == null) return;
                    // This is a mouse listener, so any mouse button reaches it. Low-CPU mode is
                    // turned on only when the label matches the off text and the mode is not
                    // already active. Any other click turns it off and resets the tick delay to 0.
                    // A right click while turning it on also sets the tick delay to 0x5A (90),
                    // while a left click leaves the delay unchanged.
                    if (mouseToggleButton.getText().equals("") && !ProjectionApi.isLowCpuMode()) {
                        mouseToggleButton.setText("");
                        ProjectionApi.setLowCpuEnabled(true);
                        if (e.getButton() == MouseEvent.BUTTON3) {
                            ProjectionApi.setTickDelay(0x5A);
                        }
                    } else {
                        mouseToggleButton.setText("");
                        ProjectionApi.setLowCpuEnabled(false);
                        ProjectionApi.setTickDelay(0);
                    }
                }
            });
            menuButton.addActionListener(e -> {
                // Shows the popup at the button's bottom-right corner, offset by its width and
                // height.
                menu.show(menuButton, menuButton.getWidth(), menuButton.getHeight());
            });

            stopButton.addActionListener(e -> ScriptRegistry.stopScript());
            // Starts disabled; getStopButton exposes the button to code that changes this.
            stopButton.setEnabled(false);

            add(scriptButton);
            add(stopButton);
            add(inputToggleButton);
            add(accountButton);
            add(mouseToggleButton);
            add(menuButton);
        }

        // Shared by the canvas callback and the click handler, so the label is set from a boolean
        // in one place.
        final Consumer<Boolean> setGuiInput = o -> inputToggleButton.setText(o ? "" : "");
        // Registers the consumer with GameCanvas, which can then push input-state changes into the
        // button label.
        GameCanvas.setCallback(setGuiInput);
        inputToggleButton.addActionListener(e -> {
            // The new state is derived from the current label: if it equals the compared text,
            // input is enabled, otherwise disabled. The label is then updated to match.
            final boolean on = inputToggleButton.getText().equals("");

            GameCanvas.setInputEnabled(on);
            setGuiInput.accept(on);
        });
    }

    /**
     * Makes a flat 28x28 text button with no border, fill or focus painting. It is not focusable,
     * so clicking it does not take keyboard focus. Hovering darkens the foreground twice on enter
     * and brightens it twice on exit.
     */
    private JButton createButton(String city) {
        final JButton gotoButton = new JButton(city);
        gotoButton.setPreferredSize(new Dimension(28, 28));
        gotoButton.setFont(SwingResources.loadDefaultFont(14F));
        gotoButton.setFocusPainted(false);
        gotoButton.setBorderPainted(false);
        gotoButton.setContentAreaFilled(false);
        gotoButton.setFocusable(false);
        gotoButton.setBorder(new EmptyBorder(0, 0, 0, 0));
        gotoButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                gotoButton.setForeground(gotoButton.getForeground().darker().darker());
            }

            @Override
            public void mouseExited(MouseEvent e) {
                gotoButton.setForeground(gotoButton.getForeground().brighter().brighter());
            }

        });
        return gotoButton;
    }

    /**
     * Builds the popup: a View submenu of display and debug tools, then settings import, break
     * profiles, a support link, session info and a debug-log checkbox.
     */
    private JPopupMenu buildMenu() {
        final JPopupMenu menu = new JPopupMenu();
        final JMenu view = new JMenu(QuickStartArgs.IiIIiiiiiiIii(""));
        menu.add(view);
        {
            final JCheckBoxMenuItem toggleSideView = new JCheckBoxMenuItem(Reachable.IiIIiiiiiiIii(""));
            toggleSideView.addActionListener(e -> applyViewMode(toggleSideView.isSelected()));
            toggleSideView.setSelected(Settings.getInstance().isRemembered());
            // The checkbox starts from the remembered setting. applyViewMode is queued on the
            // event thread, so the saved view mode is applied once at startup without a click.
            SwingUtilities.invokeLater(() -> applyViewMode(toggleSideView.isSelected()));
            view.add(toggleSideView);

            final JCheckBoxMenuItem showDebugOverlay = new JCheckBoxMenuItem(QuickStartArgs.IiIIiiiiiiIii(""));
            // Checking adds the overlay listener and unchecking removes it, both on the shared
            // pauseController.
            showDebugOverlay.addActionListener(e -> {
                if (showDebugOverlay.isSelected()) {
                    pauseController.addListener();
                } else {
                    pauseController.removeListener();
                }
            });
            view.add(showDebugOverlay);

            final JCheckBoxMenuItem showDebugMenu = new JCheckBoxMenuItem(Reachable.IiIIiiiiiiIii(""));
            showDebugMenu.addActionListener(e -> Game.getEventMediator().setDebugMenuActions(showDebugMenu.isSelected()));
            view.add(showDebugMenu);

            final JCheckBoxMenuItem debugMovement = new JCheckBoxMenuItem(QuickStartArgs.IiIIiiiiiiIii(""));
            // Calls toggle instead of passing the checked state, so each click flips the movement
            // debug once.
            debugMovement.addActionListener(a -> Movement.getDebug().toggle());
            view.add(debugMovement);

            final JMenuItem interfaceInspector = new JMenuItem(Reachable.IiIIiiiiiiIii(""));
            interfaceInspector.addActionListener(a -> {
                EventQueue.invokeLater(() -> new DebugFrame().setVisible((968640692 ^ 0x39FAFDA) != 0));
            });
            view.add(interfaceInspector);

            final JMenuItem varpViewer = new JMenuItem(QuickStartArgs.IiIIiiiiiiIii(""));
            varpViewer.addActionListener(a -> {
                EventQueue.invokeLater(() -> new VarpDebugFrame());
            });
            view.add(varpViewer);

            final JMenuItem options = new JMenuItem("Options");
            // Each click constructs and displays a new options frame on the event thread.
            options.addActionListener(a -> EventQueue.invokeLater(() -> new OptionsFrame().display()));
            view.add(options);
        }

        final JMenuItem importSettingsItem = new JMenuItem(Reachable.IiIIiiiiiiIii(""));
        // One exporter is created with the menu and reused on every click.
        final SettingsExporter settingsExporter = new SettingsExporter();
        importSettingsItem.addActionListener(a -> settingsExporter.initView());
        menu.add(importSettingsItem);

        final JMenuItem breaksItem = new JMenuItem(QuickStartArgs.IiIIiiiiiiIii(""));
        breaksItem.addActionListener(a -> BreakProfilePanel.show(ToolbarPanel.this));
        menu.add(breaksItem);

        final JMenuItem supportItem = new JMenuItem(Reachable.IiIIiiiiiiIii(""));
        supportItem.addActionListener(a -> {
            try {
                Desktop.getDesktop().browse(URI.create(QuickStartArgs.IiIIiiiiiiIii("")));
            } catch (IOException e) {
                JOptionPane.showMessageDialog(ToolbarPanel.this,
                    Reachable.IiIIiiiiiiIii(""));
                e.printStackTrace();
            }
        });
        menu.add(supportItem);

        final JMenuItem sessionInfoItem = new JMenuItem(QuickStartArgs.IiIIiiiiiiIii(""));
        sessionInfoItem.addActionListener(a -> {
            final JSONObject session;
            // With no session JSON the user gets a message and no frame is created.
            if ((session = SessionTracker.getSessionJson()) == null) {
                JOptionPane.showMessageDialog(ToolbarPanel.this, QuickStartArgs.IiIIiiiiiiIii(""));
                return;
            }

            // getString, getInt and getJSONArray throw JSONException when a key is missing or has
            // the wrong type, so the session object must hold all five fields read below.
            final WelcomeFrame frame = new WelcomeFrame();
            frame.setLocationRelativeTo(ToolbarPanel.this);
            BotTitlePane.decorate(frame);
            {
                frame.getHeaderLabel().setText(Reachable.IiIIiiiiiiIii("")
                    + session.getString(QuickStartArgs.IiIIiiiiiiIii("")));
                frame.getSubtitleLabel().setText(Reachable.IiIIiiiiiiIii("")
                    + session.getString(QuickStartArgs.IiIIiiiiiiIii("")));
                frame.getBodyLabel().setText(Reachable.IiIIiiiiiiIii("")
                    + session.getInt(QuickStartArgs.IiIIiiiiiiIii("")));
                frame.getTooltipLabel().setText(Reachable.IiIIiiiiiiIii("")
                    + session.getInt(QuickStartArgs.IiIIiiiiiiIii("")));

                final JSONArray perks = session.getJSONArray(Reachable.IiIIiiiiiiIii(""));
                // RemoteJson.fetchRemoteString runs on the event thread as part of this click.
                frame.getButtonLabel().setText(QuickStartArgs.IiIIiiiiiiIii("") + RemoteJson.fetchRemoteString());
                frame.getFooterLabel().setText(Reachable.IiIIiiiiiiIii("") + perks.join(""));
            }
            frame.setVisible(true);
        });
        menu.add(sessionInfoItem);

        final JCheckBoxMenuItem debugLogs = new JCheckBoxMenuItem(Reachable.IiIIiiiiiiIii(""));
        // Checking enables the setting, switches the log pane to buffered mode and logs a fine
        // message with the buffer's tag. Unchecking disables both and logs nothing.
        debugLogs.addActionListener(e -> {
            final boolean selected = debugLogs.isSelected();
            Settings.getInstance().setEnabled(selected);
            DalvaRia.getView().getLogPane().setBuffered(selected);
            if (selected) {
                Log.fine(Reachable.IiIIiiiiiiIii("") + LogBuffer.logTag);
            }
        });
        // Initial state is set after the listener is attached. setSelected does not fire action
        // listeners, so nothing is reapplied while the menu is built.
        debugLogs.setSelected(Settings.getInstance().getEnabled());
        menu.add(debugLogs);
        return menu;
    }

    public JButton getMenuButton() {
        return menuButton;
    }

    public JButton getScriptButton() {
        return scriptButton;
    }

    public JButton getStopButton() {
        return stopButton;
    }

    /**
     * Fills the whole component with the dark background after the superclass paints.
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(backgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * True selects side view: log lines stop wrapping, the choice is remembered, and the view
     * grows by 100 pixels. False turns wrapping on and shrinks the view by 100. For example, a
     * 700-pixel view shrinks to 600, a 550-pixel view is left alone on false, and enabling from
     * 550 gives 650.
     */
    private void applyViewMode(final boolean enable) {
        final LogScrollPane bottom = DalvaRia.getView().getLogPane();
        bottom.setWrapLines(!enable);
        Settings.getInstance().setRemembered(enable);
        // the view is only shrunk when it is tall enough
        if (DalvaRia.getView().getHeight() < 600 && !enable) {
            return;
        }
        // The width is kept and only the height changes, by plus or minus 100.
        SwingResources.setStrictSize(DalvaRia.getView(),
            DalvaRia.getView().getWidth(), DalvaRia.getView().getHeight() + (enable ? 100 : -100));
    }
}
