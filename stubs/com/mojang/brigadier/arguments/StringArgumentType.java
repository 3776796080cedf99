// Stand-in for Brigadier's StringArgumentType: a word or a quoted string.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static StringArgumentType string() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}
}
