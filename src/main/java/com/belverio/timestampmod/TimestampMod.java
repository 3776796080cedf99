/*
 * Registers the command timestamp with two string arguments, value and string, when the mod
 * starts. value is completed from the known config keys and string from that key's allowed values.
 * Running the command stores the setting in the shared static config, which the chat mixin reads,
 * and reports the stored value back.
 */
package com.belverio.timestampmod;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.File;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimestampMod implements ModInitializer {

	public static final Logger LOGGER = LogManager.getLogger("timestamp-mod");
	/**
	 * Built when the class loads, so the file is read or created before onInitialize runs.
	 */
	public static final Config config =
			new Config(new File(FabricLoader.getInstance().getConfigDir() + "/timestamps.cfg"));

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
			dispatcher.register(class_2170.method_9247("timestamp")
					.then(class_2170.method_9244("value", StringArgumentType.string())
							.suggests(new TimestampSuggestionProvider())
							.then(class_2170.method_9244("string", StringArgumentType.string())
									.suggests(new TimestampArgumentProvider())
									.executes(command -> {
										String key = StringArgumentType.getString(command, "value");
										String setting = StringArgumentType.getString(command, "string");
										// AmPm and enable are stored as booleans, so any text
										// other than "true", in any case, becomes false. An
										// unknown key sends an error message and returns 0 instead
										// of 1.
										switch (key) {
											case "AmPm", "enable" -> config.setBoolean(key, Boolean.parseBoolean(setting));
											case "color" -> config.set("color", String.valueOf(ChatColor.of(setting, ChatColor.GRAY)));
											default -> {
												command.getSource().method_9226(new class_2585("Couldn't parse the Command, first argument couldn't be resolved."), false);
												LOGGER.error(command.getSource().method_9214() + " issued command '" + command.getInput() + "' but could not parse the first argument.");
												return 0;
											}
										}
										// This reports the stored value, which may differ from the
										// typed string, e.g. "yes" stored as false.
										command.getSource().method_9226(new class_2585("Changed " + key + " to " + config.get(key)), false);
										LOGGER.info("Changed value (" + key + ") to (" + config.get(key) + ")");
										return 1;
								}))));
		});
	}
}
