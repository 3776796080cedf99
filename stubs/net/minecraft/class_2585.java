// Stand-in for Minecraft's LiteralText (class_2585).
package net.minecraft;

public class class_2585 implements class_2561 {
	private String string;

	public class_2585(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	/** Appends the text after this one's own. */
	public class_2585 method_10852(class_2561 text) {
		string += text.getString();
		return this;
	}
}
