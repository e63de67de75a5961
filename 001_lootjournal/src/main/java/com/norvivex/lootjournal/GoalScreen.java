/*
 * Edits every goal slot in one dialog. Init copies GoalTracker's items into text fields and its
 * counts into a local counts array, and the count buttons change only that local copy. Render
 * draws the title and a label per slot, adding live session progress for slots that are active.
 * GoalTracker is written only by save, which normalises the names, persists them and returns to
 * the parent screen. Closing any other way drops the edits.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;
import com.norvivex.lootjournal.session.SessionTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * Dialog for configuring up to 3 gather goals.
 * Each goal has its own item name field and count buttons.
 */
@Environment(EnvType.CLIENT)
public class GoalScreen extends class_437 {

    private static final int MAX = GoalTracker.MAX_GOALS;

    private final class_437 parent;
    private final class_342[] itemFields = new class_342[MAX];
    private final int[]       counts     = new int[MAX];

    public GoalScreen(class_437 parent) {
        super(class_2561.method_43470("Loot Goals"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int cx = field_22789 / 2;

        for (int i = 0; i < MAX; i++) {
            // Unused slots start at 1, which is the lower bound the count buttons clamp to.
            counts[i] = GoalTracker.goalCounts[i] > 0 ? GoalTracker.goalCounts[i] : 1;
            // Rows are 42 pixels apart, and render draws each label 11 pixels above its field at
            // 25 + i * 42.
            int fieldY = 36 + i * 42;

            // Item name field
            itemFields[i] = new class_342(this.field_22793, cx - 100, fieldY, 155, 20, class_2561.method_43473());
            itemFields[i].method_1880(64);
            itemFields[i].method_1852(GoalTracker.goalItems[i]);
            method_37063(itemFields[i]);

            // Count buttons: -10 -1  +1 +10
            int bx = cx + 60;
            addBtn(bx,      fieldY, "-10", i, -10);
            addBtn(bx + 24, fieldY, "-1",  i, -1);
            addBtn(bx + 48, fieldY, "+1",  i, +1);
            addBtn(bx + 72, fieldY, "+10", i, +10);
        }

        // Save button
        method_37063(class_4185.method_46430(class_5244.field_24334, btn -> save())
            .method_46433(cx - 100, this.field_22790 - 27).method_46437(200, 20).method_46431());
    }

    /**
     * The lambda captures gi and delta per button and clamps the result to 1..9999, so 5 - 10
     * gives 1 and 9995 + 10 gives 9999.
     */
    private void addBtn(int x, int y, String lbl, int gi, int delta) {
        method_37063(class_4185.method_46430(class_2561.method_43470(lbl),
            btn -> counts[gi] = Math.max(1, Math.min(9999, counts[gi] + delta)))
            .method_46433(x, y).method_46437(22, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        this.method_25420(ctx, mouseX, mouseY, delta);
        super.method_25394(ctx, mouseX, mouseY, delta);

        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 8, 0xFFFFFF);

        int cx = this.field_22789 / 2;
        for (int i = 0; i < MAX; i++) {
            int labelY = 25 + i * 42;
            // The label shows the local target, so unsaved button changes appear at once.
            String label = "\u00a77Goal " + (i+1) + " \u2014 target: \u00a7e" + counts[i];
            // Progress is read from the saved GoalTracker slot, not from the unsaved field text.
            if (SessionTracker.isActive() && GoalTracker.isActive(i)) {
                label += "  \u00a78(" + SessionTracker.getGoalProgress(i) + " collected)";
            }
            ctx.method_27535(this.field_22793, class_2561.method_43470(label),
                cx - 100, labelY, 0xFFFFFF);
        }
    }

    private void save() {
        for (int i = 0; i < MAX; i++) {
            // Input is trimmed, lower-cased and has spaces turned into underscores, so " Iron
            // Ingot " is stored as "iron_ingot".
            String raw = itemFields[i].method_1882().trim().toLowerCase().replace(' ', '_');
            GoalTracker.goalItems[i]  = raw;
            // An empty field marks the slot unused by setting its count to 0, whatever the buttons
            // were set to.
            GoalTracker.goalCounts[i] = raw.isEmpty() ? 0 : Math.max(1, counts[i]);
        }
        GoalTracker.save();
        method_25419();
    }

    @Override
    public void method_25419() {
        assert this.field_22787 != null;
        // Both Save and a plain close go through here, so both return to the screen that opened
        // this one.
        this.field_22787.method_1507(this.parent);
    }
}
