package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's item stack: an item (none when empty) and its components. */
public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    public boolean method_7960() { return item == null; }

    public class_1792 method_7909() { return item; }

    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { return (T) components.get(type); }

    public <T> void set(class_9331<T> type, T value) { components.put(type, value); }

    @Override
    public String toString() { return item + (components.isEmpty() ? "" : components.values().toString()); }
}
