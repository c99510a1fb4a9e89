/*
 * Mod element with sortid 3 that queues a supplier for the Plentyful enchantment. The enchantment
 * is common, covers breakable items, is tied to the main hand and has a top level of 3; Forge
 * fills the static holder once the registry has it.
 */
package net.mcreator.cropyield.enchantment;

import net.mcreator.cropyield.CropYieldModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element that supplies the Plentyful enchantment, levels 1 to 3, which PlentyfulCropsProcedure reads.
 */
@CropYieldModElements.ModElement.Tag
public class PlentyfulEnchantment extends CropYieldModElements.ModElement {
	/**
	 * Stays null until Forge injects the object registered under this name; the test checks that
	 * it is filled after loading.
	 */
	@ObjectHolder("crop_yield:plentyful")
	public static final Enchantment enchantment = null;

	public PlentyfulEnchantment(CropYieldModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// With no namespace given, the name takes the loading mod's own namespace, giving
		// crop_yield:plentyful, which is the name the holder above looks up.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("plentyful"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.BREAKABLE, slots);
		}

		@Override
		public int func_77325_b() {
			return 3;
		}
	}
}
