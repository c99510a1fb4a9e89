/*
 * Builds the mod elements once, in the constructor, and then hooks two handlers onto the mod event
 * bus. When Forge fires the item and enchantment registry events, those handlers turn the
 * suppliers that the elements queued into objects. The element lists must be filled before those
 * events fire, and the constructor's order of steps ensures this.
 */
package net.mcreator.cropyield;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod Forge constructs: it builds the mod elements and registers the items and enchantments they supply.
 */
@Mod("crop_yield")
public class CropYieldMod {
	public static final Logger LOGGER = LogManager.getLogger(CropYieldMod.class);
	/**
	 * Filled by its own constructor before either listener is added, and read only by the two
	 * handlers below.
	 */
	private final CropYieldModElements elements;

	public CropYieldMod() {
		elements = new CropYieldModElements();
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class, this::registerItems);
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Enchantment.class, this::registerEnchantments);
	}

	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called here, so objects such as the Plentyful enchantment are only
		// created when the registry event fires; an empty list registers nothing.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}
}
