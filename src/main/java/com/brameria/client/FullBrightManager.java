package com.brameria.client;

import com.brameria.BrameRia;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;

import org.slf4j.Logger;

/**
 * Thread-confined (client thread) holder for the FullBright toggle state.
 *
 * <p>It does not render anything itself; it owns the toggle bit, keeps
 * the user's original gamma in memory so it can be restored when
 * FullBright is turned off, and routes the key binding and the logout
 * hook through a single {@link #apply()} entry point.
 */
public final class FullBrightManager {

    private static final Logger LOGGER = BrameRia.LOGGER;

    /**
     * @see #apply()
     */
    private static boolean enabled = false;

    /**
     * -1.0 means nothing captured yet; a real gamma is never negative.
     */
    private static double savedGamma = -1.0;
    private static boolean capturePending = true;

    private FullBrightManager() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean toggle() {
        enabled = !enabled;
        apply();
        return enabled;
    }

    public static void disable() {
        if (enabled) {
            enabled = false;
            apply();
        }
    }

    private static void apply() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null) {
            return;
        }
        OptionInstance<Double> gammaOpt = mc.options.gamma();
        if (gammaOpt == null) {
            return; // should not happen on a normal client
        }
        if (enabled) {
            // capturePending is set back to true each time the gamma is given back, so every
            // enable reads the user's current gamma.
            if (capturePending || savedGamma < 0.0) {
                savedGamma = safeGet(gammaOpt);
                capturePending = false;
                LOGGER.debug("[{}] captured original gamma = {}", BrameRia.MOD_NAME, savedGamma);
            }
            // 16.0 is written straight into the option, past the 0.0..1.0 range set() keeps to.
            setGammaBypassingClamp(gammaOpt, ModKeyBindings.FULLBRIGHT_GAMMA);
        } else {
            // 0.5 is used only if no non-negative gamma was captured.
            double restore = (savedGamma >= 0.0) ? savedGamma : 0.5;
            setGammaBypassingClamp(gammaOpt, restore);
            capturePending = true;
        }
    }


    private static double safeGet(OptionInstance<Double> gammaOpt) {
        // Read the current gamma through the public getter.
        try {
            return gammaOpt.get();
        } catch (Throwable t) {
            // Any failure in get(), including unboxing a null, yields 0.5 so the restore path
            // always has a number.
            return 0.5; // fall back to the default
        }
    }

    /**
     * Writes the private {@code value} field of {@link OptionInstance}
     * via reflection so the value is stored without clamping. If that
     * field is missing, any non-static Double field is tried instead; if
     * everything fails, the value is clamped to 0.0..1.0 and passed to
     * {@code set()}.
     */
    private static void setGammaBypassingClamp(OptionInstance<Double> gammaOpt, double value) {
        try {
            Field f = OptionInstance.class.getDeclaredField("value");
            f.setAccessible(true);
            // Writing the field skips set(), which is what lets 16.0 be stored unclamped.
            f.set(gammaOpt, value);
        } catch (NoSuchFieldException nsf) {
            // No field by that name: scan for a non-static Double field.
            if (!trySetValueByFieldScan(gammaOpt, value)) {
                LOGGER.warn("[{}] Could not locate OptionInstance.value field; falling back to clamped set().",
                    BrameRia.MOD_NAME);
                // Clamped, 16.0 becomes 1.0: the toggle still works but only reaches vanilla's
                // maximum.
                gammaOpt.set(Math.max(0.0, Math.min(1.0, value)));
            }
        } catch (Throwable t) {
            // Covers access and type failures from reflection, not just a missing field.
            LOGGER.warn("[{}] Reflection set on gamma failed, falling back to clamped set()", BrameRia.MOD_NAME, t);
            gammaOpt.set(Math.max(0.0, Math.min(1.0, value)));
        }
    }

    private static boolean trySetValueByFieldScan(OptionInstance<Double> gammaOpt, double value) {
        // The first non-static Double or double field that accepts the write wins and the scan
        // stops there.
        for (Field f : OptionInstance.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            if (f.getType() == Double.class || f.getType() == double.class) {
                try {
                    f.setAccessible(true);
                    f.set(gammaOpt, value);
                    return true;
                } catch (Throwable ignored) {
                    // try the next field
                }
            }
        }
        return false;
    }
}
