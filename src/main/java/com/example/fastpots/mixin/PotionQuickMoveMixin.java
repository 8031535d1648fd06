/*
 * Each client tick, while shift is held over a matching splash or lingering potion in the main
 * inventory of a class_490 screen, this moves it into the first configured hotbar slot that is
 * empty, holds a glass bottle, or holds anything else when replacement is on. Checks return early
 * in sequence, and at most one click action is sent per tick, spaced by the configured delay.
 */
package com.example.fastpots.mixin;

import com.example.fastpots.config.ModConfig;
import com.example.fastpots.util.PotionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class PotionQuickMoveMixin {

    /**
     * Time of the last sent click in milliseconds; starting at 0 lets the first click pass the
     * delay check.
     */
    private long fastpots$lastActionTime = 0;

    @Inject(method = "tick", at = @At("TAIL"))
    private void fastpots$onTick(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // The exact class match excludes subclasses of class_490 as well as other screens.
        if (client.field_1755 == null
                || client.field_1755.getClass() != class_490.class) return;

        class_465<?> handledScreen = (class_465<?>) client.field_1755;

        long windowHandle = client.method_22683().method_4490();
        // 340 = left shift, 344 = right shift
        boolean shiftHeld = class_3675.method_15987(windowHandle, 340)
                || class_3675.method_15987(windowHandle, 344);
        if (!shiftHeld) return;

        class_1735 hoveredSlot = ((HandledScreenAccessor) handledScreen).getFocusedSlot();
        if (hoveredSlot == null || !hoveredSlot.method_7681()) return;
        // Rejects slots backed by a container other than the player's inventory.
        if (hoveredSlot.field_7871 != client.field_1724.method_31548()) return;

        // Only main inventory slots (not hotbar or armor)
        int slotIndex = hoveredSlot.method_34266();
        // This is the inventory index, not the screen slot id; 9 to 35 are the 27 main slots.
        if (slotIndex < 9 || slotIndex > 35) return;

        if (!PotionHelper.isSplashOrLingering(hoveredSlot.method_7677())) return;
        if (!PotionHelper.matchesFilter(hoveredSlot.method_7677(), ModConfig.getPotionFilter())) return;

        int targetHotbarButton = -1;
        List<Integer> sortedActive = new ArrayList<>(ModConfig.getActiveSlots());
        // Sorting makes the lowest eligible index win, e.g. active slots {5, 2} try 2 first;
        // values outside 0-8 are skipped.
        Collections.sort(sortedActive);
        for (int actSlot : sortedActive) {
            if (actSlot < 0 || actSlot > 8) continue;

            class_1799 stackInSlot = client.field_1724.method_31548().method_5438(actSlot);
            boolean isEmpty = stackInSlot.method_7960();
            boolean isGlassBottle = stackInSlot.method_7909() == class_1802.field_8469;
            boolean canReplace = ModConfig.isReplaceEnabled() && !PotionHelper.isSplashOrLingering(stackInSlot);

            if (isEmpty || isGlassBottle || canReplace) {
                targetHotbarButton = actSlot;
                break;
            }
        }
        if (targetHotbarButton == -1) return;

        long now = System.currentTimeMillis();
        // Checked only once a target exists, so ticks without one do not reset the window; e.g. a
        // 100 ms delay after a click at 1000 blocks until 1100.
        if (now - fastpots$lastActionTime < ModConfig.getDelayMs()) return;
        fastpots$lastActionTime = now;

        // Passes the hotbar index as the button and field_7874, the screen slot id, rather than
        // the inventory index checked above.
        client.field_1761.method_2906(
                handledScreen.method_17577().field_7763,
                hoveredSlot.field_7874,
                targetHotbarButton,
                class_1713.field_7791,
                client.field_1724
        );
    }
}
