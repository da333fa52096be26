package com.brameria.client;

import com.brameria.BrameRia;

/**
 * Shared constants for the FullBright feature (translation keys, target
 * gamma and HUD display time).
 */
public final class ModKeyBindings {

    /**
     * @see FullBrightManager#toggle()
     */
    public static final String TOGGLE_FULLBRIGHT_KEY = "key." + BrameRia.MODID + ".toggle";

    /**
     * Locale keys for the on-screen message.
     */
    public static final String HUD_ON_KEY = BrameRia.MODID + ".hud.on";
    /**
     * These resolve to keys like "brameria.hud.off" in the lang files.
     */
    public static final String HUD_OFF_KEY = BrameRia.MODID + ".hud.off";

    /**
     * Above vanilla clamp (1.0) on purpose: this is the whole point.
     */
    public static final double FULLBRIGHT_GAMMA = 16.0;


    /**
     * Message display duration in milliseconds.
     */
    public static final long HUD_DISPLAY_MILLIS = 3_000L;

    /**
     * Holder of constants only; never instantiated.
     */
    private ModKeyBindings() {}
}
