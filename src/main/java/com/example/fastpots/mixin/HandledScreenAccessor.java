/*
 * Exposes the private focusedSlot field of class_465 through a Mixin accessor, so other code can
 * read it by casting the screen.
 */
package com.example.fastpots.mixin;

import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("focusedSlot")
    class_1735 getFocusedSlot();
}
