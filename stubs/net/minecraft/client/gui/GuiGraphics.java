// Stand-in for the game's GUI renderer: it draws nothing and records each draw instead.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {

    public record Draw(ResourceLocation texture, int x, int y, int width, int height, boolean blended) {
    }

    public final List<Draw> draws = new ArrayList<>();

    /**
     * u, v and texture size are ignored here.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        draws.add(new Draw(texture, x, y, width, height, RenderSystem.blendEnabled()));
    }
}
