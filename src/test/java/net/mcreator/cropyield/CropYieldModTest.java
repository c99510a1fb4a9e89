package net.mcreator.cropyield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.objectweb.asm.Type;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import net.mcreator.cropyield.enchantment.PlentyfulEnchantment;
import net.mcreator.cropyield.item.StoneSickleItem;
import net.mcreator.cropyield.item.WoodScytheItem;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CropYieldModTest {
	private static final BlockPos POS = new BlockPos(3, 64, -5);
	private final World world = new World();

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

	@ParameterizedTest
	@CsvSource({"crop_yield:wood_scythe, 59", "crop_yield:stone_sickle, 131"})
	void toolLastsItsUsesCostsTwoAHitAndModifiesTheMainHandOnly(String id, int uses) {
		Item tool = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		List<EquipmentSlotType> broken = new ArrayList<>();
		PlayerEntity holder = new PlayerEntity(world) {
			@Override
			public void func_213361_c(EquipmentSlotType slot) {
				broken.add(slot);
			}
		};
		ItemStack hitting = new ItemStack(tool, 1);
		tool.func_77644_a(hitting, new LivingEntity(world), holder);
		assertEquals(2, hitting.func_77952_i());

		ItemStack stack = new ItemStack(tool, 1);
		BlockState dirt = Blocks.field_150346_d.func_176223_P();
		world.func_180501_a(POS, dirt, 3);
		for (int i = 1; i < uses; i++)
			tool.func_179218_a(stack, world, dirt, POS, holder);
		assertEquals(uses - 1, stack.func_77952_i());
		assertTrue(broken.isEmpty());
		tool.func_179218_a(stack, world, dirt, POS, holder);
		assertTrue(stack.func_190926_b());
		assertEquals(Collections.singletonList(EquipmentSlotType.MAINHAND), broken);

		Multimap<Attribute, AttributeModifier> mainHand = tool.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(2, mainHand.size());
		AttributeModifier damage = Iterables.getOnlyElement(mainHand.get(Attributes.field_233823_f_));
		AttributeModifier speed = Iterables.getOnlyElement(mainHand.get(Attributes.field_233825_h_));
		// Item's field_111210_e and field_185050_h, which vanilla tools use too.
		assertEquals(UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF"), damage.func_111167_a());
		assertEquals(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"), speed.func_111167_a());
		assertEquals(2, damage.func_111164_d());
		assertEquals(-3, speed.func_111164_d());
		assertSame(AttributeModifier.Operation.ADDITION, damage.func_220375_c());
		assertSame(AttributeModifier.Operation.ADDITION, speed.func_220375_c());
		assertTrue(tool.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}
}
