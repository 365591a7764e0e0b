// Stand-in for Minecraft: keeps and prints each hit, sends nothing.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
    public final List<Entity> hits = new ArrayList<>();

    public void attack(Player player, Entity target) {
        hits.add(target);
        player.resetAttackStrengthTicker();
        System.out.println("attack " + target.getClass().getSimpleName());
    }
}
