/*
 * Shows a single log record as centered label text coloured by its level, with any Color or Font
 * parameters on the record overriding the level colour and the font.
 */
package org.dalvaria.ui.component.log;

import java.awt.Color;
import java.awt.Font;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public final class LogLabel extends JLabel {

    public void showRecord(LogRecord record) {
        // Each call starts from gray so a previous record's colour does not carry over; the level
        // checks apply next, and parameters are applied last in array order, so the last Color or
        // Font wins.
        this.setForeground(Color.GRAY.brighter());

        if (record.getLevel() == Level.SEVERE) {
            this.setForeground(Color.RED.brighter());
        }

        if (record.getLevel() == Level.WARNING) {
            this.setForeground(Color.ORANGE);
        }

        if (record.getLevel() == Level.FINE || record.getLevel() == Level.FINER || record.getLevel() == Level.FINEST) {
            this.setForeground(Color.GREEN);
        }

        Object[] parameters = record.getParameters();
        if (parameters != null) {
            for (Object parameter : parameters) {
                if (parameter == null) {
                    continue;
                }
                if (parameter instanceof Color) {
                    this.setForeground(((Color) parameter));
                } else if (parameter instanceof Font) {
                    this.setFont(((Font) parameter));
                }
            }
        }
        // super.setText is required here because the overridden setText calls back into showRecord
        // and would recurse.
        super.setText(record.getMessage());
    }

    public LogLabel() {
        this.setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public void setText(String text) {
        // Plain text is wrapped as an INFO record with no parameters, which matches none of the
        // level checks and so renders gray.
        showRecord(new LogRecord(Level.INFO, text));
    }
}
