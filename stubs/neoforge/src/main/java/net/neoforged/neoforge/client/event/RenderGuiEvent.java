// Stand-in for NeoForge's RenderGuiEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;

/**
 * Only Post is defined; NeoForge also fires RenderGuiEvent.Pre, which can be cancelled.
 */
public abstract class RenderGuiEvent extends Event {
    public static class Post extends RenderGuiEvent {
        private final GuiGraphicsExtractor guiGraphics;

        public Post(GuiGraphicsExtractor guiGraphics) { this.guiGraphics = guiGraphics; }

        public GuiGraphicsExtractor getGuiGraphics() { return guiGraphics; }
    }
}
