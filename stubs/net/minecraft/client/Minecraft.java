// Stand-in for Minecraft's client: the running instance and the parts of it the mod reads.
package net.minecraft.client;

import net.minecraft.client.gui.Font;

public class Minecraft {

    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final Object gui = new Object();
    /** Set only while in a world. */
    public Object level;
    public Object player;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }
}
