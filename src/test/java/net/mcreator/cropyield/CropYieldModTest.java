package net.mcreator.cropyield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.mcreator.cropyield.enchantment.PlentyfulEnchantment;
import net.mcreator.cropyield.item.StoneSickleItem;
import net.mcreator.cropyield.item.WoodScytheItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CropYieldModTest {
	@BeforeAll
	static void loadMod() throws Exception {
		StandInLoader.load();
	}

	@Test
	void loadingRegistersTheItemsAndTheEnchantmentAndFillsTheHolders() {
		long elements = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(data -> data.getAnnotationType().equals(Type.getType(CropYieldModElements.ModElement.Tag.class))).count();
		assertEquals(6, elements);
		assertSame(WoodScytheItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("crop_yield:wood_scythe")));
		assertSame(StoneSickleItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("crop_yield:stone_sickle")));
		// In the tools tab, which also shows both are filled.
		assertSame(ItemGroup.field_78040_i, WoodScytheItem.block.func_77640_w());
		assertSame(ItemGroup.field_78040_i, StoneSickleItem.block.func_77640_w());
		assertNotNull(PlentyfulEnchantment.enchantment);
		assertSame(PlentyfulEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("crop_yield:plentyful")));
	}
}
