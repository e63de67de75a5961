// Stand-in for Minecraft's Button, which is its own builder here.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Component message;
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    /**
     * Width and height are dropped and build returns this object; the game's builder sizes the
     * button and creates a new one.
     */
    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Button build() { return this; }

    public Component getMessage() { return message; }

    public void onPress() { onPress.accept(this); }

    @Override
    protected String shown() { return message.getString(); }
}
