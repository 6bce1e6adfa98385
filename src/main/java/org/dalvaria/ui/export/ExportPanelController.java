package org.dalvaria.ui.export;

import javax.swing.SwingUtilities;

import org.dalvaria.ui.session.FarmerState;
import org.dalvaria.ui.session.FarmerSnapshot;
import org.dalvaria.ui.session.SessionData;
import org.dalvaria.ui.settings.EntryDialog;

/**
 * Controller for the entry dialog.
 */
public class ExportPanelController extends BaseExporter<EntryDialog> {

    private FarmerSnapshot model;
    public SettingsExporter owner;

    /**
     * Adds the created model into the export list.
     */
    public void registerModel() {
        owner.addItem(model.describe(), model);
    }

    /**
     * Adds a record to the current model.
     */
    public void addRecord(String livefarmerName, int selectedDbrow, String param, String paramdata) {
        // Add all the given parameters into a data model
        SessionData data = new SessionData(livefarmerName, selectedDbrow, param, paramdata, true);
        // Set the new data
        model.setInfo(data);
    }

    @Override
    public EntryDialog getPanel() {
        return panel;
    }

    @Override
    public void initView() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                panel = new EntryDialog(ExportPanelController.this);
            }
        });
    }

    /**
     * Creates a new model.
     */
    public void createModel(String farmerName, String autoUseCasket, int xpToGain, String xpToGain2, String intCounter,
            boolean li) {
        model = new FarmerSnapshot(farmerName, autoUseCasket, xpToGain, xpToGain2, intCounter, li);
    }

    /**
     * Adds options to the current model.
     */
    public void addOptions(boolean replant, boolean autoHarvest, boolean compost, boolean watering, int refillAmt) {
        model.setState(new FarmerState(watering, replant, compost, autoHarvest, refillAmt));
    }

    /**
     * Creates our controller instance with the reference to the parent controller.
     */
    public ExportPanelController(SettingsExporter owner) {
        this.owner = owner;
    }
}
