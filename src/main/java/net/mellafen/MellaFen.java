package net.mellafen;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2257;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public final class MellaFen {
    private MellaFen() {}

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 buildContext) {
        dispatcher.register(class_2170.method_9247("destroy")
            .requires(src -> src.method_9259(2))
            // /destroy <block> — removes every instance of that block within
            // the player's render distance. Only the block type is matched;
            // the parsed state's properties are ignored.
            .then(class_2170.method_9244("block", class_2257.method_9653(buildContext))
                .executes(MellaFen::runDestroy)));
    }

    private static int runDestroy(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();
        class_3222 player = source.method_44023();
        // A null player means a non-player source; returning 0 reports failure, and no job is
        // queued.
        if (player == null) {
            source.method_9213(class_2561.method_43470("This command has to be run by a player."));
            return 0;
        }

        // Resolve the parsed block state to its owning block.
        class_2248 block = class_2257.method_9655(ctx, "block").method_9494().method_26204();

        // The returned count is only shown in the reply below; the command still returns 1 when it
        // is zero.
        int queued = DestroyManager.startJob(player, block);

        // Plural follows the count: 1 gives "1 chunk", 3 gives "3 chunks".
        source.method_9226(() -> class_2561.method_43470(
            "Destroying every " + block.method_9518().getString()
                + " within render distance (" + queued + " chunk"
                + (queued == 1 ? "" : "s") + " queued)…"), false);
        return 1;
    }
}
