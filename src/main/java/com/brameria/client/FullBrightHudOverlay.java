package com.brameria.client;

import com.brameria.BrameRia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Small "On / Off" message that disappears after a few seconds, drawn
 * in a box pinned to the top-left corner of the screen.
 */
@EventBusSubscriber(modid = BrameRia.MODID, value = Dist.CLIENT)
public class FullBrightHudOverlay {

    private static final int PADDING_X = 6;
    private static final int PADDING_Y = 6;
    /**
     * ARGB: the A0 top byte makes the box partly see-through.
     */
    private static final int BACKGROUND_COLOR = 0xA0202020; // translucent dark grey
    private static final int ON_COLOR         = 0xFF55FF55; // bright green, opaque
    private static final int OFF_COLOR        = 0xFFFF5555; // bright red, opaque

    /**
     * Zero with a null message means nothing is shown; the timer only matters once a message is
     * set.
     */
    private static long     hideAtMillis      = 0L;
    private static Component currentMessage   = null;
    private static boolean  currentMessageIsOn = false;

    private FullBrightHudOverlay() {}

    public static void showToggleMessage(boolean nowOn) {
        String key = nowOn ? ModKeyBindings.HUD_ON_KEY : ModKeyBindings.HUD_OFF_KEY;
        currentMessage  = Component.translatable(key);
        currentMessageIsOn = nowOn;
        // Each press restarts the three-second window rather than extending it.
        hideAtMillis    = System.currentTimeMillis() + ModKeyBindings.HUD_DISPLAY_MILLIS;
    }

    /**
     * Draws after the vanilla HUD so the message box sits on top of it.
     */
    @SubscribeEvent
    public static void onRenderGuiPost(RenderGuiEvent.Post event) {
        if (currentMessage == null) {
            return;
        }

        if (System.currentTimeMillis() >= hideAtMillis) {
            // Clearing the message lets later frames leave at the null check without reading the
            // clock.
            currentMessage = null;
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // The box is drawn only while in a world; the timeout above still runs outside one.
        if (mc == null || mc.level == null || mc.player == null || mc.gui == null) {
            return;
        }

        Font font = mc.font;
        if (font == null) {
            return;
        }

        GuiGraphicsExtractor graphics = event.getGuiGraphics();
        if (graphics == null) {
            return;
        }

        int textWidth  = font.width(currentMessage);
        int textHeight = font.lineHeight;
        int boxW       = textWidth + PADDING_X * 2;
        // Half of PADDING_Y above the text and half below; a 9-pixel line makes a 15-pixel box.
        int boxH       = textHeight + PADDING_Y;
        int boxX       = PADDING_X;
        int boxY       = PADDING_Y;

        graphics.fill(boxX, boxY, boxX + boxW, boxY + boxH, BACKGROUND_COLOR);

        int textColor = currentMessageIsOn ? ON_COLOR : OFF_COLOR;
        // Works out to PADDING_X, so text starts 6 pixels into the box, 12 from the screen edge.
        int textX     = boxX + (boxW - textWidth) / 2;
        int textY     = boxY + (boxH - textHeight) / 2;
        graphics.text(font, currentMessage, textX, textY, textColor);
    }
}
