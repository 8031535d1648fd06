package net.minecraft;

import java.util.List;
import java.util.Optional;

/**
 * Stand-in for Minecraft's potion contents: a base potion and effects. The stand-in has no potion
 * registry, so a base potion brings no effects of its own.
 */
public record class_1844(Optional<class_6880<class_1842>> comp_2378, List<class_1293> effects) {
    public Iterable<class_1293> method_57397() { return effects; }

    @Override
    public String toString() {
        return comp_2378.map(potion -> "potion=" + potion + " ").orElse("") + "effects=" + effects;
    }
}
