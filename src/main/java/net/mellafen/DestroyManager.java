/*
 * Removes every block of a target type within a square of chunks around a player, spread over
 * server ticks so that no single tick scans or edits the whole area. startJob queues a Job holding
 * its chunk list, and tick must be called once per server tick to run each queued job once, in
 * JOBS order. Each run first scans up to two chunks, queueing the matching positions, then removes
 * up to 256 queued positions. A job ends, and its player is sent the removed count, only once both
 * its chunk queue and its position queue are empty.
 */
package net.mellafen;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1923;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class DestroyManager {
    private static final int CHUNKS_SCANNED_PER_TICK = 2;
    private static final int BLOCKS_REMOVED_PER_TICK = 256;

    private static final List<Job> JOBS = new ArrayList<>();

    private DestroyManager() { }

    public static int startJob(class_3222 player, class_2248 target) {
        class_3218 level = player.method_51469();
        // Values below 1 are raised to 1, so at least a 3x3 square of chunks is queued.
        int viewDistanceChunks = level.method_8503().method_3760().method_14568();
        if (viewDistanceChunks < 1) {
            viewDistanceChunks = 1;
        }

        class_1923 center = player.method_31476();
        Deque<class_1923> chunks = new ArrayDeque<>();
        // A radius r gives (2r+1)² chunks centred on the player's chunk: r = 10 yields 441 chunks,
        // which at two per tick take 221 ticks to scan.
        for (int dx = -viewDistanceChunks; dx <= viewDistanceChunks; dx++) {
            for (int dz = -viewDistanceChunks; dz <= viewDistanceChunks; dz++) {
                chunks.add(new class_1923(center.field_9181 + dx, center.field_9180 + dz));
            }
        }

        JOBS.add(new Job(level, player, target, chunks));
        // Returns the number of chunks queued, not the number of blocks found.
        return chunks.size();
    }

    public static void tick(MinecraftServer server) {
        if (JOBS.isEmpty()) {
            return;
        }
        Iterator<Job> it = JOBS.iterator();
        while (it.hasNext()) {
            Job job = it.next();
            job.run();
            if (job.isDone()) {
                job.player.method_43496(class_2561.method_43470(
                        "Finished /destroy: removed " + job.removedTotal + " " + job.target.method_9518().getString()
                                + " block" + (job.removedTotal == 1 ? "" : "s") + "."));
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping over JOBS.
                it.remove();
            }
        }
    }

    private static final class Job {
        private final class_3218 level;
        private final class_3222 player;
        private final class_2248 target;
        private final Deque<class_1923> chunksToScan;
        private final Deque<class_2338> toRemove = new ArrayDeque<>();

        private int removedTotal = 0;

        private Job(class_3218 level, class_3222 player, class_2248 target, Deque<class_1923> chunksToScan) {
            this.level = level;
            this.player = player;
            this.target = target;
            this.chunksToScan = chunksToScan;
        }

        private void run() {
            int scanned = 0;
            while (scanned < CHUNKS_SCANNED_PER_TICK && !chunksToScan.isEmpty()) {
                class_1923 cp = chunksToScan.poll();
                scanned++;
                // Chunks for which method_8393 returns false are dropped unscanned but still use
                // up the per-tick scan budget.
                if (!this.level.method_8393(cp.field_9181, cp.field_9180)) {
                    continue;
                }
                scanChunk(cp);
            }

            int removed = 0;
            while (removed < BLOCKS_REMOVED_PER_TICK && !toRemove.isEmpty()) {
                class_2338 pos = toRemove.poll();
                removed++;
                // The block is checked again because it may have changed since the scan; positions
                // that no longer match are skipped but still count against the 256 limit.
                if (this.level.method_8320(pos).method_27852(target)) {
                    this.level.method_22352(pos, false);
                    removedTotal++;
                }
            }
        }

        private void scanChunk(class_1923 cp) {
            int minY = this.level.method_31607();
            int maxY = this.level.method_31600();
            int startX = cp.method_8326();
            int startZ = cp.method_8328();

            class_2338.class_2339 cursor = new class_2338.class_2339();
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // maxY is exclusive here, so each column covers minY up to maxY - 1.
                    for (int y = minY; y < maxY; y++) {
                        cursor.method_10103(startX + x, y, startZ + z);
                        if (this.level.method_8320(cursor).method_27852(this.target)) {
                            // store an immutable copy, the cursor is reused
                            toRemove.add(cursor.method_10062());
                        }
                    }
                }
            }
        }

        private boolean isDone() {
            return chunksToScan.isEmpty() && toRemove.isEmpty();
        }
    }
}
