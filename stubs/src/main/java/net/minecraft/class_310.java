package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Stand-in for Minecraft's client. It ticks, holds the open screen, the player and the interaction
 * manager, and takes the player's keyboard and mouse as input lines (see the README).
 */
public class class_310 {
    private static class_310 instance;

    public class_437 field_1755;
    public class_746 field_1724;
    public class_636 field_1761;
    final class_327 textRenderer = new class_327();
    private final class_1041 window = new class_1041();
    private int mouseX;
    private int mouseY;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Lays the screen out at a fixed GUI size, whereas Minecraft uses the window's scaled
        // size. It also does not call removed on the screen it replaces.
        if (screen != null) screen.init(this, class_1041.GUI_WIDTH, class_1041.GUI_HEIGHT);
        printScreen();
    }

    private void printScreen() {
        System.out.println("screen: " + (field_1755 == null ? "none" : field_1755.getClass().getSimpleName()));
    }

    /** One client tick; END_CLIENT_TICK is its last step. */
    public void tick() {
        // Fires only END_CLIENT_TICK, whereas the game's tick fires START_CLIENT_TICK first and
        // updates the world, screen and player in between.
        ClientTickEvents.END_CLIENT_TICK.fire(this);
    }

    /** Reads input lines until the input ends; a line that can't be carried out is reported and skipped. */
    public void run(InputStream input) throws IOException, InterruptedException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                if (!handle(line.trim().split("\\s+"))) System.out.println("unknown input: " + line);
            } catch (RuntimeException e) {
                System.out.println("cannot do: " + line + " (" + e + ")");
            }
        }
    }

    private boolean handle(String[] words) throws IOException, InterruptedException {
        switch (words[0]) {
            case "join" -> {
                field_1724 = new class_746();
                field_1761 = new class_636();
                System.out.println("joined a world");
            }
            case "give" -> field_1724.method_31548().setStack(Integer.parseInt(words[1]),
                    class_1802.stack(words[2], Arrays.copyOfRange(words, 3, words.length)));
            case "inventory" -> method_1507(new class_490(field_1724));
            case "hover" -> {
                class_465<?> screen = (class_465<?>) field_1755;
                int index = Integer.parseInt(words[1]);
                screen.focusedSlot = screen.method_17577().field_7761.stream()
                        .filter(slot -> slot.method_34266() == index).findFirst().orElseThrow();
            }
            case "keydown" -> class_3675.HELD.add(Integer.parseInt(words[1]));
            case "keyup" -> class_3675.HELD.remove(Integer.parseInt(words[1]));
            case "press" -> class_304.onKeyPressed(Integer.parseInt(words[1]));
            case "tick" -> {
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                    tick();
                    // Waits the 50 ms of one game tick, since the game runs 20 ticks a second.
                    Thread.sleep(50);
                }
            }
            case "click", "drag", "release" -> mouse(words[0], Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "esc" -> field_1755.method_25419();
            case "screenshot" -> {
                class_332 context = new class_332(class_1041.GUI_WIDTH, class_1041.GUI_HEIGHT);
                if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 0);
                context.write(Path.of(words[1]));
                System.out.println("screenshot: " + words[1]);
            }
            case "show" -> {
                printScreen();
                StringBuilder hotbar = new StringBuilder("hotbar:");
                StringBuilder main = new StringBuilder("main:");
                for (int i = 0; i < 36; i++) {
                    class_1799 stack = field_1724.method_31548().method_5438(i);
                    if (!stack.method_7960()) (i < 9 ? hotbar : main).append(' ').append(i).append('=').append(stack);
                }
                System.out.println(hotbar + "\n" + main);
            }
            default -> { return false; }
        }
        return true;
    }

    private void mouse(String action, int x, int y) {
        switch (action) {
            case "click" -> field_1755.method_25402(x, y, 0);
            case "drag" -> field_1755.method_25403(x, y, 0, x - mouseX, y - mouseY);
            default -> field_1755.method_25406(x, y, 0);
        }
        mouseX = x;
        mouseY = y;
    }
}
