/*
 * Holds a varpbit with its start and end bit as fixed values, and offers a static string decoder
 * whose key depends on the method that calls it.
 */
package org.dalvaria.ui.interfaceinspector;

import org.dalvaria.runetek.adapter.Varpbit;

/**
 * A varpbit together with its start and end bit.
 */
public final class ChildComponent {
    private final Varpbit varpbit;
    private final int startBit, endBit;

    public int getEndBit() {
        return endBit;
    }

    public Varpbit getVarpbit() {
        return varpbit;
    }

    public ChildComponent(Varpbit varpbit, int startBit, int endBit) {
        this.varpbit = varpbit;
        this.startBit = startBit;
        this.endBit = endBit;
    }

    public int getStartBit() {
        return startBit;
    }

    /**
     * XOR-decodes the given string with a key built from the calling method's name and class name.
     */
    public static String decodeString(String str) {
        // Element 1 of a fresh stack trace is the direct caller, so the key is that method's name
        // followed by its class name, and calling from elsewhere changes the output.
        StackTraceElement[] stack = new RuntimeException().getStackTrace();
        String key = new StringBuffer(stack[1].getMethodName()).append(stack[1].getClassName()).toString();
        int j = key.length() - 1;
        int d = 0x6D;
        int d2 = 0x65;
        int len = str.length();
        char[] chars = new char[len];
        int k = j;
        // Works from the string's end, two characters per key character, with a different constant
        // for each of the pair, wrapping the key index back to its end after zero.
        for (int i = len - 1; i >= 0; ) {
            int n = i;
            --i;
            chars[n] = (char) (d ^ (str.charAt(n) ^ key.charAt(k)));
            if (i < 0) break;
            int n2 = i;
            char c2 = (char) (d2 ^ (str.charAt(n2) ^ key.charAt(k)));
            --i;
            --k;
            chars[n2] = c2;
            if (k < 0) k = j;
        }
        return new String(chars);
    }
}
