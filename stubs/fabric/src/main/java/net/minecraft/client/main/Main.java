// Stand-in for the game's launcher: starts the mod's client entrypoint, then plays one command a line from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Main {
    public static final List<String> OUT = new ArrayList<>();

    /**
     * The game's Main parses launch options and opens the game; this one ignores its arguments,
     * runs the client entrypoint named in fabric.mod.json, then plays one command per
     * standard-input line, printing that command's OUT lines.
     */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
        class_310 client = new class_310();
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), UTF_8);
        var entry = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        entry.find();
        ((ClientModInitializer) Class.forName(entry.group(1)).getConstructor().newInstance()).onInitializeClient();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; OUT.clear()) {
            try {
                if (!run(client, line.split(" ", 3))) OUT.add("? " + line);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                OUT.add("? " + line);
            }
            OUT.forEach(out::println);
        }
    }

    private static boolean run(class_310 client, String[] w) {
        class_437 screen = client.field_1755;
        switch (w[0]) {
            case "join" -> client.field_1724 = new class_746();
            case "leave" -> {
                if (client.field_1724 == null) return false;
                client.field_1724 = null;
            }
            case "give" -> {
                return client.field_1724 != null && give(client.field_1724.method_31548(), "item." + w[1].replace(':', '.'), Integer.parseInt(w[2]));
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick(client);
            }
            case "key" -> {
                class_304 key = class_304.field_1657.get(w[1]);
                if (key == null) return false;
                key.field_1661++;
                tick(client);
            }
            case "type" -> {
                class_342 field = widget(screen, class_342.class, null, Integer.parseInt(w[1]) + 1);
                if (field == null) return false;
                field.method_1852(w.length > 2 ? w[2] : "");
            }
            case "click" -> {
                class_4185 button = widget(screen, class_4185.class, w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (button == null) return false;
                button.method_25306();
            }
            case "esc" -> {
                if (screen == null) return false;
                screen.method_25419();
            }
            case "render" -> {
                class_332 ctx = new class_332();
                HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(ctx, 0f));
                if (screen != null) screen.method_25394(ctx, 0, 0, 0f);
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private static void tick(class_310 client) { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client)); }

    private static <T extends class_339> T widget(class_437 screen, Class<T> type, String label, int nth) {
        for (class_339 child : screen == null ? List.<class_339>of() : screen.method_25396())
            if (type.isInstance(child) && (label == null || label.equals(((class_4185) child).method_25369().toString())) && --nth == 0)
                return type.cast(child);
        return null;
    }

    private static boolean give(class_1661 inventory, String key, int count) {
        int slot = -1;
        // Unlike the game's insertStack, this puts the whole count on one stack with no size cap,
        // preferring the highest-numbered matching stack, else the lowest empty slot, and a
        // negative count removes items down to zero.
        for (int i = inventory.method_5439() - 1; i >= 0 && (slot < 0 || inventory.method_5438(slot).method_7960()); i--) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960() || stack.method_7909().method_7876().equals(key)) slot = i;
        }
        if (slot < 0) return false;
        class_1799 stack = inventory.method_5438(slot);
        inventory.method_5447(slot, new class_1799(new class_1792(key), Math.max(0, (stack.method_7960() ? 0 : stack.method_7947()) + count)));
        return true;
    }
}
