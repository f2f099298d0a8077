// Example standing in for the game and Fabric Loader: starts the mod's entrypoints, then plays one server tick.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Launch {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launch.class
				.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (String kind : new String[] {"main", "client", "modmenu"}) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				// Type, not the list's key, picks the call here; Fabric Loader invokes each key's
				// list through that key's interface.
				if (entrypoint instanceof ModInitializer main) {
					main.onInitialize();
				} else if (entrypoint instanceof ClientModInitializer client) {
					client.onInitializeClient();
				} else {
					// Creates the screen at startup; Mod Menu only does so when its config button
					// is pressed.
					System.out.println("Mod Menu screen: "
							+ ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(new class_437()));
				}
			}
		}
		class_1792 item = class_7923.field_41178.entries.get(new class_2960("hoardlocator", "hoard_locator"));
		System.out.println("hoardlocator:hoard_locator: " + item.getClass().getSimpleName() + ", in the Tools tab: "
				+ ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).build().contains(item));

		class_1937 world = new class_1937();
		for (int i = 0; i + 3 < args.length; i += 4) {
			class_2621 container = args[i].equals("barrel") ? new class_3719() : new class_2595();
			if (args[i].matches("chest|barrel")) {
				container.items.add(new class_1799(item));
			} else if (args[i].equals("loot")) {
				container.lootTable = "minecraft:chests/simple_dungeon";
			} else if (!args[i].matches("empty|other")) {
				throw new IllegalArgumentException(args[i]);
			}
			world.blockEntities.put(new class_2338(Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]),
					Integer.parseInt(args[i + 3])), args[i].equals("other") ? new class_2586() : container);
		}
		class_1799 stack = new class_1799(item);
		item.method_7888(stack, world, new class_1657(), 0, true);
		System.out.println("HoardDistance: " + stack.method_7969().method_10583("HoardDistance") + ", predicate: "
				+ class_5272.get(item, new class_2960("hoardlocator", "distance")).call(stack, world, null, 0));
	}
}
