// Stand-in for a game block type.
package net.minecraft.world.level.block;

public class Block {
}
