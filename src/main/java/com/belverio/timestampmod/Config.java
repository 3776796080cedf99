/*
 * Keeps the mod's settings as strings in a map backed by a text file of "key : value" lines. The
 * constructor parses an existing file or writes defaults from knownKeys, and parse ends with
 * verify, which resets every known key to its default when any one is missing. Setters store the
 * value and then call save, so the file is rewritten after each change.
 */
package com.belverio.timestampmod;

import com.google.common.collect.ImmutableMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3545;

import org.jetbrains.annotations.NotNull;

public class Config {

    private final Map<String, String> entries = new HashMap<>();
    /**
     * Each key maps to a class_3545 built from its default value and its suggested values.
     * createConfig takes the default through method_15442, and TimestampArgumentProvider takes the
     * list through method_15441.
     */
    public static final Map<String, class_3545<String, Collection<String>>> knownKeys =
            ImmutableMap.of(
                    "AmPm",
                    new class_3545("false", List.of("true", "false")),
                    "enable",
                    new class_3545("true", List.of("true", "false")),
                    "color",
                    new class_3545(String.valueOf(ChatColor.GRAY), ChatColor.asList())
            );

    private final File location;

    public Config(@NotNull File file) {
        location = file;
        try {
            if (file.exists()) {
                parse(file);
            } else {
                createConfig(file);
            }
        } catch (IOException ignored) {
            TimestampMod.LOGGER.error("Something terrible happened :c");
        }
    }

    /**
     * Only known keys are overwritten with their defaults; other parsed keys stay in entries and
     * are saved too.
     */
    private void createConfig(File file) {
        // Should create the config file which holds the info of which keys and Default values we give.
        knownKeys.forEach((k, v) -> entries.put(k, v.method_15442()));
        try {
            file.createNewFile();
        } catch (IOException e) {
            TimestampMod.LOGGER.error("Something went horribly wrong.");
        }
        TimestampMod.LOGGER.info("Created Config for Timestamp.");
        save();
    }

    /**
     * Lines split on the exact text " : ", so "color : GRAY" gives key color and value GRAY. A
     * line lacking it, even an empty one, has no split[1] and sets off createConfig.
     */
    private void parse(@NotNull File file) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        reader.lines().forEach(l -> {
            String[] split = l.split(" : ");
            try {
                entries.put(split[0], split[1]);
            } catch (IndexOutOfBoundsException e) {
                TimestampMod.LOGGER.info("Could not parse the Config file! Is something missing? Creating new Config File.");
                createConfig(file);
            }
        });
        reader.close();
        verify();
    }

    public void save() {
        TimestampMod.LOGGER.info("Attempting Timestamp save.");
        try (FileWriter writer = new FileWriter(location)) {
            // FileWriter opened without append truncates the file, so each save rewrites it wholly
            // from entries. Leaving the try closes it.
            entries.forEach((k,v) -> {
                try {
                    writer.write(k + " : " + v + "\n");
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    TimestampMod.LOGGER.error("This was unexpected.");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            TimestampMod.LOGGER.error("You shouldn't see this...");
        }
        TimestampMod.LOGGER.info("Timestamp save successful.");
    }

    public String get(String key) {
        return entries.get(key);
    }

    /**
     * A missing key gives null, and parseBoolean returns false for it, as it does for anything but
     * a case-insensitive "true".
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(entries.get(key));
    }

    public void setBoolean(String key, boolean value) {
        entries.put(key, String.valueOf(value));
        save();
    }

    public void set(String key, String value) {
        entries.put(key, value);
        save();
    }

    /**
     * Only presence is checked, not whether a value is among the allowed ones.
     */
    public void verify() {
        knownKeys.forEach((k, v) -> {
            if (!entries.containsKey(k)) {
                location.delete();
                createConfig(location);
            }
        });
    }
}
