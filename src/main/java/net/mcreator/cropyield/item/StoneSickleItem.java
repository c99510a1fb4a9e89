/*
 * Registers a hand tool named stone_sickle and ties two of its hooks to mod procedures. When
 * func_179218_a fires, the base class first passes 1 to the stack's func_222118_a. The override
 * then gathers the holder, the stack, the block coordinates and the world into one map and runs
 * CropYieldProcedure and then PlentyfulCropsProcedure on it. func_77622_d hands only the player to
 * WoodScytheItemIsCraftedsmeltedProcedure, and ItemToolCustom fixes the tool's numbers: 131 in its
 * properties, speed 1 for any block, and two main-hand attribute modifiers.
 */
package net.mcreator.cropyield.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.cropyield.CropYieldModElements;
import net.mcreator.cropyield.procedures.CropYieldProcedure;
import net.mcreator.cropyield.procedures.PlentyfulCropsProcedure;
import net.mcreator.cropyield.procedures.WoodScytheItemIsCraftedsmeltedProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CropYieldModElements.ModElement.Tag
public class StoneSickleItem extends CropYieldModElements.ModElement {

	/**
	 * Forge fills this field with the item registered as crop_yield:stone_sickle, so the registry
	 * name set below must stay stone_sickle; the null is only the starting value.
	 */
	@ObjectHolder("crop_yield:stone_sickle")
	public static final Item block = null;

	public StoneSickleItem(CropYieldModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The supplier builds the item only when the elements list is consumed, as an anonymous
		// subclass so its hooks can reach the procedures.
		elements.items.add(() -> new ItemToolCustom() {

			@Override
			public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockState, BlockPos pos, LivingEntity entity) {
				// The base call runs before the procedures, and its result is returned unchanged
				// whatever they do.
				boolean retval = super.func_179218_a(itemstack, world, blockState, pos, entity);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				{
					// Keys must match the names the procedures read; if one is absent,
					// CropYieldProcedure logs a warning and returns. x, y and z go in as Integer,
					// which it widens to double.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					CropYieldProcedure.executeProcedure($_dependencies);
					// Reuses the map after CropYieldProcedure, so any block rewrite that procedure
					// made at x, y, z is already in the world when this runs.
					PlentyfulCropsProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
				super.func_77622_d(itemstack, world, entity);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					WoodScytheItemIsCraftedsmeltedProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("stone_sickle"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(131));
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// A hit passes 2 for the attacker, twice the 1 passed per block in func_179218_a.
			stack.func_222118_a(2, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Base modifiers go in first and the +2 and -3 ADDITION entries sit beside them
				// under identifier fields inherited from Item; every other slot gets the base map
				// unchanged.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
