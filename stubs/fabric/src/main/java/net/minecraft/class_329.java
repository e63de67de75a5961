// Stand-in for Minecraft's InGameHud, which is its own chat here: a message becomes a line the launcher prints.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_329 {
    public class_329 method_1743() { return this; }

    public void method_1812(class_2561 message) { Main.OUT.add("[chat] " + message); }
}
