package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/** Stand-in for Minecraft's item list: the items the mod names; any other name is a plain item. */
public final class class_1802 {
    public static final class_1792 field_8469 = new class_1792("glass_bottle");
    public static final class_1792 field_8436 = new class_1792("splash_potion");
    public static final class_1792 field_8150 = new class_1792("lingering_potion");

    /** A stack of the named item; potion=ID and effect=ID give it potion contents. */
    public static class_1799 stack(String name, String... contents) {
        class_1799 stack = new class_1799(Stream.of(field_8469, field_8436, field_8150)
                .filter(item -> item.toString().equals(name)).findFirst().orElseGet(() -> new class_1792(name)));
        Optional<class_6880<class_1842>> potion = Optional.empty();
        List<class_1293> effects = new ArrayList<>();
        for (String entry : contents) {
            String[] pair = entry.split("=", 2);
            switch (pair[0]) {
                case "potion" -> potion = Optional.of(new class_6880<>(class_2960.parse(pair[1])));
                case "effect" -> effects.add(new class_1293(new class_6880<>(class_2960.parse(pair[1]))));
                default -> throw new IllegalArgumentException(entry);
            }
        }
        if (contents.length > 0) stack.set(class_9334.field_49651, new class_1844(potion, effects));
        return stack;
    }
}
