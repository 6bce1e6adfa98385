package org.dalvaria.runetek.api.component.tab;

/**
 * A spell of a spell book, found in the magic tab by its name.
 */
public interface Spell {

    /**
     * @return the spell's name as the game shows it, e.g. Wind Strike
     */
    String getName();

    Magic.Book getBook();

    /**
     * @return the constant's name as the game shows it: WIND_STRIKE gives Wind Strike
     */
    static String nameOf(Enum<?> spell) {
        StringBuilder name = new StringBuilder();
        // Lowercases the name, splits it on underscores and capitalises each word. A leading or
        // doubled underscore gives an empty word, and charAt(0) throws on it.
        for (String word : spell.name().toLowerCase().split("_")) {
            // A space goes before every word but the first.
            name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    /**
     * Constant names must read as the game's spell names, because Magic finds the component by
     * this name, ignoring case. For example, BONES_TO_BANANAS gives Bones To Bananas.
     */
    enum Modern implements Spell {
        HOME_TELEPORT, WIND_STRIKE, CONFUSE, WATER_STRIKE, EARTH_STRIKE, WEAKEN, FIRE_STRIKE, BONES_TO_BANANAS,
        WIND_BOLT, CURSE, BIND, LOW_LEVEL_ALCHEMY, WATER_BOLT, VARROCK_TELEPORT, EARTH_BOLT, LUMBRIDGE_TELEPORT,
        TELEKINETIC_GRAB, FIRE_BOLT, FALADOR_TELEPORT, CRUMBLE_UNDEAD, WIND_BLAST, SUPERHEAT_ITEM, CAMELOT_TELEPORT,
        WATER_BLAST, SNARE, HIGH_LEVEL_ALCHEMY, EARTH_BLAST, FIRE_BLAST, WIND_WAVE, WATER_WAVE, VULNERABILITY,
        EARTH_WAVE, ENFEEBLE, FIRE_WAVE, ENTANGLE, STUN, WIND_SURGE, WATER_SURGE, EARTH_SURGE, FIRE_SURGE;

        @Override
        public String getName() {
            return Spell.nameOf(this);
        }

        @Override
        public Magic.Book getBook() {
            return Magic.Book.MODERN;
        }
    }

    /**
     * Follows the same naming rule as Modern. Magic checks the ANCIENT book against the spell book
     * varbit before it clicks.
     */
    enum Ancient implements Spell {
        EDGEVILLE_HOME_TELEPORT, SMOKE_RUSH, SHADOW_RUSH, PADDEWWA_TELEPORT, BLOOD_RUSH, ICE_RUSH, SENNTISTEN_TELEPORT,
        SMOKE_BURST, SHADOW_BURST, KHARYRLL_TELEPORT, BLOOD_BURST, ICE_BURST, LASSAR_TELEPORT, SMOKE_BLITZ,
        SHADOW_BLITZ, DAREEYAK_TELEPORT, BLOOD_BLITZ, ICE_BLITZ, CARRALLANGAR_TELEPORT, SMOKE_BARRAGE, SHADOW_BARRAGE,
        ANNAKARL_TELEPORT, BLOOD_BARRAGE, GHORROCK_TELEPORT, ICE_BARRAGE;

        @Override
        public String getName() {
            return Spell.nameOf(this);
        }

        @Override
        public Magic.Book getBook() {
            return Magic.Book.ANCIENT;
        }
    }

    /**
     * Follows the same naming rule as Modern. The LUNAR book must be active for a cast to go
     * ahead.
     */
    enum Lunar implements Spell {
        LUNAR_HOME_TELEPORT, BAKE_PIE, CURE_PLANT, MONSTER_EXAMINE, NPC_CONTACT, CURE_OTHER, HUMIDIFY, MOONCLAN_TELEPORT,
        CURE_ME, HUNTER_KIT, CURE_GROUP, STAT_SPY, STRING_JEWELLERY, SUPERGLASS_MAKE, TAN_LEATHER, SPIN_FLAX,
        PLANK_MAKE, VENGEANCE_OTHER, VENGEANCE, HEAL_GROUP, SPELLBOOK_SWAP;

        @Override
        public String getName() {
            return Spell.nameOf(this);
        }

        @Override
        public Magic.Book getBook() {
            return Magic.Book.LUNAR;
        }
    }

    /**
     * Follows the same naming rule as Modern. The NECROMANCY book must be active for a cast to go
     * ahead.
     */
    enum Necromancy implements Spell {
        ARCEUUS_HOME_TELEPORT, BASIC_REANIMATION, ARCEUUS_LIBRARY_TELEPORT, LESSER_CORRUPTION, ADEPT_REANIMATION,
        DRAYNOR_MANOR_TELEPORT, MIND_ALTAR_TELEPORT, RESPAWN_TELEPORT, SALVE_GRAVEYARD_TELEPORT, EXPERT_REANIMATION,
        GREATER_CORRUPTION, MASTER_REANIMATION, RESURRECT_CROPS, DEATH_CHARGE, DARK_LURE;

        @Override
        public String getName() {
            return Spell.nameOf(this);
        }

        @Override
        public Magic.Book getBook() {
            return Magic.Book.NECROMANCY;
        }
    }
}
