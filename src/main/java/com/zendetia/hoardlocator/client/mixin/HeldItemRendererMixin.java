package com.zendetia.hoardlocator.client.mixin;

import com.zendetia.hoardlocator.item.HoardLocatorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class HeldItemRendererMixin {
    @Redirect(method = "method_3220", at = @At(value = "INVOKE", 
            target = "Lnet/minecraft/class_1799;method_7973(Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)Z"))
    private boolean hoardlocator$preventReequipAnimation(class_1799 oldStack, class_1799 newStack) {
        // Se o item antigo e o novo são ambos HoardLocatorItem, considera como se fossem iguais
        if (oldStack.method_7909() instanceof HoardLocatorItem && newStack.method_7909() instanceof HoardLocatorItem) {
            return true;
        }
        
        // Mantém o comportamento original para outros itens
        return class_1799.method_7973(oldStack, newStack);
    }
}
