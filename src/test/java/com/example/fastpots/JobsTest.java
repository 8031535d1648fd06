package com.example.fastpots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** One test a job, through the start as the README runs it (mixins applied, entrypoint called). */
class JobsTest {
    private static final String[] POTION_UNDER_MOUSE = {
            "join", "give 12 splash_potion potion=healing", "give 0 stone", "inventory", "hover 12", "keydown 340"};

    @Test
    void startCallsTheEntrypointAndWritesTheDefaultConfig() throws Exception {
        GameRun run = GameRun.start(null);
        assertTrue(run.output.contains("[FastPots] FastPots Mod loaded successfully."), run.output);
        JsonObject config = JsonParser.parseString(run.config()).getAsJsonObject();
        assertEquals(50, config.get("delayMs").getAsInt());
        assertEquals("HEALTH_AND_BUFF", config.get("potionFilter").getAsString());
        assertEquals("[0,1,2,3,4,5,6,7,8]", config.get("activeSlots").toString());
        assertFalse(config.get("replaceEnabled").getAsBoolean());
    }

    @Test
    void f6OpensTheSettingsOnlyWithAPlayerAndQueuedPressesDoNotLinger() throws Exception {
        GameRun run = GameRun.start(null, "press 295", "tick", "join", "tick");
        assertFalse(run.output.contains("screen: ConfigScreen"), run.output);

        run = GameRun.start(null, "join", "press 295", "press 295", "tick", "esc", "tick 2");
        assertTrue(run.output.contains("screen: ConfigScreen"), run.output);
        assertTrue(run.output.strip().endsWith("screen: none"), run.output);
    }

    @Test
    void settingsScreenEditsAndSaves() throws Exception {
        GameRun run = GameRun.start(null, "join", "press 295", "tick",
                "click 249 60", "click 200 100", "click 200 124", "click 130 165", "release 130 165", "click 150 200");
        JsonObject config = JsonParser.parseString(run.config()).getAsJsonObject();
        assertEquals(55, config.get("delayMs").getAsInt());
        assertEquals("HEALTH", config.get("potionFilter").getAsString());
        assertEquals("[1,2,3,4,5,6,7,8]", config.get("activeSlots").toString());
        assertTrue(config.get("replaceEnabled").getAsBoolean());
        assertTrue(run.output.strip().endsWith("screen: none"), run.output);
    }

    @Test
    void savedSettingsAreLoadedAtStart() throws Exception {
        GameRun run = GameRun.start("{\"activeSlots\": [5, 3], \"replaceEnabled\": true}",
                concat(POTION_UNDER_MOUSE, "give 3 stone", "tick"));
        assertTrue(run.output.contains("click: sync 0, slot 12, button 3, SWAP"), run.output);
    }

    @Test
    void shiftOverAPotionMovesItToTheHotbar() throws Exception {
        GameRun run = GameRun.start(null, concat(POTION_UNDER_MOUSE, "tick 2", "show"));
        assertEquals(1, run.count("click:"), run.output);
        assertTrue(run.output.contains("click: sync 0, slot 12, button 1, SWAP"), run.output);
        assertTrue(run.output.contains("hotbar: 0=stone 1=splash_potion"), run.output);
        assertTrue(run.output.contains("main:\n"), run.output);
    }

    static String[] concat(String[] first, String... more) {
        String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }
}
