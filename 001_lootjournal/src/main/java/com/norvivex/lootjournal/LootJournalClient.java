/*
 * Wires the mod into the Fabric client: goals load once at startup, each end of client tick first
 * drains goal-key presses and then advances the session, and each HUD render draws the goal
 * overlay.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;
import com.norvivex.lootjournal.session.SessionTracker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;

/** Client entrypoint: loads the goals, binds G to the goal screen, and hooks the session and HUD. */
@Environment(EnvType.CLIENT)
public class LootJournalClient implements ClientModInitializer {

    private static final int KEY_G = 71;

    @Override
    public void onInitializeClient() {
        GoalTracker.load();
        class_304 goalsKey = KeyBindingHelper.registerKeyBinding(
            new class_304("key.lootjournal.goals", KEY_G, "key.categories.lootjournal"));

        // Each queued press opens a new GoalScreen whose parent is the screen open at that moment,
        // so two presses stack one GoalScreen on another; presses are handled before the session
        // tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (goalsKey.method_1436()) client.method_1507(new GoalScreen(client.field_1755));
            SessionTracker.tick(client);
        });
        HudRenderCallback.EVENT.register((ctx, tickDelta) -> GoalHud.render(ctx));
    }
}
