// Stand-in for the game's resource id, "namespace:path".
package net.minecraft.resources;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            // Throws IllegalArgumentException here, where the game's class throws
            // ResourceLocationException.
            throw new IllegalArgumentException(id);
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
