// Stand-in for the Minecraft client under Fabric Loader: loads the mod, weaves its chat mixin and
// reads the player's typed lines from standard input.
package net.minecraft.client.main;

import com.belverio.timestampmod.TimestampMod;
import com.belverio.timestampmod.client.TimestampModClient;
import com.belverio.timestampmod.mixin.ChatMessageMixin;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_338;

public class Main {
	public static void main(String[] args) throws Exception {
		new TimestampMod().onInitialize();
		new TimestampModClient().onInitializeClient();

		// In the game, the woven chat HUD itself is the mixin's instance.
		class_338 chat = class_310.method_1551().field_1705.method_1743();
		Method modifyText = ChatMessageMixin.class.getDeclaredMethod("modifyText", class_2561.class);
		modifyText.setAccessible(true);
		ChatMessageMixin mixin = new ChatMessageMixin() {};
		chat.heads.add(text -> {
			try {
				return (class_2561) modifyText.invoke(mixin, text);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});

		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, false));

		class_2168 player = new class_2168("Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				// A line ending in a tab lists completions for the text between the slash and the
				// tab, other slash lines run as commands, and plain lines go to chat as the
				// player's.
				if (line.startsWith("/") && line.endsWith("\t")) {
					System.out.println(dispatcher.getCompletionSuggestions(line.substring(1, line.length() - 1), player).get().getList());
				} else if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), player);
				} else {
					chat.method_27147(new class_2585("<Player> " + line));
				}
			} catch (IllegalArgumentException e) {
				chat.method_27147(new class_2585(e.getMessage()));
			}
		}
	}
}
