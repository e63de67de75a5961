// Stand-in for Minecraft's Gui, which is its own chat here: a message becomes a line the launcher prints.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Gui {
    public Gui getChat() { return this; }

    public void addClientSystemMessage(Component message) { Main.OUT.add("[chat] " + message.getString()); }
}
