// Stand-in for Minecraft's MinecraftClient, its window 320 x 240.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_310 {
    private static class_310 instance;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 field_1755;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_310 method_22683() { return this; }

    public int method_4486() { return 320; }

    /**
     * The game's setScreen also closes the old screen and shows the title screen for null with no
     * world; this one only logs and inits.
     */
    public void method_1507(class_437 screen) {
        if (screen != field_1755) Main.OUT.add("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 320, 240);
    }
}
