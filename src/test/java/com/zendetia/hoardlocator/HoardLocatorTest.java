/*
 * Exercises the mod on the stubbed game: start runs both entrypoints once, then each test fills
 * its own world with block entities, ticks one locator stack and reads the result back through the
 * registered model predicate. The config's ranges are shared static state, which resetRanges
 * renews after every test. probe reloads the mod in an isolated class loader to check the defaults
 * used when Cloth Config is missing or its file is unreadable.
 */
package com.zendetia.hoardlocator;

import static com.zendetia.hoardlocator.config.HoardLocatorConfigManager.*;
import static com.zendetia.hoardlocator.item.HoardLocatorItem.NBT_DISTANCE;
import static org.junit.Assert.*;

import com.zendetia.hoardlocator.client.HoardLocatorClient;
import com.zendetia.hoardlocator.client.mixin.HeldItemRendererMixin;
import com.zendetia.hoardlocator.config.*;
import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.stream.Stream;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.*;

public class HoardLocatorTest {
	static final class_1792 ITEM = HoardLocator.HOARD_LOCATOR;
	/**
	 * Probe's expected answers in order: config not loaded, max range 26, signals at distances 13
	 * and 40, and no screen.
	 */
	static final List<Object> DEFAULTS = Arrays.asList(false, 26, 0.5f, 1.0f, null);
	final class_1937 world = new class_1937();
	final class_1799 stack = new class_1799(ITEM);

	@BeforeClass
	public static void start() {
		new HoardLocator().onInitialize();
		new HoardLocatorClient().onInitializeClient();
	}

	@After
	public void resetRanges() {
		config().ranges = new HoardLocatorConfig.Ranges();
	}

	static HoardLocatorConfig config() {
		return AutoConfig.getConfigHolder(HoardLocatorConfig.class).getConfig();
	}

	/**
	 * Puts a block entity at (x, 0, 0); filled adds one stack, so only container types may pass
	 * true or the cast fails.
	 */
	void place(int x, class_2586 block, boolean filled) {
		if (filled) ((class_2621) block).items.add(new class_1799(ITEM));
		world.blockEntities.put(new class_2338(x, 0, 0), block);
	}

	/**
	 * A stored value of 0 leaves the NBT as it is; the stub player's position is the origin, so
	 * place's x is the distance.
	 */
	float tick(float stored) {
		if (stored > 0) stack.method_7948().method_10548(NBT_DISTANCE, stored);
		ITEM.method_7888(stack, world, new class_1657(), 0, true);
		return class_5272.get(ITEM, HoardLocator.id("distance")).call(stack, world, null, 0);
	}

	/** Runs in a fresh class loader, where Cloth Config may be missing. */
	public static class Probe implements Callable<Object> {
		public Object call() {
			return Arrays.asList(isConfigLoaded(), getMaxRange(), getSignal(13), getSignal(40),
					new HoardLocatorModMenu().getModConfigScreenFactory().create(null));
		}
	}

	/**
	 * A null parent leaves only bootstrap classes shared, so the mod, this test, Gson and SLF4J
	 * load anew from their code locations; without cloth every me.shedaniel class is refused, as
	 * if Cloth Config were absent.
	 */
	static Object probe(boolean cloth) throws Exception {
		URL[] urls = Stream.of(HoardLocator.class, Probe.class, com.google.gson.Gson.class, org.slf4j.Logger.class)
				.map(type -> type.getProtectionDomain().getCodeSource().getLocation()).toArray(URL[]::new);
		ClassLoader loader = new URLClassLoader(urls, null) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!cloth && name.startsWith("me.shedaniel.")) throw new ClassNotFoundException(name);
				return super.loadClass(name, resolve);
			}
		};
		// The loaded Probe is a different class from this one, so it is reached by name and called
		// through the JDK's Callable; its JDK-typed results can equal DEFAULTS.
		return ((Callable<?>) loader.loadClass(Probe.class.getName()).getConstructor().newInstance()).call();
	}

	@Test
	public void startRegistersTheItemInTheToolsTab() {
		assertSame(ITEM, class_7923.field_41178.entries.get(new class_2960("hoardlocator", "hoard_locator")));
		assertEquals(1, ITEM.maxCount);
		assertTrue(ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).build().contains(ITEM));
		assertTrue(isConfigLoaded());
	}

	@Test
	public void locatesTheNearestContainerForTheClientPredicate() {
		place(10, new class_2595(), true);
		place(-6, new class_3719(), true);
		// The barrel 6 away is nearer than the chest 10 away; 0.115 is also what a lone container
		// at 6 yields below.
		assertEquals(0.115f, tick(0), 0);
	}

	@Test
	public void countsNonEmptyOrLootContainersInRangeOnly() {
		place(1, new class_2595(), false);
		place(2, new class_2586(), false);
		place(27, new class_2595(), true);
		// The empty chest, the plain block entity and the chest beyond the range all count for
		// nothing, giving 1.0.
		assertEquals(1.0f, tick(0), 0);
		class_2621 loot = new class_2595();
		loot.lootTable = "chests/simple_dungeon";
		place(3, loot, false);
		assertEquals(0.0f, tick(0), 0);
	}

	@Test
	public void skipsClientWorldsOffTicksAndSmallChanges() {
		place(6, new class_2595(), true);
		world.isClient = true;
		// Client worlds are skipped, and a stack with no stored distance reads 1.0.
		assertEquals(1.0f, tick(0), 0);
		world.isClient = false;
		world.time = 3;
		assertEquals(1.0f, tick(0), 0);
		// Time 5 is an update tick, yet 0.12 is kept since the new 0.115 differs by only 0.005;
		// from 0.2 the gap of 0.085 is enough.
		world.time = 5;
		assertEquals(0.12f, tick(0.12f), 0);
		assertEquals(0.115f, tick(0.2f), 0);
	}

	@Test
	public void mixinHoldsOnlyHoardLocatorsEqual() throws Exception {
		// Takes the first declared method, so this relies on the mixin declaring just one.
		Method handler = HeldItemRendererMixin.class.getDeclaredMethods()[0];
		handler.setAccessible(true);
		HeldItemRendererMixin mixin = new HeldItemRendererMixin();
		stack.method_7948().method_10548(NBT_DISTANCE, 0.5f);
		assertEquals(true, handler.invoke(mixin, stack, new class_1799(ITEM)));
		class_1792 plain = new class_1792(new class_1792.class_1793());
		assertEquals(false, handler.invoke(mixin, new class_1799(plain), stack));
		assertEquals(true, handler.invoke(mixin, new class_1799(plain), new class_1799(plain)));
	}

	@Test
	public void signalStepsAtTheLevelsAndRangeIsAtLeastOne() {
		HoardLocatorConfig.Ranges ranges = config().ranges;
		ranges.level5 = 2;
		ranges.level4 = 4;
		ranges.level3 = 6;
		ranges.level2 = 8;
		// A level1 of 0 tests the floor: getMaxRange still gives 1.
		ranges.level1 = 0;
		assertEquals(0.0f, getSignal(2), 0);
		assertEquals(0.115f, getSignal(4), 0);
		assertEquals(0.23f, getSignal(6), 0);
		assertEquals(0.384f, getSignal(8), 0);
		// A distance equal to a level keeps that level's value; 8.1, just past level2, steps up to
		// 0.615.
		assertEquals(0.615f, getSignal(8.1), 0);
		assertEquals(1, getMaxRange());
	}

	@Test
	public void runsOnDefaultsWithoutClothConfig() throws Exception {
		assertEquals(DEFAULTS, probe(false));
	}

	@Test
	public void unreadableConfigFallsBackToDefaults() throws Exception {
		Path file = Path.of("config", "hoardlocator.json");
		byte[] saved = Files.readAllBytes(file);
		// A lone brace cannot be parsed; finally puts the saved bytes back so later loads see
		// valid JSON.
		Files.writeString(file, "{");
		try {
			assertEquals(DEFAULTS, probe(true));
		} finally {
			Files.write(file, saved);
		}
	}

	@Test
	public void modMenuGivesTheConfigScreenOverItsParent() {
		class_437 parent = new class_437();
		AutoConfig.ConfigScreen screen = (AutoConfig.ConfigScreen) new HoardLocatorModMenu().getModConfigScreenFactory().create(parent);
		assertSame(parent, screen.parent);
		assertSame(config(), screen.config);
	}
}
