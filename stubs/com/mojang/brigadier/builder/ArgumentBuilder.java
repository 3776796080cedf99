// Stand-in for Brigadier's literal and argument builders, each also a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
	public final String name;
	public final boolean literal;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;
	public SuggestionProvider<S> suggestions;

	public ArgumentBuilder(String name, boolean literal) {
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Brigadier merges a child with an existing one of the same name; here it is added again.
	 */
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
		suggestions = provider;
		return this;
	}
}
