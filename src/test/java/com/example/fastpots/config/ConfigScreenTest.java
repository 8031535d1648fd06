package com.example.fastpots.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Mouse input on the settings screen, opened by the client at the stand-in's GUI size (427 x 240). */
class ConfigScreenTest {
    // The slider track runs from x 178 to 319 at y 56..68; grid cell n spans x 128 + 19n .. +18 at y 160..178.
    private ConfigScreen screen;

    @BeforeEach
    void open() {
        ModConfig.resetDefaults();
        screen = new ConfigScreen(null);
        new class_310().method_1507(screen);
    }

    private int savedDelay() {
        screen.method_25419();
        return ModConfig.getDelayMs();
    }

    @Test
    void sliderMapsItsTrackOntoTenToHundredAndClampsPastTheEnds() {
        screen.method_25402(250, 60, 0);
        assertEquals(56, savedDelay());
        screen.method_25403(1000, 60, 0, 0, 0);
        assertEquals(100, savedDelay());
        screen.method_25403(-50, 60, 0, 0, 0);
        assertEquals(10, savedDelay());
        screen.method_25406(-50, 60, 0);
        screen.method_25403(1000, 60, 0, 0, 0);
        assertEquals(10, savedDelay());
    }

    @Test
    void theFirstCellOfADragFixesWhetherItSelectsOrClears() {
        screen.method_25402(130, 165, 0);
        screen.method_25403(149, 165, 0, 0, 0);
        screen.method_25403(168, 165, 0, 0, 0);
        screen.method_25406(168, 165, 0);
        screen.method_25402(149, 165, 0);
        screen.method_25403(187, 165, 0, 0, 0);
        screen.method_25403(300, 100, 0, 0, 0);
        screen.method_25403(130, 165, 0, 0, 0);
        screen.method_25406(130, 165, 0);
        screen.method_25419();
        List<Integer> active = new ArrayList<>(ModConfig.getActiveSlots());
        Collections.sort(active);
        assertEquals(List.of(0, 1, 3, 4, 5, 6, 7, 8), active);
    }
}
