// Stand-in for the game client: the one instance, with the fields the host sets.
package net.minecraft.client;

import java.io.File;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public File f_91069_;
    public Object f_91074_;
    public HitResult f_91077_;
    public Level f_91073_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
