// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> renderables = new ArrayList<>();
    public final Component title;
    public Minecraft minecraft;
    public Font font;
    public int width;
    public int height;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {}

    /**
     * The game's addRenderableWidget also adds the widget to the input children and narratables;
     * here it goes on one list, which children() also returns.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() { return renderables; }

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        renderables.forEach(widget -> widget.extractRenderState(g, mouseX, mouseY, delta));
    }

    public void onClose() { minecraft.setScreen(null); }
}
