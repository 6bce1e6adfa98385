/*
 * Builds a Swing login form: an icon, username and password labels with their fields, a submit
 * button and a message label, arranged by a GroupLayout on an inner panel that sits inside this
 * panel's BorderLayout. The constructor runs initComponents once, which creates every component
 * before any label link or layout group refers to it. The getters expose the input fields, the
 * button and the message label so other code can read credentials, attach listeners and show
 * status text, since this class registers no listeners itself.
 */
package org.dalvaria.ui.about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.LayoutStyle;

import org.core.text.Prefix;
import org.util.resources.ResourceResolver;

public class LoginPanel extends JPanel {

    /**
     * Callers set status text here; the label is drawn in a fixed blue and cannot take keyboard
     * focus, so tabbing through the form skips it.
     */
    public JLabel getMessageLabel() {
        return messageLabel;
    }

    public JFormattedTextField getUsernameField() {
        return usernameField;
    }

    /**
     * Must create every component before the setLabelFor calls and the layout groups, because both
     * take references to the fields that are assigned here.
     */
    private void initComponents() {
        formPanel = new JPanel();
        usernameField = new JFormattedTextField();
        submitButton = new JButton();
        passwordField = new JPasswordField();
        usernameLabel = new JLabel();
        passwordLabel = new JLabel();
        iconLabel = new JLabel();
        messageLabel = new JLabel();
        // The outer panel uses BorderLayout, and the inner form panel is added to it at the end of
        // this method.
        setLayout(new BorderLayout());

        (formPanel).setMinimumSize(new Dimension(765, 503));
        (formPanel).setOpaque(false);

        (submitButton).setText(Prefix.decode("")); // NOI18N
        (submitButton).setMaximumSize(null);
        (submitButton).setMinimumSize(null);
        (submitButton).setPreferredSize(new Dimension(78, 60));

        (usernameLabel).setText(ResourceResolver.resolve("")); // NOI18N
        (usernameLabel).setLabelFor(usernameField);

        (passwordLabel).setText(Prefix.decode("")); // NOI18N
        (passwordLabel).setLabelFor(passwordField);
        (iconLabel).setIcon(new ImageIcon(getClass().getResource(ResourceResolver.resolve("")))); // NOI18N

        (messageLabel).setText(Prefix.decode("")); // NOI18N
        (messageLabel).setForeground(new Color(58, 147, 255));
        (messageLabel).setFocusable(false);

        // The GroupLayout is built for formPanel and also installed on it, because GroupLayout
        // only lays out the container it was created with.
        GroupLayout formPanelLayout = new GroupLayout(formPanel);
        (formPanel).setLayout(formPanelLayout);
        // Horizontally, a resizable leading gap (preferred 230), a column of controls fixed at 311
        // wide and a trailing gap of 224 give 230 + 311 + 224 = 765, matching formPanel's minimum
        // width. The username field takes default sizing, so it stretches to the width of that
        // column. The icon row uses its own fixed 263 gap, which lets the icon be positioned
        // independently of the control column.
        formPanelLayout.setHorizontalGroup(
                formPanelLayout.createParallelGroup()
                        .addGroup(formPanelLayout.createSequentialGroup()
                                .addContainerGap(230, Short.MAX_VALUE)
                                .addGroup(formPanelLayout.createParallelGroup()
                                        .addGroup(formPanelLayout.createSequentialGroup()
                                                .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                        .addGroup(formPanelLayout.createSequentialGroup()
                                                .addGroup(formPanelLayout.createParallelGroup()
                                                        .addComponent(usernameField)
                                                        .addGroup(formPanelLayout.createSequentialGroup()
                                                                .addGroup(formPanelLayout.createParallelGroup()
                                                                        .addComponent(usernameLabel, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(passwordLabel, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(submitButton, GroupLayout.PREFERRED_SIZE, 311, GroupLayout.PREFERRED_SIZE))
                                                                .addGap(0, 0, Short.MAX_VALUE)))
                                                .addGap(224, 224, 224))))
                        .addGroup(formPanelLayout.createSequentialGroup()
                                .addGap(263, 263, 263)
                                .addComponent(iconLabel)
                                .addGap(0, 277, Short.MAX_VALUE))
        );

        // Vertically, the components stack from the top: 36 above the icon, 31 before the username
        // label, and 18 between the field groups. The fields are fixed at 46 and 48 high and the
        // button at 51. A bottom gap with preferred size 47 and no upper limit takes up any extra
        // height.
        formPanelLayout.setVerticalGroup(
                formPanelLayout.createParallelGroup()
                        .addGroup(formPanelLayout.createSequentialGroup()
                                .addGap(36, 36, 36)
                                .addComponent(iconLabel)
                                .addGap(31, 31, 31)
                                .addComponent(usernameLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(usernameField, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(passwordLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(submitButton, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(47, Short.MAX_VALUE))
        );

        // BorderLayout reads the resolved string as the region constraint for formPanel.
        add(formPanel, ResourceResolver.resolve(""));
    }

    /**
     * Since construction builds all components, every getter returns a non-null component
     * afterwards.
     */
    public LoginPanel() {
        initComponents();
    }

    /**
     * Submit behaviour comes entirely from listeners that callers attach to this button.
     */
    public JButton getSubmitButton() {
        return submitButton;
    }

    /**
     * Read the entered password through this field's getPassword, which returns a char array.
     */
    public JPasswordField getPasswordField() {
        return passwordField;
    }

    /**
     * Each of these fields is assigned only in initComponents and is never reassigned afterwards.
     */
    private JLabel iconLabel;
    private JLabel usernameLabel;
    private JPasswordField passwordField;
    private JPanel formPanel;
    private JLabel passwordLabel;
    private JButton submitButton;
    private JLabel messageLabel;
    private JFormattedTextField usernameField;

}
