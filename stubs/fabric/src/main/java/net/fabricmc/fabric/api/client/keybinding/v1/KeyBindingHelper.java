// Stand-in for Fabric API's KeyBindingHelper: the game hands presses to registered bindings only.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        class_304.field_1657.put(key.method_1431(), key);
        return key;
    }
}
