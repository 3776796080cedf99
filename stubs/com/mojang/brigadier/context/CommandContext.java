// Stand-in for Brigadier's CommandContext: the source, the input and the arguments parsed so far.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, String getInput, Map<String, Object> arguments) {
	public <V> V getArgument(String name, Class<V> type) {
		return type.cast(arguments.get(name));
	}
}
