// Stand-in for Minecraft's KeyBinding: presses wait until the mod takes them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    public static final Map<String, class_304> field_1657 = new HashMap<>();
    private final String translationKey;
    public int field_1661;

    public class_304(String translationKey, int code, String category) { this.translationKey = translationKey; }

    public String method_1431() { return translationKey; }

    public boolean method_1436() { return field_1661 > 0 && field_1661-- > 0; }
}
