// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * An immutable record; the game's ItemStack is mutable, with setCount, grow and shrink.
 */
public record ItemStack(Item getItem, int getCount) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public boolean isEmpty() { return getItem == null || getCount <= 0; }
}
