// Stand-in for Minecraft's TextRenderer: 6 px a visible character, 9 px a line.
package net.minecraft;

public class class_327 {
    public final int field_2003 = 9;

    public int method_1727(String text) { return 6 * text.replaceAll("\u00a7.", "").length(); }
}
