package com.example.fastpots.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fastpots.GameRun;

import org.junit.jupiter.api.Test;

/** The move's rules, through the start with the mixins applied. */
class PotionQuickMoveRulesTest {
    @Test
    void hotbarChoiceTakesTheLowestActiveSlotThatIsEmptyOrHoldsABottle() throws Exception {
        GameRun run = GameRun.start("{\"activeSlots\": [6, 9, 4, 2, -1]}",
                "join", "give 2 stone", "give 4 glass_bottle", "give 12 splash_potion potion=healing",
                "inventory", "hover 12", "keydown 340", "tick",
                "give 12 lingering_potion effect=speed", "tick", "give 12 splash_potion effect=speed", "tick");
        assertTrue(run.output.contains("click: sync 0, slot 12, button 4, SWAP\nclick: sync 0, slot 12, button 6, SWAP"),
                run.output);
        assertEquals(2, run.count("click:"), run.output);
    }

    @Test
    void replaceTakesAnyStackButASplashOrLingeringPotion() throws Exception {
        GameRun run = GameRun.start("{\"replaceEnabled\": true}",
                "join", "give 0 splash_potion", "give 1 lingering_potion", "give 2 stone",
                "give 12 splash_potion potion=healing", "inventory", "hover 12", "keydown 340", "tick");
        assertTrue(run.output.contains("click: sync 0, slot 12, button 2, SWAP"), run.output);
    }

    @Test
    void movesOnlyInTheInventoryWithShiftOverAMatchingMainInventoryPotion() throws Exception {
        GameRun run = GameRun.start("{\"potionFilter\": \"HEALTH\"}",
                "join", "give 9 splash_potion effect=speed", "give 8 splash_potion potion=healing",
                "give 35 splash_potion potion=healing", "keydown 340", "tick",
                "press 295", "tick", "esc", "inventory",
                "hover 9", "tick", "hover 8", "tick", "keyup 340", "hover 35", "tick", "show",
                "keydown 344", "tick");
        assertFalse(run.output.contains("cannot do"), run.output);
        assertEquals(1, run.count("click:"), run.output);
        assertTrue(run.output.contains(" 35=splash_potion"), run.output);
        assertTrue(run.output.contains("click: sync 0, slot 35, button 0, SWAP"), run.output);
    }

    @Test
    void movesWaitForTheDelay() throws Exception {
        GameRun run = GameRun.start("{\"delayMs\": 100}",
                "join", "give 12 splash_potion potion=healing", "inventory", "hover 12", "keydown 340", "tick",
                "give 12 splash_potion potion=healing", "tick", "show", "tick");
        assertTrue(run.output.contains("main: 12=splash_potion"), run.output);
        assertEquals(2, run.count("click:"), run.output);
    }
}
