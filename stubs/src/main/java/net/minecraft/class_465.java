package net.minecraft;

/** Stand-in for Minecraft's handled (container) screen: its handler and the slot under the mouse. */
public abstract class class_465<T extends class_1703> extends class_437 {
    private final T handler;
    /**
     * Not tracked from the mouse, unlike Minecraft's render.
     */
    protected class_1735 focusedSlot;

    protected class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public T method_17577() { return handler; }
}
