/*
 * Suggests the allowed values for the second argument of the timestamp command, chosen by the key
 * already given as the first argument.
 */
package com.belverio.timestampmod;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_3545;

public class TimestampArgumentProvider implements SuggestionProvider<class_2168> {

    /**
     * An unknown key falls back to a class_3545 whose list holds one message, so that message is
     * offered as the only suggestion instead of none.
     */
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        String key = context.getArgument("value", String.class);
        suggest(Config.knownKeys.getOrDefault(key, new class_3545<>("Could not resolve first Argument!", List.of("Could not resolve first Argument!"))).method_15441(), builder);
        return builder.buildFuture();
    }

    private void suggest(Collection<String> col, SuggestionsBuilder builder) {
        for (String s : col) {
            builder.suggest(s);
        }
    }
}
