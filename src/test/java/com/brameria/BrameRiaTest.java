/*
 * Drives the mod through Main's load, join, tick and leave helpers, then checks the brightness
 * option, the Controls list and the HUD lines each frame draws. Every test calls startClient
 * first, so the mod is loaded for the client and a world is joined before any tick runs.
 */
package com.brameria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.brameria.client.ClientEvents;
import com.brameria.client.FullBrightManager;
import com.brameria.client.ModKeyBindings;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

import org.junit.jupiter.api.Test;

class BrameRiaTest {

    /**
     * Each test gets its own mod bus, since JUnit makes a new instance for each test method.
     */
    private final IEventBus modBus = BusBuilder.builder().build();
    /**
     * Holds the draw calls of the last frame only, because tick clears it before rendering.
     */
    private final List<String> drawn = new ArrayList<>();
    private IEventBus gameBus;
    private Minecraft mc;

    private void startClient() {
        gameBus = Main.load(Dist.CLIENT, modBus);
        // join posts the key registration on modBus, so it has to run after load has built the mod
        // on that bus.
        mc = Main.join(modBus);
    }

    private void tick(int presses) {
        drawn.clear();
        Main.tick(gameBus, presses, new GuiGraphicsExtractor(drawn::add));
    }

    private double gamma() {
        return mc.options.gamma().get();
    }

    @Test
    void theKeyIsRegisteredOnTheClientOnly() {
        Main.load(Dist.DEDICATED_SERVER, modBus);
        assertEquals(List.of(), Main.join(modBus).options.keyMappings);

        startClient();
        assertEquals(List.of(ClientEvents.TOGGLE_KEY), mc.options.keyMappings);
        assertEquals(InputConstants.KEY_B, ClientEvents.TOGGLE_KEY.getKey());
        assertEquals(KeyMapping.Category.MISC, ClientEvents.TOGGLE_KEY.getCategory());
    }

    @Test
    void bTogglesFullBrightAndGivesBackTheBrightnessOfEachUse() {
        startClient();
        tick(1);
        assertEquals(16.0, gamma());
        tick(1);
        // A second press turns full bright off, and the gamma from before it was turned on comes
        // back.
        assertEquals(0.5, gamma());
        // Two presses queued in one tick switch it on and then off again, so the tick ends at 0.5.
        tick(2);
        assertEquals(0.5, gamma());

        // The saved gamma is taken on each use, so a new in-range value of 0.8 is what comes back.
        mc.options.gamma().set(0.8);
        tick(1);
        tick(1);
        assertEquals(0.8, gamma());
    }

    @Test
    void theHudShowsTheStateInAWorldForThreeSeconds() throws InterruptedException {
        startClient();
        tick(1);
        // Font counts 6 pixels a character, so the box's right edge is the text width plus 18.
        int width = mc.font.width(Component.translatable(ModKeyBindings.HUD_ON_KEY));
        assertEquals(List.of("fill 6,6 to " + (width + 18) + ",21 #A0202020",
            "text 12,9 #FF55FF55 " + ModKeyBindings.HUD_ON_KEY), drawn);

        tick(1);
        assertEquals("text 12,9 #FFFF5555 " + ModKeyBindings.HUD_OFF_KEY, drawn.get(1));

        mc.level = null;
        tick(0);
        assertEquals(List.of(), drawn);

        mc.level = new Object();
        Thread.sleep(ModKeyBindings.HUD_DISPLAY_MILLIS);
        tick(0);
        assertEquals(List.of(), drawn);
    }

    @Test
    void leavingTheWorldGivesTheBrightnessBackOnlyWhenOn() {
        startClient();
        tick(1);
        Main.leave(gameBus);
        assertEquals(0.5, gamma());
        assertFalse(FullBrightManager.isEnabled());

        // Once full bright is off, leaving keeps whatever gamma is set.
        mc.options.gamma().set(0.3);
        Main.leave(gameBus);
        assertEquals(0.3, gamma());
    }
}
