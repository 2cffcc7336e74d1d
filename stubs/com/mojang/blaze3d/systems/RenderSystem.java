// Stand-in for the game's render state: it only keeps whether blending is on.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    private static boolean blend;

    public static void enableBlend() {
        blend = true;
    }

    /**
     * Empty; the game's sets blend factors.
     */
    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
        blend = false;
    }

    public static boolean blendEnabled() {
        return blend;
    }
}
