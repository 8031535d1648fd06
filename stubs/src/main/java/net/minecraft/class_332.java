package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

/** Stand-in for Minecraft's draw context: paints in GUI coordinates into an image, twice the GUI size. */
public class class_332 {
    private static final int SCALE = 2;

    private final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_RGB);
        graphics = image.createGraphics();
        graphics.scale(SCALE, SCALE);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        graphics.setFont(renderer.font);
        graphics.setColor(new Color(color, true));
        // AWT takes y as the text's baseline, while the game takes it as the top of the text, so
        // the line is moved down by about the height of the 8-point font.
        graphics.drawString(text.getString(), x, y + 7);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        int width = graphics.getFontMetrics(renderer.font).stringWidth(text.getString());
        method_27535(renderer, text, centerX - width / 2, y, color);
    }

    public void write(Path file) throws IOException {
        ImageIO.write(image, "png", file.toFile());
    }
}
