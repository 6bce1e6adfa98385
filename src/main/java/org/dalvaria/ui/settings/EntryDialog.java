package org.dalvaria.ui.settings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import org.dalvaria.ui.component.BotTitlePane;
import org.dalvaria.ui.dialog.border.SectionBorder;
import org.dalvaria.ui.export.ExportPanelController;

/**
 * The form for one quick-start entry: the script, the account and world, an optional proxy and the render setup.
 * Adding it hands the entry to the export list.
 */
public class EntryDialog extends DialogBase<ExportPanelController, JFrame> {

    /**
     * The dialog owns its own frame rather than being one; getComponent hands it out.
     */
    private final JFrame frame = new JFrame("Quick-start entry");

    private final JTextField scriptName = new JTextField();
    private final JTextField scriptArgs = new JTextField();
    private final JCheckBox repoScript = new JCheckBox("Repository script");
    private final JTextField username = new JTextField();
    private final JPasswordField password = new JPasswordField();
    /**
     * World is 0 to 999 and the tick delay 0 to 200. The proxy port covers the full TCP range, 0
     * to 65535.
     */
    private final JSpinner world = new JSpinner(new SpinnerNumberModel(0, 0, 999, 1));

    private final JCheckBox useProxy = new JCheckBox("Use a proxy");
    private final JTextField proxyIp = new JTextField();
    private final JSpinner proxyPort = new JSpinner(new SpinnerNumberModel(0, 0, 65535, 1));
    private final JTextField proxyUsername = new JTextField();
    private final JPasswordField proxyPass = new JPasswordField();

    private final JCheckBox lowCpu = new JCheckBox("Low CPU mode");
    private final JCheckBox superLowCpu = new JCheckBox("Super low CPU mode");
    private final JCheckBox noModels = new JCheckBox("Disable model rendering");
    private final JCheckBox noScene = new JCheckBox("Disable scene rendering");
    private final JSpinner tickDelay = new JSpinner(new SpinnerNumberModel(0, 0, 200, 1));

    public EntryDialog(ExportPanelController controller) {
        setModel(controller);
        JPanel form = new JPanel();
        form.setLayout(new BoxLayout(form, BoxLayout.PAGE_AXIS));
        // Labels and fields come in pairs. An empty label leaves the left cell blank so a checkbox
        // sits in the right column.
        form.add(section("Script and account", "Script", scriptName, "Arguments", scriptArgs, "", repoScript,
                "Username", username, "Password", password, "World", world));

        // the border paints its title through a renderer pane that it adds to the panel it borders, which a grid would
        // lay out as one more cell
        JPanel proxy = new JPanel();
        proxy.setLayout(new BoxLayout(proxy, BoxLayout.PAGE_AXIS));
        proxy.add(section(null, "Address", proxyIp, "Port", proxyPort, "Username", proxyUsername,
                "Password", proxyPass));
        // The useProxy checkbox is the title of this section. That is why the section inside is
        // built with a null title and has no titled border of its own.
        proxy.setBorder(new SectionBorder(useProxy, proxy, BorderFactory.createEtchedBorder()));
        form.add(proxy);

        form.add(section("Rendering", "", lowCpu, "", superLowCpu, "", noModels, "", noScene,
                "Engine tick delay", tickDelay));

        JButton add = new JButton("Add");
        add.addActionListener(e -> addEntry());
        frame.add(form, BorderLayout.CENTER);
        frame.add(add, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.pack();
        BotTitlePane.decorate(frame);
        // the title pane's border is set in a later event, and takes room from the form unless the frame is sized again
        SwingUtilities.invokeLater(frame::pack);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * labelsAndFields must alternate a String and a Component. An odd length throws on the last
     * index, and a wrong type throws a ClassCastException. Zero rows in the grid means as many
     * rows as pairs.
     */
    private static JPanel section(String title, Object... labelsAndFields) {
        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 2));
        if (title != null) {
            panel.setBorder(BorderFactory.createTitledBorder(title));
        }
        for (int i = 0; i < labelsAndFields.length; i += 2) {
            panel.add(new JLabel((String) labelsAndFields[i]));
            panel.add((Component) labelsAndFields[i + 1]);
        }
        return panel;
    }

    private void addEntry() {
        ExportPanelController controller = getModel();
        // The spinners hold Integer values, so the casts hold. The entry is built up on the
        // controller and registered only at the end.
        controller.createModel(scriptName.getText(), scriptArgs.getText(), (Integer) world.getValue(),
                username.getText(), new String(password.getPassword()), repoScript.isSelected());
        controller.addOptions(lowCpu.isSelected(), superLowCpu.isSelected(), noModels.isSelected(),
                noScene.isSelected(), (Integer) tickDelay.getValue());
        // Proxy fields are ignored unless the box is ticked, even when they are filled in.
        if (useProxy.isSelected()) {
            controller.addRecord(proxyIp.getText(), (Integer) proxyPort.getValue(), proxyUsername.getText(),
                    new String(proxyPass.getPassword()));
        }
        controller.registerModel();
        // Disposed only after registration. If a controller call throws, the frame stays open with
        // its input.
        frame.dispose();
    }

    @Override
    public JFrame getComponent() {
        return frame;
    }
}
