// Stand-in for Minecraft's GuiGraphicsExtractor on a 320 x 240 GUI: each draw becomes a line the launcher prints.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public int guiWidth() { return 320; }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        Main.OUT.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        Main.OUT.add("text " + x + "," + y + " " + text);
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        text(font, text.getString(), x - font.width(text.getString()) / 2, y, color, true);
    }
}
