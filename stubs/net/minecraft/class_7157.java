// Stand-in for Minecraft's CommandRegistryAccess: the blocks that commands may name.
package net.minecraft;

import java.util.List;

public record class_7157(List<class_2248> blocks) { }
