/*
 * Classifies item stacks for the quick-move mixin. One check compares the item against two potion
 * items. The other reads the stack's potion contents component and sorts its effects into health
 * and buff groups by substring matches on registry id paths. Effect ids are checked first, and the
 * base potion id is consulted only when no effect matched either group.
 */
package com.example.fastpots.util;

import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

public class PotionHelper {
    /**
     * Check if the stack is a splash or lingering potion item.
     */
    public static boolean isSplashOrLingering(class_1799 stack) {
        // Empty stacks are rejected before their item is compared.
        if (stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        return item == class_1802.field_8436 || item == class_1802.field_8150;
    }

    /**
     * Check if the potion matches the filter (HEALTH, BUFF, or HEALTH_AND_BUFF).
     * Categorises by vanilla effect ids, falling back to the base potion id;
     * custom potions may not be categorised correctly.
     */
    public static boolean matchesFilter(class_1799 stack, PotionCategory filter) {
        // Stacks without the component, such as non-potion items, fail every filter.
        if (!stack.method_57826(class_9334.field_49651)) return false;
        class_1844 contents = stack.method_57824(class_9334.field_49651);
        if (contents == null) return false;

        boolean isHealth = false;
        boolean isBuff = false;

        Iterable<class_1293> effects = contents.method_57397();
        for (class_1293 effect : effects) {
            // Uses the path of the effect's registry key without its namespace; an entry with no
            // key gives an empty string, which matches no word. Substring tests mean any id
            // containing a listed word also matches.
            String effectId = effect.method_5579().method_40230()
                    .map(k -> k.method_29177().method_12832())
                    .orElse("").toLowerCase();
            // An effect matching a health word is not also tested against the buff words, though
            // other effects can still set isBuff.
            if (effectId.contains("healing") || effectId.contains("instant_health")) {
                isHealth = true;
            } else if (effectId.contains("swiftness") || effectId.contains("speed")
                    || effectId.contains("leaping") || effectId.contains("jump_boost")
                    || effectId.contains("fire_resistance") || effectId.contains("regeneration")
                    || effectId.contains("strength") || effectId.contains("slow_falling")
                    || effectId.contains("water_breathing") || effectId.contains("invisibility")
                    || effectId.contains("resistance") || effectId.contains("absorption")) {
                isBuff = true;
            }
        }

        // Fallback for contents whose effects matched nothing, e.g. an empty effect list; its buff
        // word list is shorter than the one above.
        if (!isHealth && !isBuff) {
            Optional<class_6880<class_1842>> potionEntry = contents.comp_2378();
            if (potionEntry.isPresent()) {
                String potionId = potionEntry.get().method_40230()
                        .map(k -> k.method_29177().method_12832())
                        .orElse("").toLowerCase();
                if (potionId.contains("healing")) {
                    isHealth = true;
                } else if (potionId.contains("swiftness") || potionId.contains("leaping")
                        || potionId.contains("fire_resistance") || potionId.contains("regeneration")
                        || potionId.contains("strength") || potionId.contains("slow_falling")
                        || potionId.contains("water_breathing") || potionId.contains("invisibility")) {
                    isBuff = true;
                }
            }
        }

        // HEALTH_AND_BUFF accepts either flag, so a potion with both passes all three filters.
        return switch (filter) {
            case HEALTH -> isHealth;
            case BUFF -> isBuff;
            case HEALTH_AND_BUFF -> isHealth || isBuff;
        };
    }
}
