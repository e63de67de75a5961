// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final List<class_339> children = new ArrayList<>();
    public final class_2561 field_22785;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_339> method_25396() { return children; }

    /**
     * Empty here, while the game's renderBackground draws a backdrop, so no fill line is logged
     * for it.
     */
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {}

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        children.forEach(child -> child.method_25394(ctx, mouseX, mouseY, delta));
    }

    public void method_25419() { field_22787.method_1507(null); }
}
