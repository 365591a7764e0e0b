// Stand-in for Minecraft: prints key changes.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Type type;
    private final int code;
    private boolean down;

    /**
     * The category is dropped here; Minecraft's KeyMapping keeps it.
     */
    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        this.name = name;
        this.type = type;
        this.code = code;
    }

    static void set(InputConstants.Type type, int code, boolean down) {
        for (KeyMapping mapping : ALL) {
            if (mapping.type == type && mapping.code == code) mapping.setDown(down);
        }
    }

    public boolean isDown() { return down; }

    public void setDown(boolean down) {
        // Prints each change, unlike Minecraft.
        if (down != this.down) System.out.println(name + (down ? " down" : " up"));
        this.down = down;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
