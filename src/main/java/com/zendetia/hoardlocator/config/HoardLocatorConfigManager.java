/*
 * Supplies the scan radius and a signal value for a distance. Both come from the user's config
 * when the config library is present and loads, and otherwise from a fixed 26-block default. The
 * static block runs once on first use and sets config and CONFIG_LOADED. After that, config is
 * only read, so both getters fall back to the default whenever it stayed null.
 */
package com.zendetia.hoardlocator.config;

import com.zendetia.hoardlocator.HoardLocator;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.class_3532;

public final class HoardLocatorConfigManager {
    private static final int DEFAULT_LEVEL1 = 26;
    private static HoardLocatorConfig config;
    private static final boolean CONFIG_LOADED;
    
    static {
        boolean configAvailable = false;
        
        // Tenta verificar se AutoConfig está disponível
        try {
            Class.forName("me.shedaniel.autoconfig.AutoConfig");
            configAvailable = true;
        } catch (ClassNotFoundException e) {
            HoardLocator.LOGGER.info("Cloth Config is not installed, using default settings.");
        }
        
        // Só tenta inicializar se a classe estiver disponível
        if (configAvailable) {
            try {
                // Any Throwable during registration leaves config null, so CONFIG_LOADED ends up
                // false and the getters use the defaults.
                AutoConfig.register(HoardLocatorConfig.class, GsonConfigSerializer::new);
                config = AutoConfig.getConfigHolder(HoardLocatorConfig.class).getConfig();
            } catch (Throwable t) {
                // Captura qualquer tipo de erro durante a inicialização da config
                HoardLocator.LOGGER.warn("Failed to initialize configuration, using default settings.", t);
            }
        }
        
        CONFIG_LOADED = configAvailable && config != null;
    }
    
    private HoardLocatorConfigManager() {
        // Prevenir instanciação
    }
    
    public static boolean isConfigLoaded() {
        return CONFIG_LOADED;
    }
    
    public static int getMaxRange() {
        // Math.max keeps the radius at least 1 even if the saved value is lower than the screen
        // allows.
        return config != null ? Math.max(1, config.ranges.level1) : DEFAULT_LEVEL1;
    }
    
    public static float getSignal(double distance) {
        // Thresholds are tested from level5 upward, and the first one the distance does not exceed
        // wins. With the defaults, a distance of 10 passes 4 and 8 and stops at 12, giving 0.23.
        // Without a config, the value is the distance divided by 26, passed to
        // class_3532.method_15363 with bounds 0 and 1. For example, 13 blocks passes 0.5.
        if (config != null) {
            if (distance <= config.ranges.level5) {
                return 0.0f;         // Muito próximo
            } else if (distance <= config.ranges.level4) {
                return 0.115f;       // Próximo
            } else if (distance <= config.ranges.level3) {
                return 0.23f;        // Médio
            } else if (distance <= config.ranges.level2) {
                return 0.384f;       // Distante
            } else {
                // Everything beyond level2 lands here, and it stays below the 1.0 the item stores
                // when no container is found.
                return 0.615f;       // Muito distante
            }
        } else {
            // Fallback para valores padrão se config não estiver disponível
            return class_3532.method_15363((float)(distance / DEFAULT_LEVEL1), 0.0f, 1.0f);
        }
    }
}
