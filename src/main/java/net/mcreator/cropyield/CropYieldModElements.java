/*
 * Finds every class carrying the ModElement.Tag annotation across all the scan data that ModList
 * holds and builds each one by reflection, passing this object. It then sorts the elements by
 * sortid and lets each one append suppliers to the shared items and enchantments lists. Elements
 * keep a reference to this object so that their initElements can reach those lists.
 */
package net.mcreator.cropyield;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged as a mod element in the mod's scan data, in sortid order, and collects the items and
 * enchantments that they supply.
 */
public class CropYieldModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	public CropYieldModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor that takes exactly this
						// class; without one, getConstructor throws and the catch turns it into a
						// RuntimeException that stops loading.
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Sorting comes before any initElements call, so lower sortids queue their suppliers
		// first: for example, PlentyfulEnchantment (3) goes before the crafted procedure (4).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CropYieldModElements elements;
		protected final int sortid;

		public ModElement(CropYieldModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Plain subtraction, so 3 - 4 = -1 puts sortid 3 first; equal sortids give 0, and the
			// stable Collections.sort then keeps their scan order.
			return this.sortid - other.sortid;
		}
	}
}
