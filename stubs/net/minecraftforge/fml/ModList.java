// Stand-in for Forge's ModList: the host sets the loaded mod ids.
package net.minecraftforge.fml;

import java.util.Set;

public final class ModList {
    private static ModList instance;
    private final Set<String> loaded;

    private ModList(Set<String> loaded) { this.loaded = loaded; }

    public static ModList get() { return instance; }

    public static void setLoaded(String... modIds) { instance = new ModList(Set.of(modIds)); }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
