/*
 * Static helpers for checking, counting, finding, unequipping and interacting with the items the
 * player has equipped. Most methods get one EquipmentSlot or a slot list from an outside helper,
 * check that the slot and its component are not null, and then call the slot's own unequip or
 * interact. When nothing matches they return false, null, 0 or an empty array. Items are built
 * from a slot's item component, parent component, id and stack size. No state is kept, and the
 * private constructor throws, so the class cannot be instantiated.
 */
package org.dalvaria.runetek.api.component.tab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.dalvaria.InteractionApi;
import org.dalvaria.GameApiFacade;
import org.dalvaria.ClientHelper;
import org.dalvaria.PlayerSkillForwarder;
import org.dalvaria.DialogShopForwarder;
import org.dalvaria.CoreApiBridge;
import org.dalvaria.SceneQueryBridge;
import org.dalvaria.InterfaceApiFacade;
import org.dalvaria.TabApi;
import org.dalvaria.SkillApi;
import org.dalvaria.QueryApi;
import org.dalvaria.GameUtils;
import org.dalvaria.WorldUtils;
import org.dalvaria.SceneApi;
import org.dalvaria.ComponentUtils;
import org.dalvaria.ChatSender;
import org.dalvaria.ComponentListSource;
import org.dalvaria.FocusChecker;
import org.dalvaria.ComponentLocator;
import org.dalvaria.WorldGateway;
import org.dalvaria.VarpGateway;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.component.ItemTables;
import org.dalvaria.runetek.api.query.ItemQueryBuilder;
import org.dalvaria.runetek.providers.RSItemTable;
import org.dalvaria.ShopApiFacade;
import org.dalvaria.VarpApi;
import org.dalvaria.ShopApi;
import org.dalvaria.ProjectionApi;
import org.dalvaria.TradeApi;

/**
 * A class containing various helper methods for equipment.
 */
public final class Equipment {

	private Equipment() {
		// Throwing here means no instance can exist, even if the constructor is reached through
		// reflection.
		throw new IllegalAccessError();
	}

	/**
	 * Returns whether or not the user is wearing the specified set of items.
	 *
	 * @param names The names of the items.
	 * @return <tt>true</tt> if the user is wearing all of the specified items;
	 * otherwise <tt>false</tt>.
	 */
	public static boolean containsAll(String... names) {
		// Each name is checked on its own as a one-element array, so the result is true only when
		// every name passes. An empty names list skips the loop and returns true.
		for (String name : names) {
			if (!CoreApiBridge.equipmentContains(new String[]{name})) {
				return false;
			}
		}
		return true;
	}

	public static boolean unequip(Predicate<Item> filter) {
		EquipmentSlot slot = ShopApiFacade.getEquipmentSlot(filter);
		if (slot != null) {
			return slot.unequip();
		}
		return false;
	}

	public static boolean contains(Predicate<Item> filter) {
		return getFirst(filter) != null;
	}

	public static int getCount(String... names) {
		return ChatSender.getCount(false, names);
	}

	/**
	 * Interacts with the first equipped item that matches the item filter and
	 * has a component, choosing the action with the action filter.
	 *
	 * @param itemFilter   The item filter.
	 * @param actionFilter The action filter.
	 * @return the result of the interaction; <tt>false</tt> if no such item
	 * is equipped.
	 */
	public static boolean interact(Predicate<Item> itemFilter, Predicate<String> actionFilter) {
		// The result comes from the first slot whose item passes itemFilter and has a component.
		// Later matching slots are never tried, even if that interaction returns false.
		for (EquipmentSlot slot : WorldUtils.getEquipmentSlots()) {
			Item item = slot.getItem();
			// Slots with no item or no component are skipped, and the loop moves on instead of
			// failing.
			if (item != null && itemFilter.test(item) && slot.getComponent() != null) {
				return slot.interact(actionFilter);
			}
		}
		return false;
	}

	public static boolean interact(Predicate<Item> filter, String action) {
		// The action text is compared ignoring case, so "remove" matches "Remove". The filter goes
		// to WorldGateway.interact, not to the overload above.
		return WorldGateway.interact(filter, (final String componentAction) -> componentAction.equalsIgnoreCase(action));
	}

	public static int getCount(Predicate<Item> filter) {
		return TradeApi.getCount(false, filter);
	}

	public static boolean unequip(String name) {
		EquipmentSlot slot = ProjectionApi.getEquipmentSlot(name);
		if (slot != null) {
			return slot.unequip();
		}
		return false;
	}

	private static RSItemTable getItemTable() {
		return TabApi.getItemTable(ItemTables.EQUIPMENT);
	}

	/**
	 * Slots are walked in the order FocusChecker returns them. Unoccupied slots and slots missing
	 * either component are skipped, and the first item that passes the filter is returned.
	 */
	private static Item getFirst(Predicate<Item> filter) {
		for (EquipmentSlot slot : FocusChecker.getEquipmentSlots()) {
			if (FocusChecker.isSlotOccupied(slot)) {
				InterfaceComponent itemComponent = slot.getItemComponent();
				InterfaceComponent parentComponent = slot.getComponent();
				if (itemComponent != null && parentComponent != null) {
					// The item bundles both components, the item component's index, and the slot's
					// id and stack size, so the filter sees a complete item.
					Item item = new Item(itemComponent,
										 parentComponent,
										 itemComponent.getComponentIndex(),
										 slot.getItemId(),
										 slot.getItemStackSize());
					if (filter.test(item)) {
						return item;
					}
				}
			}
		}
		return null;
	}

	public static boolean interact(String name, Predicate<String> actionPredicate) {
		EquipmentSlot equipmentSlot = ClientHelper.getEquipmentSlot(name);
		// A slot without a component cannot be interacted with, so it yields false instead of
		// reaching interact.
		if (equipmentSlot != null && equipmentSlot.getComponent() != null) {
			return equipmentSlot.interact(actionPredicate);
		}
		return false;
	}

	public static boolean contains(String... names) {
		// Case-insensitive substring match, so "rune" matches "Rune platebody". An empty names
		// array matches nothing.
		return SceneApi.contains(ItemTables.EQUIPMENT,
								  itemName -> Arrays.stream(names)
										  .anyMatch(name -> itemName.toLowerCase().contains(name.toLowerCase())));
	}

	public static boolean interact(String name, int opcode, int actionStartIndex) {
		final EquipmentSlot slot = ChatSender.getSlotByName(name);
		if (slot != null && slot.getComponent() != null) {
			return slot.interact(opcode, actionStartIndex);
		}
		return false;
	}

	public static boolean isOccupied(EquipmentSlot slot) {
		// An item id of -1 marks an empty slot, and a null slot also counts as unoccupied.
		return slot != null && slot.getItemId() != -1;
	}

	public static EquipmentSlot getSlot(String name) {
		// The slot list is searched only after containsAnyString passes for the name. The match is
		// then exact, ignoring case, unlike the substring match in contains(String...). If no slot
		// matches, the method returns null.
		if (DialogShopForwarder.containsAnyString(new String[]{name})) {
			for (EquipmentSlot slot : DialogShopForwarder.getEquipmentSlotsList()) {
				if (slot.getItemName().equalsIgnoreCase(name)) {
					return slot;
				}
			}
		}
		return null;
	}

	public static EquipmentSlot[] getOccupiedSlots() {
		List<EquipmentSlot> slots = new ArrayList<>();
		for (EquipmentSlot slot : SceneQueryBridge.getEquipmentSlots()) {
			// Slots whose item id is -1 are empty and are left out. The kept slots stay in their
			// original order, and the result is an empty array when no slot is occupied.
			if (slot.getItemId() != -1) {
				slots.add(slot);
			}
		}
		return slots.toArray(new EquipmentSlot[0]);
	}

	public static boolean interact(String name, String action) {
		EquipmentSlot slot = ComponentUtils.getEquipmentSlotByName(name);
		if (slot != null && slot.getComponent() != null) {
			return slot.interact(action);
		}
		return false;
	}

	public static boolean contains(Pattern pattern) {
		// String.matches recompiles pattern.pattern() for each name and drops any flags set on the
		// compiled Pattern. The whole name must match, so "Rune.*" matches "Rune platebody" but
		// "plate" does not.
		return ChatSender.contains(ItemTables.EQUIPMENT, input -> input.matches(pattern.pattern()));
	}

	public static boolean interact(int id, String action) {
		EquipmentSlot slot = ComponentListSource.getSlotById(id);
		if (slot != null && slot.getComponent() != null) {
			return slot.interact(action);
		}
		return false;
	}

	public static boolean contains(int... ids) {
		// A missing equipment table gives false. Otherwise the table's own contains result is
		// returned.
		RSItemTable itemTable = getItemTable();
		if (itemTable != null && itemTable.contains(ids)) {
			return true;
		}
		return false;
	}

	public static boolean containsAll(int... ids) {
		// As in contains(int...), a missing table gives false instead of throwing.
		RSItemTable itemTable = getItemTable();
		if (itemTable != null && itemTable.containsAll(ids)) {
			return true;
		}
		return false;
	}

	public static boolean unequip(int id) {
		EquipmentSlot slot = TabApi.getEquipmentSlotById(id);
		if (slot != null) {
			return slot.unequip();
		}
		return false;
	}

	public static int getCount(int... ids) {
		return PlayerSkillForwarder.countMatchingIds(false, ids);
	}

	public static boolean interact(String name, int opcode) {
		// Passes 0 as the action start index. The name-and-opcode lookup is handed to
		// ComponentLocator.
		return ComponentLocator.interactSlot(name, opcode, 0);
	}

	public static boolean interact(int id, int opcode) {
		return WorldGateway.interactEquipment(id, opcode, 0);
	}

	public static boolean interact(int id, int opcode, int actionStartIndex) {
		EquipmentSlot slot = VarpApi.getEquipmentSlot(id);
		if (slot != null && slot.getComponent() != null) {
			return slot.interact(opcode, actionStartIndex);
		}
		return false;
	}

	public static int getCount(boolean includeStacks, String... names) {
		// Names use the same case-insensitive substring rule as contains(String...), and
		// includeStacks is passed through unchanged.
		return GameUtils.countItems(ItemTables.EQUIPMENT,
									includeStacks,
									itemName -> Arrays.stream(names)
											.anyMatch(name -> {
												return itemName.toLowerCase().contains(name.toLowerCase());
											}));
	}

	public static int getCount(boolean includeStacks, Pattern pattern) {
		// Same regex rule as contains(Pattern): the whole name must match, and flags on the
		// Pattern are lost.
		return SkillApi.countMatching(ItemTables.EQUIPMENT, includeStacks, itemName -> itemName.matches(pattern.pattern()));
	}

	public static EquipmentSlot getSlot(int id) {
		// The slots are scanned only after the id pre-check passes, and the first slot holding
		// that exact id is returned.
		if (GameApiFacade.equipmentContains(new int[]{id})) {
			for (EquipmentSlot slot : GameApiFacade.getEquipmentSlots()) {
				if (slot.getItemId() == id) {
					return slot;
				}
			}
		}
		return null;
	}

	public static EquipmentSlot getSlot(Predicate<Item> predicate) {
		for (EquipmentSlot slot : InteractionApi.getEquipmentSlots()) {
			final Item item = slot.getItem();
			// Empty slots are skipped, so the predicate never receives a null item.
			if (item == null) {
				continue;
			}
			if (predicate.test(item)) {
				return slot;
			}
		}
		return null;
	}

	public static int getCount(boolean includeStacks, int... ids) {
		RSItemTable table = getItemTable();
		// A missing equipment table counts as zero items.
		if (table == null) {
			return 0;
		}
		return table.getCount(includeStacks, ids);
	}

	public static int getCount(boolean includeStacks, Predicate<Item> itemFilter) {
		int count = 0;
		for (Item item : QueryApi.findItemsMatching(itemFilter)) {
			// With stacks counted, items of stack sizes 100 and 1 give 101. Without them, each
			// item counts as 1, so the total is 2.
			final int amount = includeStacks ? item.getStackSize() : 1;
			count += amount;
		}
		return count;
	}

	public static boolean interact(int id, Predicate<String> predicate) {
		EquipmentSlot slot = ShopApi.getEquipmentSlotByIndex(id);
		if (slot != null && slot.getComponent() != null) {
			return slot.interact(predicate);
		}
		return false;
	}

	public static Item[] getItems() {
		return ComponentLocator.resolveItems(ComponentLocator.getEquipmentComponents());
	}

	public static ItemQueryBuilder newQuery() {
		// The list is read through a supplier, so VarpGateway.getEquipmentItems runs when the
		// builder calls it, not when newQuery is called.
		return new ItemQueryBuilder(() -> Arrays.asList(VarpGateway.getEquipmentItems()));
	}

	public static Item[] getItems(Predicate<Item> filter) {
		List<Item> items = new ArrayList<>();
		for (EquipmentSlot slot : InterfaceApiFacade.getEquipmentSlotArray()) {
			// Occupancy here is decided by InterfaceApiFacade.isEquipped, and every matching item
			// is collected, not just the first.
			if (!InterfaceApiFacade.isEquipped(slot)) {
				continue;
			}
			final InterfaceComponent component = slot.getItemComponent();
			final InterfaceComponent parentComponent = slot.getComponent();
			// Slots missing either component are dropped, because the Item constructor needs both.
			if (component != null && parentComponent != null) {
				Item item = new Item(
						component,
						parentComponent,
						component.getComponentIndex(),
						slot.getItemId(),
						slot.getItemStackSize());

				if (filter.test(item)) {
					items.add(item);
				}
			}
		}
		// Items keep slot order, and the result is an empty array when nothing matches.
		return items.toArray(new Item[0]);
	}
}
