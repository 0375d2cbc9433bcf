// Stand-in for Forge's ModList: the host sets the loaded mod ids.
package net.minecraftforge.fml;

import java.util.Set;

public record ModList(Set<String> loaded) {
    private static ModList instance;
    public static ModList get() { return instance; }
    public static void setLoaded(String... modIds) { instance = new ModList(Set.of(modIds)); }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
