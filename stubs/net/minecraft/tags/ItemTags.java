// Stand-in of the host (Minecraft 1.16): item tags, read from data/<namespace>/tags/items/<path>.json on the
// classpath and resolved through the item registry.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	/** Each tag read once, on first use, as the game reads them once when it loads its data. */
	private static final Map<ResourceLocation, Set<Item>> TAGS = new HashMap<>();

	public static ITagCollection<Item> func_199903_a() {
		return id -> TAGS.computeIfAbsent(id, ItemTags::read)::contains;
	}

	private static Set<Item> read(ResourceLocation id) {
		Set<Item> items = new HashSet<>();
		String file = "data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json";
		try {
			for (URL url : Collections.list(ItemTags.class.getClassLoader().getResources(file)))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject tag = JsonParser.parseReader(reader).getAsJsonObject();
					if (tag.has("replace") && tag.get("replace").getAsBoolean())
						items.clear();
					for (JsonElement value : tag.getAsJsonArray("values"))
						items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return items;
	}
}
