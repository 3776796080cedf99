// Stand-in for Brigadier's Suggestions: getList() gives the suggested strings in order.
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<String> getList) {
}
