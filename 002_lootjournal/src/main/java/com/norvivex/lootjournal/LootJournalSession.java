/*
 * Keeps per-session gain counts for the NeoForge client, keyed by item description id. Each tick
 * sums the inventory by id, diffs that against the previous tick, adds only the rises to the
 * report and passes the report to GoalTracker; isActive and getGoalProgress read the same static
 * fields.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;
import com.norvivex.lootjournal.session.SessionReport;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/** A session runs from the first client tick with a player to the first tick without one. */
public final class LootJournalSession {

    private static SessionReport report;
    private static Map<String, Integer> lastCounts;

    private LootJournalSession() {}

    public static void tick(Minecraft mc) {
        if (mc.player == null) {
            // Nulling the report is what ends a session; lastCounts is left stale, but the next
            // start never diffs against it.
            report = null;
            return;
        }
        Map<String, Integer> counts = count(mc.player.getInventory());
        if (report == null) {
            // What the inventory holds at the start is not counted.
            report = new SessionReport();
            GoalTracker.onSessionStart();
        } else {
            counts.forEach((id, n) -> {
                // A fall is ignored yet still lowers the baseline, so holding 5, then 1, then 2
                // adds 1 on the last tick.
                int rise = n - lastCounts.getOrDefault(id, 0);
                if (rise > 0) report.totalGained.merge(id, rise, Integer::sum);
            });
        }
        lastCounts = counts;
        GoalTracker.tick(mc, report);
    }

    private static Map<String, Integer> count(Inventory inventory) {
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (!stack.isEmpty()) counts.merge(stack.getItem().getDescriptionId(), stack.getCount(), Integer::sum);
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
