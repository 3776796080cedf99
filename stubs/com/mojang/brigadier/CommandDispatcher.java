// Stand-in for Brigadier's CommandDispatcher: parses words, runs commands and gathers suggestions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
	/** A word is a "quoted string" or plain text up to a space. */
	private static final Pattern word = Pattern.compile("\"([^\"]*)\"|(\\S+)");
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", true);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Brigadier throws CommandSyntaxException for bad input; this stub throws
	 * IllegalArgumentException.
	 */
	public int execute(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source, input, new HashMap<>());
		ArgumentBuilder<S> node = walk(input, context);
		if (node.command == null) {
			throw new IllegalArgumentException("Incomplete command: " + input);
		}
		return node.command.run(context);
	}

	/**
	 * Brigadier takes parse results and filters by a partly typed word; this stub takes raw input
	 * and offers every child of the last node reached.
	 */
	public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source, input, new HashMap<>());
		SuggestionsBuilder builder = new SuggestionsBuilder();
		for (ArgumentBuilder<S> child : walk(input, context).children) {
			if (child.literal) {
				builder.suggest(child.name);
			} else {
				child.suggestions.getSuggestions(context, builder);
			}
		}
		return builder.buildFuture();
	}

	/** Follows the input's words down the tree, keeping each argument's word in the context. */
	private ArgumentBuilder<S> walk(String input, CommandContext<S> context) {
		ArgumentBuilder<S> node = root;
		Matcher matcher = word.matcher(input);
		while (matcher.find()) {
			String text = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
			node = node.children.stream().filter(c -> !c.literal || c.name.equals(text)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
			if (!node.literal) {
				context.arguments().put(node.name, text);
			}
		}
		return node;
	}
}
