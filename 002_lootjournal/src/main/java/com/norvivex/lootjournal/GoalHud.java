/*
 * Draws one translucent box per active loot goal, stacked down the top-right corner, showing this
 * session's progress against its target. Nothing is drawn unless a goal is set, a player exists
 * and a session is running.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public final class GoalHud {

    private static final int BG  = 0xAA_00_00_00;
    private static final int PAD = 4;

    private GoalHud() {}

    public static void render(GuiGraphicsExtractor gui) {
        if (!GoalTracker.isActive()) return;
        var mc = Minecraft.getInstance();
        if (mc.player == null || !LootJournalSession.isActive()) return;

        Font font   = mc.font;
        int  screenW = gui.guiWidth();
        int  boxH   = font.lineHeight + PAD * 2;
        int  y      = 2;

        for (int i = 0; i < GoalTracker.MAX_GOALS; i++) {
            if (!GoalTracker.isActive(i)) continue;

            int    progress = LootJournalSession.getGoalProgress(i);
            int    target   = GoalTracker.goalCounts[i];
            String name     = GoalTracker.goalItems[i].replace('_', ' ');

            // A reached goal switches to the completed form, which shows only the collected count,
            // so 12 of a target of 10 reads "(12)" rather than "12/10".
            String text = progress >= target
                ? "§aGoal " + (i + 1) + ": " + name + " §8✔ §7(" + progress + ")"
                : "§eGoal " + (i + 1) + ": §f" + name + " §8" + progress + "§7/§8" + target;

            int boxW = font.width(text) + PAD * 2;
            // Each box is right-aligned with a 2-pixel margin, so boxes of different text widths
            // share one right edge.
            int x  = screenW - boxW - 2;
            gui.fill(x, y, x + boxW, y + boxH, BG);
            gui.text(font, text, x + PAD, y + PAD, 0xFFFFFF, true);
            y += boxH + 1;
        }
    }
}
