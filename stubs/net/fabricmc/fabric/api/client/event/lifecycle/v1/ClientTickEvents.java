// Stand-in for Fabric API: Minecraft.tick() fires START_CLIENT_TICK.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event START_CLIENT_TICK = new Event();

    /**
     * Unlike Fabric's Event, this list can be cleared.
     */
    public static final class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> handler) { add(handler); }
    }
}
