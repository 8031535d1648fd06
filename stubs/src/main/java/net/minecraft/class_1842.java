package net.minecraft;

/** Stand-in for Minecraft's potion type; the stand-in's potions are only registry entries by id. */
public final class class_1842 {
}
