// Stand-in for Minecraft's LootableContainerBlockEntity: item stacks and a loot table.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2621 extends class_2586 implements class_1263 {
	public final List<class_1799> items = new ArrayList<>();
	public String lootTable;

	@Override
	public boolean method_5442() {
		return items.isEmpty();
	}

	@Override
	public class_2487 method_38244() {
		// Omits Items, which Minecraft saves absent a loot table.
		class_2487 nbt = super.method_38244();
		if (lootTable != null) {
			nbt.put("LootTable", lootTable);
		}
		return nbt;
	}
}
