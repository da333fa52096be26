// Stand-in for Minecraft's Component: a translatable text resolved through the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {

    /** The language the client loaded: translation key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    /** The translated text, or the key itself when the language has none. */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
