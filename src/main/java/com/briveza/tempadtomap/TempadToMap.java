/*
 * Sets the mod up when it is constructed: network registration is deferred to common setup, the
 * client module starts only on a client distribution, and the server location watcher class is
 * registered on the global Forge event bus.
 */
package com.briveza.tempadtomap;

import com.briveza.tempadtomap.client.TtmClient;
import com.briveza.tempadtomap.network.TtmNetwork;
import com.briveza.tempadtomap.server.ServerLocationWatcher;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Mod entrypoint. Wires together the network registrar, the optional client
 * module, and the server-side location watcher.
 */
@Mod(TempadToMap.MODID)
public final class TempadToMap {

    public static final String MODID = "tempadtomap";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TempadToMap() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(TempadToMap::onCommonSetup);

        // The client module is initialized only on a client distribution, so a dedicated server
        // never calls it.
        if (FMLEnvironment.dist.isClient()) {
            TtmClient.init();
        }

        MinecraftForge.EVENT_BUS.register(ServerLocationWatcher.class);
    }

    private static void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers network registration until after the parallel setup event has been
        // dispatched.
        event.enqueueWork(TtmNetwork::register);
    }
}
