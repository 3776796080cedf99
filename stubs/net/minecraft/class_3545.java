// Stand-in for Minecraft's Pair (class_3545): method_15442() gives the left, method_15441() the right.
package net.minecraft;

public record class_3545<A, B>(A method_15442, B method_15441) {
}
