// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation m_135820_(String id) {
        String[] parts = id.split(":");
        // An id without a colon gives null here, where Minecraft's ResourceLocation takes the
        // minecraft namespace.
        return id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+") ? new ResourceLocation(parts[0], parts[1]) : null;
    }
    @Override
    public String toString() { return namespace + ":" + path; }
}
