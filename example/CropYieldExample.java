import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example: does the host's part and no more. It loads the mod through the stand-in loader and prints what it
 * registered.
 */
public class CropYieldExample {
	public static void main(String[] args) throws Exception {
		StandInLoader.load();
		System.out.println("Registered items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Registered enchantments: " + ForgeRegistries.ENCHANTMENTS.getKeys());
	}
}
