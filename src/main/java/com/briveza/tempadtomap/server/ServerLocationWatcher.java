/*
 * Keeps, for each player, the last set of points sent, and compares a freshly built set with it on
 * login and on every twentieth player tick, sending only when they differ. Each check turns the
 * player's Tempad locations that have a dimension into PointSnapshots with one fixed colour. It
 * stores the new set in SENT before deciding whether to send. Logout drops the player's entry, so
 * the next login sends in full.
 */
package com.briveza.tempadtomap.server;

import com.briveza.tempadtomap.network.TtmNetwork;
import com.briveza.tempadtomap.sync.PointSnapshot;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import me.codexadrian.tempad.api.locations.LocationApi;
import me.codexadrian.tempad.common.data.LocationData;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Sends each player's saved Tempad locations to that player's client on login and on change. */
public final class ServerLocationWatcher {

    private ServerLocationWatcher() {}

    /** Tempad's locations carry no colour, so every point gets this one. */
    private static final int POINT_RGB = 0x00C8FF;
    /**
     * A check runs when the player's tick count is a multiple of this, so at 20, 40, 60 and so on.
     */
    private static final int CHECK_INTERVAL_TICKS = 20;

    /** Points last sent, by player. */
    private static final Map<UUID, Map<UUID, PointSnapshot>> SENT = new HashMap<>();

    @SubscribeEvent
    public static void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) sendIfChanged(player);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player
                && player.f_19797_ % CHECK_INTERVAL_TICKS == 0) {
            sendIfChanged(player);
        }
    }

    @SubscribeEvent
    public static void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        SENT.remove(event.getEntity().m_20148_());
    }

    private static void sendIfChanged(ServerPlayer player) {
        Map<UUID, PointSnapshot> points = new LinkedHashMap<>();
        for (LocationData location : LocationApi.API.getAll(player.m_9236_(), player.m_20148_()).values()) {
            // A location without a dimension can't be placed.
            if (location.getLevelKey() == null) continue;
            BlockPos pos = location.getBlockPos();
            points.put(location.getId(), new PointSnapshot(location.getId(), location.getName(),
                    pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                    location.getLevelKey().m_135782_().toString(), POINT_RGB));
        }
        // put returns the previous set, which is null on a player's first check, and it records
        // the new one even when nothing is sent; Map equality ignores order, so a reordering alone
        // is not a change.
        if (points.equals(SENT.put(player.m_20148_(), points))) return;
        TtmNetwork.sendTo(player, points);
    }
}
