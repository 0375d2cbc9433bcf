/*
 * Runs the example session with standard output captured and compares it with the expected
 * listing, then checks two paths outside that session. A new player's login must leave client data
 * pending without any tick. With no mods marked loaded, a flush must report false. After marking
 * only journeymap loaded, a flush must report true and place only the point whose dimension id
 * parses.
 */
package com.briveza.tempadtomap;

import com.briveza.tempadtomap.client.SyncManager;
import com.briveza.tempadtomap.compat.jm.TtmJourneyMapPlugin;
import com.briveza.tempadtomap.example.SinglePlayerExample;
import com.briveza.tempadtomap.sync.PointSnapshot;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

/** What the mod does, with the hosts played by the example. */
class TempadToMapTest {

    @Test
    void exampleSessionSyncsAndErrorPathsHold() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        SinglePlayerExample.main(new String[0]);
        // Fort is kept at the third step because it was untouched; after logging out and in every
        // waypoint is built anew, so none is marked kept though the text matches.
        assertEquals("""
                Logged in, JourneyMap not ready:
                JourneyMap ready:
                  Fort (-4, 70, 1) minecraft:the_nether #00c8ff
                  Home (12, 64, -30) minecraft:overworld #00c8ff
                  Mine (30, 12, 8) minecraft:overworld #00c8ff
                Home moved, Mine deleted, Farm added:
                  Farm (-1, 66, 20) minecraft:overworld #00c8ff
                  Fort (-4, 70, 1) minecraft:the_nether #00c8ff (kept)
                  Home 2 (12, 70, -30) minecraft:overworld #00c8ff
                Logged out and in:
                  Farm (-1, 66, 20) minecraft:overworld #00c8ff
                  Fort (-4, 70, 1) minecraft:the_nether #00c8ff
                  Home 2 (12, 70, -30) minecraft:overworld #00c8ff
                """, out.toString());

        // A login sends at once, before the next check on the tick.
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer(UUID.randomUUID())));
        // The posted login runs the watcher's send at once through the stub channel, so the
        // snapshot is pending before any tick.
        assertTrue(SyncManager.hasPending());

        // Without JourneyMap a snapshot stays pending; a point with an unreadable dimension is skipped.
        PointSnapshot good = new PointSnapshot(UUID.randomUUID(), "Good", 1, 2, 3, "x:y", 1);
        // "Not A Dim" fails the ResourceLocation stub's pattern, which gives null for it.
        PointSnapshot bad = new PointSnapshot(UUID.randomUUID(), "Bad", 1, 2, 3, "Not A Dim", 1);
        // With no mod ids set, JourneyMap counts as absent.
        ModList.setLoaded();
        SyncManager.onLocationsFromServer(Map.of(good.id(), good, bad.id(), bad));
        assertFalse(SyncManager.flushPending());
        ModList.setLoaded("journeymap");
        assertTrue(SyncManager.flushPending());
        // Colour 1 prints as #000001 through the Waypoint stub's %06x format.
        assertEquals("[Good (1, 2, 3) x:y #000001]", TtmJourneyMapPlugin.api.waypoints(TempadToMap.MODID).toString());
    }
}
