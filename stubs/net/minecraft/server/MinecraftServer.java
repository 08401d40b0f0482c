// Stand-in for Minecraft's server: its player manager, and a tick in which nothing moves on its own.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3324;

public record MinecraftServer(class_3324 method_3760) {
    public void method_3748(BooleanSupplier hasTimeLeft) { }
}
