// Stand-in for Minecraft's ButtonWidget, which is its own builder here.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final class_2561 message;
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(message, onPress); }

    public class_4185 method_46433(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * Width and height are ignored and build returns this same object; the game's builder sizes
     * the button and builds a separate widget.
     */
    public class_4185 method_46437(int width, int height) { return this; }

    public class_4185 method_46431() { return this; }

    public class_2561 method_25369() { return message; }

    public void method_25306() { onPress.accept(this); }

    @Override
    protected String shown() { return message.toString(); }
}
