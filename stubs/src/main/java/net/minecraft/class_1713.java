package net.minecraft;

/** Stand-in for Minecraft's slot action type: only SWAP, the one click the mod sends. */
public enum class_1713 {
    field_7791
}
