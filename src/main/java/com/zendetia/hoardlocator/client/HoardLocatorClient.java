/*
 * Registers HoardLocatorItem::getContainerDistance with class_5272.method_27879 for HOARD_LOCATOR
 * under the id hoardlocator:distance, so the client reads the float the item keeps in the stack's
 * tag.
 */
package com.zendetia.hoardlocator.client;

import com.zendetia.hoardlocator.HoardLocator;
import com.zendetia.hoardlocator.item.HoardLocatorItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5272;

@Environment(EnvType.CLIENT)
public class HoardLocatorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Registra propriedades do item
		class_5272.method_27879(HoardLocator.HOARD_LOCATOR, 
			HoardLocator.id("distance"), 
			HoardLocatorItem::getContainerDistance
		);
	}
}
