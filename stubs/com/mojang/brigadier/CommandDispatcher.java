// Stand-in for Brigadier's CommandDispatcher: words split on spaces walk the registered nodes.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /** Runs input as source; a failed parse throws IllegalArgumentException with the error to send. */
    public int execute(String input, S source) {
        String[] words = input.trim().split(" +");
        Map<String, Object> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = root;
        for (int i = 0; node != null && i < words.length; i++) {
            String word = words[i];
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.parser != null || child.name.equals(word)))
                    .findFirst().orElse(null);
            if (node != null && node.parser != null) {
                arguments.put(node.name, node.parser.apply(word));
            }
        }
        if (node == null || node.command == null) {
            // Brigadier throws CommandSyntaxException for this and for bad arguments, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command");
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
