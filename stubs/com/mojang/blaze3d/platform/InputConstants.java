// Stand-in for Minecraft's InputConstants: the GLFW key code and input type the mod names.
package com.mojang.blaze3d.platform;

public final class InputConstants {

    public static final int KEY_B = 66;

    private InputConstants() {}

    public enum Type {
        KEYBOARD
    }
}
