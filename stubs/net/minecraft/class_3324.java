// Stand-in for Minecraft's PlayerManager: the server's view distance in chunks.
package net.minecraft;

public record class_3324(int method_14568) { }
