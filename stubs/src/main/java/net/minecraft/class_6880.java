package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's registry entry: one that has a key made of the given id. */
public final class class_6880<T> {
    private final class_5321<T> key;

    public class_6880(class_2960 id) { this.key = new class_5321<>(id); }

    /**
     * Always present, unlike Minecraft's direct entries.
     */
    public Optional<class_5321<T>> method_40230() { return Optional.of(key); }

    @Override
    public String toString() { return key.method_29177().toString(); }
}
