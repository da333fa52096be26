// Stand-in for Minecraft's Options: the brightness option and the Controls list.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {

    /** The key mappings the Controls screen shows. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5, v -> v >= 0.0 && v <= 1.0);

    public OptionInstance<Double> gamma() {
        return gamma;
    }
}
