/*
 * Collects FarmerSnapshot models keyed by a string, mirrors each one in the ExportPanel's list
 * model, and writes them out as JSON, either all together in one file or one file per entry. Its
 * ExportPanelController is built with this exporter as owner, so that controller's registerModel
 * feeds addItem. The panel is created later on the event thread by initView, so getView returns
 * null until that task has run, and addItem and removeItem need it to exist.
 */
package org.dalvaria.ui.export;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalvaria.StringTable;
import org.dalvaria.loader3.CachePaths;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.ui.session.FarmerSnapshot;
import org.dalvaria.ui.settings.DialogBase;
import org.dalvaria.ui.settings.ExportPanel;

public class SettingsExporter extends BaseExporter<ExportPanel> {

    /**
     * A HashMap, so export order is unspecified and re-adding a key replaces that map entry.
     */
    private Map<String, FarmerSnapshot> items = new HashMap<>();
    private static final String emptyName = "";
    private static final String emptyTag = "";

    /**
     * Controller for our view.
     */
    private ExportPanelController view = new ExportPanelController(this);

    /**
     * Removes an item from the export list and its view model.
     */
    public void removeItem(Object item) {
        // Anything that is not a FarmerSnapshot is ignored.
        if (item instanceof FarmerSnapshot) {
            // Removes only one map entry whose value equals the item.
            items.values().remove(item);
            getView().getListModel().removeElement(item);
        }
    }

    public ExportPanel getView() {
        return panel;
    }

    public void refreshView() {
        // Builds the child controller's entry dialog, not this exporter's panel.
        view.initView();
    }

    @Override
    public void initView() {
        SwingUtilities.invokeLater(new Runnable() { // Run on edt
            @Override
            public void run() {
                panel = new ExportPanel(SettingsExporter.this);
            }

        });
    }

    @Override
    public DialogBase getPanel() {
        return getView();
    }

    /**
     * Returns whether the directory exists afterwards; failures are printed, not thrown, and no
     * parent directories are created.
     */
    private boolean ensureDirectory(Path directory) {
        // Sanity check
        try {
            if (!Files.exists(directory)) {
                Files.createDirectory(directory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Files.exists(directory);
    }

    /**
     * Export the items together in one file.
     */
    public void exportAll() {
        // Does not call ensureDirectory, so a missing directory surfaces as an IOException dialog
        // from writeJsonFile.
        JSONObject jObj = new JSONObject();
        JSONArray array = new JSONArray();
        for (Map.Entry<String, FarmerSnapshot> entry : items.entrySet()) {
            FarmerSnapshot model = entry.getValue();
            array.put(model.toJson());
        }
        jObj.put(InterfaceConfig.decryptString(""), true);
        jObj.put(StringTable.decryptString(""), array);
        writeJsonFile(Paths.get(CachePaths.baseDir, InterfaceConfig.decryptString("")), "",
                StringTable.decryptString(""), jObj, true);
    }

    /**
     * Add an item to the export list.
     * @param key key of the item.
     * @param model view model to export.
     */
    public void addItem(String key, FarmerSnapshot model) {
        // Add the model to export
        items.put(key, model);
        // Add to the list view model
        getView().getListModel().addElement(model);
    }

    private void writeJsonFile(Path file, String fd, String fs, JSONObject jObj, boolean show) {
        // Try-with-resources closes the writer on success and on failure.
        try (FileWriter fw = new FileWriter(file.toString())) {
            fw.write(jObj.toString(4));
            if (show)
                JOptionPane.showMessageDialog(getView().getComponent(), fd, fs,
                        JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            e.printStackTrace();
            // Error dialogs are shown even when show is false.
            JOptionPane.showMessageDialog(getView().getComponent(), e.getMessage(), fs, JOptionPane.ERROR_MESSAGE);
        }
    }

    public void exportEntries() {
        // Makes sure the directory exists
        if (ensureDirectory(Paths.get(CachePaths.baseDir, InterfaceConfig.decryptString("")))) {
            // An empty map writes nothing, and a directory that cannot be created stops the export
            // without any message.
            int i = 0;
            for (Map.Entry<String, FarmerSnapshot> entry : items.entrySet()) {
                String fileName = new StringBuilder(StringTable.decryptString("")).append(entry.getKey()).append(InterfaceConfig.decryptString("")).toString();
                Path filePath = Paths.get(CachePaths.baseDir, fileName);
                JSONObject jObj = entry.getValue().toJson();
                // Only the last written file shows the message
                writeJsonFile(filePath, "", StringTable.decryptString(""), jObj, i++ == items.size() - 1);
            }
        }
    }
}
