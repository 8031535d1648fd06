package net.minecraft;

/** Stand-in for Minecraft's identifier: namespace:path, the namespace minecraft when left out. */
public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        // Accepts any characters without a check, whereas Minecraft's identifier throws on
        // characters it doesn't allow.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
