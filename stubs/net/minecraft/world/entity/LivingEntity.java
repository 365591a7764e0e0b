// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public boolean blocking;

    /**
     * A set flag, not Minecraft's shield-use check.
     */
    public boolean isBlocking() { return blocking; }
}
