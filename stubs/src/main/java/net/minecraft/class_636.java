package net.minecraft;

/** Stand-in for Minecraft's interaction manager: a SWAP click swaps the slot's stack with a hotbar slot. */
public class class_636 {
    /**
     * Every action acts as SWAP, unlike Minecraft.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        System.out.println("click: sync " + syncId + ", slot " + slotId + ", button " + button + ", SWAP");
        class_1735 slot = player.field_7498.field_7761.stream()
                .filter(s -> s.field_7874 == slotId).findFirst().orElseThrow();
        class_1661 inventory = player.method_31548();
        class_1799 fromHotbar = inventory.method_5438(button);
        inventory.setStack(button, slot.method_7677());
        inventory.setStack(slot.method_34266(), fromHotbar);
    }
}
