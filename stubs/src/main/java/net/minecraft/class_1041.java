package net.minecraft;

/** Stand-in for Minecraft's game window: a handle and a fixed GUI size. */
public class class_1041 {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    public long method_4490() { return 1L; }
}
