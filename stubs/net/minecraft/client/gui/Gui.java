// Stand-in for Minecraft: prints the action bar.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Object screen;
    public final Hud hud = new Hud();

    public Object screen() { return screen; }

    public static class Hud {
        public Component overlayMessage;

        public void setOverlayMessage(Component message, boolean animateColor) {
            overlayMessage = message;
            // Also prints the text; Minecraft does not.
            System.out.println(message.getString());
        }
    }
}
