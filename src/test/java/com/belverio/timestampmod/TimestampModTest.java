/*
 * Starts the mod once, replays its command-registration listeners into a stub dispatcher, then
 * checks the timestamp command, its completions, the chat hook and config-file recovery. The
 * dispatcher and TimestampMod.config are static and shared, so values set by one test stay for the
 * next, and chatTimestamp sets enable, color and AmPm before each check. The chat hook is private,
 * so it is called by reflection on an empty anonymous ChatMessageMixin. Config files are written
 * into a JUnit temporary folder.
 */
package com.belverio.timestampmod;

import static org.junit.jupiter.api.Assertions.*;

import com.belverio.timestampmod.mixin.ChatMessageMixin;
import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TimestampModTest {
	static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	static final class_2168 player = new class_2168("Player");
	static final Config config = TimestampMod.config;

	@TempDir
	Path dir;

	@BeforeAll
	static void start() {
		new TimestampMod().onInitialize();
		// Acts as the game firing the registration event; false is the dedicated-server flag.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, false));
	}

	@Test
	void commandStoresSettings() {
		assertEquals(1, dispatcher.execute("timestamp color red", player));
		assertEquals("RED", config.get("color"));
		config.setBoolean("AmPm", true);
		List<String> shown = new ArrayList<>();
		// Captures feedback, which the stub command source sends through the chat HUD's head list.
		class_310.method_1551().field_1705.method_1743().heads.add(text -> {
			shown.add(text.getString());
			return text;
		});
		dispatcher.execute("timestamp AmPm yes", player);
		assertEquals("false", config.get("AmPm"));
		assertEquals(List.of("Changed AmPm to false"), shown);
		// Any word fills the first argument, so an unknown key still parses and the command
		// returns 0.
		assertEquals(0, dispatcher.execute("timestamp bogus x", player));
	}

	@Test
	void completion() throws Exception {
		assertEquals(List.of("AmPm", "enable", "color"), suggest("timestamp "));
		assertEquals(ChatColor.asList(), suggest("timestamp color "));
		assertEquals(List.of("Could not resolve first Argument!"), suggest("timestamp bogus "));
	}

	List<String> suggest(String input) throws Exception {
		return dispatcher.getCompletionSuggestions(input, player).get().getList();
	}

	@Test
	void chatTimestamp() throws Exception {
		Method modifyText = ChatMessageMixin.class.getDeclaredMethod("modifyText", class_2561.class);
		modifyText.setAccessible(true);
		ChatMessageMixin mixin = new ChatMessageMixin() {};
		class_2561 hi = new class_2585("hi");
		config.set("enable", "true");
		config.set("color", "RED");
		config.set("AmPm", "false");
		// §c is RED's code, its ordinal 12 written in hex.
		assertTrue(((class_2561) modifyText.invoke(mixin, hi)).getString().matches("§c\\[\\d\\d:\\d\\d:\\d\\d]§r: hi"));
		config.set("AmPm", "true");
		config.set("color", "pink");
		// Pink is no colour, so GRAY's code §7 (ordinal 7) is used.
		assertTrue(((class_2561) modifyText.invoke(mixin, hi)).getString().matches("§7\\[\\d\\d:\\d\\d:\\d\\d (AM|PM)]§r: hi"));
		config.set("enable", "false");
		assertSame(hi, modifyText.invoke(mixin, hi));
	}

	@Test
	void configFileRebuiltWithDefaults() throws Exception {
		Set<String> defaults = Set.of("AmPm : false", "enable : true", "color : GRAY");
		String valid = "AmPm : true\nenable : false\ncolor : RED\n";
		assertEquals("RED", load(valid).get("color"));
		load("enable : false\n");
		// A missing key makes the file be rewritten with all three defaults; lines are compared as
		// a set, so their order is not checked.
		assertEquals(defaults, new HashSet<>(Files.readAllLines(dir.resolve("timestamps.cfg"))));
		load(valid + "no separator\n");
		// A line without the " : " separator also forces the rewrite, although every key was
		// valid.
		assertEquals(defaults, new HashSet<>(Files.readAllLines(dir.resolve("timestamps.cfg"))));
	}

	Config load(String text) throws Exception {
		File file = dir.resolve("timestamps.cfg").toFile();
		Files.writeString(file.toPath(), text);
		return new Config(file);
	}
}
