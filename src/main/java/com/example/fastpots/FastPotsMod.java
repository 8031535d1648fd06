/*
 * Client entry point: loads the stored settings, registers the key bindings, then at the end of
 * each client tick checks the config key and opens a ConfigScreen with a null parent, but only
 * while client.field_1724 is non-null.
 */
package com.example.fastpots;

import com.example.fastpots.config.ConfigScreen;
import com.example.fastpots.config.ModConfig;
import com.example.fastpots.keybinding.ModKeyBindings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastPotsMod implements ClientModInitializer {
    public static final String MOD_ID = "fastpots";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("[FastPots] Loading FastPots Mod...");

        // Loaded before any tick handler can open the screen, so ConfigScreen starts from the
        // stored values rather than the built-in defaults.
        ModConfig.load();
        ModKeyBindings.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (ModKeyBindings.OPEN_CONFIG_KEY.method_1436()) {
                if (client.field_1724 != null) {
                    client.method_1507(new ConfigScreen(null));
                }
            }
        });

        LOGGER.info("[FastPots] FastPots Mod loaded successfully.");
    }
}
