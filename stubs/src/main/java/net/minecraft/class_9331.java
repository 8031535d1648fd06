package net.minecraft;

/** Stand-in for Minecraft's data component type: a key of a stack's components. */
public final class class_9331<T> {
}
