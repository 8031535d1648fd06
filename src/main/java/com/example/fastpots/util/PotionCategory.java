/*
 * Three potion filter categories that next() cycles through, wrapping from HEALTH_AND_BUFF back to
 * HEALTH.
 */
package com.example.fastpots.util;

public enum PotionCategory {
    HEALTH,
    BUFF,
    HEALTH_AND_BUFF;

    public PotionCategory next() {
        PotionCategory[] vals = values();
        return vals[(this.ordinal() + 1) % vals.length];
    }
}
