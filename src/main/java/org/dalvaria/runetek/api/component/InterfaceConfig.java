package org.dalvaria.runetek.api.component;

/**
 * The flags of a component's config.
 */
public final class InterfaceConfig {

    private InterfaceConfig() {
        throw new IllegalAccessError();
    }

    /**
     * @return whether the component continues a dialog (it is a dialog option)
     */
    public static boolean isDialogOption(int config) {
        // Bit 0.
        return (config & 1) != 0;
    }

    /**
     * @return the kinds of target the component's spell may be cast on, as a bit mask
     */
    public static int getSpellTargets(int config) {
        // Bits 11 to 16. For example, config 0x1800 gives 3.
        return config >> 11 & 0x3f;
    }

    /**
     * @return whether the component offers the actions of its item's definition
     */
    public static boolean isUsingActionsFromDefinition(int config) {
        // Bit 30. Shifting before masking keeps the sign bit out.
        return (config >> 30 & 1) != 0;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
