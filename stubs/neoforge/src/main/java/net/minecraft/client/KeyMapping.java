// Stand-in for Minecraft's KeyMapping: clicks wait until the mod takes them.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    public static final Map<String, KeyMapping> ALL = new HashMap<>();
    private final String name;
    public int clickCount;

    public KeyMapping(String name, int keysym, String category) { this.name = name; }

    public String getName() { return name; }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
