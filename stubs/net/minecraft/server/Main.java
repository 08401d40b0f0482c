// Stand-in for a Fabric dedicated server with this mod: a superflat world, one op player and a console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.mellafen.DestroyManager;
import net.mellafen.MellaFen;
import net.minecraft.*;

/** A line with a leading / runs as the player's command, one without as the console's; stop ends. */
public final class Main {
    public static void main(String[] args) {
        var blocks = List.of(new class_2248("bedrock"), new class_2248("dirt"), new class_2248("grass_block"));
        class_7157 registry = new class_7157(blocks);
        MinecraftServer server = new MinecraftServer(new class_3324(10));
        class_3218 world = new class_3218(server, 10, new HashMap<>());
        for (int x = -160; x < 176; x++) {
            for (int z = -160; z < 176; z++) {
                for (int y = 0; y < 4; y++) {
                    // bedrock, dirt, dirt, grass_block
                    world.blocks().put(new class_2338(x, y - 64, z), blocks.get((y + 1) / 2));
                }
            }
        }
        class_2170 commands = new class_2170(class_2170.class_5364.DEDICATED, registry);
        MellaFen.register(commands.method_9235(), registry); // as CommandsMixin does
        class_2168 player = new class_2168(new class_3222(world, new class_1923(0, 0), new ArrayList<>()), 4);
        class_2168 console = new class_2168(null, 4);

        // Commands and ticks, 20 a second, share one thread, as in Minecraft.
        var serverThread = Executors.newSingleThreadScheduledExecutor();
        serverThread.scheduleAtFixedRate(() -> {
            server.method_3748(() -> true);
            DestroyManager.tick(server); // as MinecraftServerMixin does
        }, 0, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop"))
                .forEach(line -> serverThread.execute(() -> {
                    class_2168 source = line.startsWith("/") ? player : console;
                    try {
                        commands.method_9235().execute(line.replaceFirst("^/", ""), source);
                    } catch (IllegalArgumentException e) {
                        source.method_9213(class_2561.method_43470(e.getMessage()));
                    }
                }));
        serverThread.shutdownNow();
    }
}
