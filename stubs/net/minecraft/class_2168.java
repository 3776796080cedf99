// Stand-in for Minecraft's ServerCommandSource (class_2168): method_9214() gives who issued the command.
package net.minecraft;

public record class_2168(String method_9214) {
}
