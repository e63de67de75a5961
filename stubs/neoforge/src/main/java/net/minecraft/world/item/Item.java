// Stand-in for Minecraft's Item, known by its description id.
package net.minecraft.world.item;

public record Item(String getDescriptionId) {}
