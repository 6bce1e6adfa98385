/*
 * Builds a window that lists scripts in a read-only table, lets the user narrow the list by a
 * search term, choose an account and a break profile, and start the selected script. The list is
 * loaded by refreshScripts on a SwingWorker. A progress bar fills the scroll pane while scripts
 * are gathered from either the plugin-directory finder or the repository, depending on a shared
 * static flag. The rows are then replaced on the event thread and the table is shown again.
 * Selecting a row stores its ScriptRow in selectedEntry, and launchScript later reads that entry
 * to instantiate the script and hand it to ScriptRegistry.
 */
package org.dalvaria.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.dalvaria.DalvaRia;
import org.dalvaria.StringTable;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.loader3.Settings;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.script.GameAccount;
import org.dalvaria.script.Script;
import org.dalvaria.script.ScriptRegistry;
import org.dalvaria.script.events.breaking.BreakProfile;
import org.dalvaria.script.loader.FileScriptFinder;
import org.dalvaria.script.loader.RepositoryScriptInfo;
import org.dalvaria.script.loader.ScriptInfo;
import org.dalvaria.script.loader.ScriptProvider;
import org.dalvaria.script.loader.ScriptRepository;
import org.dalvaria.ui.skills.AccountList;
import org.dalvaria.ui.component.BotTitlePane;

public final class ScriptLauncherFrame extends JFrame {

    private final JTable scriptTable;
    private final DefaultTableModel tableModel;
    private final JScrollPane scrollPane;
    private final JProgressBar progressBar;
    private final DefaultComboBoxModel<String> profileModel;

    private final ScriptProvider<ScriptInfo> scriptSource;
    private final ScriptProvider<ScriptInfo> fallbackSource;
    private JComboBox<GameAccount> accountBox;
    /**
     * Static, so every frame in the process shares it, and it is seeded from persisted settings
     * when the class loads. When set, scripts come from the plugin-directory finder; when clear,
     * from the repository.
     */
    private static boolean filterOn = Settings.getInstance().getPersisted();
    /**
     * Written only by the table's selection listener and not cleared when the rows are replaced,
     * so after a refresh it can still refer to a script from the previous list.
     */
    private ScriptRow selectedEntry = null;
    /**
     * Kept in lower case by the search field listener so matchesFilter can compare it against
     * lower-cased script fields; an empty value lets every script through.
     */
    private String searchText = "";

    /**
     * Creates both script sources, the table and the controls, then starts the first asynchronous
     * load before showing the window. The scroll pane starts with the progress bar as its view, so
     * the table only appears once refreshScripts has finished.
     */
    public ScriptLauncherFrame() {
        super(InterfaceConfig.decode(""));
        scriptSource = new FileScriptFinder(new File[]{new File(CachePaths.pluginDir)});
        fallbackSource = new ScriptRepository();
        profileModel = new DefaultComboBoxModel<>();
        tableModel = createTableModel();
        scriptTable = createScriptTable();
        scriptTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                JTable table = (JTable) e.getSource();
                int row = table.rowAtPoint(e.getPoint());
                // Launches only when the pressed row is already the selected one, so launchScript
                // acts on the row the selection listener stored in selectedEntry.
                if (e.getClickCount() == 2 && table.getSelectedRow() == row) {
                    launchScript(null);
                }
            }
        });
        progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        // refreshScripts swaps the scroll pane's view between this bar and the table, so the bar
        // is its first content.
        scrollPane = new JScrollPane(progressBar);
        scrollPane.setPreferredSize(new Dimension(600, 425));
        scrollPane.getVerticalScrollBar().setUnitIncrement(15);

        setLayout(new BorderLayout());
        add(scrollPane, StringTable.lookup(""));
        add(createControlPanel(), InterfaceConfig.decode(""));
        pack();
        setResizable(true);
        setLocationRelativeTo(getParent());
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        BotTitlePane.decorate(this);
        refreshScripts();
        setVisible(true);
    }

    /**
     * Every cell reports itself non-editable, so a double-click is not consumed by an editor and
     * can start a script instead. The four columns follow the order in which ScriptRow fills its
     * values: name, version, developer, description.
     */
    private DefaultTableModel createTableModel() {
        DefaultTableModel tableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        tableModel.addColumn(InterfaceConfig.decode(""));
        tableModel.addColumn(StringTable.lookup(""));
        tableModel.addColumn(InterfaceConfig.decode(""));
        tableModel.addColumn(StringTable.lookup(""));
        return tableModel;
    }

    private JPanel createControlPanel() {
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(new BorderLayout());
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        JLabel searchLabel = new JLabel(InterfaceConfig.decode(""));
        topPanel.add(searchLabel);
        JTextField searchField = new JTextField(StringTable.lookup(""));
        searchField.setPreferredSize(new Dimension(180, 20));
        searchField.addKeyListener(new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent event) {
                // Enter reloads the list. Any other key only records the lower-cased text, so
                // typing alone leaves the table unchanged until Enter is pressed or the checkbox
                // is toggled.
                int key = event.getKeyCode();
                if (key == KeyEvent.VK_ENTER) {
                    refreshScripts();
                } else {
                    String previousSearch = ScriptLauncherFrame.this.searchText;
                    if (!searchField.getText().equals(previousSearch)) {
                        ScriptLauncherFrame.this.searchText = searchField.getText().toLowerCase();
                    }
                }
            }
        });
        topPanel.add(searchField);
        final JCheckBox filterCheckBox = new JCheckBox(InterfaceConfig.decode(""), filterOn);
        topPanel.add(filterCheckBox);
        filterCheckBox.setFocusPainted(false);
        // Updates the shared flag, saves it through Settings so it outlasts the session, and
        // reloads so the table shows scripts from the newly chosen source.
        filterCheckBox.addActionListener(e -> {
            filterOn = filterCheckBox.isSelected();
            Settings.getInstance().setPersisted(filterOn);
            refreshScripts();
        });
        JPanel spacerPanel = new JPanel();
        spacerPanel.setPreferredSize(new Dimension(30, 20));
        topPanel.add(spacerPanel);
        topPanel.add(new JLabel(StringTable.lookup("")));
        AccountList accounts = new AccountList();
        // A blank account at index 0 makes the box start with no account; launchScript treats an
        // empty username as no choice.
        accounts.add(0, new GameAccount("", ""));
        accountBox = new JComboBox<>(accounts.toArray(new GameAccount[0]));
        accountBox.setPreferredSize(new Dimension(80, 20));
        topPanel.add(accountBox);
        topPanel.add(new JLabel(InterfaceConfig.decode("")));
        // The empty first entry stands for no break profile; launchScript applies a profile only
        // when the selection is non-empty.
        profileModel.addElement("");
        for (String it : BreakProfile.listProfileNames()) {
            profileModel.addElement(it);
        }
        topPanel.add(new JComboBox<>(profileModel));
        JButton launchButton = new JButton(StringTable.lookup(""));
        launchButton.setPreferredSize(new Dimension(topPanel.getWidth(), 30));
        launchButton.addActionListener(this::launchScript);
        controlPanel.add(launchButton, InterfaceConfig.decode(""));
        controlPanel.add(topPanel, StringTable.lookup(""));
        return controlPanel;
    }

    private JTable createScriptTable() {
        JTable table = new JTable(tableModel);
        table.setFillsViewportHeight(true);
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(final JTable table, final Object value,
                                                           final boolean isSelected, final boolean hasFocus, final int row,
                                                           final int column) {
                // After the default rendering, the border is replaced with the no-focus border, so
                // the focused cell draws no focus outline.
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                setBorder(noFocusBorder);
                return this;
            }
        });
        // With the flag false, the table allows only one selected row and draws no vertical grid
        // lines.
        boolean multipleRowSelection = false;
        table.setSelectionMode(multipleRowSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        table.setShowVerticalLines(multipleRowSelection);
        table.setRowSelectionAllowed(true);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setResizingAllowed(false);
        TableColumnModel columnModel = table.getColumnModel();
        // Widths of 100 + 65 + 100 + 335 add up to 600, matching the scroll pane's preferred
        // width.
        columnModel.getColumn(0).setPreferredWidth(100);
        columnModel.getColumn(1).setPreferredWidth(65);
        columnModel.getColumn(2).setPreferredWidth(100);
        columnModel.getColumn(3).setPreferredWidth(335);
        table.getSelectionModel().addListSelectionListener(selectionEvent -> {
            // Acts only once the selection has settled. A cleared selection (index -1) keeps the
            // previous entry. Each element of the data vector is a ScriptRow added by
            // appendScriptRow, which is why the cast succeeds.
            if (!selectionEvent.getValueIsAdjusting()) {
                int rowIndex = scriptTable.getSelectedRow();
                if (rowIndex >= 0) {
                    selectedEntry = (ScriptRow) tableModel.getDataVector().get(rowIndex);
                }
            }
        });
        return table;
    }

    /**
     * Filters the chosen source through matchesFilter and sorts the result by ScriptInfo's natural
     * ordering. A single event-thread task then clears the data vector, adds the rows and fires
     * one data-changed event. done() puts the table back and logs any failure.
     */
    private void refreshScripts() {
        new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() {
                // This runs on a worker thread, so Swing components are touched only through
                // invokeLater.
                EventQueue.invokeLater(() -> scrollPane.setViewportView(progressBar));
                List<ScriptInfo> scripts = new ArrayList<>();
                if (isFilterActive()) {
                    for (ScriptInfo it : scriptSource.findAll()) {
                        if (matchesFilter(it)) {
                            scripts.add(it);
                        }
                    }
                } else {
                    for (ScriptInfo it : fallbackSource.findAll()) {
                        if (matchesFilter(it)) {
                            scripts.add(it);
                        }
                    }
                }
                // naturalOrder requires ScriptInfo to be Comparable; the order is whatever its
                // compareTo defines.
                scripts.sort(Comparator.naturalOrder());
                // the rows are replaced on the event thread, in one go
                EventQueue.invokeLater(() -> {
                    tableModel.getDataVector().clear();
                    scripts.forEach(it -> addScriptRow(ScriptLauncherFrame.this, it));
                    tableModel.fireTableDataChanged();
                });
                return null;
            }

            @Override
            protected void done() {
                // done runs on the event thread after doInBackground returns. This task therefore
                // queues behind the row-replacing task posted earlier, so the table is shown only
                // after its rows are in place.
                EventQueue.invokeLater(() -> scrollPane.setViewportView(scriptTable));
                // get rethrows anything thrown in doInBackground, wrapped in an
                // ExecutionException, so the failure reaches the log instead of being dropped.
                try {
                    get();
                } catch (InterruptedException | ExecutionException e) {
                    Log.severe(e);
                }
            }
        }.execute();
    }

    private void appendScriptRow(ScriptInfo script) {
        tableModel.addRow(new ScriptRow(script));
    }

    /**
     * Does nothing while no row has been selected. The entry is first unregistered from the source
     * it came from. A script without a class shows a message and resets the registry. Otherwise
     * the script is marked active, an account and a break profile are applied, and the script is
     * started. Any exception shows a dialog with its message and resets the registry.
     */
    private void launchScript(ActionEvent e) {
        if (selectedEntry != null) {
            try {
                // Repository entries are recognised by type; every other entry is unregistered
                // from the plugin-directory finder.
                if (selectedEntry.script instanceof RepositoryScriptInfo) {
                    fallbackSource.unregister(selectedEntry.script);
                } else {
                    scriptSource.unregister(selectedEntry.script);
                }
                if (selectedEntry.script.getScriptClass() == null) {
                    JOptionPane.showMessageDialog(DalvaRia.getView(), StringTable.lookup(""));
                    ScriptRegistry.reset();
                    return;
                } else {
                    ScriptRegistry.setActive(selectedEntry.script.getPath());
                    boolean loggedIn = false;
                    // An account chosen in the box with a non-empty username takes precedence.
                    // Otherwise, if the game client is logged in, an account is built from the
                    // client's current username and password.
                    Object account = accountBox.getSelectedItem();
                    if (account instanceof GameAccount) {
                        GameAccount casted = (GameAccount) account;
                        if (!casted.getUsername().equals("")) {
                            loggedIn = true;
                            DalvaRia.setGameAccount(casted);
                        }
                    }
                    if (!loggedIn && Game.isLoggedIn()) {
                        DalvaRia.setGameAccount(new GameAccount<>(Game.getClient().getUsername(), Game.getClient().getPassword()));
                    }
                    // newInstance calls the no-argument constructor. Its failures, like a
                    // ClassCastException from a class that is not a Script, fall into the catch
                    // below.
                    Script script = (Script) selectedEntry.script.getScriptClass().newInstance();
                    String profile = (String) profileModel.getSelectedItem();
                    if (profile != null && !profile.equals("")) {
                        script.setBreakProfile(BreakProfile.fromName(profile));
                    }
                    ScriptRegistry.start(selectedEntry.script, script);
                    dispose();
                }
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(DalvaRia.getView(), InterfaceConfig.decode("") + ex.getMessage());
                ScriptRegistry.reset();
                ex.printStackTrace();
            }
            dispose();
        }
    }

    /**
     * Performs a case-insensitive substring search over name, developer, category text and
     * description, in that order, stopping at the first hit. For example, the search text "min"
     * matches a script described as "Mining helper". A null or empty search matches everything.
     */
    private boolean matchesFilter(ScriptInfo script) {
        if (searchText != null && !searchText.isEmpty()) {
            if (script.getName().toLowerCase().contains(searchText)) {
                return true;
            }
            if (script.getDeveloper().toLowerCase().contains(searchText)) {
                return true;
            }
            String category = script.getCategory().toString();
            if (category.toLowerCase().contains(searchText)) {
                return true;
            }
            return script.getDesc().toLowerCase().contains(searchText);
        }
        return true;
    }

    /**
     * Returns the same shared static flag as isFilterActive.
     */
    public static boolean isFilterOn() {
        return filterOn;
    }

    static boolean isFilterActive() {
        return filterOn;
    }

    /**
     * Static bridge that the refresh task uses to append a row to the given frame's model; it is
     * called from the event-thread task in refreshScripts.
     */
    static void addScriptRow(ScriptLauncherFrame frame, ScriptInfo script) {
        frame.appendScriptRow(script);
    }

    /**
     * Table row showing a script's name, version, developer and description,
     * keeping a reference to the script it was built from.
     */
    private static final class ScriptRow extends Vector<String> {
        /**
         * The source script is kept so the selection listener and launchScript can get from a
         * table row back to its ScriptInfo.
         */
        private final ScriptInfo script;

        ScriptRow(ScriptInfo script) {
            this.script = script;
            // The column order must match the headers added in createTableModel.
            String[] columns = new String[4];
            columns[0] = script.getName();
            columns[1] = String.valueOf(script.getVersion());
            columns[2] = script.getDeveloper();
            columns[3] = script.getDesc();
            Collections.addAll(this, columns);
        }

        @Override
        public boolean equals(Object other) {
            // True only for a ScriptInfo equal to the wrapped script. Since ScriptRow is a Vector
            // and not a ScriptInfo, comparing two rows always yields false.
            if (other instanceof ScriptInfo && other.equals(script)) {
                return true;
            }
            return false;
        }
    }
}
