// Stand-in for the game's launcher: starts the @Mod class named by the first argument, then plays one command a line from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Main {
    public static final List<String> OUT = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
        Minecraft mc = new Minecraft();
        IEventBus modBus = BusBuilder.builder().build();
        // Only a constructor taking exactly one IEventBus is looked up here; NeoForge also accepts
        // mod constructors that take a ModContainer or Dist as well.
        Class.forName(args[0]).getConstructor(IEventBus.class).newInstance(modBus);
        modBus.post(new RegisterKeyMappingsEvent());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; OUT.clear()) {
            try {
                if (!run(mc, line.split(" ", 3))) OUT.add("? " + line);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                OUT.add("? " + line);
            }
            OUT.forEach(out::println);
        }
    }

    private static boolean run(Minecraft mc, String[] w) {
        Screen screen = mc.screen;
        switch (w[0]) {
            case "join" -> mc.player = new LocalPlayer();
            case "leave" -> {
                if (mc.player == null) return false;
                mc.player = null;
            }
            case "give" -> {
                return mc.player != null && give(mc.player.getInventory(), "item." + w[1].replace(':', '.'), Integer.parseInt(w[2]));
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            }
            case "key" -> {
                KeyMapping key = KeyMapping.ALL.get(w[1]);
                if (key == null) return false;
                key.clickCount++;
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            }
            case "type" -> {
                EditBox field = widget(screen, EditBox.class, null, Integer.parseInt(w[1]) + 1);
                if (field == null) return false;
                field.setValue(w.length > 2 ? w[2] : "");
            }
            case "click" -> {
                Button button = widget(screen, Button.class, w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (button == null) return false;
                button.onPress();
            }
            case "esc" -> {
                if (screen == null) return false;
                screen.onClose();
            }
            case "render" -> {
                GuiGraphicsExtractor g = new GuiGraphicsExtractor();
                NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
                if (screen != null) screen.extractRenderState(g, 0, 0, 0f);
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private static <T extends AbstractWidget> T widget(Screen screen, Class<T> type, String label, int nth) {
        for (AbstractWidget child : screen == null ? List.<AbstractWidget>of() : screen.children())
            if (type.isInstance(child) && (label == null || label.equals(((Button) child).getMessage().getString())) && --nth == 0)
                return type.cast(child);
        return null;
    }

    private static boolean give(Inventory inventory, String id, int count) {
        int slot = -1;
        for (int i = inventory.getContainerSize() - 1; i >= 0 && (slot < 0 || inventory.getItem(slot).isEmpty()); i--) {
            ItemStack stack = inventory.getItem(i);
            if (stack.isEmpty() || stack.getItem().getDescriptionId().equals(id)) slot = i;
        }
        if (slot < 0) return false;
        ItemStack stack = inventory.getItem(slot);
        // Stacks here have no size cap, and a negative count lowers them down to a floor of 0; the
        // game caps each stack at the item's max stack size, usually 64.
        inventory.setItem(slot, new ItemStack(new Item(id), Math.max(0, (stack.isEmpty() ? 0 : stack.getCount()) + count)));
        return true;
    }
}
