package com.zendetia.hoardlocator.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HoardLocatorModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Verifica se a config está disponível antes de criar a tela
        if (HoardLocatorConfigManager.isConfigLoaded()) {
            return parent -> AutoConfig.getConfigScreen(HoardLocatorConfig.class, parent).get();
        }
        // Se a config não estiver disponível, não fornece tela
        return parent -> null;
    }
}
