/*
 * Holds the five distance thresholds, in blocks, that the config library saves under the name
 * hoardlocator and shows in its screen, each bounded between 1 and 64.
 */
package com.zendetia.hoardlocator.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "hoardlocator")
public class HoardLocatorConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject(startExpanded = true)
    public Ranges ranges = new Ranges();
    
    public static class Ranges {
        /**
         * level1 is not a signal threshold: HoardLocatorConfigManager uses it as the scan radius.
         * Any distance above level2 gets the farthest signal, whatever level1 is.
         */
        @ConfigEntry.Gui.Tooltip(count = 2)
        @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
        public int level1 = 26; // >18 bloco
        
        @ConfigEntry.Gui.Tooltip(count = 2)
        @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
        public int level2 = 18; // 12-18 blocos
        
        @ConfigEntry.Gui.Tooltip(count = 2)
        @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
        public int level3 = 12; // 8-12 blocos
        
        @ConfigEntry.Gui.Tooltip(count = 2)
        @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
        public int level4 = 8; // 4-8 blocos
        
        @ConfigEntry.Gui.Tooltip(count = 2)
        @ConfigEntry.BoundedDiscrete(min = 1, max = 64)
        public int level5 = 4; // <4 blocos
    }
}
