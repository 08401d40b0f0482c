// Stand-in for Minecraft's BlockStateArgument: the parsed block state.
package net.minecraft;

public record class_2247(class_2248 method_9494) { }
