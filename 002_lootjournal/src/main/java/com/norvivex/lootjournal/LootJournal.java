/*
 * Wires the mod into NeoForge: the constructor loads saved goals, registers the goal key on the
 * mod bus, and on the game bus hooks each client tick end, which drains goal-key presses before
 * advancing the session, and each GUI render, which draws the goal overlay.
 */
package com.norvivex.lootjournal;

import com.norvivex.lootjournal.goal.GoalTracker;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Loads the goals, binds G to the goal screen, and hooks the session and HUD. */
@Mod("lootjournal")
public class LootJournal {

    private static final int KEY_G = 71;
    /**
     * Static so the mapping registered on the mod bus is the same one polled every tick.
     */
    private static final KeyMapping GOALS_KEY = new KeyMapping("key.lootjournal.goals", KEY_G, "key.categories.lootjournal");

    public LootJournal(IEventBus modBus) {
        GoalTracker.load();
        modBus.addListener(RegisterKeyMappingsEvent.class, e -> e.register(GOALS_KEY));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> {
            Minecraft mc = Minecraft.getInstance();
            while (GOALS_KEY.consumeClick()) mc.setScreen(new GoalScreen(mc.screen));
            LootJournalSession.tick(mc);
        });
        NeoForge.EVENT_BUS.addListener(RenderGuiEvent.Post.class, e -> GoalHud.render(e.getGuiGraphics()));
    }
}
