// Stand-in for Minecraft's ServerWorld: blocks by position, air where none is set, from y -64 up to 320.
package net.minecraft;

import java.util.Map;

import net.minecraft.server.MinecraftServer;

/** The chunks within loadedRadius of chunk (0, 0) are loaded. */
public record class_3218(MinecraftServer method_8503, int loadedRadius, Map<class_2338, class_2248> blocks) {
    private static final class_2248 AIR = new class_2248("air");

    public boolean method_8393(int chunkX, int chunkZ) {
        return Math.max(Math.abs(chunkX), Math.abs(chunkZ)) <= loadedRadius;
    }

    public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }

    /** Breaks the block to air; nothing drops here. */
    public boolean method_22352(class_2338 pos, boolean drop) { return blocks.remove(pos) != null; }

    public int method_31607() { return -64; }

    public int method_31600() { return 320; }
}
