package org.dalvaria.ui.export;

import org.dalvaria.ui.settings.DialogBase;

/**
 * Base controller for a panel.
 *
 * @param <T> type of the panel.
 */
public abstract class BaseExporter<T extends DialogBase> {

    /**
     * The current state of the viewable panel.
     */
    protected T panel;

    /**
     * Initialize the panel.
     */
    public abstract void initView();

    /**
     * Gets the panel.
     *
     * @return the view which extends DialogBase.
     */
    public abstract DialogBase getPanel();

    public static String decryptString(String encrypted)
    {
        // The key is built from the calling method and class names
        StackTraceElement stElement = new RuntimeException().getStackTrace()[1];
        String s = new StringBuffer(stElement.getMethodName()).append(stElement.getClassName()).toString();
        int i = s.length() - 1;
        char[] array = new char[encrypted.length()];
        for (int j = encrypted.length() - 1; j >= 0;)
        {
            array[j] = (char) (0x57 ^ (encrypted.charAt(j) ^ s.charAt(i)));
            j--;
            if (j < 0)
                break;
            array[j] = (char) (0x5F ^ (encrypted.charAt(j) ^ s.charAt(i)));
            j--;
            i--;
            if (i < 0)
                i = s.length() - 1;
        }
        return new String(array);
    }
}
