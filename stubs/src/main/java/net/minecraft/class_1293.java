package net.minecraft;

/** Stand-in for Minecraft's status effect instance: the registry entry of its effect. */
public final class class_1293 {
    private final class_6880<?> effect;

    public class_1293(class_6880<?> effect) { this.effect = effect; }

    public class_6880<?> method_5579() { return effect; }

    @Override
    public String toString() { return effect.toString(); }
}
