package com.briveza.tempadtomap.example;

import com.briveza.tempadtomap.TempadToMap;
import com.briveza.tempadtomap.compat.jm.TtmJourneyMapPlugin;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import journeymap.api.v2.client.StandInClientAPI;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Does the hosts' part for one single-player session: Forge loads the mod, Tempad saves a
 * player's locations, the game ticks, and JourneyMap initializes the plugin late. After each step
 * it prints the waypoints that the JourneyMap stand-in holds for the mod.
 */
public final class SinglePlayerExample {

    private SinglePlayerExample() {}

    private static final ServerPlayer PLAYER = new ServerPlayer(UUID.randomUUID(), new Level());
    private static final StandInClientAPI JOURNEYMAP = new StandInClientAPI();

    public static void main(String[] args) throws Exception {
        // As Forge: a physical client with Tempad and JourneyMap, loading the @Mod class of the
        // id in mods.toml, then the common setup.
        String modId;
        try (InputStream toml = SinglePlayerExample.class.getResourceAsStream("/META-INF/mods.toml")) {
            Matcher m = Pattern.compile("\\[\\[mods]]\\s*modId=\"([^\"]+)\"")
                    .matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            modId = m.find() ? m.group(1) : null;
        }
        if (!TempadToMap.class.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("No @Mod class for " + modId);
        }
        FMLEnvironment.dist = Dist.CLIENT;
        ModList.setLoaded("forge", "minecraft", "tempad", "journeymap", modId);
        new TempadToMap();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());

        // As Tempad: the player's saved locations, in two dimensions.
        UUID home = UUID.randomUUID(), mine = UUID.randomUUID(), fortress = UUID.randomUUID();
        save(home, "Home", "minecraft:overworld", 120, 64, -340);
        save(mine, "Mine", "minecraft:overworld", 300, 12, 85);
        save(fortress, "Fortress", "minecraft:the_nether", -40, 70, 18);

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
        tick("Logged in, JourneyMap not initialized yet");

        new TtmJourneyMapPlugin().initialize(JOURNEYMAP);
        tick("JourneyMap initialized: first sync rebuilds");

        save(home, "Home (new)", "minecraft:overworld", 128, 70, -330);
        LocationApi.API.remove(PLAYER.m_20148_(), mine);
        save(UUID.randomUUID(), "Farm", "minecraft:overworld", -15, 66, 200);
        tick("Moved Home, deleted Mine, added Farm: only the difference");

        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(PLAYER));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(PLAYER));
        tick("Logged out and in again: new session rebuilds");
    }

    private static void save(UUID id, String name, String dimension, int x, int y, int z) {
        ResourceKey<Level> level = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(dimension));
        LocationApi.API.add(PLAYER.m_20148_(), new LocationData(id, name, level, new BlockPos(x, y, z)));
    }

    /** One second of game time: twenty server player ticks and client ticks. */
    private static void tick(String step) {
        for (int i = 0; i < 20; i++) {
            PLAYER.f_19797_++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, PLAYER));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        System.out.println(step + ":");
        JOURNEYMAP.waypoints(TempadToMap.MODID).forEach(w -> System.out.println("  " + w));
    }
}
