/*
 * Defines one SimpleChannel with a single message that carries a map of point snapshots from the
 * server to one player's client. register must run before sendTo, which otherwise finds channel
 * null. encode writes a count and then each snapshot's seven fields in a fixed order. decode reads
 * them back into an insertion-ordered map keyed by id, and handle queues that map for SyncManager.
 */
package com.briveza.tempadtomap.network;

import com.briveza.tempadtomap.TempadToMap;
import com.briveza.tempadtomap.client.SyncManager;
import com.briveza.tempadtomap.sync.PointSnapshot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel: one message carries a player's Tempad points to that player's client. */
public final class TtmNetwork {

    private TtmNetwork() {}

    /**
     * Both sides must report this same string, since the two equals predicates reject any other
     * version.
     */
    private static final String PROTOCOL_VERSION = "1";

    private static SimpleChannel channel;

    private record LocationsMessage(Map<UUID, PointSnapshot> points) {}

    public static void register() {
        channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(TempadToMap.MODID, "main"),
                () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // Index 0 identifies this message type on the channel.
        channel.registerMessage(0, LocationsMessage.class, TtmNetwork::encode, TtmNetwork::decode, TtmNetwork::handle);
    }

    public static void sendTo(ServerPlayer player, Map<UUID, PointSnapshot> points) {
        channel.send(PacketDistributor.PLAYER.with(() -> player), new LocationsMessage(points));
    }

    private static void encode(LocationsMessage message, FriendlyByteBuf buf) {
        // Only the values are written; decode rebuilds the keys from each snapshot's id, so a key
        // that differs from its snapshot's id does not survive the trip.
        buf.writeInt(message.points().size());
        for (PointSnapshot s : message.points().values()) {
            buf.m_130077_(s.id());
            buf.m_130070_(s.name());
            buf.writeInt(s.x());
            buf.writeInt(s.y());
            buf.writeInt(s.z());
            buf.m_130070_(s.dimensionId());
            buf.writeInt(s.rgb());
        }
    }

    private static LocationsMessage decode(FriendlyByteBuf buf) {
        Map<UUID, PointSnapshot> points = new LinkedHashMap<>();
        // Counts down from the written size; a count of zero or less reads nothing and gives an
        // empty map.
        for (int count = buf.readInt(); count > 0; count--) {
            // Arguments are evaluated left to right, in encode's order.
            PointSnapshot s = new PointSnapshot(buf.m_130259_(), buf.m_130277_(),
                    buf.readInt(), buf.readInt(), buf.readInt(), buf.m_130277_(), buf.readInt());
            // A repeated id keeps the later snapshot, in the place where the first one was
            // inserted.
            points.put(s.id(), s);
        }
        return new LocationsMessage(points);
    }

    private static void handle(LocationsMessage message, Supplier<NetworkEvent.Context> context) {
        // SyncManager is updated from queued work, not in the handler itself, which Forge runs on
        // the network thread.
        context.get().enqueueWork(() -> SyncManager.onLocationsFromServer(message.points()));
        context.get().setPacketHandled(true);
    }
}
