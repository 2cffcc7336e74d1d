/*
 * Draws a 16-pixel icon just below the middle of the screen whenever the client's current hit
 * result is a block whose registry ID matches a configured entry. The constructor reads a JSON
 * file once into a shared static list of block-to-icon pairs. If the file does not exist, it first
 * writes a two-entry default. After each GUI overlay render, the client handler looks up the
 * targeted block's ID and draws the icon of the first matching entry.
 */
package com.example.cobblehud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("cobblehud")
public class CobbleHudMod {

    public static final String MODID = "cobblehud";

    /**
     * Shared by loading and rendering. Each load path clears it before adding, so a reload
     * replaces entries rather than appending to them. Rendering treats an empty list as nothing to
     * draw.
     */
    private static List<Config> CONFIG_LIST = new ArrayList<>();

    /**
     * One pairing of a block ID string with an icon resource location string. The block ID is
     * compared exactly against the targeted block's "namespace:path" form.
     */
    public static class Config {
        public final String blockId;
        public final String iconPath;

        public Config(String blockId, String iconPath) {
            this.blockId = blockId;
            this.iconPath = iconPath;
        }
    }

    public CobbleHudMod() {
        loadConfig();
    }

    private void loadConfig() {
        try {
            // The file resolves to config/cobblehud.json under the directory this client field
            // reports.
            Path configDir = Minecraft.m_91087_().f_91069_.toPath().resolve("config");
            File configFile = configDir.resolve(MODID + ".json").toFile();

            // mkdirs creates a missing config folder. The default holds cobblestone and birch log
            // entries and is then read back below like any user-written file.
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                JsonArray defaultArray = new JsonArray();
                JsonObject entry1 = new JsonObject();
                entry1.addProperty("block", "minecraft:cobblestone");
                entry1.addProperty("icon", MODID + ":textures/gui/cobble_icon.png");
                defaultArray.add(entry1);
                JsonObject entry2 = new JsonObject();
                entry2.addProperty("block", "minecraft:birch_log");
                entry2.addProperty("icon", MODID + ":textures/gui/axe.png");
                defaultArray.add(entry2);
                try (FileWriter writer = new FileWriter(configFile)) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    gson.toJson(defaultArray, writer);
                }
            }

            // Accepts either an array of objects or a single object. A missing "block" or "icon"
            // key falls back to cobblestone or its icon, per entry.
            try (FileReader reader = new FileReader(configFile)) {
                JsonElement element = JsonParser.parseReader(reader);
                if (element.isJsonArray()) {
                    JsonArray array = element.getAsJsonArray();
                    CONFIG_LIST.clear();
                    // An array element that is not an object makes getAsJsonObject throw, which
                    // jumps to the catch and drops the entries read so far.
                    for (JsonElement el : array) {
                        JsonObject obj = el.getAsJsonObject();
                        String blockId = obj.has("block") ? obj.get("block").getAsString() : "minecraft:cobblestone";
                        String iconPath = obj.has("icon") ? obj.get("icon").getAsString() : MODID + ":textures/gui/cobble_icon.png";
                        CONFIG_LIST.add(new Config(blockId, iconPath));
                    }
                } else {
                    // Поддержка формата с одним объектом
                    JsonObject obj = element.getAsJsonObject();
                    String blockId = obj.has("block") ? obj.get("block").getAsString() : "minecraft:cobblestone";
                    String iconPath = obj.has("icon") ? obj.get("icon").getAsString() : MODID + ":textures/gui/cobble_icon.png";
                    CONFIG_LIST.clear();
                    CONFIG_LIST.add(new Config(blockId, iconPath));
                }
            }
        } catch (Exception e) {
            // Any I/O or parse failure ends here, including an empty file, which parses to JSON
            // null and fails getAsJsonObject. The list is then reset to the single default entry.
            e.printStackTrace();
            // fallback: только один блок по умолчанию
            CONFIG_LIST.clear();
            CONFIG_LIST.add(new Config("minecraft:cobblestone", MODID + ":textures/gui/cobble_icon.png"));
        }
    }

    // === РЕНДЕРИМ ОТДЕЛЬНУЮ ИКОНКУ ЗА ЕГО БЛОКОМ ===
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
            try {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91074_ == null || CONFIG_LIST.isEmpty()) return;
                HitResult hr = mc.f_91077_;
                if (!(hr instanceof BlockHitResult bhr)) return;
                if (mc.f_91073_ == null) return;
                BlockPos pos = bhr.m_82425_();
                Block targetBlock = mc.f_91073_.m_8055_(pos).m_60734_();

                // toString yields "namespace:path", such as "minecraft:birch_log", and this must
                // equal blockId exactly. A configured ID without its namespace never matches.
                ResourceLocation targetId = BuiltInRegistries.f_256975_.m_7981_(targetBlock);
                if (targetId == null) return;

                // Because of the break, the first matching entry wins and later duplicates for the
                // same block are never drawn.
                for (Config cfg : CONFIG_LIST) {
                    if (targetId.toString().equals(cfg.blockId)) {
                        renderIcon(event, cfg.iconPath);
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        private static void renderIcon(RenderGuiOverlayEvent.Post event, String iconPath) {
            int screenWidth = event.getWindow().m_85445_();
            int screenHeight = event.getWindow().m_85446_();
            int iconSize = 16;
            // For a reported size of 320 by 240, iconX = (320 - 16) / 2 = 152 and iconY = 120 + 10
            // = 130.
            int iconX = (screenWidth - iconSize) / 2;
            int iconY = (screenHeight / 2) + 10;
            GuiGraphics gfx = event.getGuiGraphics();
            // The string is parsed on every frame. A malformed path throws here, and the caller's
            // catch prints it.
            ResourceLocation icon = new ResourceLocation(iconPath);
            // Blending is turned on only around this draw so the texture's alpha applies, then
            // turned off again.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // Draws the whole texture from UV 0,0 at 16 by 16, with the texture size also given as
            // 16 by 16.
            gfx.m_280163_(icon, iconX, iconY, 0, 0, iconSize, iconSize, iconSize, iconSize);
            RenderSystem.disableBlend();
        }
    }
}
