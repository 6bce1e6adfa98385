/*
 * Wraps a byte array in a DataInputStream and exposes typed big-endian reads that throw unchecked
 * exceptions, so parsing code needs no checked handling. It also holds static helpers for strings:
 * one returns its input unchanged and one decodes by XOR.
 */
package org.dalvaria.loader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.dalvaria.runetek.api.component.InterfaceConfig;

public final class Hooks implements AutoCloseable {
    private final DataInputStream stream;

    public Hooks(byte[] data) {
        this.stream = new DataInputStream(new ByteArrayInputStream(data));
    }

    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each read wraps its IOException in UncheckedIOException. Reading past the end of the data
     * surfaces as a wrapped EOFException.
     */
    public boolean readBoolean() {
        try {
            return this.stream.readBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte readByte() {
        try {
            return this.stream.readByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Consumes four bytes whether or not they match.
     */
    public void expect(int value) {
        int i = this.readInt();
        if (i != value) {
            throw new IllegalStateException(InterfaceConfig.decode(""));
        }
    }

    public int readInt() {
        try {
            return this.stream.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public short readShort() {
        try {
            return this.stream.readShort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long readLong() {
        try {
            return this.stream.readLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads a two-byte length followed by modified UTF-8 bytes.
     */
    public String readString() {
        try {
            return this.stream.readUTF();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String decrypt(String s) {
        return s;
    }

    /**
     * The result depends on where it is called from, so the same input decodes differently in
     * different methods.
     */
    public static String decode(String s) {
        // the key is the calling class name followed by the calling method name
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).append(caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int length = s.length();
        char[] chars = new char[length];
        int keyIndex = lastKeyIndex;
        int i = length - 1;
        // walks the string backwards, two chars per key char
        while (i >= 0) {
            int first = i;
            i--;
            // Alternating characters use different constants and share one key character per pair.
            // For a five-character string and a two-character key, indices 4 and 3 use key[1],
            // indices 2 and 1 use key[0], and index 0 wraps back to key[1].
            chars[first] = (char) (0x64 ^ (s.charAt(first) ^ key.charAt(keyIndex)));
            // Odd-length input ends here, so the first character is decoded with only the first
            // constant.
            if (i < 0) {
                break;
            }
            int second = i;
            chars[second] = (char) (0x69 ^ (s.charAt(second) ^ key.charAt(keyIndex)));
            i--;
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }
        return new String(chars);
    }
}
