/*
 * Registers one key binding, defaulting to F6, through Fabric's KeyBindingHelper under a shared
 * category.
 */
package com.example.fastpots.keybinding;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ModKeyBindings {
    public static final String CATEGORY = "fastpots.key.category";

    /**
     * Stays null until register() runs, then holds the handle the helper returns rather than the
     * constructed object.
     */
    public static class_304 OPEN_CONFIG_KEY;

    public static void register() {
        OPEN_CONFIG_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "fastpots.key.openConfig",
                class_3675.class_307.field_1668,
                295, // F6
                CATEGORY
        ));
    }
}
