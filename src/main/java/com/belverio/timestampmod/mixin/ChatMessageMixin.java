/*
 * Rewrites each message passed to addMessage on class_338 before that method runs, putting a
 * colored, bracketed time in front when the enable setting is true. The time comes from the local
 * clock in 24-hour or 12-hour form, depending on AmPm. The color comes from the color setting
 * through ChatColor.
 */
package com.belverio.timestampmod.mixin;

import com.belverio.timestampmod.ChatColor;
import com.belverio.timestampmod.TimestampMod;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_338.class)
public abstract class ChatMessageMixin {
	/**
	 * 24-hour clock, e.g. 14:05:09.
	 */
	private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
	/**
	 * 12-hour clock, e.g. 02:05:09 PM, and noon as 12:00:00 PM.
	 */
	private static final DateTimeFormatter formatterAMPM = DateTimeFormatter.ofPattern("hh:mm:ss a");

	/**
	 * With argsOnly at HEAD, the returned value replaces the Text parameter, so returning text
	 * unchanged leaves the message as it was.
	 */
	@ModifyVariable(method = "addMessage(Lnet/minecraft/text/Text;I)V", at = @At("HEAD"), argsOnly = true)
	private class_2561 modifyText(class_2561 text) {
		if (TimestampMod.config.getBoolean("enable")) {
			ChatColor color = ChatColor.of(TimestampMod.config.get("color"), ChatColor.GRAY);
			if (TimestampMod.config.getBoolean("AmPm")) {
				return new class_2588(color.getCode() + "[" + formatterAMPM.format(LocalTime.now()) + "]§r: ").method_10852(text);
			}
			return new class_2588(color.getCode() + "[" + formatter.format(LocalTime.now()) + "]§r: ").method_10852(text);
		}
		return text;
	}
}
