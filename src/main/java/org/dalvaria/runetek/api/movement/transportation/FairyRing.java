package org.dalvaria.runetek.api.movement.transportation;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.scene.SceneObjects;

/**
 * The fairy rings: a code of three dials picks the destination.
 */
public final class FairyRing {

    private static final int GROUP = 398;

    /**
     * The varbits holding each dial's position, left to right, and the letters of each dial's positions.
     */
    private static final int[] DIAL_VARBITS = {3985, 3986, 3987};
    /**
     * Each dial's letters in the order its varbit value indexes them. E.g. a value of 1 on the
     * first dial reads 'D'.
     */
    private static final String[] DIAL_LETTERS = {"ADCB", "ILKJ", "PSRQ"};

    private FairyRing() {
        throw new IllegalAccessError();
    }

    public static boolean isInterfaceOpen() {
        return Interfaces.isOpen(GROUP);
    }

    /**
     * Any object with the action counts. The match is exact but ignores case.
     */
    private static SceneObject nearestRing(String action) {
        return SceneObjects.getNearest(o -> ArrayUtils.containsExactInsensitive(o.getActions(), action));
    }

    /**
     * Configures the nearest fairy ring.
     */
    public static boolean open() {
        if (isInterfaceOpen()) {
            return true;
        }
        SceneObject ring = nearestRing("Configure");
        // Waits up to 5000 ms for the interface; false if it does not open in time.
        return ring != null && ring.interact("Configure") && Time.sleepUntil(FairyRing::isInterfaceOpen, 5000);
    }

    /**
     * @return the destination the dials show, or null
     */
    public static Destination getCurrentDestination() {
        StringBuilder code = new StringBuilder();
        for (int dial = 0; dial < DIAL_VARBITS.length; dial++) {
            // Only the low two bits of each varbit are read. E.g. values 0, 2, 3 read "A" + "K" +
            // "Q" = "AKQ".
            code.append(DIAL_LETTERS[dial].charAt(Varps.getBitValue(DIAL_VARBITS[dial]) & 3));
        }
        // A combination that is not a Destination gives null.
        return Destination.fromCode(code.toString());
    }

    /**
     * Turns each dial until it shows the destination's letter.
     */
    public static boolean enterCode(Destination destination) {
        // turns[dial] is used for each dial, so the found components must come in dial order.
        InterfaceComponent[] turns = Interfaces.get(GROUP,
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), "Rotate clockwise"));
        if (!isInterfaceOpen() || turns.length < DIAL_VARBITS.length) {
            return false;
        }
        for (int dial = 0; dial < DIAL_VARBITS.length; dial++) {
            int varbit = DIAL_VARBITS[dial];
            // E.g. AKQ on the second dial looks for 'K', index 2.
            int target = DIAL_LETTERS[dial].indexOf(destination.name().charAt(dial));
            // At most four turns, one full round of letters; stops as soon as the low bits match.
            for (int turn = 0; turn < 4 && (Varps.getBitValue(varbit) & 3) != target; turn++) {
                // The whole varbit is compared, so any change ends the wait, not only a change in
                // the low bits.
                int before = Varps.getBitValue(varbit);
                // Each turn must change the varbit within 1200 ms, or the whole entry fails.
                if (!turns[dial].interact("Rotate clockwise")
                        || !Time.sleepUntil(() -> Varps.getBitValue(varbit) != before, 1200)) {
                    return false;
                }
            }
        }
        // Reading back checks all three dials, not only the last one turned.
        return getCurrentDestination() == destination;
    }

    public static boolean confirm() {
        InterfaceComponent button = Interfaces.getFirst(GROUP,
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), "Confirm"));
        return button != null && button.interact("Confirm");
    }

    public static boolean travel(Destination destination) {
        // Stops at the first step that fails; Confirm is sent only once the code is shown.
        return open() && enterCode(destination) && confirm();
    }

    /**
     * Takes the nearest fairy ring straight to Zanaris.
     */
    public static boolean zanaris() {
        // Uses the ring's own Zanaris action, so no dial code is needed.
        SceneObject ring = nearestRing("Zanaris");
        return ring != null && ring.interact("Zanaris");
    }

    /**
     * The fairy ring codes.
     */
    public enum Destination {
        /**
         * enterCode reads each name letter by letter, so every name must be three letters taken
         * from the dials in order.
         */
        AIQ, AIR, AJQ, AJR, AJS, AKQ, AKS, ALP, ALQ, ALS, BIP, BIQ, BIS, BJR, BKP, BKQ, BKR, BLP, BLR, CIP, CIQ, CIS,
        CJR, CKR, CKS, CLR, CLS, DIP, DIS, DJP, DJR, DKP, DKR, DKS, DLQ, DLR;

        /**
         * @return the destination with the code (ignoring case), or null
         */
        public static Destination fromCode(String code) {
            // A null code matches nothing and gives null.
            for (Destination destination : values()) {
                if (destination.name().equalsIgnoreCase(code)) {
                    return destination;
                }
            }
            return null;
        }
    }
}
