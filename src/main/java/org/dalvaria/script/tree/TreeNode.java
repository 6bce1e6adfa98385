package org.dalvaria.script.tree;

public class TreeNode {

    public static String decodeString(String s) {
        return s;
    }
}
