// Replacement for Cloth Config's ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
	@interface Gui {
		@interface CollapsibleObject {
			boolean startExpanded();
		}

		@interface Tooltip {
			int count();
		}
	}

	@interface BoundedDiscrete {
		long min();

		long max();
	}
}
