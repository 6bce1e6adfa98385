/*
 * Opens a fixed-size window around a VarpbitPanel and starts a thread that pushes the client's
 * whole varp array into the panel until the window starts closing; updateVarp lets callers record
 * single changes directly.
 */
package org.dalvaria.ui.interfaceinspector;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.dalvaria.ClientFacade;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.ui.component.BotTitlePane;

public final class VarpDebugFrame extends JFrame implements Runnable {
    /**
     * Volatile because the window listener sets it on the event thread while run reads it on the
     * polling thread.
     */
    private volatile boolean closeRequested;
    private final VarpbitPanel panel;

    public VarpDebugFrame() {
        super();
        closeRequested = false;
        this.setTitle(Mouse.decryptString(""));
        this.setContentPane(panel = new VarpbitPanel());
        this.pack();
        this.setLocationRelativeTo(null);
        this.validate();
        this.setVisible(true);
        this.setResizable(false);
        BotTitlePane.decorate(this);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                closeRequested = true;
                super.windowClosing(e);
            }

        });
        // Started last, after panel is assigned, so run never sees it unset.
        new Thread(this).start();
    }

    public void updateVarps(int[] varps) {
        this.panel.updateValues(varps);
    }

    public void updateVarp(int index, int value, int mask) {
        this.panel.recordChange(index, value, mask);
    }

    // Polls the client's varps until the window is closed.
    @Override
    public void run() {
        while (!closeRequested) {
            updateVarps(ClientFacade.getClient().getVarps());
            ClientFacade.sleep(50);
        }
    }

}
