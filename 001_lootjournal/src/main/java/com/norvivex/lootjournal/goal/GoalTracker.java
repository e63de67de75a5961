/*
 * Holds the goal slots as parallel static arrays: GoalScreen writes them, GoalHud and this class
 * read them. A slot is active only when its count is positive and its item is not blank. Progress
 * for a slot is the sum of a session's totalGained entries whose key ends in the goal item. tick
 * posts a chat message once per slot and uses flags that onSessionStart clears, so it expects
 * onSessionStart at each new session. save and load keep the slots in a properties file in the
 * Fabric config directory.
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

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Tracks user-configured gather goals (up to MAX_GOALS).
 * Each goal has an item name and a target count.
 */
@Environment(EnvType.CLIENT)
public final class GoalTracker {

    public static final int MAX_GOALS = 3;

    /** Item ID fragments, e.g. "iron_ingot". Empty string = slot unused. */
    public static String[] goalItems = { "", "", "" };

    /** Target counts per goal. 0 = slot unused. */
    public static int[] goalCounts = { 0, 0, 0 };

    /** True if goal slot i has an item and a positive target count. */
    public static boolean isActive(int i) {
        // The range check makes out-of-range indexes return false instead of throwing.
        return i >= 0 && i < MAX_GOALS && goalCounts[i] > 0 && !goalItems[i].isBlank();
    }

    /** True while at least one goal slot is active. */
    public static boolean isActive() {
        for (int i = 0; i < MAX_GOALS; i++) if (isActive(i)) return true;
        return false;
    }

    /**
     * Per-slot flags that stop repeat messages. Editing a goal mid-session does not clear them, so
     * a slot that already fired stays silent until onSessionStart.
     */
    private static final boolean[] notified = { false, false, false };

    private GoalTracker() {}

    public static void onSessionStart() {
        for (int i = 0; i < MAX_GOALS; i++) notified[i] = false;
    }

    public static int getProgress(SessionReport session) {
        // Reports slot 0 only.
        return getProgress(session, 0);
    }

    public static int getProgress(SessionReport session, int i) {
        // A null session or an inactive slot gives 0.
        if (session == null || !isActive(i)) return 0;
        int total = 0;
        // Keys from different namespaces add up: "minecraft:iron_ingot" and a bare "iron_ingot"
        // both count toward a goal of "iron_ingot".
        for (Map.Entry<String, Integer> e : session.totalGained.entrySet()) {
            if (matchesGoal(e.getKey(), i)) total += e.getValue();
        }
        return total;
    }

    public static boolean matchesGoal(String key, int i) {
        if (!isActive(i)) return false;
        String frag = lastSegment(key);
        // Matching ignores case, and the second test lets a goal typed with spaces still match
        // underscored keys.
        return frag.equalsIgnoreCase(goalItems[i])
            || frag.equalsIgnoreCase(goalItems[i].replace(' ', '_'));
    }

    private static String lastSegment(String key) {
        // A colon takes precedence, so "item.minecraft.iron_ingot" gives "iron_ingot" but "a:b.c"
        // keeps "b.c".
        if (key.contains(":")) return key.substring(key.lastIndexOf(':') + 1);
        if (key.contains(".")) return key.substring(key.lastIndexOf('.') + 1);
        return key;
    }

    public static void tick(class_310 client, SessionReport session) {
        for (int i = 0; i < MAX_GOALS; i++) {
            if (notified[i] || !isActive(i) || session == null) continue;
            if (getProgress(session, i) >= goalCounts[i]) {
                notified[i] = true;
                String name = goalItems[i].replace('_', ' ');
                // The flag is set before this check, so a message that could not be shown is not
                // tried again.
                if (client.field_1705 != null)
                    client.field_1705.method_1743().method_1812(
                        class_2561.method_43470("\u00a76[Loot Journal] \u00a7aGoal " + (i+1)
                            + " reached! \u00a7f" + name + " \u00d7" + goalCounts[i]));
            }
        }
    }

    // ── persistence ───────────────────────────────────────────────────────────

    public static void save() {
        // Keys take the form goal.N.item and goal.N.count, with N counted from 1.
        Properties p = new Properties();
        for (int i = 0; i < MAX_GOALS; i++) {
            p.setProperty("goal." + (i+1) + ".item",  goalItems[i]);
            p.setProperty("goal." + (i+1) + ".count", String.valueOf(goalCounts[i]));
        }
        // Write errors are silently ignored, and the goals stay only in memory.
        try {
            Path f = goalFile(); Files.createDirectories(f.getParent());
            try (Writer w = Files.newBufferedWriter(f, StandardCharsets.UTF_8))
                { p.store(w, "Loot Journal Goals"); }
        } catch (IOException ignored) {}
    }

    public static void load() {
        Path f = goalFile();
        // With no file, the current in-memory goals are kept unchanged.
        if (!Files.exists(f)) return;
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8))
            { p.load(r); } catch (IOException ignored) { return; }

        // Multi-goal format; otherwise fall back to the old single-goal keys.
        if (p.containsKey("goal.1.item")) {
            for (int i = 0; i < MAX_GOALS; i++) {
                goalItems[i]  = p.getProperty("goal." + (i+1) + ".item",  "");
                // A missing count key reads as 0, but an unparseable count keeps the slot's
                // previous value.
                try { goalCounts[i] = Integer.parseInt(p.getProperty("goal." + (i+1) + ".count", "0")); }
                catch (NumberFormatException ignored) {}
            }
        } else {
            // Old-format files fill only slot 0, and the other slots keep their current values.
            goalItems[0]  = p.getProperty("item", "");
            try { goalCounts[0] = Integer.parseInt(p.getProperty("count", "0")); }
            catch (NumberFormatException ignored) {}
        }
    }

    private static Path goalFile() {
        // Both save and load use this one file, lootjournal.goal.
        return FabricLoader.getInstance().getConfigDir().resolve("lootjournal.goal");
    }
}
