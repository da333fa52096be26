// Stand-in for Minecraft's GuiGraphicsExtractor: a text-mode renderer writing one line a draw call.
package net.minecraft.client.gui;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {

    private final Consumer<String> out;

    public GuiGraphicsExtractor(Consumer<String> out) {
        this.out = out;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        out.accept(String.format("fill %d,%d to %d,%d #%X", x1, y1, x2, y2, color));
    }

    /** Colours are ARGB: text whose alpha byte is zero is fully transparent, so nothing shows. */
    public void text(Font font, Component text, int x, int y, int color) {
        if (color >>> 24 == 0) {
            return;
        }
        out.accept(String.format("text %d,%d #%X %s", x, y, color, text.getString()));
    }
}
