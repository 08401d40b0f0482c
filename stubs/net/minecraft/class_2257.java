// Stand-in for Minecraft's BlockStateArgumentType: parses [minecraft:]id[properties], properties dropped.
package net.minecraft;

import java.util.function.Function;

import com.mojang.brigadier.context.CommandContext;

public class class_2257 {
    public static Function<String, class_2247> method_9653(class_7157 registry) {
        return word -> {
            String id = word.split("\\[")[0].replaceFirst("^minecraft:", "");
            // An unknown id throws IllegalArgumentException; Minecraft throws
            // CommandSyntaxException.
            return new class_2247(registry.blocks().stream().filter(b -> b.id().equals(id)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown block type '" + id + "'")));
        };
    }

    public static class_2247 method_9655(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2247.class);
    }
}
