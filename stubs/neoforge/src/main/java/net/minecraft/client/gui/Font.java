// Stand-in for Minecraft's Font: 6 px a visible character, 9 px a line.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return 6 * text.replaceAll("\u00a7.", "").length(); }
}
