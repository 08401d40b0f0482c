// Stand-in for Minecraft's CommandManager, with no commands of its own.
package net.minecraft;

import java.util.function.Function;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Both arguments are ignored; Minecraft's constructor registers its built-in commands with
     * them.
     */
    public class_2170(class_5364 environment, class_7157 registry) { }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return new LiteralArgumentBuilder<>(name, null);
    }

    public static LiteralArgumentBuilder<class_2168> method_9244(String name, Function<String, ?> type) {
        return new LiteralArgumentBuilder<>(name, type);
    }

    public enum class_5364 { DEDICATED }
}
