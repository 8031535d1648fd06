/*
 * Holds the settings in static fields, read through getters and written through clamping setters,
 * and persists them as pretty-printed JSON in fastpots.json in the Fabric config directory. load
 * applies each field present in the file through the same setters, creating the file from the
 * current values when it is missing; save writes a Data snapshot of the current values. Read and
 * write failures are reported on standard error rather than thrown.
 */
package com.example.fastpots.config;

import com.example.fastpots.util.PotionCategory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds all mod configuration fields with getters/setters
 * and JSON-based persistence via Fabric Loader's config directory.
 */
public class ModConfig {

    public static final int      DEFAULT_DELAY_MS   = 50;           // 50 ms
    public static final PotionCategory DEFAULT_FILTER = PotionCategory.HEALTH_AND_BUFF;
    public static final List<Integer>  DEFAULT_ACTIVE_SLOTS = List.of(0,1,2,3,4,5,6,7,8);
    public static final boolean    DEFAULT_REPLACE_ENABLED = false;

    private static int            delayMs          = DEFAULT_DELAY_MS;
    private static PotionCategory potionFilter     = DEFAULT_FILTER;
    /**
     * A mutable copy, since DEFAULT_ACTIVE_SLOTS comes from List.of and cannot be modified.
     */
    private static List<Integer>  activeSlots      = new ArrayList<>(DEFAULT_ACTIVE_SLOTS);
    private static boolean        replaceEnabled   = DEFAULT_REPLACE_ENABLED;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("fastpots.json");

    public static int getDelayMs() { return delayMs; }
    public static PotionCategory getPotionFilter() { return potionFilter; }
    /**
     * Returns the live list, not a copy; ConfigScreen copies it into its own working list.
     */
    public static List<Integer> getActiveSlots() { return activeSlots; }
    public static boolean isReplaceEnabled() { return replaceEnabled; }

    /**
     * Clamps to 10 to 100 ms, the same range as the slider: 5 becomes 10 and 150 becomes 100.
     */
    public static void setDelayMs(int delay) { delayMs = Math.max(10, Math.min(100, delay)); }
    public static void setPotionFilter(PotionCategory filter) { potionFilter = filter != null ? filter : DEFAULT_FILTER; }
    public static void setActiveSlots(List<Integer> slots) { activeSlots = new ArrayList<>(slots); }
    public static void setReplaceEnabled(boolean enabled) { replaceEnabled = enabled; }

    public static void resetDefaults() {
        delayMs = DEFAULT_DELAY_MS; potionFilter = DEFAULT_FILTER;
        activeSlots = new ArrayList<>(DEFAULT_ACTIVE_SLOTS); replaceEnabled = DEFAULT_REPLACE_ENABLED;
    }

    public static void load() {
        // A missing file is written from the current values, which are the defaults if nothing has
        // been set yet.
        if (!Files.exists(CONFIG_PATH)) { save(); return; }
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            Data data = GSON.fromJson(reader, Data.class);
            if (data != null) {
                // Zero or negative delays, including an absent key that leaves the int at 0, are
                // skipped and the current value is kept; others go through the clamp.
                if (data.delayMs > 0) setDelayMs(data.delayMs);
                if (data.potionFilter != null) setPotionFilter(data.potionFilter);
                if (data.activeSlots != null) setActiveSlots(data.activeSlots);
                // replaceEnabled is a Boolean in Data so an absent key reads as null and can be
                // told apart from false.
                if (data.replaceEnabled != null) setReplaceEnabled(data.replaceEnabled);
            }
        } catch (Exception e) { FastPotsLogger.warn("Failed to load config: " + e.getMessage()); }
    }

    public static void save() {
        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(new Data(delayMs, potionFilter, activeSlots, replaceEnabled), writer);
        } catch (Exception e) { FastPotsLogger.warn("Failed to save config: " + e.getMessage()); }
    }

    private static class Data {
        int delayMs;
        PotionCategory potionFilter;
        List<Integer> activeSlots;
        Boolean replaceEnabled;
        Data(int delayMs, PotionCategory potionFilter, List<Integer> activeSlots, boolean replaceEnabled) {
            this.delayMs = delayMs; this.potionFilter = potionFilter;
            this.activeSlots = activeSlots; this.replaceEnabled = replaceEnabled;
        }
    }

    private static class FastPotsLogger {
        static void warn(String m) { System.err.println("[FastPots][WARN] " + m); }
    }
}
