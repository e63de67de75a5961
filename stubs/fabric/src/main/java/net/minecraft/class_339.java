// Stand-in for Minecraft's ClickableWidget: draws its label or text where it stands.
package net.minecraft;

public abstract class class_339 {
    int x;
    int y;

    protected abstract String shown();

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25303(class_310.method_1551().field_1772, shown(), x, y, 0xFFFFFF);
    }
}
