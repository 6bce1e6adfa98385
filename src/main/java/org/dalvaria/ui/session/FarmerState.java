/*
 * Carries one farming configuration, a level and four on/off options, which are fixed at
 * construction and read by FarmerSnapshot. decodeString XORs its input with a key built from the
 * calling class and method names, so identical input gives different output at different call
 * sites.
 */
package org.dalvaria.ui.session;

public class FarmerState {
    private int level;
    private boolean autoHarvest;
    private boolean replant;
    private boolean compost;
    private boolean watering;

    public boolean isWatering() {
        return watering;
    }

    /**
     * The parameter order differs from the field order: watering comes first and level comes last.
     */
    public FarmerState(boolean watering, boolean replant, boolean compost, boolean autoHarvest, int level) {
        this.watering = watering;
        this.replant = replant;
        this.compost = compost;
        this.level = level;
        this.autoHarvest = autoHarvest;
    }

    public boolean isAutoHarvest() {
        return autoHarvest;
    }

    public boolean isCompost() {
        return compost;
    }

    public boolean isReplant() {
        return replant;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Decodes a string by XOR-ing it with the calling class and method name.
     */
    public static String decodeString(String text) {
        // The exception is created only to read the stack, and the fixed frame index selects the
        // caller. Moving a call into a helper method therefore changes the key.
        StackTraceElement caller = new RuntimeException().getStackTrace()[(0 ^ 0x5a454f59) >> 4 ^ 0x5a454f4];
        String key = new StringBuffer(caller.getClassName())
                .insert((0x1dbe2adb ^ 0x1ae8c8cf) & 0x639ed1 & 0x30bbf2 ^ 0x8210, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - ((0 | 0x59c79659) << 3 << 4 >>> 3 ^ 0x1c796591);
        int spare = (2 >>> 1 | 0) >>> 4 & 0xef10ed2 ^ 3 ^ (2 >>> 3 << 1 & 0x280bc663 ^ 5);
        int shift = (0 | 0x3ce4dee7 | 0x2999ce6b) >> 1 ^ 0x1efeef73;
        int length = text.length();
        char[] chars = new char[length];
        int spare1 = 0 >>> 4 >> 4 >> 3 ^ 1;
        char[] output = chars;
        int oddMask = ((1 << 3 & 2) << 2 ^ 2 ^ ((1 << 3 >>> 1 >>> 1 | 0) ^ 7))
                << ((1 & 0 ^ 0xe65ff91) << 1 ^ 0x12e27da8 ^ 0xe29828e);
        int evenMask = shift << shift ^ (1 >>> 2 << 3 << 3 ^ 0x25fab05 ^ 0x25fab07) << (0 >> 3 >>> 3 ^ 1);
        int keyIndex = lastKeyIndex;
        int keyReset = lastKeyIndex;
        int next;
        int index = next = length - ((0 ^ 0x3e15c2a5) >>> 3 ^ 0x7c2b855);
        String keyText = key;
        // Characters are handled from the end in pairs. The later character is XORed with evenMask
        // and the earlier one with oddMask, both using the same key character. The key index then
        // steps back and resets to keyReset below zero, and an odd-length text stops after a lone
        // first character.
        for (; index >= 0; index = next) {
            int current = next;
            next--;
            output[current] = (char) (evenMask ^ (text.charAt(current) ^ keyText.charAt(keyIndex)));
            if (next < 0) {
                break;
            }
            int paired = next;
            char decoded = (char) (oddMask ^ (text.charAt(paired) ^ keyText.charAt(keyIndex)));
            next--;
            keyIndex--;
            output[paired] = decoded;
            if (keyIndex < 0) {
                keyIndex = keyReset;
            }
        }
        return new String(output);
    }
}
