// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	public final class_329 field_1705 = new class_329(new class_338());

	/**
	 * Never null here, unlike the game before its client exists.
	 */
	public static class_310 method_1551() {
		return instance;
	}
}
