// Stand-in of the host (Minecraft 1.16): a block with its properties and its default state, each at its first value.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final StateContainer stateContainer;
	private final BlockState defaultState;

	public Block(Property<?>... properties) {
		stateContainer = new StateContainer(properties);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : properties)
			values.put(property, property.func_177700_c().iterator().next());
		defaultState = new BlockState(this, values);
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer func_176194_O() {
		return stateContainer;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
