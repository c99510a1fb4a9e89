import net.mcreator.cropyield.item.StoneSickleItem;
import net.mcreator.cropyield.item.WoodScytheItem;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example: does the host's part and no more. It loads the mod through the stand-in loader, puts blocks in a
 * world and has a player use the tools on them, printing what each gave back.
 */
public class CropYieldExample {
	public static void main(String[] args) throws Exception {
		StandInLoader.load();
		System.out.println("Registered items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Registered enchantments: " + ForgeRegistries.ENCHANTMENTS.getKeys());

		World world = new World();
		PlayerEntity player = new PlayerEntity(world);
		BlockPos pos = new BlockPos(0, 64, 0);
		for (Item tool : new Item[] {WoodScytheItem.block, StoneSickleItem.block}) {
			ItemStack stack = new ItemStack(tool, 1);
			BlockState dirt = Blocks.field_150346_d.func_176223_P();
			for (int i = 0; i < 10; i++) {
				world.func_180501_a(pos, dirt, 3);
				// As the game does: the tool's hook runs while the block still stands.
				tool.func_179218_a(stack, world, dirt, pos, player);
			}
			tool.func_77644_a(stack, new LivingEntity(world), player);
			System.out.println(tool.getRegistryName() + ": " + (tool.func_77612_l() - stack.func_77952_i()) + " of " + tool.func_77612_l()
					+ " uses left after 10 blocks and a hit; main hand " + tool.func_111205_h(EquipmentSlotType.MAINHAND) + ", off hand "
					+ tool.func_111205_h(EquipmentSlotType.OFFHAND) + "; enchantability " + tool.func_77619_b() + ", destroy speed "
					+ tool.func_150893_a(stack, dirt));
		}
	}
}
