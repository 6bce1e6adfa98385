/*
 * Shows log records in a fixed-width scroll pane that switches between a one-line wrapped label
 * and a scrolling list, and can also copy each formatted entry into a buffer. Each published
 * record goes to both views, so toggling wrap mode loses no entries.
 */
package org.dalvaria.ui.component.log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.dalvaria.loader3.Settings;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.ui.commons.SwingResources;

public final class LogScrollPane extends JScrollPane {
    private boolean wrapLines;
    private final LogList plainModel;
    private final LogLabel wrappedModel;

    private LogBuffer buffer;

    public LogScrollPane(LogList plainModel, LogLabel wrappedModel) {
        this.plainModel = plainModel;
        this.wrappedModel = wrappedModel;
        setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Runs after both views are assigned, because it installs one of them as the viewport.
        setWrapLines(true);
        setBuffered(Settings.getInstance().getEnabled());
    }

    public boolean getWrapLines() {
        return wrapLines;
    }

    public void setWrapLines(boolean b) {
        wrapLines = b;
        if (b) {
            setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            setViewportView(wrappedModel);
            // Wrapped mode is 20 pixels tall and has no vertical bar, so it shows a single line.
            SwingResources.setStrictSize(this, 771, 20);
        } else {
            setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            setViewportView(plainModel);
            SwingResources.setStrictSize(this, 771, 120);
            // The list keeps receiving entries while hidden, so showing it again jumps to the
            // newest one.
            plainModel.scrollToLatest();
        }
    }

    /**
     * Enabling always creates a fresh buffer; disabling flushes the current buffer before dropping
     * it, and does nothing if there is none.
     */
    public void setBuffered(boolean buffered) {
        if (buffered) {
            buffer = new LogBuffer<>();
        } else if (buffer != null) {
            buffer.flush();
            buffer = null;
        }
    }

    public void publish(LogRecord record) {
        LogEntry entry = new LogEntry(record);

        if (buffer != null) {
            buffer.append(entry.getFormatted());
        }
        plainModel.addEntry(entry);
        wrappedModel.showRecord(record);
    }

    public void reportError(Throwable throwable) {
        final LogRecord record = new LogRecord(Level.SEVERE, Keyboard.decode(""));
        record.setLoggerName(AbstractHpaCache.decode(""));
        record.setSourceClassName(Keyboard.decode(""));
        record.setSourceMethodName("");
        record.setThrown(throwable);
        publish(record);
        // The trace is printed to standard error after the record is published.
        throwable.printStackTrace();
    }

}
