// Stand-in of the host (Minecraft 1.16): an enchantment and its max level; the rarity, item type and slots it is
// built with are taken and not kept, as nothing here reads them.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
	}

	public int func_77325_b() {
		return 1;
	}

	public enum Rarity {
		COMMON
	}
}
