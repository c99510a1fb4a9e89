// Stand-in of the host (Minecraft 1.16): a tag, a named set of elements.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
