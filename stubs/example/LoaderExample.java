// The example that does the loader's part: it constructs the mod, then posts the overlay event
// for each block id given after the game directory.
package example;

import com.example.cobblehud.CobbleHudMod;
import com.mojang.blaze3d.platform.Window;
import java.io.File;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;

public class LoaderExample {

    public static void main(String[] args) {
        start(new File(args[0]));
        for (int i = 1; i < args.length; i++) {
            List<GuiGraphics.Draw> draws = aimAt(args[i]);
            if (draws.isEmpty()) {
                System.out.println(args[i] + ": nothing drawn");
            }
            for (GuiGraphics.Draw d : draws) {
                System.out.printf("%s: %s drawn at %d,%d, %dx%d, %s%n", args[i], d.texture(), d.x(), d.y(),
                        d.width(), d.height(), d.blended() ? "blended" : "not blended");
            }
        }
    }

    public static void start(File gameDir) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91069_ = gameDir;
        new CobbleHudMod();
        mc.f_91074_ = new Object();
        mc.f_91073_ = new Level();
    }

    // Registers a block under the id, places it, aims the crosshair at it and posts the event.
    public static List<GuiGraphics.Draw> aimAt(String blockId) {
        Minecraft mc = Minecraft.m_91087_();
        Block block = new Block();
        BuiltInRegistries.f_256975_.register(new ResourceLocation(blockId), block);
        BlockPos pos = new BlockPos(0, 64, 0);
        mc.f_91073_.place(pos, block);
        mc.f_91077_ = new BlockHitResult(pos);
        return post();
    }

    public static List<GuiGraphics.Draw> post() {
        GuiGraphics gfx = new GuiGraphics();
        CobbleHudMod.ClientEvents.onRenderOverlay(new RenderGuiOverlayEvent.Post(new Window(320, 240), gfx));
        return gfx.draws;
    }
}
