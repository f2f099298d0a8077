/*
 * Registers the locator item and adds it to an item group when the mod starts. HOARD_LOCATOR is a
 * static field, so registration happens when this class is first loaded, before onInitialize can
 * run. registerItem and id put every entry under the hoardlocator namespace.
 */
package com.zendetia.hoardlocator;

import com.zendetia.hoardlocator.config.HoardLocatorConfigManager;
import com.zendetia.hoardlocator.item.HoardLocatorItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HoardLocator implements ModInitializer {
	public static final String MOD_ID = "hoardlocator";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	public static final class_1792 HOARD_LOCATOR = registerItem("hoard_locator", 
		new HoardLocatorItem(new class_1792.class_1793().method_7889(1))
	);

	@Override
	public void onInitialize() {
		// Verifica se a configuração foi carregada corretamente
		if (HoardLocatorConfigManager.isConfigLoaded()) {
			// The first call into HoardLocatorConfigManager runs its static block, so the config
			// is loaded by this point. Nothing is logged here when loading fails.
			LOGGER.info("Hoard Locator configuration loaded.");
		}
		
		// Adiciona o item ao grupo de ferramentas
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
			content.method_45421(HOARD_LOCATOR);
		});
	}

	public static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, id(name), item);
	}

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}
}
