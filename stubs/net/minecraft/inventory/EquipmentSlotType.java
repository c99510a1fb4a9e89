// Stand-in of the host (Minecraft 1.16): the equipment slots the mod and its tests use.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
