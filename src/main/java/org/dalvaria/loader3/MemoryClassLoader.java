package org.dalvaria.loader3;

import java.util.Map;

/**
 * Defines classes from their bytes in memory, by internal name (a/b/C).
 */
public class MemoryClassLoader extends ClassLoader {

    private final Map<String, byte[]> classes;

    public MemoryClassLoader(Map<String, byte[]> classes) {
        super(MemoryClassLoader.class.getClassLoader());
        this.classes = classes;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes = classes.get(name.replace('.', '/'));
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    public static String decryptString(String s) {
        return s;
    }
}
