// Stand-in client: does NeoForge's loader's and the game's part for this mod, in text mode.
package net.minecraft.client.main;

import com.brameria.BrameRia;
import com.brameria.client.ClientEvents;
import com.brameria.client.FullBrightHudOverlay;
import com.google.gson.Gson;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

public final class Main {

    private Main() {}

    /** Starts a client, or a dedicated server with --server; on the client, each line of input is one tick. */
    public static void main(String[] args) throws IOException {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        IEventBus modBus = BusBuilder.builder().build();
        // Minecraft's client Main only starts the client, and the dedicated server has its own
        // main class; this one picks the side from a --server argument and returns before any
        // client setup on the server side.
        IEventBus gameBus = load(List.of(args).contains("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT, modBus);
        if (FMLEnvironment.getDist() != Dist.CLIENT) {
            return;
        }
        String lang = "/assets/" + BrameRia.class.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream(lang), StandardCharsets.UTF_8)) {
            Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
            entries.forEach((key, text) -> Component.LANGUAGE.put((String) key, (String) text));
        }
        Minecraft mc = join(modBus);
        for (KeyMapping mapping : mc.options.keyMappings) {
            System.out.printf("Controls: %s / %s / key %c%n", mapping.getCategory().name().toLowerCase(),
                Component.translatable(mapping.getName()).getString(), (char) mapping.getKey());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Each line of standard input stands for one tick, and each 'b' in it counts as one press
        // of B. The real client reads its keys from the game window instead.
        for (String line = in.readLine(); line != null && !line.equals("quit"); line = in.readLine()) {
            tick(gameBus, (int) line.chars().filter(c -> c == 'b').count(), new GuiGraphicsExtractor(System.out::println));
            System.out.println("gamma " + mc.options.gamma().get());
        }
        leave(gameBus);
        System.out.println("left the world, gamma " + mc.options.gamma().get());
    }

    /** Constructs the mod on the given side and returns the game bus holding its subscribers for that side. */
    public static IEventBus load(Dist dist, IEventBus modBus) {
        FMLEnvironment.dist = dist;
        new BrameRia(modBus, new ModContainer());
        IEventBus gameBus = BusBuilder.builder().build();
        for (Class<?> subscriber : List.of(ClientEvents.class, FullBrightHudOverlay.class)) {
            if (Arrays.asList(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(dist)) {
                gameBus.register(subscriber);
            }
        }
        return gameBus;
    }

    /** Creates the client, lets the mods register their key mappings and enters a world. */
    public static Minecraft join(IEventBus modBus) {
        Minecraft mc = new Minecraft();
        modBus.post(new RegisterKeyMappingsEvent(mc.options));
        mc.level = new Object();
        mc.player = new Object();
        return mc;
    }

    /** Queues the presses of B, then runs one tick and draws one frame. */
    public static void tick(IEventBus gameBus, int presses, GuiGraphicsExtractor graphics) {
        for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings) {
            for (int i = 0; i < presses && mapping.getKey() == InputConstants.KEY_B; i++) {
                mapping.click();
            }
        }
        gameBus.post(new ClientTickEvent.Post());
        gameBus.post(new RenderGuiEvent.Post(graphics));
    }

    public static void leave(IEventBus gameBus) {
        gameBus.post(new ClientPlayerNetworkEvent.LoggingOut());
        Minecraft mc = Minecraft.getInstance();
        mc.level = null;
        mc.player = null;
    }
}
