// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
    }

    /**
     * The game's field also cuts existing text to a lowered limit; here only later setText calls
     * are cut.
     */
    public void method_1880(int maxLength) { this.maxLength = maxLength; }

    public void method_1852(String text) { this.text = text.substring(0, Math.min(text.length(), maxLength)); }

    public String method_1882() { return text; }

    @Override
    protected String shown() { return text; }
}
