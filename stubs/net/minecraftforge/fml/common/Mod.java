// Stand-in for Forge's mod marker and its event subscriber marker.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {

    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {

        String modid();

        Dist value();

        Bus bus();

        enum Bus {
            /**
             * Forge also has MOD.
             */
            FORGE
        }
    }
}
