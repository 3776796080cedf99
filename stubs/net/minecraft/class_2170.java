// Stand-in for Minecraft's CommandManager (class_2170).
package net.minecraft;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String name) {
		return new ArgumentBuilder<>(name, true);
	}

	/**
	 * Ignores the type, which Minecraft's version keeps for parsing.
	 */
	public static ArgumentBuilder<class_2168> method_9244(String name, StringArgumentType type) {
		return new ArgumentBuilder<>(name, false);
	}
}
