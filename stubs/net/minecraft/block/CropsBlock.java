// Stand-in of the host (Minecraft 1.16): a crop, growing through its "age" property, planted as PlantType.CROP.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class CropsBlock extends Block implements IPlantable {
	public CropsBlock(int maxAge) {
		super(new Property<>("age", ages(maxAge)));
	}

	private static List<Integer> ages(int maxAge) {
		List<Integer> ages = new ArrayList<>();
		for (int age = 0; age <= maxAge; age++)
			ages.add(age);
		return ages;
	}

	@Override
	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.CROP;
	}
}
