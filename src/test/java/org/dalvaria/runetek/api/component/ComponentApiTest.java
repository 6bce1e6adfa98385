package org.dalvaria.runetek.api.component;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.dalvaria.runetek.GameWorld;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.local.Health;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSVarpbit;
import org.dalvaria.runetek.providers.RSWorld;
import org.junit.jupiter.api.Test;

import standin.GameStandIn;

class ComponentApiTest {

    private static final String[] WITHDRAW = {"Withdraw-1", "Withdraw-5", "Withdraw-10", "Withdraw-X", "Withdraw-All"};

    private final GameWorld world = new GameWorld();

    private void varbit(int id, int varp, int low, int high) {
        world.varpbits.put(id, new GameStandIn<>(RSVarpbit.class).set("getVarpIndex", varp).set("getLowBit", low)
                .set("getHighBit", high).get());
    }

    private void assertAction(Object[] action, int opcode, int arg0, int arg1, int arg2, String text) {
        assertArrayEquals(new Object[]{opcode, arg0, arg1, arg2}, new Object[]{action[0], action[1], action[2], action[3]});
        assertEquals(text, action[4]);
    }

    private void openBank() {
        world.item(995, "Coins");
        world.item(1511, "Logs");
        world.open(12);
        world.slots(world.component(12, 13, null), new int[]{995, 1511, -1}, new int[]{1000, 5, 0}, WITHDRAW);
    }

    @Test
    void theBanksItemsAreCountedAndWithdrawnFromTheirSlots() {
        openBank();

        assertEquals(2, Bank.getCount());
        assertEquals(Bank.getCapacity() - 2, Bank.getFreeSpace());
        assertTrue(Bank.contains("logs"));
        assertEquals(5, Bank.getFirst(new IdPredicate<>(1511)).getStackSize());
        assertTrue(Bank.withdraw(new IdPredicate<>(1511), 5));
        assertTrue(Bank.withdrawAll(995));

        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 2, 1, 12 << 16 | 13, "Withdraw-5");
        assertAction(world.actions().get(1), ActionOpcodes.COMPONENT_ACTION, 5, 0, 12 << 16 | 13, "Withdraw-All");
    }

    @Test
    void anItemMissingFromTheBankIsNeitherFoundNorWithdrawn() {
        openBank();

        assertFalse(Bank.contains(4151));
        assertFalse(Bank.withdraw(new IdPredicate<>(4151), 1));
        assertTrue(world.actions().isEmpty());
        world.interfaces[12] = null;
        assertEquals(0, Bank.getItems().length);
    }

    @Test
    void theWithdrawModeAndOpenTabFollowTheirVarbits() {
        varbit(3958, 115, 0, 0);
        varbit(4150, 116, 0, 3);
        assertEquals(Bank.WithdrawMode.ITEM, Bank.getWithdrawMode());
        world.varps[115] = 1;
        world.varps[116] = 2;
        assertEquals(Bank.WithdrawMode.NOTE, Bank.getWithdrawMode());
        assertEquals(Bank.Tab.TAB_2, Bank.getOpenTab());
        assertFalse(Bank.isMainTabOpen());
    }

    @Test
    void anItemIsDepositedWithTheActionForItsAmount() {
        openBank();
        world.slots(world.component(15, 3, null), new int[]{1511, 995}, new int[]{1, 30},
                "Deposit-1", "Deposit-5", "Deposit-10", "Deposit-X", "Deposit-All");

        assertTrue(Bank.deposit(new IdPredicate<>(995), 10));

        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 3, 1, 15 << 16 | 3, "Deposit-10");
    }

    @Test
    void theInventoryIsQueriedBySlotIdAndName() {
        world.item(1511, "Logs");
        world.item(590, "Tinderbox", "Use");
        world.open(Tab.INVENTORY.getGroup());
        world.slots(world.component(149, 0, null), new int[]{590, -1, 1511, 1511}, new int[]{1, 0, 1, 1}, "Use");
        world.itemTable(ItemTables.INVENTORY, new int[]{590, -1, 1511, 1511}, new int[]{1, 0, 1, 1});

        assertEquals(3, Inventory.getCount());
        assertEquals(2, Inventory.getCount(false, "logs"));
        assertEquals(2, Inventory.getCount(true, 1511));
        assertEquals(3, Inventory.getLast(new IdPredicate<>(1511)).getIndex());
        assertEquals(590, Inventory.getItemAt(0).getId());
        assertNull(Inventory.getItemAt(1));
        assertTrue(Inventory.containsOnly(i -> i.getId() != 995));
        assertFalse(Inventory.containsAnyExcept(i -> i.getId() == 590 || i.getId() == 1511));
    }

    @Test
    void anEquipmentSlotShowsItsItemAndIsUnequipped() {
        world.item(1163, "Rune full helm");
        world.itemTable(ItemTables.EQUIPMENT, new int[]{1163, -1}, new int[]{1, 0});
        world.slots(world.component(387, 15, null, "Remove"), new int[]{-1, 1163}, new int[]{0, 1});

        Item helm = EquipmentSlot.HEAD.getItem();
        assertEquals(1163, helm.getId());
        assertEquals("Rune full helm", EquipmentSlot.HEAD.getItemName());
        assertEquals(-1, EquipmentSlot.CAPE.getItemId());
        assertNull(EquipmentSlot.CAPE.getItem());
        assertTrue(EquipmentSlot.HEAD.unequip());

        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 1, -1, 387 << 16 | 15, "Remove");
    }

    @Test
    void aWidgetIsFoundByAddressAndByText() {
        world.component(100, 0, "Title");
        world.component(100, 4, "Hello there");
        world.component(100, 5, "Hidden hello").set("isHidden", true);

        InterfaceComponent byAddress = Interfaces.lookup(new InterfaceAddress(100, c -> "Hello there".equals(c.getText())));
        assertEquals(4, byAddress.getChildIndex());
        assertEquals(100 << 16 | 4, Interfaces.firstByText(c -> c.getText().contains("ello")).getId());
        assertNull(Interfaces.firstByText(c -> c.getText().startsWith("Hidden")));
        assertNull(Interfaces.getComponent(100, 9));
    }

    @Test
    void aDialogIsContinuedWithTheSpaceKey() {
        assertFalse(Dialog.processContinue());
        world.component(231, 3, "Click here to continue");

        assertTrue(Dialog.processContinue());

        assertEquals(" ", String.join("", world.keys));
    }

    @Test
    void aShopBuysInItsStepsAndATradeOffersAnItem() {
        world.item(1931, "Pot");
        world.item(995, "Coins");
        world.open(300);
        world.slots(world.component(300, 16, null), new int[]{1931}, new int[]{100}, "Value", "Buy 1", "Buy 5",
                "Buy 10", "Buy 50");
        assertTrue(Shop.buy(new IdPredicate<>(1931), 15));
        assertEquals("Buy 10", world.actions().get(0)[4]);
        assertEquals("Buy 5", world.actions().get(1)[4]);

        world.open(335);
        world.slots(world.component(336, 0, null), new int[]{995}, new int[]{50}, "Offer", "Offer-5", "Offer-10",
                "Offer-All", "Offer-X");
        assertTrue(Trade.offer(1, new IdPredicate<>(995)));
        assertAction(world.actions().get(2), ActionOpcodes.COMPONENT_ACTION, 1, 0, 336 << 16, "Offer");
    }

    @Test
    void grandExchangeOffersAreReadAndCollected() {
        RSGrandExchangeOffer empty = new GameStandIn<>(RSGrandExchangeOffer.class).get();
        RSGrandExchangeOffer selling = new GameStandIn<>(RSGrandExchangeOffer.class).set("getState", (byte) 13)
                .set("getItemId", 4151).get();
        world.client.set("getGrandExchangeOffers", new RSGrandExchangeOffer[]{selling, empty});
        world.open(465);
        world.component(465, 6, null, "Collect to inventory", "Collect to bank");

        assertEquals(empty, GrandExchange.getFirstEmpty());
        assertEquals(4151, GrandExchange.getFirst(o -> o.getType() == RSGrandExchangeOffer.Type.SELL).getItemId());
        assertTrue(GrandExchange.collectAll(true));
        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 2, -1, 465 << 16 | 6, "Collect to bank");
    }

    @Test
    void aWorldHopSwitchesToTheWorldsRow() {
        RSWorld w302 = new GameStandIn<>(RSWorld.class).set("getId", 302).get();
        int[] current = {301};
        world.client.set("getWorlds", new RSWorld[]{new GameStandIn<>(RSWorld.class).set("getId", 301).get(), w302})
                .answer("getCurrentWorld", args -> current[0]);
        world.open(69);
        world.component(69, 17, null).set("getName", "302").set("getActions", new String[]{"Switch"});
        world.onAction = action -> current[0] = 302;

        assertTrue(WorldHopper.hopTo(302));
        assertEquals("Switch", world.actions().get(0)[4]);
        assertTrue(WorldHopper.hopTo(w302));
        assertEquals(1, world.actions().size());
    }

    @Test
    void skillsAndHealthAreReadFromTheSkillArrays() {
        int[] levels = new int[23];
        int[] current = new int[23];
        int[] experience = new int[23];
        levels[Skill.HITPOINTS.ordinal()] = 40;
        current[Skill.HITPOINTS.ordinal()] = 31;
        experience[Skill.MINING.ordinal()] = 13_034_431;
        world.client.set("getSkillLevels", levels).set("getSkillCurrentLevels", current)
                .set("getSkillExperiences", experience);

        assertEquals(40, Health.getLevel());
        assertEquals(31, Health.getCurrent());
        assertEquals(99, Skills.getVirtualLevel(Skill.MINING));
        assertEquals(1, Skills.getVirtualLevel(Skill.ATTACK));
        experience[Skill.ATTACK.ordinal()] = 200_000_000;
        assertEquals(126, Skills.getVirtualLevel(Skill.ATTACK));
    }

    @Test
    void experienceAtALevelFollowsTheTableAtItsBounds() {
        assertEquals(0, Skills.getExperienceAt(1));
        assertEquals(83, Skills.getExperienceAt(2));
        assertEquals(13_034_431, Skills.getExperienceAt(99));
        assertEquals(188_884_740, Skills.getExperienceAt(126));
    }

    @Test
    void aSpellIsCastFromItsComponentInTheMagicTab() {
        varbit(4070, 439, 0, 1);
        world.open(Tab.MAGIC.getGroup());
        world.component(218, 5, null).set("getName", "<col=00ff00>Wind Strike</col>").set("getActions",
                new String[]{"Cast"});

        assertTrue(Magic.cast(Spell.Modern.WIND_STRIKE));
        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 1, -1, 218 << 16 | 5, "Cast");
        world.varps[439] = Magic.Book.LUNAR.getIndex();
        assertFalse(Magic.cast(Spell.Modern.WIND_STRIKE));
    }

    @Test
    void aTabIsOpenedWithItsStone() {
        world.component(548, 50, null, "Inventory");
        world.component(149, 0, null);
        world.onAction = action -> world.open(149);
        assertFalse(Tabs.isOpen(Tab.INVENTORY));

        assertTrue(Tabs.open(Tab.INVENTORY));

        assertEquals(Tab.INVENTORY, Tabs.getOpen());
        assertAction(world.actions().get(0), ActionOpcodes.COMPONENT_ACTION, 1, -1, 548 << 16 | 50, "Inventory");
    }
}
