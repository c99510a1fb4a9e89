/*
 * Grants extra crop items when a harvest tool carrying the Plentyful enchantment acts on a crop
 * block, with the odds and amounts set by the enchantment level. The single static entry point
 * takes a dependency map and validates six keys. It reads the level, requires the item to pass the
 * forge:sickles tag test, and makes a first random roll. It then confirms the block is an
 * IPlantable of PlantType.CROP and matches it against four fixed blocks. A second roll picks a
 * larger or smaller stack, gives it to a player entity, and passes a rebuilt state for the
 * position back to the world.
 */
package net.mcreator.cropyield.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.cropyield.CropYieldMod;
import net.mcreator.cropyield.CropYieldModElements;
import net.mcreator.cropyield.enchantment.PlentyfulEnchantment;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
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

/**
 * Mod element whose only behaviour is the static executeProcedure. It keeps no fields, so separate
 * calls share no state and may come in any order.
 */
@CropYieldModElements.ModElement.Tag
public class PlentyfulCropsProcedure extends CropYieldModElements.ModElement {
    /**
     * Passes the element registry instance and the constant 8 up to the ModElement base. Nothing
     * else is set up, because executeProcedure reads everything it needs from its argument map.
     */
    public PlentyfulCropsProcedure(CropYieldModElements instance) {
        super(instance, 8);
    }

    /**
     * Expects the keys entity, itemstack, x, y, z and world, and returns at the first key whose
     * value is null, before any roll or world access. Its only effects are an item stack given to
     * a player, a state passed back to the world, and a console line. Enchantment levels other
     * than 1, 2 or 3, including 0 for an unenchanted stack, fall through every branch and do
     * nothing.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key that is absent logs a warning before the return. A key that is present but mapped
        // to null returns silently. Either way the later casts never see a null value.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                CropYieldMod.LOGGER.warn("Failed to load dependency entity for procedure PlentyfulCrops!");
            return;
        }
        // Same absent-versus-null rule for the stack whose enchantment level and tag membership
        // decide every later branch.
        if (dependencies.get("itemstack") == null) {
            if (!dependencies.containsKey("itemstack"))
                CropYieldMod.LOGGER.warn("Failed to load dependency itemstack for procedure PlentyfulCrops!");
            return;
        }
        // The three coordinate checks run separately, so a map missing only z still logs just the
        // z warning and returns.
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                CropYieldMod.LOGGER.warn("Failed to load dependency x for procedure PlentyfulCrops!");
            return;
        }
        // Checked before the world so that a missing coordinate stops the call without any world
        // access.
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                CropYieldMod.LOGGER.warn("Failed to load dependency y for procedure PlentyfulCrops!");
            return;
        }
        // Last coordinate guard. Past this point x, y and z are all non-null.
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                CropYieldMod.LOGGER.warn("Failed to load dependency z for procedure PlentyfulCrops!");
            return;
        }
        // The world check comes last. The method never touches the world unless all six values are
        // present.
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                CropYieldMod.LOGGER.warn("Failed to load dependency world for procedure PlentyfulCrops!");
            return;
        }
        // These are unchecked casts. A non-null value of another type throws ClassCastException
        // here instead of being skipped like a null.
        Entity entity = (Entity) dependencies.get("entity");
        ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
        // Accepts a boxed Integer or a boxed Double. Any other boxed number, such as a Float or a
        // Long, fails the (double) cast with ClassCastException. An Integer 5 becomes 5.0.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        // Same Integer-or-Double coercion as x.
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        // Same Integer-or-Double coercion as x. All three values are later cut to int when each
        // BlockPos is built.
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        // Passed to every block lookup and to the final write. The anonymous plant check uses this
        // value through its own parameter.
        IWorld world = (IWorld) dependencies.get("world");
        // Higher enchantment levels raise the chance and the number of extra crops given
        if (EnchantmentHelper.func_77506_a(PlentyfulEnchantment.enchantment, itemstack) == 1) {
            // Level 1 only proceeds when the stack's item passes the tag test for forge:sickles.
            // toLowerCase leaves this already-lowercase name as it is. Another level-1 item does
            // nothing and skips the random roll.
            if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:sickles").toLowerCase(Locale.ENGLISH)))
                    .func_230235_a_(itemstack.func_77973_b())))
                if (Math.random() < (0.3)) {
                    // Prints to standard output whenever the first roll passes, before the plant
                    // check. The line therefore appears even when the block then turns out not to
                    // be a crop.
                    System.out.println("RandomWorked");
                    // An anonymous helper object is built inline so that the plant test can take
                    // the world and position as parameters. A new instance is made on each call
                    // and holds no state.
                    if (new Object() {
                        public boolean checkPlantType(IWorld world, BlockPos pos) {
                            Block _block = world.func_180495_p(pos).func_177230_c();
                            // Only a block that implements IPlantable and reports PlantType.CROP
                            // at pos yields true. Any other block returns false without calling
                            // getPlantType.
                            return _block instanceof IPlantable
                                    ? ((IPlantable) _block).getPlantType(world, pos) == PlantType.CROP
                                    : false;
                        }
                    }.checkPlantType(world, new BlockPos((int) x, (int) y, (int) z))) {
                        // Each crop candidate is found by comparing the block at the position with
                        // the block of Blocks.field_150464_aj's func_176223_P state. A CROP-type
                        // block that matches none of the four candidates gets nothing.
                        if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150464_aj.func_176223_P().func_177230_c()) {
                            // Top tier for this block at level 1: 0.3 × 0.1 gives an overall 3%
                            // chance per call.
                            if ((Math.random() < (0.1))) {
                                // Only a PlayerEntity receives items. The state write below runs
                                // for any entity type once this tier is chosen.
                                if (entity instanceof PlayerEntity) {
                                    // Built with 1 and then passed to func_190920_e(3). The 3 is
                                    // the amount this top tier gives for Items.field_151015_O.
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    _setstack.func_190920_e(3);
                                    // Forge's ItemHandlerHelper puts the stack with the player
                                    // rather than placing it in the world at x, y, z.
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // The position is rebuilt from the truncated doubles. (int)
                                    // rounds toward zero, so x = -0.5 gives 0, not -1.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Starts from the func_176223_P state of the same block that
                                    // matched above. The loop then copies the current state's
                                    // values onto it.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    // Reads the state currently at _bp. Its properties are the
                                    // source of every copied value.
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Walks every property and value pair of the current state. An
                                    // empty property map leaves _bs as the unchanged func_176223_P
                                    // state.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        // Looks up the property by the name func_177701_a gives,
                                        // in the target block's own container. The match is by
                                        // name, not by object identity.
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        // Skips a name with no matching property on the target, or
                                        // one the target state holds no value for.
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                // A value the target property rejects throws. The
                                                // empty catch keeps _bs as it was for that property
                                                // and moves on to the next entry.
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Hands _bp and the rebuilt state to world.func_180501_a with
                                    // 3 as the last argument. This runs once, after every property
                                    // has been tried.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.3))) {
                                // Same player-only rule. The state rebuild that follows happens
                                // whether or not a player got the 2 items.
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    // Lower level-1 tier gives 2 of Items.field_151015_O. In the
                                    // remaining 0.3 × 0.9 × 0.7 ≈ 18.9% of calls where the first
                                    // roll passed, nothing is given and nothing is written.
                                    _setstack.func_190920_e(2);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // Same rebuild as the top tier, repeated in full inside this
                                    // branch. Only this branch's choice decides whether the write
                                    // happens.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state again comes from Blocks.field_150464_aj. It must
                                    // match the block checked above, or the copy would target a
                                    // different block.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Same by-name copy of every property value from the current
                                    // state.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                // Values that fail to apply are dropped silently,
                                                // one property at a time.
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // One write per call at most: the if/else tiers make the two
                                    // write sites for this block exclusive.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_185773_cZ.func_176223_P().func_177230_c()) {
                            // Second candidate at level 1, Blocks.field_185773_cZ. Its top tier
                            // gives 4 of Items.field_185164_cV at an overall 0.3 × 0.1 = 3%.
                            if ((Math.random() < (0.1))) {
                                // Item given only to players; the write below does not depend on
                                // this check.
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // Amount 4 for the top tier of this block. The lower tier
                                    // below uses 2.
                                    _setstack.func_190920_e(4);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // Position rebuilt with the same toward-zero truncation as
                                    // each other branch.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_185773_cZ, the block just
                                    // matched.
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies matching property values from the current state by
                                    // name.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                // A rejected value keeps the previous _bs for that
                                                // property.
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Same world call with 3 as the last argument.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.3))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // Lower tier for this block: 2 items.
                                    _setstack.func_190920_e(2);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // Rebuild for the lower tier mirrors the one above, step for
                                    // step.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Same by-name property copy.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier of Blocks.field_185773_cZ.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150459_bM.func_176223_P().func_177230_c()) {
                            // Third candidate at level 1, Blocks.field_150459_bM. The top tier at
                            // 3% gives 5 of Items.field_151172_bF.
                            if ((Math.random() < (0.1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // Amount 5. With the lower tier's 2, the expected yield is
                                    // 0.03 × 5 + 0.081 × 2 = 0.312 per call.
                                    _setstack.func_190920_e(5);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_150459_bM.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies the current values onto the fresh state by property
                                    // name.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier of this block.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.3))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // Lower tier: 2 items.
                                    _setstack.func_190920_e(2);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block as the match above.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150469_bN.func_176223_P().func_177230_c()) {
                            // Fourth and last candidate at level 1, Blocks.field_150469_bN. Its
                            // amounts are 5 and 3, the highest pair at this level.
                            if ((Math.random() < (0.1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // Top tier of 5. Expected yield 0.03 × 5 + 0.081 × 3 = 0.393
                                    // items per call.
                                    _setstack.func_190920_e(5);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_150469_bN.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Same copy loop over the current state's properties.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier of this block.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.3))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // Lower tier: 3 items, one more than any other level-1 lower
                                    // tier.
                                    _setstack.func_190920_e(3);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base block matches the one checked for this branch.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier. This is the last level-1 branch.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        }
                    }
                }
        } else if (EnchantmentHelper.func_77506_a(PlentyfulEnchantment.enchantment, itemstack) == 2) {
            // Same forge:sickles tag requirement. A level-2 item outside the tag does nothing.
            if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:sickles").toLowerCase(Locale.ENGLISH)))
                    .func_230235_a_(itemstack.func_77973_b())))
                if (Math.random() < (0.5)) {
                    // Same console line, printed before the crop check.
                    System.out.println("RandomWorked");
                    // Fresh anonymous plant checker, identical to the level-1 one.
                    if (new Object() {
                        public boolean checkPlantType(IWorld world, BlockPos pos) {
                            Block _block = world.func_180495_p(pos).func_177230_c();
                            // True only for an IPlantable reporting PlantType.CROP.
                            return _block instanceof IPlantable
                                    ? ((IPlantable) _block).getPlantType(world, pos) == PlantType.CROP
                                    : false;
                        }
                    }.checkPlantType(world, new BlockPos((int) x, (int) y, (int) z))) {
                        // Level 2, first candidate Blocks.field_150464_aj.
                        if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150464_aj.func_176223_P().func_177230_c()) {
                            // Top tier: 0.5 × 0.4 gives an overall 20% chance.
                            if ((Math.random() < (0.4))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    // 4 of Items.field_151015_O for the level-2 top tier.
                                    _setstack.func_190920_e(4);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // Position rebuilt by truncation toward zero.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from the matched block.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies each property value whose name the fresh state also
                                    // has.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                // Rejected values are skipped per property.
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write with 3 as the last argument.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.7))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    // Lower tier: 3 items.
                                    _setstack.func_190920_e(3);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block for the lower tier.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier. In the remaining 0.5 × 0.6 × 0.3 =
                                    // 9% of calls past the first roll, nothing is written.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_185773_cZ.func_176223_P().func_177230_c()) {
                            // Second candidate at level 2, Blocks.field_185773_cZ, with a 20% top
                            // tier.
                            if ((Math.random() < (0.4))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // Top tier gives 6 of Items.field_185164_cV. Expected yield
                                    // 0.2 × 6 + 0.21 × 3 = 1.83 per call.
                                    _setstack.func_190920_e(6);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_185773_cZ.
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // By-name copy from the current state.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.7))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // Lower tier: 3 items.
                                    _setstack.func_190920_e(3);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150459_bM.func_176223_P().func_177230_c()) {
                            // Third candidate at level 2, Blocks.field_150459_bM.
                            if ((Math.random() < (0.4))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // Top tier of 5 of Items.field_151172_bF. Expected yield 0.2 ×
                                    // 5 + 0.21 × 3 = 1.63 per call.
                                    _setstack.func_190920_e(5);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from the matched block.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies matching property values.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.7))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // Lower tier: 3 items.
                                    _setstack.func_190920_e(3);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150469_bN.func_176223_P().func_177230_c()) {
                            // Fourth candidate at level 2, Blocks.field_150469_bN, with the
                            // largest level-2 top tier.
                            if ((Math.random() < (0.4))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // 8 of Items.field_151174_bG. Expected yield 0.2 × 8 + 0.21 ×
                                    // 3 = 2.23 per call.
                                    _setstack.func_190920_e(8);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_150469_bN.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copy loop over the current state's properties.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (0.7))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // Lower tier: 3 items.
                                    _setstack.func_190920_e(3);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier, the last level-2 branch.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        }
                    }
                }
        } else if (EnchantmentHelper.func_77506_a(PlentyfulEnchantment.enchantment, itemstack) == 3) {
            // Same forge:sickles tag requirement as the lower levels.
            if ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("forge:sickles").toLowerCase(Locale.ENGLISH)))
                    .func_230235_a_(itemstack.func_77973_b())))
                if (Math.random() < (0.7)) {
                    // Console line printed before the crop check.
                    System.out.println("RandomWorked");
                    // Same inline plant checker, built again for this level.
                    if (new Object() {
                        public boolean checkPlantType(IWorld world, BlockPos pos) {
                            Block _block = world.func_180495_p(pos).func_177230_c();
                            // Returns false for any block that does not implement IPlantable.
                            return _block instanceof IPlantable
                                    ? ((IPlantable) _block).getPlantType(world, pos) == PlantType.CROP
                                    : false;
                        }
                    }.checkPlantType(world, new BlockPos((int) x, (int) y, (int) z))) {
                        // Level 3, first candidate Blocks.field_150464_aj.
                        if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150464_aj.func_176223_P().func_177230_c()) {
                            // Top tier: 0.7 × 0.6 gives an overall 42%.
                            if ((Math.random() < (0.6))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    // 6 of Items.field_151015_O for the level-3 top tier.
                                    _setstack.func_190920_e(6);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    // Position rebuilt by truncation toward zero.
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from the matched block.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // By-name property copy.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151015_O, 1);
                                    // Lower tier: 4 items.
                                    _setstack.func_190920_e(4);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_150464_aj.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_185773_cZ.func_176223_P().func_177230_c()) {
                            // Second candidate at level 3, Blocks.field_185773_cZ, with a 42% top
                            // tier.
                            if ((Math.random() < (0.6))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // 8 of Items.field_185164_cV. Expected yield 0.42 × 8 + 0.28 ×
                                    // 5 = 4.76 per call.
                                    _setstack.func_190920_e(8);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_185773_cZ.
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies matching property values.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_185164_cV, 1);
                                    // Lower tier: 5 items.
                                    _setstack.func_190920_e(5);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_185773_cZ.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150459_bM.func_176223_P().func_177230_c()) {
                            // Third candidate at level 3, Blocks.field_150459_bM.
                            if ((Math.random() < (0.6))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // 8 of Items.field_151172_bF. Expected yield 0.42 × 8 + 0.28 ×
                                    // 4 = 4.48 per call.
                                    _setstack.func_190920_e(8);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from the matched block.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // By-name copy loop.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151172_bF, 1);
                                    // Lower tier: 4 items.
                                    _setstack.func_190920_e(4);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_150459_bM.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the lower tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        } else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))
                                .func_177230_c() == Blocks.field_150469_bN.func_176223_P().func_177230_c()) {
                            // Last candidate at level 3, Blocks.field_150469_bN, which has the
                            // largest amounts in the method.
                            if ((Math.random() < (0.6))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // 10 of Items.field_151174_bG. Expected yield 0.42 × 10 + 0.28
                                    // × 5 = 5.6 items per call.
                                    _setstack.func_190920_e(10);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Base state from Blocks.field_150469_bN.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Copies every property value whose name the fresh state also
                                    // has.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Write for the top tier.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            } else if ((Math.random() < (1))) {
                                if (entity instanceof PlayerEntity) {
                                    ItemStack _setstack = new ItemStack(Items.field_151174_bG, 1);
                                    // Lower tier: 5 items.
                                    _setstack.func_190920_e(5);
                                    ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
                                }
                                {
                                    BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
                                    // Same base block.
                                    BlockState _bs = Blocks.field_150469_bN.func_176223_P();
                                    BlockState _bso = world.func_180495_p(_bp);
                                    // Same by-name copy; rejected values are skipped.
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
                                        Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
                                        if (_property != null && _bs.func_177229_b(_property) != null)
                                            try {
                                                _bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    // Final write of the method. Exactly one write site runs per
                                    // call that reaches a matched crop, or none.
                                    world.func_180501_a(_bp, _bs, 3);
                                }
                            }
                        }
                    }
                }
        }
    }
}
