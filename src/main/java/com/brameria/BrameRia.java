package com.brameria;

import com.brameria.client.ClientEvents;
import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.slf4j.Logger;

/**
 * Mod entry point. The mod brightens the world by pushing the vanilla
 * {@code gamma} option past its normal range.
 *
 * Server-side this mod is a no-op: gamma is strictly client-side, so
 * handlers are only registered on the client dist.
 */
@Mod(BrameRia.MODID)
public class BrameRia {

    public static final String MODID = "brameria";
    public static final String MOD_NAME = "Legit FullBright";
    public static final Logger LOGGER = LogUtils.getLogger();

    public BrameRia(IEventBus modBus, ModContainer container) {
        // Returning before the listener is added keeps ClientEvents, and the client-only
        // KeyMapping it builds, from being touched on a dedicated server.
        if (FMLEnvironment.getDist() != Dist.CLIENT) {
            // Server-side: nothing to do, so the jar can still be loaded
            // on a dedicated server without side effects.
            LOGGER.info("[{}] Loaded on a dedicated server; the mod does nothing server-side.", MOD_NAME);
            return;
        }
        // RegisterKeyMappingsEvent is fired on the mod bus, not the game bus, so the listener is
        // added here.
        modBus.addListener(BrameRia::onRegisterKeyMappings);
        LOGGER.info("[{}] initialised. Press B in-game to toggle FullBright.", MOD_NAME);
    }

    private static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Registering the mapping puts it in the Controls screen and lets consumeClick() report
        // its presses.
        event.register(ClientEvents.TOGGLE_KEY);
    }
}
