package com.brameria.client;

import com.brameria.BrameRia;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client-only event bus subscribers (key presses, logout).
 */
@EventBusSubscriber(modid = BrameRia.MODID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * The single keybind this mod adds, defaulting to <code>B</code> and
     * listed under {@link KeyMapping.Category#MISC} in the Controls screen.
     */
    public static final KeyMapping TOGGLE_KEY = new KeyMapping(
        ModKeyBindings.TOGGLE_FULLBRIGHT_KEY,
        InputConstants.Type.KEYBOARD,
        InputConstants.KEY_B,
        KeyMapping.Category.MISC
    );

    /**
     * Drains every queued press of the key; each press toggles FullBright
     * once and shows the HUD message.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // Several presses queued in one tick each toggle, so two presses end where they started;
        // the HUD shows the last state.
        while (TOGGLE_KEY.consumeClick()) {
            boolean nowOn = FullBrightManager.toggle();
            FullBrightHudOverlay.showToggleMessage(nowOn);
            BrameRia.LOGGER.info("[{}] FullBright {}.", BrameRia.MOD_NAME, nowOn ? "ON" : "OFF");
        }
    }

    /**
     * Restore the user's gamma when they disconnect / leave the world.
     */
    @SubscribeEvent
    public static void onPlayerLoggedOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Does nothing unless FullBright is on, so leaving a world with it off leaves gamma
        // untouched.
        FullBrightManager.disable();
    }
}
