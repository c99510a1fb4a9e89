/*
 * Gives extra items to a player who breaks a crop with an item in the forge:sickles tag, and
 * rewrites the block at that spot. executeProcedure reads six map entries, returning early if any
 * is null, and turns the coordinates into a block position. A 30% gate comes first. The block must
 * then be an IPlantable of type CROP and one of four blocks, each paired with one item. For each
 * block, a 10% roll gives the larger amount, otherwise a separate 30% roll gives the smaller, and
 * either success also rebuilds the block state in place.
 */
package net.mcreator.cropyield.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.cropyield.CropYieldMod;
import net.mcreator.cropyield.CropYieldModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.Property;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.items.ItemHandlerHelper;

@CropYieldModElements.ModElement.Tag
public class CropYieldProcedure extends CropYieldModElements.ModElement {
	public CropYieldProcedure(CropYieldModElements instance) {
		super(instance, 1);
	}

	/**
	 * Callers pass entity, itemstack, x, y, z and world; the two tool classes build exactly this
	 * map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key present with a null value returns
		// silently; either way nothing is given or changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CropYieldMod.LOGGER.warn("Failed to load dependency entity for procedure CropYield!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CropYieldMod.LOGGER.warn("Failed to load dependency itemstack for procedure CropYield!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CropYieldMod.LOGGER.warn("Failed to load dependency x for procedure CropYield!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CropYieldMod.LOGGER.warn("Failed to load dependency y for procedure CropYield!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CropYieldMod.LOGGER.warn("Failed to load dependency z for procedure CropYield!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CropYieldMod.LOGGER.warn("Failed to load dependency world for procedure CropYield!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may be boxed Integer or Double; any other type, such as Long, fails the cast
		// with ClassCastException. The later (int) casts truncate toward zero, so 3.7 becomes 3
		// and -3.5 becomes -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Items tagged as sickles get a chance at bonus drops from harvested crops
		if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:sickles".toLowerCase(Locale.ENGLISH)))))
				.func_230235_a_((itemstack).func_77973_b()) && Math.random() < 0.3) {
			// Prints to standard output, not the logger, each time the gate passes.
			System.out.println((("RandomWorked")));
			// The helper reads the block at the position and accepts it only if it implements
			// IPlantable and reports PlantType.CROP; anything else yields false and the procedure
			// does nothing more.
			if (new Object() {
				public boolean checkPlantType(IWorld world, BlockPos pos) {
					Block _block = (world.func_180495_p(pos)).func_177230_c();
					return _block instanceof IPlantable ? ((IPlantable) _block).getPlantType(world, pos) == PlantType.CROP : false;
				}
			}.checkPlantType(world, new BlockPos((int) x, (int) y, (int) z))) {
				// Compares blocks rather than states, so any state of this block matches. Only the
				// first matching branch runs, and a CROP block that is none of the four gets
				// nothing.
				if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_150464_aj.func_176223_P())
						.func_177230_c()) {
					// The rolls are independent. Per break with a sickle on this block, this tier
					// hits 0.3 × 0.1 = 3%, the else tier hits 0.3 × 0.9 × 0.3 = 8.1%, and about
					// 89% of breaks get nothing.
					if (Math.random() < 0.1) {
						// A breaker that is not a player receives no items, but the block rewrite
						// that follows still runs.
						if (entity instanceof PlayerEntity) {
							// The stack starts at 1, and the next call passes 2, this tier's
							// amount.
							ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
							_setstack.func_190920_e(2);
							// Forge's helper inserts the stack into the player's inventory and
							// drops whatever does not fit at the player.
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							// Starts from the block's default state and copies each property of
							// the state now at _bp, then writes the result back to the same
							// position.
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150464_aj.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								// Properties are matched by name on the target block; a name it
								// lacks gives null and that property is skipped.
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										// A value the property rejects throws, the empty catch
										// drops it, and that property keeps its default.
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Written with flag 3. The rebuilt state and the existing one belong
							// to the same block, so every declared property is carried over.
							world.func_180501_a(_bp, _bs, 3);
						}
					} else if (Math.random() < 0.3) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150464_aj.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_185773_cZ.func_176223_P())
						.func_177230_c()) {
					// Same two-tier scheme for field_185773_cZ: 3 field_185164_cV on the 10% roll
					// and 1 on the 30% fallback, with this block's default as the rewrite base.
					if (Math.random() < 0.1) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
							_setstack.func_190920_e(3);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_185773_cZ.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					} else if (Math.random() < 0.3) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_185773_cZ.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_150459_bM.func_176223_P())
						.func_177230_c()) {
					// For field_150459_bM, the payout is 3 field_151172_bF on the first roll and 1
					// on the fallback.
					if (Math.random() < 0.1) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
							_setstack.func_190920_e(3);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150459_bM.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					} else if (Math.random() < 0.3) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
							_setstack.func_190920_e(1);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150459_bM.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_150469_bN.func_176223_P())
						.func_177230_c()) {
					// field_150469_bN pays the most: 4 field_151174_bG on the 10% roll and 2 on
					// the fallback. Its expected bonus per sickle break is 0.3 × (0.1 × 4 + 0.27 ×
					// 2) = 0.282 items.
					if (Math.random() < 0.1) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
							_setstack.func_190920_e(4);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150469_bN.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(_bp, _bs, 3);
						}
					} else if (Math.random() < 0.3) {
						if (entity instanceof PlayerEntity) {
							ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
							// The fallback amount here is 2, where the other three branches give
							// 1.
							_setstack.func_190920_e(2);
							ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
						}
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (Blocks.field_150469_bN.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// As in every tier, the items are handed over before this write
							// changes the world.
							world.func_180501_a(_bp, _bs, 3);
						}
					}
				}
			}
		}
	}
}
