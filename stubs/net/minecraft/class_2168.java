// Stand-in for Minecraft's ServerCommandSource: a player, or the console where the player is null.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 method_44023, int permissionLevel) {
    public boolean method_9259(int level) { return permissionLevel >= level; }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_9213(feedback.get()); }

    /** Sends text to the player, or prints it for the console. */
    public void method_9213(class_2561 text) {
        if (method_44023 != null) {
            method_44023.method_43496(text);
        } else {
            System.out.println("[Server] " + text.getString());
        }
    }
}
