package net.minecraft;

/**
 * Stand-in for Minecraft's client player: its inventory and the inventory screen's handler, whose
 * slots have the game's ids (main inventory 9..35 as ids 9..35, hotbar 0..8 as ids 36..44).
 */
public class class_746 {
    private final class_1661 inventory = new class_1661();
    public final class_1703 field_7498 = new class_1703(0);

    public class_746() {
        // Lacks Minecraft's crafting, armor and offhand slots.
        for (int id = 9; id < 45; id++) field_7498.field_7761.add(new class_1735(inventory, id % 36, id));
    }

    public class_1661 method_31548() { return inventory; }
}
