// Stand-in for Minecraft's KeyMapping: a named key binding that counts its queued presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    private final String name;
    private final int key;
    private final Category category;
    private int clickCount;

    /**
     * The type is ignored here; Minecraft's KeyMapping builds its key from the type and the code.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public Category getCategory() {
        return category;
    }

    /** Queues one press of this key, as the game does when the key goes down. */
    public void click() {
        clickCount++;
    }

    /** True once for each queued press. */
    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public enum Category {
        MISC
    }
}
