/*
 * Mod element with sortid 4 whose static procedure sends the crafting player a chat line about
 * sickles' bonus drops; the test reaches it through the wood scythe's crafted hook. It needs an
 * "entity" entry in the dependency map and acts only for players in a world that is not client
 * side.
 */
package net.mcreator.cropyield.procedures;

import java.util.Map;

import net.mcreator.cropyield.CropYieldMod;
import net.mcreator.cropyield.CropYieldModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Tells the player who crafted a tool what sickles do.
 */
@CropYieldModElements.ModElement.Tag
public class WoodScytheItemIsCraftedsmeltedProcedure extends CropYieldModElements.ModElement {
	public WoodScytheItemIsCraftedsmeltedProcedure(CropYieldModElements instance) {
		super(instance, 4);
	}

	/**
	 * Called by both tool items with the crafting entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a key that is absent gets logged; a key that is present with a null value
			// returns silently, and an absent key also returns after its warning.
			if (!dependencies.containsKey("entity"))
				CropYieldMod.LOGGER.warn("Failed to load dependency entity for procedure WoodScytheItemIsCraftedsmelted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-player entity, or a world whose func_201670_d gives true (as the test's client
		// world does), gets no message; the false argument sends the text to chat rather than the
		// action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Sickles get a chance at bonus drops from harvested crops"), (false));
		}
	}
}
