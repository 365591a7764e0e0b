// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

public class Shulker extends net.minecraft.world.entity.LivingEntity {}
