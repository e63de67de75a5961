// Stand-in for Minecraft's AbstractWidget: draws its label or text where it stands.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class AbstractWidget {
    int x;
    int y;

    protected abstract String shown();

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        g.text(Minecraft.getInstance().font, shown(), x, y, 0xFFFFFF, true);
    }
}
