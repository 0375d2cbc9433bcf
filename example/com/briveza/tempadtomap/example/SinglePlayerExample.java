/*
 * Drives the mod through a scripted single-player session on a client with Tempad and JourneyMap.
 * It reads the mod id from mods.toml, marks the mods loaded, builds the mod and posts common
 * setup. It then saves, edits and deletes one player's Tempad locations and posts login, tick and
 * logout events. After each step tick runs twenty rounds of player and client ticks and prints the
 * mod's JourneyMap waypoints. JOURNEYMAP, PLAYER and shown are static state shared by main and
 * tick, and the first step runs before the JourneyMap plugin is initialised.
 */
package com.briveza.tempadtomap.example;

import com.briveza.tempadtomap.TempadToMap;
import com.briveza.tempadtomap.compat.jm.TtmJourneyMapPlugin;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.common.waypoint.Waypoint;
import me.codexadrian.tempad.api.locations.LocationApi;
import me.codexadrian.tempad.common.data.LocationData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

/** Plays the hosts in a single-player world; prints the mod's waypoints after each step. */
public final class SinglePlayerExample {

    private SinglePlayerExample() {}

    /**
     * The API handed to the plugin at initialisation; tick reads the mod's waypoints back from it
     * under the mod id.
     */
    private static final IClientAPI JOURNEYMAP = new IClientAPI();
    /**
     * The one player behind every step; its UUID keys the locations kept in Tempad's store.
     */
    private static final ServerPlayer PLAYER = new ServerPlayer(UUID.randomUUID());
    /**
     * Waypoints printed at the previous step, used to mark kept ones; starts empty so nothing in
     * the first listing is marked.
     */
    private static List<Waypoint> shown = List.of();

    public static void main(String[] args) throws IOException {
        // As Forge on a client with Tempad and JourneyMap: load the mod named in mods.toml.
        String toml = new String(TempadToMap.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // Takes the text between the first modId=" and the next quote, so modId="abc" gives abc;
        // with no such entry the index 1 lookup throws.
        String modId = toml.split("modId=\"")[1].split("\"")[0];
        FMLEnvironment.dist = Dist.CLIENT;
        ModList.setLoaded("forge", "minecraft", "tempad", "journeymap", modId);
        new TempadToMap();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());

        // The ids of Home and Mine are kept so the third step can replace one and delete the
        // other.
        UUID home = save(UUID.randomUUID(), "Home", "minecraft:overworld", 12, 64, -30);
        UUID mine = save(UUID.randomUUID(), "Mine", "minecraft:overworld", 30, 12, 8);
        save(UUID.randomUUID(), "Fort", "minecraft:the_nether", -4, 70, 1);
        // Posted before any tick, because the watcher sends on login itself rather than waiting
        // for a tick check.
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
        tick("Logged in, JourneyMap not ready");

        new TtmJourneyMapPlugin().initialize(JOURNEYMAP);
        tick("JourneyMap ready");

        // Saving under Home's existing id replaces its entry, keeping its place in the
        // LinkedHashMap while the name and y (64 to 70) change.
        save(home, "Home 2", "minecraft:overworld", 12, 70, -30);
        LocationApi.API.saved(PLAYER.m_20148_()).remove(mine);
        save(UUID.randomUUID(), "Farm", "minecraft:overworld", -1, 66, 20);
        tick("Home moved, Mine deleted, Farm added");

        // The client reset and the server logout both run before the new login, and logout clears
        // the watcher's record of what was sent, so the login sends every point again even though
        // none changed.
        EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(PLAYER));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
        tick("Logged out and in");
    }

    /** As Tempad: saves or replaces a location. */
    private static UUID save(UUID id, String name, String dimension, int x, int y, int z) {
        ResourceKey<Level> level = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(dimension));
        LocationApi.API.saved(PLAYER.m_20148_()).put(id, new LocationData(id, name, level, new BlockPos(x, y, z)));
        return id;
    }

    /** As the game: a second of server and client ticks. */
    private static void tick(String step) {
        for (int i = 0; i < 20; i++) {
            // One tick per round, so each call moves the count across exactly one multiple of 20
            // and the watcher checks once: 1 to 20 checks at 20, 21 to 40 at 40.
            PLAYER.f_19797_++;
            // The player tick comes first in each round, so anything the watcher sends in round 20
            // is flushed by that same round's client tick.
            EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, PLAYER));
            EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        List<Waypoint> previous = shown;
        // Copied because waypoints returns the live list the API keeps, which later steps would
        // otherwise change under previous.
        shown = List.copyOf(JOURNEYMAP.waypoints(TempadToMap.MODID));
        System.out.println(step + ":");
        // Waypoint defines no equals, so contains matches only the same object: kept marks a
        // waypoint that survived from the last step, not one with equal text.
        shown.stream().map(w -> "  " + w + (previous.contains(w) ? " (kept)" : "")).sorted().forEach(System.out::println);
    }
}
