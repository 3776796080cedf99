/*
 * Offers every key of Config.knownKeys (AmPm, enable and color) as completions for the first
 * argument of the timestamp command.
 */
package com.belverio.timestampmod;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;

public class TimestampSuggestionProvider implements SuggestionProvider<class_2168> {

    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        Config.knownKeys.forEach((k, v) -> builder.suggest(k));
        return builder.buildFuture();
    }
}
