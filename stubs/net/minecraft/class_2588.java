// Stand-in for Minecraft's TranslatableText (class_2588): with no language loaded, the key shows as it is.
package net.minecraft;

public class class_2588 extends class_2585 {
	public class_2588(String key) {
		super(key);
	}
}
