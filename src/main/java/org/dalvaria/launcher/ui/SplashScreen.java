/*
 * Shows a progress panel, checks whether the client may run, and then either continues or shows an
 * access panel. The check and the continuation run on the calling thread, while panel changes are
 * queued on the Swing event thread. When the check fails or throws, the access panel's OK button
 * and link label both open the download page in the browser.
 */
package org.dalvaria.launcher.ui;

import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;

import org.assets.strings.links.UrlCatalog;
import org.dalvaria.DalvaRia;
import org.dalvaria.session.ClientReadiness;
import org.dalvaria.script.models.RepositoryScript;
import org.dalvaria.ui.component.ProgressPanel;

public class SplashScreen {

    private void addViewListeners() {
        DalvaRia.getView().getAccessPanel().getOkButton().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                openDownloadPage();
                super.mouseReleased(mouseEvent);
            }
        });

        DalvaRia.getView().getAccessPanel().getLinkLabel().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent mouseEvent) {
                openDownloadPage();
                super.mouseReleased(mouseEvent);
            }
        });
    }

    private void openDownloadPage() {
        try {
            Desktop.getDesktop().browse(URI.create(RepositoryScript.decode("")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showAndRun(Runnable runnable) {

        // This is queued, so the check below may start before the progress panel is on screen.
        EventQueue.invokeLater(() -> {
            DalvaRia.getView().showProgressPanel();
            DalvaRia.getView().revalidate();
            DalvaRia.getView().getProgressPanel().setText(UrlCatalog.decode(""));
            ProgressPanel progressPanel = DalvaRia.getView().getProgressPanel();
            // The bar is set to 10 as a first progress step before the check.
            progressPanel.setFillAmount(10);
        });
        try {
            // Only a true result continues; a false result or an exception both fall through to
            // the access panel.
            if (ClientReadiness.checkAccess()) {
                runnable.run();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress panel is removed before the access panel is shown, and listeners are added
        // after it exists.
        EventQueue.invokeLater(() -> {
            DalvaRia.getView().remove(DalvaRia.getView().getProgressPanel());
            DalvaRia.getView().revalidate();
            DalvaRia.getView().showAccessPanel();
            this.addViewListeners();
            DalvaRia.getView().revalidate();
        });
    }
}
