// Stand-in of the host (Minecraft 1.16): the kinds of item an enchantment applies to.
package net.minecraft.enchantment;

public enum EnchantmentType {
	BREAKABLE
}
