/*
 * Wraps a java.util.logging record for display, pairing it with a summary text formatted once at
 * construction and a fuller detail text rebuilt on every toString call. Both texts come from two
 * static Formatter instances shared by all entries, and both include a printed stack trace when
 * the record carries a throwable.
 */
package org.dalvaria.ui.component.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import org.common.text.ResourceResolver;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceConfig;
import org.dalvaria.ui.export.BaseExporter;

public final class LogEntry {

    private final LogRecord record;
    private final String formatted;
    /**
     * Builds the detail text from the level name, the record time as a Date and the logger name,
     * joined by strings from decryptString. It then adds the message and stack trace only when
     * present, and ends with the value of a system property.
     */
    private static final Formatter detailFormatter = new Formatter() {
        @Override
        public String format(LogRecord record) {
            StringBuilder builder = new StringBuilder();
            builder.append(InterfaceConfig.decryptString("")).append(record.getLevel().getName()).append(InterfaceAddress.decryptString(""))
                    .append(new Date(record.getMillis())).append(InterfaceConfig.decryptString("")).append(record.getLoggerName()).append(InterfaceAddress.decryptString(""));
            if (record.getMessage() != null) {
                builder.append(record.getMessage());
            }
            if (record.getThrown() != null) {
                builder.append(stackTraceToString(record.getThrown()));
            }
            builder.append(System.getProperty(InterfaceConfig.decryptString("")));
            return builder.toString();
        }
    };

    private static final Formatter summaryFormatter = new Formatter() {
        // One SimpleDateFormat is held by this formatter instance, which every LogEntry shares.
        private final SimpleDateFormat dateFormat = new SimpleDateFormat(ResourceResolver.decryptString(""));

        @Override
        public String format(LogRecord record) {
            // A null logger name is replaced on the record itself, so detail text built later from
            // the same record shows the substitute name.
            if (record.getLoggerName() == null) {
                record.setLoggerName(BaseExporter.decryptString(""));
            }
            // Only the last segment left after splitting the logger name is displayed.
            String[] s = record.getLoggerName().split(ResourceResolver.decryptString(""));
            String name = s[s.length - 1];
            int maxSize = 10;
            // With a suffix of k characters, a 14-character name keeps its first 10 - k characters
            // and the suffix is appended, giving exactly 10; names of 10 or fewer characters pass
            // unchanged.
            String substr = BaseExporter.decryptString("");
            // The width 10 is spliced into the format pattern, which then receives four arguments:
            // time, shortened name, message and trace text.
            String format = ResourceResolver.decryptString("") + maxSize + BaseExporter.decryptString("");
            // long logger names are cut and suffixed so they fit maxSize characters
            return String.format(format, this.dateFormat.format(record.getMillis()),
                    name.length() > maxSize ? new StringBuilder().insert(0, name.substring(0, maxSize - substr.length())).append(substr).toString() : name,
                    record.getMessage(),
                    stackTraceToString(record.getThrown()));
        }
    };

    /**
     * Returns an empty string for null, so callers can append or format the result without
     * checking.
     */
    private static String stackTraceToString(Throwable throwable) {
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            return writer.toString();
        }
        return "";
    }

    @Override
    public String toString() {
        return detailFormatter.format(record);
    }

    public LogRecord getRecord() {
        return record;
    }

    public String getFormatted() {
        return formatted;
    }

    /**
     * The summary is formatted eagerly here, so getFormatted returns a cached string while
     * toString reformats on each call.
     */
    public LogEntry(LogRecord record) {
        this.record = record;
        this.formatted = summaryFormatter.format(record);
    }
}
