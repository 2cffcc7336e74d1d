// Stand-in for the game's registries: only the block registry, filled by the host.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {

    public static final Registry<Block> f_256975_ = new Registry<>();

    public static class Registry<T> {

        private final Map<T, ResourceLocation> ids = new HashMap<>();

        public void register(ResourceLocation id, T value) {
            ids.put(value, id);
        }

        public ResourceLocation m_7981_(T value) {
            return ids.get(value);
        }
    }
}
