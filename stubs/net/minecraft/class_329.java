// Stand-in for Minecraft's InGameHud (class_329): method_1743() gives the chat HUD.
package net.minecraft;

public record class_329(class_338 method_1743) {
}
