/*
 * Draws the goal progress overlay: one box per active goal slot, stacked downward and
 * right-aligned, with text built from GoalTracker's goal arrays and
 * SessionTracker.getGoalProgress. Nothing is drawn unless GoalTracker has an active slot,
 * mc.field_1724 is non-null and SessionTracker reports an active session.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;
import com.norvivex.lootjournal.session.SessionTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * HUD overlay that shows goal progress for all active goals.
 * Rendered at the top-right corner of the screen.
 */
@Environment(EnvType.CLIENT)
public final class GoalHud {

    private static final int BG = 0xAA000000;
    private static final int PAD = 4;

    private GoalHud() {}

    public static void render(class_332 ctx) {
        if (!GoalTracker.isActive()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        if (!SessionTracker.isActive()) return;

        class_327 font = mc.field_1772;
        int screenW = mc.method_22683().method_4486();

        int y = 2;
        for (int i = 0; i < GoalTracker.MAX_GOALS; i++) {
            if (!GoalTracker.isActive(i)) continue;

            int progress = SessionTracker.getGoalProgress(i);
            int target   = GoalTracker.goalCounts[i];
            String name  = GoalTracker.goalItems[i].replace('_', ' ');

            String text;
            // A reached goal shows only the collected count; an open goal shows progress over
            // target, e.g. progress 5 and target 12 give "5/12".
            if (progress >= target) {
                text = "\u00a7aGoal " + (i+1) + ": " + name + " \u00a78\u2714 \u00a77(" + progress + ")";
            } else {
                text = "\u00a7eGoal " + (i+1) + ": \u00a7f" + name + " \u00a78" + progress + "\u00a77/\u00a78" + target;
            }

            // Each box is the text size plus PAD on every side, and x puts its right edge 2 pixels
            // in from screenW.
            int w = font.method_1727(text) + PAD * 2;
            int h = font.field_2003 + PAD * 2;
            int x = screenW - w - 2;

            ctx.method_25294(x, y, x + w, y + h, BG);
            ctx.method_25303(font, text, x + PAD, y + PAD, 0xFFFFFF);
            // The next box starts 1 pixel below this one, so skipped slots leave no gap.
            y += h + 1;
        }
    }
}
