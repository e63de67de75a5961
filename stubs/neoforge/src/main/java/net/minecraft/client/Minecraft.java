// Stand-in for Minecraft's client, its GUI 320 x 240.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    /**
     * The game's setScreen also removes the old screen and opens the title screen for null with no
     * level loaded; this one just logs and inits.
     */
    public void setScreen(Screen screen) {
        if (screen != this.screen) Main.OUT.add("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        this.screen = screen;
        if (screen != null) screen.init(this, 320, 240);
    }
}
