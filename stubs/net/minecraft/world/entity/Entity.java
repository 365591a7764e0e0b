// Stand-in for Minecraft: one eye height for every entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public double x, y, z;
    public Vec3 lookAngle = new Vec3(0, 0, 1);
    public boolean alive = true, spectator;

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 getEyePosition() { return new Vec3(x, y + 1.62, z); }
    /**
     * Ignores partialTick and gives the set vector; Minecraft derives it from rotation.
     */
    public Vec3 getViewVector(float partialTick) { return lookAngle; }
    public boolean isAlive() { return alive; }
    public boolean isSpectator() { return spectator; }
}
