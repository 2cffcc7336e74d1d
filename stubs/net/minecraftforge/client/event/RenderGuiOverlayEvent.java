// Stand-in for Forge's GUI overlay render event.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiOverlayEvent {

    /**
     * Unlike Forge's event, carries no overlay id or partial tick.
     */
    public static class Post extends RenderGuiOverlayEvent {

        private final Window window;
        private final GuiGraphics guiGraphics;

        public Post(Window window, GuiGraphics guiGraphics) {
            this.window = window;
            this.guiGraphics = guiGraphics;
        }

        public Window getWindow() {
            return window;
        }

        public GuiGraphics getGuiGraphics() {
            return guiGraphics;
        }
    }
}
