package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's screen handler: a sync id and its slots. */
public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1703(int syncId) { this.field_7763 = syncId; }
}
