// Stand-in of the host (Minecraft 1.16): a living entity, one that can hold and break items.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public LivingEntity(World world) {
		super(world);
	}

	/** The client shows the break animation of the item in the slot; no client here. */
	public void func_213361_c(EquipmentSlotType slot) {
	}
}
