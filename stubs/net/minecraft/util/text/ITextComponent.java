// Stand-in of the host (Minecraft 1.16): a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
