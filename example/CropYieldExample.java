import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mcreator.cropyield.enchantment.PlentyfulEnchantment;
import net.mcreator.cropyield.item.StoneSickleItem;
import net.mcreator.cropyield.item.WoodScytheItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example: does the host's part and no more. It loads the mod through the stand-in loader, puts blocks and
 * crops in a world and has a player craft the tools, break blocks and crops with them, hit an entity and use an
 * enchanted sickle, printing what each gave back.
 */
public class CropYieldExample {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	public static void main(String[] args) throws Exception {
		StandInLoader.load();
		System.out.println("Registered items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Registered enchantments: " + ForgeRegistries.ENCHANTMENTS.getKeys());

		World world = new World();
		PlayerEntity player = new PlayerEntity(world);
		for (Item tool : new Item[] {WoodScytheItem.block, StoneSickleItem.block}) {
			// As the crafting result slot does when the player takes the tool.
			tool.func_77622_d(new ItemStack(tool, 1), world, player);
			System.out.println("Crafted " + tool.getRegistryName() + "; the player was told: "
					+ player.messages.get(player.messages.size() - 1).getString());
			ItemStack stack = new ItemStack(tool, 1);
			BlockState dirt = Blocks.field_150346_d.func_176223_P();
			for (int i = 0; i < 10; i++) {
				world.func_180501_a(POS, dirt, 3);
				// As the game does: the tool's hook runs while the block still stands.
				tool.func_179218_a(stack, world, dirt, POS, player);
			}
			tool.func_77644_a(stack, new LivingEntity(world), player);
			System.out.println(tool.getRegistryName() + ": " + (tool.func_77612_l() - stack.func_77952_i()) + " of " + tool.func_77612_l()
					+ " uses left after 10 blocks and a hit; main hand " + tool.func_111205_h(EquipmentSlotType.MAINHAND) + ", off hand "
					+ tool.func_111205_h(EquipmentSlotType.OFFHAND) + "; enchantability " + tool.func_77619_b() + ", destroy speed "
					+ tool.func_150893_a(stack, dirt));
		}

		ItemStack sickle = new ItemStack(StoneSickleItem.block, 1);
		for (Block crop : new Block[] {Blocks.field_150464_aj, Blocks.field_185773_cZ, Blocks.field_150459_bM, Blocks.field_150469_bN})
			System.out.println("30 grown " + crop + " broken with the stone sickle gave " + harvest(world, player, sickle, crop, 30)
					+ "; the crop's state after its hook: " + world.func_180495_p(POS));

		ItemStack plentyful = new ItemStack(StoneSickleItem.block, 1);
		plentyful.func_77966_a(PlentyfulEnchantment.enchantment, 3);
		System.out.println("30 grown wheat broken with a Plentyful III stone sickle gave "
				+ harvest(world, player, plentyful, Blocks.field_150464_aj, 30));
	}

	/** Breaks the crop, fully grown, the given number of times with the tool's hook and returns what the player got. */
	@SuppressWarnings("unchecked")
	private static List<ItemStack> harvest(World world, PlayerEntity player, ItemStack tool, Block crop, int times) {
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		int before = inventory.size();
		Property<Integer> age = (Property<Integer>) crop.func_176194_O().func_185920_a("age");
		BlockState grown = crop.func_176223_P().func_206870_a(age, Collections.max(age.func_177700_c()));
		for (int i = 0; i < times; i++) {
			world.func_180501_a(POS, grown, 3);
			tool.func_77973_b().func_179218_a(tool, world, grown, POS, player);
		}
		return new ArrayList<>(inventory.subList(before, inventory.size()));
	}
}
