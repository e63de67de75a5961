/*
 * Edits the loot goal slots, giving each slot an item-name text box and four buttons that step a
 * pending target count, with a label showing that count and, during a session, live progress.
 * Counts stay in this screen's own array until Done writes names and counts into GoalTracker's
 * shared arrays, saves them and returns to the parent screen. Closing any other way goes through
 * onClose alone and drops the edits.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class GoalScreen extends Screen {

    private static final int MAX = GoalTracker.MAX_GOALS;

    private final Screen   parent;
    private final EditBox[] itemFields  = new EditBox[MAX];
    private final int[]     counts      = new int[MAX];

    public GoalScreen(Screen parent) {
        super(Component.literal("Loot Goals"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int cx = width / 2;

        for (int i = 0; i < MAX; i++) {
            // An unset slot (count 0) starts at 1, so the buttons always step from a positive
            // value.
            counts[i] = GoalTracker.goalCounts[i] > 0 ? GoalTracker.goalCounts[i] : 1;
            // Slots are 42 pixels apart, and the labels drawn at 25 + i * 42 sit 11 pixels above
            // each field.
            int fieldY = 36 + i * 42;

            itemFields[i] = new EditBox(font, cx - 100, fieldY, 155, 20, Component.empty());
            itemFields[i].setMaxLength(64);
            itemFields[i].setValue(GoalTracker.goalItems[i]);
            addRenderableWidget(itemFields[i]);

            int bx = cx + 60;
            addBtn(bx,      fieldY, "-10", i, -10);
            addBtn(bx + 24, fieldY, "-1",  i,  -1);
            addBtn(bx + 48, fieldY, "+1",  i,   1);
            addBtn(bx + 72, fieldY, "+10", i,  10);
        }

        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, b -> save())
                .bounds(cx - 100, height - 27, 200, 20)
                .build());
    }

    private void addBtn(int x, int y, String lbl, int gi, int delta) {
        // The count is clamped to 1..9999, so 5 with -10 gives 1 and 9995 with +10 gives 9999.
        addRenderableWidget(Button.builder(Component.literal(lbl), b ->
                counts[gi] = Math.max(1, Math.min(9999, counts[gi] + delta)))
                .bounds(x, y, 22, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        super.extractRenderState(g, mouseX, mouseY, delta);
        int cx = width / 2;
        g.centeredText(font, title, cx, 8, 0xFFFFFF);

        for (int i = 0; i < MAX; i++) {
            int labelY = 25 + i * 42;
            String label = "§7Goal " + (i + 1) + " — target: §e" + counts[i];
            if (LootJournalSession.isActive() && GoalTracker.isActive(i)) {
                label += "  §8(" + LootJournalSession.getGoalProgress(i) + " collected)";
            }
            g.text(font, label, cx - 100, labelY, 0xFFFFFF, false);
        }
    }

    private void save() {
        for (int i = 0; i < MAX; i++) {
            // The typed name is normalised to lower case with underscores, so " Silver Coin "
            // becomes "silver_coin", the form that GoalTracker compares against item ids.
            String raw = itemFields[i].getValue().trim().toLowerCase().replace(' ', '_');
            GoalTracker.goalItems[i]  = raw;
            // An empty name clears the slot by zeroing its count, which makes GoalTracker treat it
            // as inactive.
            GoalTracker.goalCounts[i] = raw.isEmpty() ? 0 : Math.max(1, counts[i]);
        }
        GoalTracker.save();
        onClose();
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
