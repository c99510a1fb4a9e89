// Stand-in of the host (Forge 1.16): the plant types the mod uses.
package net.minecraftforge.common;

public enum PlantType {
	CROP
}
