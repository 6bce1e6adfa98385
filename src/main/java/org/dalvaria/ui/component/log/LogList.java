/*
 * Displays log entries in a Swing list that keeps only the newest 100. Callers pass entries to
 * addEntry from any thread, and they wait in a locked buffer until a task scheduled every second
 * moves them as one batch onto the Swing event thread. There the batch is appended to the list
 * model and the list scrolls to the bottom. Each cell is rendered as a wrapping text area showing
 * the entry's summary, coloured by level or by record parameters.
 */
package org.dalvaria.ui.component.log;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import org.common.FontNames;
import org.dalvaria.InterfaceApiFacade;
import org.dalvaria.loader3.ExecutorHelper;
import org.dalvaria.loader3.Platform;
import org.dalvaria.runetek.api.query.QueryBuilder;
import org.dalvaria.runetek.api.scene.HintArrow;
import org.dalvaria.ui.UiPanel;

public final class LogList extends JList<LogEntry> {

    private final EntryModel model;
    private final FlushTask flushTask = new FlushTask();
    /**
     * Created once and reused, so every scroll request posts the same Runnable.
     */
    private final Runnable scrollTask;

    public void addEntry(LogEntry entry) {
        flushTask.enqueue(entry);
    }

    public LogList() {
        model = new EntryModel();
        scrollTask = () -> {
            // scroll to the very bottom of the list
            scrollRectToVisible(new Rectangle(0, Integer.MAX_VALUE, 0, 0));
        };
        setModel(model);
        setCellRenderer(new ListCellRenderer<LogEntry>() {
            private final Border defaultBorder;
            private final Border emptyBorder;
            private final Dimension cellSize;

            {
                int padding = 1;
                // Selected or focused cells get a border looked up from UIManager; all other cells
                // get a one-pixel empty border.
                emptyBorder = new EmptyBorder(padding, padding, padding, padding);
                defaultBorder = UIManager.getBorder(HintArrow.decryptString(""));

                cellSize = new Dimension(750, 100);
            }


            @Override
            public Component getListCellRendererComponent(JList list, LogEntry value, int index, boolean isSelected, boolean cellHasFocus) {
                // A new text area is built on every call, using the same colour rules as LogLabel:
                // gray by default, level colours next, and Color or Font parameters from the
                // record overriding both, with the last one winning.
                JTextArea area = new JTextArea();
                area.setWrapStyleWord(true);
                area.setLineWrap(true);
                area.setDragEnabled(true);
                area.setText(value.getFormatted());
                // The fixed 750 by 100 size is applied to the area before it is returned to the
                // list.
                area.setSize(cellSize);
                area.setComponentOrientation(list.getComponentOrientation());
                area.setFont(list.getFont());
                area.setBorder(cellHasFocus || isSelected ? defaultBorder : emptyBorder);
                area.setForeground(Color.GRAY.brighter());
                // Unselected rows at even indexes (0, 2, 4 and so on) get a darker background,
                // which shades alternate rows.
                if (!isSelected) {
                    if (index % 2 == 0) {
                        area.setBackground(area.getBackground().darker());
                    }
                }
                if (value.getRecord().getLevel() == Level.SEVERE) {
                    area.setForeground(Color.RED.brighter());
                }
                if (value.getRecord().getLevel() == Level.WARNING) {
                    area.setForeground(Color.ORANGE);
                }
                if (value.getRecord().getLevel() == Level.FINE || value.getRecord().getLevel() == Level.FINER || value.getRecord().getLevel() == Level.FINEST) {
                    area.setForeground(Color.GREEN);
                }
                Object[] parameters = value.getRecord().getParameters();
                if (parameters != null) {
                    for (Object parameter : parameters) {
                        if (parameter == null) {
                            continue;
                        }
                        if (parameter instanceof Color) {
                            area.setForeground(((Color) parameter));
                        } else if (parameter instanceof Font) {
                            area.setFont(((Font) parameter));
                        }
                    }
                }
                return area;
            }
        });
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The font is plain style in both cases, 10 points on the default platform and 12 points
        // on any other.
        if (Platform.getCurrent() == Platform.DEFAULT_PLATFORM) {
            setFont(new Font(QueryBuilder.decryptString(""), 0, 10));
        } else {
            setFont(new Font(FontNames.decryptString(""), 0, 12));
        }
        // The flush task starts at once and then repeats every second for as long as the executor
        // runs, with printStackTrace supplied as the handler.
        ExecutorHelper.newScheduledExecutor(1, Throwable::printStackTrace)
                .scheduleAtFixedRate(flushTask, 0, 1, TimeUnit.SECONDS);
    }

    public void scrollToLatest() {
        // Posting through invokeLater queues the scroll behind any model update already posted, so
        // the list scrolls only after the new rows are in place.
        SwingUtilities.invokeLater(scrollTask);
    }

    /**
     * Changed only inside the flush task's invokeLater callback, so every modification happens on
     * the event thread.
     */
    private static final class EntryModel extends AbstractListModel<LogEntry> {
        private List<LogEntry> entries = new ArrayList<>(100);

        @Override
        public int getSize() {
            return entries.size();
        }

        @Override
        public LogEntry getElementAt(int index) {
            return entries.get(index);
        }

        public void addEntries(List<LogEntry> newEntries) {
            // For example, 95 entries plus 10 new ones make 105, so the list is rebuilt from
            // indexes 5 to 104 and a full contents change is fired for 0 to 99. By contrast, 40
            // plus 10 makes 50 and fires an interval-added event for 40 to 49.
            entries.addAll(newEntries);
            // keep only the newest 100 entries
            if (getSize() > 100) {
                entries = new ArrayList<>(entries.subList(getSize() - 100, getSize()));
                fireContentsChanged(this, 0, getSize() - 1);
            } else {
                fireIntervalAdded(this, getSize() - newEntries.size(), getSize() - 1);
            }
        }
    }

    /**
     * Buffers entries between the threads calling addEntry and the event thread; the lock guards
     * the pending list.
     */
    private final class FlushTask implements Runnable {

        private final Object lock = new Object();
        private List<LogEntry> pending = new ArrayList<>(100);

        private void enqueue(LogEntry entry) {
            synchronized (lock) {
                // When the buffer already holds 100 entries, the oldest is dropped before adding,
                // so a flood between flushes keeps only the newest 100.
                if (pending.size() >= 100) {
                    pending.remove(0);
                }
                pending.add(entry);
            }
        }

        @Override
        public void run() {
            try {
                UiPanel v;
                // Nothing is flushed while the settings or log pane are unavailable, or while the
                // log pane's wrap-lines flag is set. During that time entries keep buffering,
                // still capped at 100.
                if ((v = InterfaceApiFacade.getSettings()) == null || v.getLogPane() == null) {
                    return;
                } else if (v.getLogPane().getWrapLines()) {
                    return;
                }
                // Pending entries are copied out and cleared under the lock, so the event-thread
                // update works on its own list and callers of addEntry are held up only briefly.
                List<LogEntry> entries = new LinkedList<>();
                synchronized (lock) {
                    if (pending.isEmpty()) {
                        return;
                    } else {
                        entries.addAll(pending);
                        pending.clear();
                    }
                }
                SwingUtilities.invokeLater(() -> model.addEntries(entries));
                scrollToLatest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
