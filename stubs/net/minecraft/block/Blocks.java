// Stand-in of the host (Minecraft 1.16): the blocks that the mod, its example and its tests use.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block().setRegistryName("minecraft:air");
	public static final Block field_150346_d = new Block().setRegistryName("minecraft:dirt");
	public static final Block field_150464_aj = new CropsBlock(7).setRegistryName("minecraft:wheat");
	public static final Block field_150459_bM = new CropsBlock(7).setRegistryName("minecraft:carrots");
	public static final Block field_150469_bN = new CropsBlock(7).setRegistryName("minecraft:potatoes");
	public static final Block field_185773_cZ = new CropsBlock(3).setRegistryName("minecraft:beetroots");
}
