package com.example.cobblehud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import example.LoaderExample;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the mod through LoaderExample in a 320x240 window and checks one overlay event at a time.
 */
class CobbleHudModTest {

    static final String COBBLE = "cobblehud:textures/gui/cobble_icon.png";
    static final String AXE = "cobblehud:textures/gui/axe.png";

    @TempDir
    Path gameDir;

    /**
     * A null config leaves the file absent so the mod writes it. Each call builds a fresh mod over
     * the same directory.
     */
    void start(String config) throws Exception {
        Path file = gameDir.resolve("config/cobblehud.json");
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        LoaderExample.start(gameDir.toFile());
    }

    /**
     * Texture of the only draw, or null; two draws fail the test.
     */
    static String drawn(String blockId) {
        List<GuiGraphics.Draw> draws = LoaderExample.aimAt(blockId);
        assertTrue(draws.size() <= 1);
        return draws.isEmpty() ? null : draws.get(0).texture().toString();
    }

    @Test
    void missingConfigIsWrittenWithDefaultsAndDrawn() throws Exception {
        start(null);
        String written = Files.readString(gameDir.resolve("config/cobblehud.json"));
        assertEquals(2, JsonParser.parseString(written).getAsJsonArray().size());

        GuiGraphics.Draw d = LoaderExample.aimAt("minecraft:cobblestone").get(0);
        // 152 = 320/2 - 8 centres the 16-wide icon; 130 is 10 below the middle row, 120.
        assertEquals(List.of(COBBLE, 152, 130, 16, 16, true),
                List.of(d.texture().toString(), d.x(), d.y(), d.width(), d.height(), d.blended()));
        assertEquals(AXE, drawn("minecraft:birch_log"));
    }

    @Test
    void configForms() throws Exception {
        start("{}");
        assertEquals(COBBLE, drawn("minecraft:cobblestone"));

        // A lone object counts as one entry and replaces the defaults.
        start("{\"block\": \"minecraft:birch_log\", \"icon\": \"" + AXE + "\"}");
        assertEquals(AXE, drawn("minecraft:birch_log"));
        assertEquals(null, drawn("minecraft:cobblestone"));

        // These fall back to cobblestone only, not the two written defaults.
        for (String fallback : List.of("", "[{", "[{\"block\": \"minecraft:birch_log\"}, 1]")) {
            start(fallback);
            assertEquals(COBBLE, drawn("minecraft:cobblestone"));
            assertEquals(null, drawn("minecraft:birch_log"));
        }
    }

    @Test
    void overlay() throws Exception {
        start("[{\"block\": \"minecraft:stone\", \"icon\": \"cobblehud:first.png\"},"
                + " {\"block\": \"minecraft:stone\", \"icon\": \"cobblehud:second.png\"},"
                + " {\"block\": \"minecraft:dirt\", \"icon\": \"Not An Id!\"}]");
        // With a duplicate block the first entry wins.
        assertEquals("cobblehud:first.png", drawn("minecraft:stone"));
        assertEquals(null, drawn("minecraft:cobblestone"));

        // An invalid icon id draws nothing and must not leave blending on.
        assertEquals(null, drawn("minecraft:dirt"));
        assertFalse(RenderSystem.blendEnabled());

        Minecraft.m_91087_().f_91077_ = new HitResult();
        assertTrue(LoaderExample.post().isEmpty());

        // Clearing f_91074_ stops drawing even on a configured block.
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals(null, drawn("minecraft:stone"));
    }
}
