// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
    }

    /**
     * The game's EditBox also cuts the current value to a lowered limit; this stub does not.
     */
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

    public void setValue(String value) { this.value = value.substring(0, Math.min(value.length(), maxLength)); }

    public String getValue() { return value; }

    @Override
    protected String shown() { return value; }
}
