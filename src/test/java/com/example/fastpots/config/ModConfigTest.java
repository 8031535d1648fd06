package com.example.fastpots.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fastpots.util.PotionCategory;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModConfigTest {
    @BeforeEach
    void defaults() {
        ModConfig.resetDefaults();
    }

    private static void load(String json) throws IOException {
        Files.writeString(FabricLoader.getInstance().getConfigDir().resolve("fastpots.json"), json);
        ModConfig.load();
    }

    @Test
    void delayIsClampedAndZeroKeepsTheCurrentValue() throws IOException {
        load("{\"delayMs\": 500}");
        assertEquals(100, ModConfig.getDelayMs());
        load("{\"delayMs\": 3}");
        assertEquals(10, ModConfig.getDelayMs());
        load("{\"delayMs\": 0}");
        assertEquals(10, ModConfig.getDelayMs());
    }

    @Test
    void absentKeysKeepTheirValuesAndSlotsAreTakenAsWritten() throws IOException {
        ModConfig.setPotionFilter(PotionCategory.BUFF);
        ModConfig.setReplaceEnabled(true);
        load("{\"activeSlots\": [2, 2, 12]}");
        assertEquals(List.of(2, 2, 12), ModConfig.getActiveSlots());
        assertEquals(PotionCategory.BUFF, ModConfig.getPotionFilter());
        assertTrue(ModConfig.isReplaceEnabled());
        assertEquals(ModConfig.DEFAULT_DELAY_MS, ModConfig.getDelayMs());
    }

    @Test
    void anUnreadableFileLeavesTheSettingsAlone() throws IOException {
        ModConfig.setDelayMs(70);
        load("{\"delayMs\": 20,");
        assertEquals(70, ModConfig.getDelayMs());
    }
}
