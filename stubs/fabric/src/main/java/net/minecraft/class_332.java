// Stand-in for Minecraft's DrawContext: each draw becomes a line the launcher prints.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Main.OUT.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
    }

    /**
     * The color argument is dropped here, while the game draws in it; logged lines show only
     * position and text.
     */
    public int method_25303(class_327 font, String text, int x, int y, int color) {
        Main.OUT.add("text " + x + "," + y + " " + text);
        return x + font.method_1727(text);
    }

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        return method_25303(font, text.toString(), x, y, color);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_27535(font, text, centerX - font.method_1727(text.toString()) / 2, y, color);
    }
}
