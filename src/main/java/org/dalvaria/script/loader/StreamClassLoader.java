/*
 * Turns a jar held in an input stream into loaded classes. The whole stream is buffered, and each
 * entry's bytes are collected into a map keyed by the entry name. A ScriptClassLoader built over
 * that map is then asked for each key that is kept, and the caller's filter decides which class is
 * returned.
 */
package org.dalvaria.script.loader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import lombok.SneakyThrows;
import org.apache.commons.io.IOUtils;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;

public class StreamClassLoader<T> {
    /**
     * Reads only the entry the stream is positioned on: JarInputStream reports available as 0 once
     * that entry is used up, so the loop stops at the end of the entry, not at the end of the
     * archive.
     */
    private static byte[] readEntryBytes(JarInputStream jarStream) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        while (jarStream.available() > 0) {
            int read = jarStream.read(buffer, 0, buffer.length);
            if (read < 0) {
                break;
            }

            stream.write(buffer, 0, read);
        }

        return stream.toByteArray();
    }

    /**
     * Reads a jar from the stream, defines all of its classes and returns the last one accepted by the filter.
     */
    @SneakyThrows
    public Class<T> loadMatching(InputStream input, Predicate<Class<?>> filter) throws IOException {
        Class returnValue = null;
        // Reads input to its end and leaves it open, so closing it is up to the caller.
        byte[] bytes = IOUtils.toByteArray(input);
        JarInputStream jarStream = new JarInputStream(new ByteArrayInputStream(bytes));
        Throwable primaryError = null;
        try {
            Map entries = new HashMap();
            JarEntry entry;
            while ((entry = jarStream.getNextJarEntry()) != null) {
                byte[] entryBytes = readEntryBytes(jarStream);
                // Every ".class" in the name is removed and the slashes are kept, so a/b/C.class
                // becomes a/b/C; other entries keep their names, and a repeated name keeps the
                // last bytes read.
                entries.put(entry.getName().replace(".class", ""), entryBytes);
            }

            ScriptClassLoader classLoader = new ScriptClassLoader(entries);

            // Keys come in HashMap order, so when several classes pass the filter, which one is
            // returned depends on that order.
            for (Iterator iterator = entries.keySet().iterator(); iterator.hasNext();) {
                String classname = (String) iterator.next();
                // Keys ending in the suffix from CollisionFlags.decodeString are not loaded.
                if (!classname.endsWith(CollisionFlags.decodeString(""))) {
                    Class<?> c = classLoader.loadClass(classname);
                    if (c != null && filter.test(c)) {
                        returnValue = c;
                    }
                }
            }
        } catch (Throwable error) {
            primaryError = error;
            throw error;
        } finally {
            if (jarStream != null) {
                if (primaryError != null) {
                    try {
                        jarStream.close();
                    } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                    }
                } else {
                    jarStream.close();
                }
            }
        }

        // null when no loaded class passed the filter.
        return returnValue;
    }
}
