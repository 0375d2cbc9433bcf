package com.briveza.tempadtomap.compat.jm;

import com.briveza.tempadtomap.TempadToMap;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.client.IClientPlugin;
import journeymap.api.v2.common.JourneyMapPlugin;

/**
 * The JourneyMap client plugin entry point. JourneyMap finds the class via
 * the {@link JourneyMapPlugin} annotation and feeds the live
 * {@link IClientAPI} via {@link #initialize(IClientAPI)}.
 *
 * <p>{@link #api} is {@code static} and {@code volatile} so every thread
 * sees the update.
 */
@JourneyMapPlugin(apiVersion = "2.0.0")
public class TtmJourneyMapPlugin implements IClientPlugin {

    /** JourneyMap's live API. Fed via {@link #initialize(IClientAPI)}. */
    public static volatile IClientAPI api;

    @Override
    public void initialize(IClientAPI jmClientApi) {
        // Written from JourneyMap's initialization and read by the sync path, hence volatile.
        // Until this runs, every bridge call returns false and snapshots stay pending.
        api = jmClientApi;
        TempadToMap.LOGGER.info("JourneyMap API initialized for Tempad to Map");
    }

    public String getModId() {
        return TempadToMap.MODID;
    }
}
