package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's keyboard input: the key codes held down. */
public final class class_3675 {
    static final Set<Integer> HELD = new HashSet<>();

    public static boolean method_15987(long window, int key) { return HELD.contains(key); }

    public enum class_307 {
        field_1668
    }
}
