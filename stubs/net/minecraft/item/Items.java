// Stand-in of the host (Minecraft 1.16): the crop items the mod gives.
package net.minecraft.item;

public class Items {
	public static final Item field_151015_O = new Item(new Item.Properties()).setRegistryName("minecraft:wheat");
	public static final Item field_151172_bF = new Item(new Item.Properties()).setRegistryName("minecraft:carrot");
	public static final Item field_151174_bG = new Item(new Item.Properties()).setRegistryName("minecraft:potato");
	public static final Item field_185164_cV = new Item(new Item.Properties()).setRegistryName("minecraft:beetroot");
}
