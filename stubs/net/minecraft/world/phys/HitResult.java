// Stand-in for what the crosshair hits.
package net.minecraft.world.phys;

public class HitResult {
}
