package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's player inventory: hotbar 0..8 and main inventory 9..35. */
public class class_1661 {
    private final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.fill(main, class_1799.EMPTY); }

    public class_1799 method_5438(int index) { return main[index]; }

    public void setStack(int index, class_1799 stack) { main[index] = stack; }
}
