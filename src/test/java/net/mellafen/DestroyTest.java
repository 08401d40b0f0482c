/*
 * Checks /destroy on stub classes: run parses and executes a command on a fresh dispatcher holding
 * MellaFen's commands, then tick drives DestroyManager until the job has reported back. The world
 * is a position-to-block map that tests seed directly and read back with at.
 */
package net.mellafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

/** Joins the mod as the start does; each test ends its jobs, as the job list is shared. */
public class DestroyTest {
    private static final class_2248 DIRT = new class_2248("dirt");

    // View distance 0 is clamped to 1; only chunk (0, 0) is loaded.
    private final class_3218 world = new class_3218(new MinecraftServer(new class_3324(0)), 0, new HashMap<>());
    private final class_3222 player = new class_3222(world, new class_1923(0, 0), new ArrayList<>());

    private int run(String command, class_2168 source) {
        // Only dirt is in the registry, so a command naming any other block fails to parse.
        class_7157 registry = new class_7157(List.of(DIRT));
        class_2170 commands = new class_2170(class_2170.class_5364.DEDICATED, registry);
        MellaFen.register(commands.method_9235(), registry);
        return commands.method_9235().execute(command, source);
    }

    private void tick(int ticks) {
        // Stops once the player holds the start and finish messages, so ticks is only a limit.
        for (int i = 0; i < ticks && player.messages().size() < 2; i++) {
            DestroyManager.tick(world.method_8503());
        }
    }

    private String at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).id();
    }

    @Test
    public void opRemovesThatBlockInLoadedChunks() {
        world.blocks().put(new class_2338(1, 0, 1), DIRT);
        world.blocks().put(new class_2338(2, 0, 2), new class_2248("stone"));
        world.blocks().put(new class_2338(16, 0, 0), DIRT);
        // Radius 1 queues 3 by 3 chunks, but only (0, 0) is loaded, so the dirt at x 16, in chunk
        // (1, 0), stays.
        assertEquals(1, run("destroy minecraft:dirt[snowy=true]", new class_2168(player, 2)));
        tick(99);
        assertEquals(List.of("Destroying every Dirt within render distance (9 chunks queued)…",
                "Finished /destroy: removed 1 Dirt block."), player.messages());
        assertEquals(List.of("air", "stone", "dirt"), List.of(at(1, 0, 1), at(2, 0, 2), at(16, 0, 0)));
    }

    @Test
    public void removesAtMost256BlocksATick() {
        for (int i = 0; i < 512; i++) { // chunk (0, 0), y 0 and 1
            // i = 32x + 2z + y, so each i gives a distinct block with x and z in 0 to 15.
            world.blocks().put(new class_2338(i / 32, i % 2, i / 2 % 16), DIRT);
        }
        run("destroy dirt", new class_2168(player, 4));
        tick(3); // the third tick scans chunk (0, 0), fifth in the queue, and removes its first 256
        // (7, 1, 15) is i = 255, the 256th block, and (8, 0, 0) is i = 256, the first left for a
        // later tick.
        assertEquals(List.of("air", "dirt"), List.of(at(7, 1, 15), at(8, 0, 0)));
        tick(99);
        assertEquals("Finished /destroy: removed 512 Dirt blocks.", player.messages().get(1));
    }

    @Test
    public void refusesConsoleAndPlayersBelowLevel2() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        assertEquals(0, run("destroy dirt", new class_2168(null, 4)));
        System.setOut(out);
        assertEquals("[Server] This command has to be run by a player.", printed.toString().trim());
        // Level 1 fails the command's requirement, so the dispatcher finds no node and throws.
        assertThrows(IllegalArgumentException.class, () -> run("destroy dirt", new class_2168(player, 1)));
    }
}
