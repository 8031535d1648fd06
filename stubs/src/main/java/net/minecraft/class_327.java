package net.minecraft;

import java.awt.Font;

/** Stand-in for Minecraft's text renderer: a small system font in place of the game's. */
public class class_327 {
    /**
     * Widths follow this font, not Minecraft's glyphs.
     */
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
}
