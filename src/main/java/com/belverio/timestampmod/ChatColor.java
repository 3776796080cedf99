package com.belverio.timestampmod;

import java.util.Arrays;
import java.util.List;

/**
 * The sixteen chat colours, in the order of their formatting codes 0-f.
 */
public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
	DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	public String getCode() {
		return "§" + Integer.toHexString(ordinal());
	}

	/**
	 * The colour of that name, ignoring case, else the fallback.
	 */
	public static ChatColor of(String name, ChatColor fallback) {
		return Arrays.stream(values()).filter(c -> c.name().equalsIgnoreCase(name)).findFirst().orElse(fallback);
	}

	public static List<String> asList() {
		return Arrays.stream(values()).map(Enum::name).toList();
	}
}
