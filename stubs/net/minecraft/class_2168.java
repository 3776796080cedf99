// Stand-in for Minecraft's ServerCommandSource (class_2168): method_9214() gives who issued the command.
package net.minecraft;

public record class_2168(String method_9214) {
	/** sendFeedback: the issuer's game shows the text in its chat. */
	public void method_9226(class_2561 text, boolean broadcastToOps) {
		class_310.method_1551().field_1705.method_1743().method_27147(text);
	}
}
