// Stand-in for Minecraft's creative tabs.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40749_ = new CreativeModeTab("building_blocks");
    public static final CreativeModeTab f_40756_ = new CreativeModeTab("tools");
    private final String recipeFolderName;
    public CreativeModeTab(String recipeFolderName) { this.recipeFolderName = recipeFolderName; }
    public String m_40783_() { return recipeFolderName; }
}
