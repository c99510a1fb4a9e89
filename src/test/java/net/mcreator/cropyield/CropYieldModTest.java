/*
 * JUnit 5 tests that load the mod once through StandInLoader and then drive it through the items'
 * own hooks and the procedures' static entry points. They run against a world that records every
 * block write and a player whose inventory collects the stacks it is given. JUnit builds one
 * instance per test method, so each test gets a fresh world, player, write list and rewrite count.
 * The bonus tests repeat harvests hundreds of times and check only which stack sizes appear, not
 * how often.
 */
package net.mcreator.cropyield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
import net.mcreator.cropyield.procedures.CropYieldProcedure;
import net.mcreator.cropyield.procedures.WoodScytheItemIsCraftedsmeltedProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CropYieldModTest {
	private static final BlockPos POS = new BlockPos(3, 64, -5);
	/**
	 * Every state set through func_180501_a, in order; standGrown clears it so that breakCrop
	 * checks only the writes the tool's hook made.
	 */
	private final List<BlockState> writes = new ArrayList<>();
	private final World world = new World() {
		@Override
		public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
			writes.add(state);
			return super.func_180501_a(pos, state, flags);
		}
	};
	private final PlayerEntity player = new PlayerEntity(world);
	/**
	 * Counts the write-backs that breakCrop has checked, across calls; the bonus test resets it
	 * for each crop and compares it with the number of stacks given.
	 */
	private int rewrites;

	@BeforeAll
	static void loadMod() throws Exception {
		StandInLoader.load();
	}

	@SuppressWarnings("unchecked")
	private static Property<Integer> age(Block crop) {
		return (Property<Integer>) crop.func_176194_O().func_185920_a("age");
	}

	/** Stands the crop at POS fully grown, with no write seen yet. */
	private BlockState standGrown(Block crop) {
		// Collections.max over the allowed ages picks the last stage: 7 for wheat, carrots and
		// potatoes in the Blocks stub, and 3 for beetroots.
		BlockState grown = crop.func_176223_P().func_206870_a(age(crop), Collections.max(age(crop).func_177700_c()));
		world.func_180501_a(POS, grown, 3);
		// Clearing after the placement keeps this setup write out of the list.
		writes.clear();
		return grown;
	}

	/**
	 * Breaks a grown crop with the tool's own hook, called while the crop stands as the game does; checks that each
	 * write puts the same crop back at the same age, and returns the stacks the player got.
	 */
	private List<ItemStack> breakCrop(ItemStack tool, Block crop, LivingEntity entity) {
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		int before = inventory.size();
		BlockState grown = standGrown(crop);
		// Runs the hook while the grown crop still stands at POS, with the given entity as the
		// breaker, whether it is a player or not.
		tool.func_77973_b().func_179218_a(tool, world, grown, POS, entity);
		// Each write must be the same block with an equal property map, meaning the grown crop is
		// put back unchanged; each one found adds to rewrites.
		for (BlockState written : writes) {
			assertSame(crop, written.func_177230_c());
			assertEquals(grown.func_206871_b(), written.func_206871_b());
			rewrites++;
		}
		// Returns a copy of only the stacks this call appended, since the same inventory list
		// keeps growing across calls.
		return new ArrayList<>(inventory.subList(before, inventory.size()));
	}

	/**
	 * Fills every key the procedures read; tests then remove or null one of them to reach a
	 * missing-dependency path.
	 */
	private Map<String, Object> dependencies(Entity entity, ItemStack itemstack) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("itemstack", itemstack);
		dependencies.put("x", POS.func_177958_n());
		dependencies.put("y", POS.func_177956_o());
		dependencies.put("z", POS.func_177952_p());
		dependencies.put("world", world);
		return dependencies;
	}

	/** What reaches standard output, the log's console among it, while the code runs. */
	private static String printed(Runnable code) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	@Test
	void loadingRegistersTheItemsAndTheEnchantmentAndFillsTheHolders() {
		// Counts Tag annotations in the first scan data only, so the expected 6 assumes that every
		// element of the mod sits in that one entry.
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
		// Records each slot whose break the tool reports, so the test can check that exactly one
		// break, in the main hand, happens on the last use.
		PlayerEntity holder = new PlayerEntity(world) {
			@Override
			public void func_213361_c(EquipmentSlotType slot) {
				broken.add(slot);
			}
		};
		ItemStack hitting = new ItemStack(tool, 1);
		tool.func_77644_a(hitting, new LivingEntity(world), holder);
		// A single hit must cost 2 damage on a fresh stack.
		assertEquals(2, hitting.func_77952_i());

		ItemStack stack = new ItemStack(tool, 1);
		BlockState dirt = Blocks.field_150346_d.func_176223_P();
		world.func_180501_a(POS, dirt, 3);
		// uses - 1 block breaks leave one use left: for example, 58 damage on the 59-use scythe,
		// with no break reported yet.
		for (int i = 1; i < uses; i++)
			tool.func_179218_a(stack, world, dirt, POS, holder);
		assertEquals(uses - 1, stack.func_77952_i());
		assertTrue(broken.isEmpty());
		// The final use reaches the durability, so the stack turns empty and the main hand break
		// is reported once.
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

	@Test
	void sickleGivesBonusCropsInTheCodesAmountsAndWritesTheCropBack() {
		// Each row holds a crop block, the item it must give and the only stack sizes allowed; for
		// example, the field_150469_bN row allows 4 or 2.
		Object[][] crops = {{Blocks.field_150464_aj, Items.field_151015_O, Arrays.asList(2, 1)},
				{Blocks.field_185773_cZ, Items.field_185164_cV, Arrays.asList(3, 1)},
				{Blocks.field_150459_bM, Items.field_151172_bF, Arrays.asList(3, 1)},
				{Blocks.field_150469_bN, Items.field_151174_bG, Arrays.asList(4, 2)}};
		for (Object[] crop : crops) {
			Set<Integer> amounts = new HashSet<>();
			int gives = 0;
			rewrites = 0;
			// 300 breaks per crop, with at least one stack required to appear; any size outside
			// the row's list fails the test.
			for (int i = 0; i < 300; i++)
				for (ItemStack given : breakCrop(new ItemStack(StoneSickleItem.block, 1), (Block) crop[0], player)) {
					assertSame(crop[1], given.func_77973_b());
					amounts.add(given.func_190916_E());
					gives++;
				}
			assertTrue(((List<?>) crop[2]).containsAll(amounts), crop[0] + " gave " + amounts);
			assertTrue(gives > 0);
			// For a player, writes must equal given stacks, so each bonus comes with exactly one
			// write-back of the grown crop.
			assertEquals(gives, rewrites);
		}
	}

	@Test
	void noBonusForOtherItemsBlocksOrEntitiesOrWithADependencyMissing() {
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		ItemStack sickle = new ItemStack(StoneSickleItem.block, 1);
		standGrown(Blocks.field_150464_aj);
		for (int i = 0; i < 300; i++)
			CropYieldProcedure.executeProcedure(dependencies(player, new ItemStack(Items.field_151015_O, 1)));
		assertTrue(inventory.isEmpty() && writes.isEmpty());

		BlockState dirt = Blocks.field_150346_d.func_176223_P();
		world.func_180501_a(POS, dirt, 3);
		writes.clear();
		for (int i = 0; i < 300; i++)
			StoneSickleItem.block.func_179218_a(new ItemStack(StoneSickleItem.block, 1), world, dirt, POS, player);
		assertTrue(inventory.isEmpty() && writes.isEmpty());

		// A non-player entity gets nothing, yet the crop is still written back.
		for (int i = 0; i < 300; i++)
			breakCrop(new ItemStack(StoneSickleItem.block, 1), Blocks.field_150464_aj, new LivingEntity(world));
		// rewrites starts at 0 in this fresh instance, so any count comes from the non-player
		// breaks just above.
		assertTrue(inventory.isEmpty() && rewrites > 0);

		// The crop stands grown again, so only the removed dependency can explain the empty
		// inventory.
		standGrown(Blocks.field_150464_aj);
		Map<String, Object> noWorld = dependencies(player, sickle);
		noWorld.remove("world");
		String log = printed(() -> {
			for (int i = 0; i < 100; i++)
				CropYieldProcedure.executeProcedure(noWorld);
		});
		// At least one of the 100 runs without the world key must log this warning.
		assertTrue(log.contains("Failed to load dependency world for procedure CropYield!"), log);
		// A key that is there with a null value returns without a word.
		noWorld.put("world", null);
		assertEquals("", printed(() -> CropYieldProcedure.executeProcedure(noWorld)));
		assertTrue(inventory.isEmpty() && writes.isEmpty());
	}

	@Test
	void plentyfulAddsItsOwnAmountsAtEachLevelThroughTheToolsHook() {
		// Wheat: CropYieldProcedure gives 2 or 1; PlentyfulCropsProcedure 3 or 2 at level 1, 4 or 3 at level 2 and
		// 6 or 4 at level 3. Here are the amounts that only PlentyfulCropsProcedure gives, by level (0: unenchanted).
		List<Set<Integer>> plentyfulOnly = Arrays.asList(Collections.emptySet(), Collections.singleton(3), new HashSet<>(Arrays.asList(3, 4)),
				new HashSet<>(Arrays.asList(4, 6)));
		for (int level = 0; level <= 3; level++) {
			Set<Integer> amounts = new HashSet<>();
			// Builds 1000 fresh sickles per level; an expected Plentyful amount that never shows
			// up fails the set equality.
			for (int i = 0; i < 1000; i++) {
				ItemStack sickle = new ItemStack(StoneSickleItem.block, 1);
				// At level 0 the stack stays unenchanted, so only 1 and 2 should appear, and the
				// set is empty once they are removed.
				if (level > 0)
					sickle.func_77966_a(PlentyfulEnchantment.enchantment, level);
				for (ItemStack given : breakCrop(sickle, Blocks.field_150464_aj, player))
					amounts.add(given.func_190916_E());
			}
			// Removes the amounts that CropYieldProcedure also gives, so only those unique to
			// Plentyful remain to compare.
			amounts.removeAll(Arrays.asList(1, 2));
			assertEquals(plentyfulOnly.get(level), amounts, "level " + level);
		}
	}

	@Test
	void craftingAToolTellsThePlayerOnTheServerSide() {
		WoodScytheItem.block.func_77622_d(new ItemStack(WoodScytheItem.block, 1), world, player);
		// The default world counts as the server side, as this single message shows.
		assertEquals("Sickles get a chance at bonus drops from harvested crops", Iterables.getOnlyElement(player.messages).getString());

		World client = new World() {
			@Override
			public boolean func_201670_d() {
				return true;
			}
		};
		PlayerEntity clientPlayer = new PlayerEntity(client);
		WoodScytheItem.block.func_77622_d(new ItemStack(WoodScytheItem.block, 1), client, clientPlayer);
		assertTrue(clientPlayer.messages.isEmpty());

		// An empty map has no entity key, so the warning is logged and no message is sent; the
		// player keeps only the one from the first craft.
		String log = printed(() -> WoodScytheItemIsCraftedsmeltedProcedure.executeProcedure(new HashMap<>()));
		assertTrue(log.contains("Failed to load dependency entity for procedure WoodScytheItemIsCraftedsmelted!"), log);
		assertEquals(1, player.messages.size());
	}
}
