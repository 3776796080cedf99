/*
 * Client entry point for the mod; its initializer is empty and does no setup.
 */
package com.belverio.timestampmod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TimestampModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
