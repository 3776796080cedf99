// Stand-in for Minecraft's ChatHud (class_338): prints each chat line on standard output.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_338 {
	/** What the game weaves in at method_1804's head, filled by the stand-in game. */
	public final List<UnaryOperator<class_2561>> heads = new ArrayList<>();

	/** Adds a chat line with no chat delay. */
	public void method_27147(class_2561 text) {
		method_1804(text, 0);
	}

	/** addMessage(Text, int), the target of the mod's mixin. */
	private void method_1804(class_2561 text, int id) {
		for (UnaryOperator<class_2561> head : heads) {
			text = head.apply(text);
		}
		System.out.println(text.getString());
	}
}
