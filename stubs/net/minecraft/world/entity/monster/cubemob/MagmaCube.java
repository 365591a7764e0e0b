// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.cubemob;

public class MagmaCube extends Slime {}
