/*
 * Holds three loot goal slots, each an item name and a target count kept in public static arrays
 * that the HUD and the goal screen use directly. A slot is active only with a positive count and a
 * non-blank name. Progress sums a session report's totalGained entries whose id ends in the goal
 * name. tick posts one chat message per slot when its target is reached, until onSessionStart
 * clears the flags. save and load persist the slots as properties in the config directory.
 */
package com.norvivex.lootjournal.goal;

import com.norvivex.lootjournal.session.SessionReport;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.loading.FMLPaths;

/** Holds up to 3 simultaneous loot goals and persists them between sessions. */
public final class GoalTracker {

    public static final int MAX_GOALS = 3;

    public static String[] goalItems  = {"", "", ""};
    public static int[]    goalCounts = {0, 0, 0};

    // Per-slot notification flag, reset on each session start.
    private static final boolean[] notified = {false, false, false};

    private GoalTracker() {}

    public static void onSessionStart() {
        for (int i = 0; i < MAX_GOALS; i++) notified[i] = false;
    }

    public static boolean isActive() {
        for (int i = 0; i < MAX_GOALS; i++) if (isActive(i)) return true;
        return false;
    }

    public static boolean isActive(int i) {
        // Because of the range check, an out-of-range index reads as an inactive slot instead of
        // throwing.
        return i >= 0 && i < MAX_GOALS && goalCounts[i] > 0 && !goalItems[i].isBlank();
    }

    /** Progress for goal 0. */
    public static int getProgress(SessionReport session) { return getProgress(session, 0); }

    public static int getProgress(SessionReport session, int i) {
        if (session == null || !isActive(i)) return 0;
        int total = 0;
        // Every matching entry adds its count, so one name under two namespaces, such as "a:coin"
        // and "b:coin", counts toward one goal.
        for (Map.Entry<String, Integer> entry : session.totalGained.entrySet())
            if (matchesGoal(entry.getKey(), i)) total += entry.getValue();
        return total;
    }

    public static boolean matchesGoal(String fullId, int i) {
        if (!isActive(i)) return false;
        String frag = lastSegment(fullId);
        // Case is ignored, and the second test also accepts a goal name stored with spaces instead
        // of underscores.
        return frag.equalsIgnoreCase(goalItems[i]) || frag.equalsIgnoreCase(goalItems[i].replace(' ', '_'));
    }

    // "caelus:silver_coin" or "plant_fibre.c" → the item name portion
    private static String lastSegment(String id) {
        // Whenever a colon is present, the text after the last colon is used. Only colon-free ids
        // are cut at the last dot, and ids with neither come back whole.
        if (id.contains(":")) return id.substring(id.lastIndexOf(':') + 1);
        if (id.contains(".")) return id.substring(id.lastIndexOf('.') + 1);
        return id;
    }

    /** Fires one chat notification per goal when first reached. */
    public static void tick(Minecraft mc, SessionReport session) {
        for (int i = 0; i < MAX_GOALS; i++) {
            // A null session skips every slot without setting its flag, so a goal can still fire
            // later in the session.
            if (notified[i] || !isActive(i) || session == null) continue;
            if (getProgress(session, i) >= goalCounts[i]) {
                // The flag is set before messaging, so a goal notifies at most once per session
                // even when no chat is available to show it.
                notified[i] = true;
                String name = goalItems[i].replace('_', ' ');
                if (mc.gui != null)
                    mc.gui.getChat().addClientSystemMessage(
                            Component.literal("§6[Loot Journal] §aGoal " + (i + 1) + " reached! §f" + name + " ×" + goalCounts[i]));
            }
        }
    }

    public static void save() {
        Properties p = new Properties();
        for (int i = 0; i < MAX_GOALS; i++) {
            p.setProperty("goal." + (i + 1) + ".item",  goalItems[i]);
            p.setProperty("goal." + (i + 1) + ".count", String.valueOf(goalCounts[i]));
        }
        try {
            Path f = goalFile();
            // Any write failure is dropped, and the goals in memory stay as they are.
            Files.createDirectories(f.getParent());
            try (Writer w = Files.newBufferedWriter(f, StandardCharsets.UTF_8)) {
                p.store(w, "Loot Journal Goals");
            }
        } catch (IOException ignored) {}
    }

    public static void load() {
        Path f = goalFile();
        if (!Files.exists(f)) return;
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
            p.load(r);
        } catch (IOException ignored) { return; }

        // Multi-goal format; otherwise fall back to the single-goal keys.
        if (p.containsKey("goal.1.item")) {
            for (int i = 0; i < MAX_GOALS; i++) {
                goalItems[i] = p.getProperty("goal." + (i + 1) + ".item", "");
                // A count that fails to parse leaves that slot's previous count in place.
                try { goalCounts[i] = Integer.parseInt(p.getProperty("goal." + (i + 1) + ".count", "0")); }
                catch (NumberFormatException ignored) {}
            }
        } else {
            goalItems[0] = p.getProperty("item", "");
            try { goalCounts[0] = Integer.parseInt(p.getProperty("count", "0")); }
            catch (NumberFormatException ignored) {}
        }
    }

    private static Path goalFile() {
        return FMLPaths.CONFIGDIR.get().resolve("lootjournal.goal");
    }
}
