package net.minecraft;

/** Stand-in for Minecraft's player inventory screen. */
public class class_490 extends class_465<class_1703> {
    public class_490(class_746 player) {
        super(player.field_7498, class_2561.method_43470("Inventory"));
    }
}
