package com.example.fastpots.util;

import static com.example.fastpots.util.PotionCategory.BUFF;
import static com.example.fastpots.util.PotionCategory.HEALTH;
import static com.example.fastpots.util.PotionCategory.HEALTH_AND_BUFF;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class PotionHelperTest {
    private static class_1799 splash(String... contents) {
        return class_1802.stack("splash_potion", contents);
    }

    @Test
    void onlySplashAndLingeringPotionsCount() {
        assertTrue(PotionHelper.isSplashOrLingering(splash()));
        assertTrue(PotionHelper.isSplashOrLingering(class_1802.stack("lingering_potion")));
        assertFalse(PotionHelper.isSplashOrLingering(class_1802.stack("potion")));
        assertFalse(PotionHelper.isSplashOrLingering(class_1799.EMPTY));
    }

    @Test
    void effectsDecideAndHealthComesFirst() {
        assertTrue(PotionHelper.matchesFilter(splash("effect=instant_health"), HEALTH));
        assertFalse(PotionHelper.matchesFilter(splash("effect=instant_health"), BUFF));
        assertTrue(PotionHelper.matchesFilter(splash("effect=speed"), BUFF));
        assertFalse(PotionHelper.matchesFilter(splash("effect=speed"), HEALTH));
        // One effect id that holds keywords of both lists counts as health only.
        assertFalse(PotionHelper.matchesFilter(splash("effect=mod:healing_speed"), BUFF));
        // Two effects, one of each, set both.
        assertTrue(PotionHelper.matchesFilter(splash("effect=instant_health", "effect=strength"), BUFF));
    }

    @Test
    void basePotionIsTheFallbackWhenNoEffectIsRecognised() {
        assertTrue(PotionHelper.matchesFilter(splash("potion=healing"), HEALTH));
        assertTrue(PotionHelper.matchesFilter(splash("potion=healing", "effect=luck"), HEALTH));
        assertFalse(PotionHelper.matchesFilter(splash("potion=healing", "effect=speed"), HEALTH));
        assertTrue(PotionHelper.matchesFilter(splash("potion=long_swiftness"), BUFF));
        // The base list has no plain speed.
        assertFalse(PotionHelper.matchesFilter(splash("potion=speed"), BUFF));
    }

    @Test
    void healthAndBuffTakesEitherAndNothingPassesWithoutContents() {
        assertTrue(PotionHelper.matchesFilter(splash("effect=instant_health"), HEALTH_AND_BUFF));
        assertTrue(PotionHelper.matchesFilter(splash("potion=fire_resistance"), HEALTH_AND_BUFF));
        assertFalse(PotionHelper.matchesFilter(splash("potion=water"), HEALTH_AND_BUFF));
        for (PotionCategory filter : PotionCategory.values()) {
            assertFalse(PotionHelper.matchesFilter(splash(), filter));
        }
    }
}
