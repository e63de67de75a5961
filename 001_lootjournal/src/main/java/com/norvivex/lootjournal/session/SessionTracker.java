/*
 * Turns one inventory snapshot per client tick into per-session gain counts: tick diffs per-item
 * totals against the previous tick's, adds only the rises to the report, then passes the report to
 * GoalTracker; isActive and getGoalProgress read that same static state.
 */
package com.norvivex.lootjournal.session;

import com.norvivex.lootjournal.goal.GoalTracker;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;

/** A session runs from the first client tick with a player to the first tick without one. */
@Environment(EnvType.CLIENT)
public final class SessionTracker {

    private static SessionReport report;
    private static Map<String, Integer> lastCounts;

    private SessionTracker() {}

    public static void tick(class_310 client) {
        if (client.field_1724 == null) {
            report = null;
            return;
        }
        Map<String, Integer> counts = count(client.field_1724.method_31548());
        if (report == null) {
            // What the inventory holds at the start is not counted.
            report = new SessionReport();
            GoalTracker.onSessionStart();
        } else {
            counts.forEach((key, n) -> {
                // Only rises count and a drop just lowers the baseline: totals of 8, 4, 5 for one
                // item add 0 then 1; a key gone from the inventory is skipped here.
                int rise = n - lastCounts.getOrDefault(key, 0);
                if (rise > 0) report.totalGained.merge(key, rise, Integer::sum);
            });
        }
        // Also set on the session's first tick, so that tick's inventory is the baseline and gains
        // start from the next tick.
        lastCounts = counts;
        GoalTracker.tick(client, report);
    }

    private static Map<String, Integer> count(class_1661 inventory) {
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) counts.merge(stack.method_7909().method_7876(), stack.method_7947(), Integer::sum);
        }
        return counts;
    }

    public static boolean isActive() {
        return report != null;
    }

    public static int getGoalProgress(int i) {
        return GoalTracker.getProgress(report, i);
    }
}
