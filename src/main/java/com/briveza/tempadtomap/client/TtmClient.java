/*
 * Registers its static handlers on the game bus when init is called; after that, each client
 * tick's END phase flushes SyncManager's pending data, and logging out resets its session.
 */
package com.briveza.tempadtomap.client;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Client wiring: flushes pending snapshots each tick and resets the session on leaving a world. */
public final class TtmClient {

    private TtmClient() {}

    public static void init() {
        MinecraftForge.EVENT_BUS.register(TtmClient.class);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Asking hasPending first skips the flush on ticks with nothing queued.
        if (event.phase == TickEvent.Phase.END && SyncManager.hasPending()) SyncManager.flushPending();
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        SyncManager.resetSession();
    }
}
