/*
 * Discovers script classes on disk, both from root files or directories and from single archives
 * opened as JarFile. findAll walks each root: loose .class files become binary names relative to
 * the root, and archives are scanned entry by entry. Every loaded class goes through the inherited
 * test filter, and each accepted class is wrapped in a ScriptInfo with the path it came from. Each
 * root and each archive gets its own URLClassLoader whose parent is the loader of DalvaRia, and
 * that loader stays open after success. load reads one jar and returns its first accepted class.
 */
package org.dalvaria.script.loader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import lombok.SneakyThrows;
import org.dalvaria.DalvaRia;
import org.dalvaria.script.Script;
import org.dalvaria.ui.Log;
import org.dalvaria.ui.session.FarmerState;

/**
 * The roots keep the order they were given in; findAll scans them one by one, and load ignores
 * them.
 */
public final class FileScriptFinder implements ScriptProvider<ScriptInfo> {
    /**
     * The array is stored as given, so later changes the caller makes to it show up in findAll.
     */
    private final File[] files;

    public FileScriptFinder(File... files) {
        this.files = files;
    }

    /**
     * Does nothing, so classes found earlier stay loaded and nothing here closes their loaders.
     */
    @Override
    public void unregister(ScriptInfo instance) {
    }

    @Override
    @SneakyThrows
    public ScriptInfo[] findAll() {
        // A set, so a class found twice is returned once, as judged by ScriptInfo's own equality.
        Set<ScriptInfo> scripts = new HashSet<ScriptInfo>();
        // One work deque is shared by all roots: push and pop work at the front, while add puts a
        // file at the back.
        Deque<File> files = new ArrayDeque<File>();
        // Holds every file already taken from the work deque, across all roots; it is checked
        // before children are queued, so a directory reached again is not rescanned.
        Deque<File> processed = new ArrayDeque<File>();
        File[] roots = this.files;
        int rootCount = roots.length;

        for (int rootIndex = 0; rootIndex < rootCount; ++rootIndex) {
            File file = roots[rootIndex];

            try {
                // The root itself is the class path, so class names resolve relative to it; the
                // DalvaRia loader as parent lets script classes see host types such as Script.
                URLClassLoader urlLoader = URLClassLoader.newInstance(new URL[] {file.toURI().toURL()}, DalvaRia.class.getClassLoader());
                Throwable loaderError = null;
                try {
                    // The root is pushed first and its direct children after it, so the children
                    // are popped before the root; when the root comes up, children already
                    // processed are not queued again.
                    files.push(file);
                    if (file.isDirectory()) {
                        File[] subFiles = file.listFiles();
                        int subCount = subFiles.length;

                        for (int subIndex = 0; subIndex < subCount; ++subIndex) {
                            File subFile = subFiles[subIndex];
                            files.push(subFile);
                        }
                    }

                    // Walk the directory tree, collecting classes from loose class files and jars
                    while (!files.isEmpty()) {
                        File currentFile = files.pop();
                        // A file is marked before its children are queued.
                        processed.add(currentFile);
                        if (currentFile.isDirectory()) {
                            File[] subFiles = currentFile.listFiles();
                            if (subFiles != null) {
                                File[] children = subFiles;
                                int childCount = subFiles.length;

                                for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                                    File subFile = children[childIndex];
                                    if (!processed.contains(subFile)) {
                                        // Children go to the back while the loop pops from the
                                        // front, so they wait behind everything already queued.
                                        files.add(subFile);
                                    }
                                }
                            }
                        } else if (currentFile.getName().endsWith(".class")) {
                            try {
                                // Builds the binary name from the path: cut the root path and the
                                // separator after it, drop ".class", and turn separators into
                                // dots. For example, root scripts and file scripts/com/x/Foo.class
                                // give com/x/Foo.class, then com/x/Foo, then com.x.Foo. This
                                // assumes the root is where the package tree starts.
                                Class<?> scriptClass = urlLoader.loadClass(currentFile.getPath().substring(file.getPath().length() + 1).substring(0, currentFile.getPath().substring(file.getPath().length() + 1).length() - ".class".length()).replace(File.separatorChar, '.'));
                                // Classes that test rejects stay loaded but are not listed.
                                if (this.test(scriptClass)) {
                                    // test has already checked that the class is assignable to
                                    // Script, so asSubclass succeeds.
                                    scripts.add(new ScriptInfo(scriptClass.asSubclass(Script.class), currentFile.toPath()));
                                }
                            } catch (Throwable classError) {
                                // Any Throwable for one class, linkage errors included, is logged
                                // and the walk goes on.
                                Log.severe(classError);
                            }
                        } else if (currentFile.getName().endsWith(FarmerState.decodeString(""))) {
                            // If this archive cannot be opened, the rest of the root is abandoned:
                            // the error reaches the catch around the root's loader, which closes
                            // that loader and rethrows.
                            JarFile jar = new JarFile(currentFile);
                            Throwable jarError = null;

                            try {
                                // Each archive gets a loader of its own over only that archive,
                                // separate from the root's loader, so its classes resolve against
                                // its own entries and the host.
                                URLClassLoader loader = URLClassLoader.newInstance(new URL[]{currentFile.toURI().toURL()}, DalvaRia.class.getClassLoader());
                                Throwable jarLoaderError = null;

                                try {
                                    Enumeration entries = jar.entries();

                                    while (entries.hasMoreElements()) {
                                        try {
                                            JarEntry entry = (JarEntry) entries.nextElement();
                                            if (entry.getName().endsWith(".class")) {
                                                // Entry names always use '/', so a/b/C.class gives
                                                // a.b.C.
                                                Class<?> scriptClass = loader.loadClass(entry.getName().substring(0, entry.getName().length() - ".class".length()).replace('/', '.'));
                                                if (this.test(scriptClass)) {
                                                    // The ScriptInfo records the archive's path, not the
                                                    // path of the class entry.
                                                    scripts.add(new ScriptInfo(scriptClass.asSubclass(Script.class), currentFile.toPath()));
                                                }
                                            }
                                        } catch (Throwable entryError) {
                                            // A failure in one entry is logged and the next entry
                                            // is read.
                                            Log.severe(entryError);
                                        }
                                    }
                                } catch (Throwable error) {
                                    jarLoaderError = error;
                                    throw error;
                                } finally {
                                    // closed only on failure: the classes it defined load the classes they use from it later
                                    if (loader != null) {
                                        if (jarLoaderError != null) {
                                            try {
                                                loader.close();
                                            } catch (Throwable closeError) {
                                                jarLoaderError.addSuppressed(closeError);
                                            }
                                        }
                                    }

                                }
                            } catch (Throwable error) {
                                jarError = error;
                                throw error;
                            } finally {
                                if (jar != null) {
                                    if (jarError != null) {
                                        try {
                                            jar.close();
                                        } catch (Throwable closeError) {
                                            jarError.addSuppressed(closeError);
                                        }
                                    } else {
                                        // On success the JarFile used for listing is closed, but
                                        // the archive's loader is not.
                                        jar.close();
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable error) {
                    loaderError = error;
                    // The Throwable is rethrown after the loader closes; an Exception is printed
                    // below and the next root is scanned, while an Error leaves findAll.
                    throw error;
                } finally {
                    // closed only on failure: the classes it defined load the classes they use from it later
                    if (urlLoader != null) {
                        if (loaderError != null) {
                            try {
                                urlLoader.close();
                            } catch (Throwable closeError) {
                                loaderError.addSuppressed(closeError);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The array follows the HashSet's order, not the scan order.
        return scripts.toArray(new ScriptInfo[scripts.size()]);
    }

    /**
     * Reads the one jar at path and returns the first class, in entry order, that passes test. It
     * returns null when no class passes or an Exception occurs.
     */
    @Override
    @SneakyThrows
    public ScriptInfo load(Path path) {
        try {
            JarFile file = new JarFile(path.toFile());
            Throwable fileError = null;

            try {
                // A new loader is made on each call, so loading the same jar twice defines its
                // classes again as distinct Class objects.
                URLClassLoader loader = URLClassLoader.newInstance(new URL[]{path.toUri().toURL()}, DalvaRia.class.getClassLoader());
                Throwable loaderError = null;

                try {
                    Enumeration entries = file.entries();

                    while (entries.hasMoreElements()) {
                        JarEntry entry = (JarEntry) entries.nextElement();
                        if (entry.getName().endsWith(".class")) {
                            // Unlike findAll, a failing class is not caught per entry: the error
                            // ends the scan, the loader and the jar are closed, and an Exception
                            // makes load return null.
                            Class<?> scriptClass = loader.loadClass(entry.getName().substring(0, entry.getName().length() - ".class".length()).replace('/', '.'));
                            if (this.test(scriptClass)) {
                                // Returning here leaves loaderError null, so the loader stays
                                // open, while the finally block below still closes the jar.
                                return new ScriptInfo(scriptClass.asSubclass(Script.class), path);
                            }
                        }
                    }
                } catch (Throwable error) {
                    loaderError = error;
                    throw error;
                } finally {
                    // closed only on failure: the classes it defined load the classes they use from it later
                    if (loader != null) {
                        if (loaderError != null) {
                            try {
                                loader.close();
                            } catch (Throwable closeError) {
                                loaderError.addSuppressed(closeError);
                            }
                        }
                    }

                }
            } catch (Throwable error) {
                fileError = error;
                throw error;
            } finally {
                if (file != null) {
                    if (fileError != null) {
                        try {
                            file.close();
                        } catch (Throwable closeError) {
                            fileError.addSuppressed(closeError);
                        }
                    } else {
                        file.close();
                    }
                }

            }
        } catch (Exception e) {
            // Exceptions are printed, not rethrown, so the caller sees only null.
            e.printStackTrace();
        }

        return null;
    }
}
