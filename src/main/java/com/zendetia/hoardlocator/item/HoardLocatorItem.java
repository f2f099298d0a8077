/*
 * Scans a cube of blocks around a player for block entities of type class_2595 or class_3719 that
 * carry a LootTable key or have content. It then stores a signal for the nearest one as the float
 * HoardDistance in the stack's tag. method_7888 scans only when world.method_8608() is false and
 * only when world.method_8510() is a multiple of 5. getContainerDistance reads the stored float
 * back for the client property, and 1.0 means nothing was found.
 */
package com.zendetia.hoardlocator.item;

import com.zendetia.hoardlocator.config.HoardLocatorConfigManager;

import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_3719;

import org.jetbrains.annotations.Nullable;

public class HoardLocatorItem extends class_1792 {
    public static final String NBT_DISTANCE = "HoardDistance";
    
    public HoardLocatorItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608() && entity instanceof class_1657) {
            // Reduz a frequência das verificações para melhorar o desempenho
            if (world.method_8510() % 5 != 0) return;
            
            class_2338 playerPos = entity.method_24515();
            // The radius is a half-width, so the default 26 checks 53 × 53 × 53 = 148,877
            // positions per scan, each with a block-entity lookup.
            int range = HoardLocatorConfigManager.getMaxRange();
            
            double nearestDistanceSq = Double.MAX_VALUE;
            boolean foundContainer = false;
            // One mutable position is reused for every lookup. Only the distance computed from it
            // is kept, never the position itself.
            class_2338.class_2339 mutablePos = new class_2338.class_2339();
            
            // Percorre os blocos ao redor do jogador dentro do alcance
            for (int x = -range; x <= range; x++) {
                for (int y = -range; y <= range; y++) {
                    for (int z = -range; z <= range; z++) {
                        mutablePos.method_10103(
                            playerPos.method_10263() + x, 
                            playerPos.method_10264() + y, 
                            playerPos.method_10260() + z
                        );
                        
                        if (isNonEmptyContainer(world, mutablePos)) {
                            // Squared distances are compared so no square root is needed per hit.
                            // The root is taken once, after the loop.
                            double distanceSq = playerPos.method_10262(mutablePos);
                            if (distanceSq < nearestDistanceSq) {
                                nearestDistanceSq = distanceSq;
                                foundContainer = true;
                            }
                        }
                    }
                }
            }
            
            // 1.0 marks no container in range, the same value getContainerDistance returns for a
            // stack without the key.
            float signal = 1.0f;
            if (foundContainer) {
                double distance = Math.sqrt(nearestDistanceSq);
                signal = HoardLocatorConfigManager.getSignal(distance);
            }
            
            class_2487 nbt = stack.method_7948();
            // The tag is rewritten only when the key is missing or the value moves by more than
            // 0.01. Repeated scans with the same result therefore leave the stack untouched.
            if (!nbt.method_10545(NBT_DISTANCE) || Math.abs(nbt.method_10583(NBT_DISTANCE) - signal) > 0.01f) {
                nbt.method_10548(NBT_DISTANCE, signal);
            }
        }
    }
    
    private static boolean isNonEmptyContainer(class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        
        if (!(blockEntity instanceof class_2595 || blockEntity instanceof class_3719)) {
            return false;
        }
        
        class_2487 nbt = blockEntity.method_38244();
        
        // A LootTable key counts as filled without looking at the slots.
        if (nbt.method_10545("LootTable")) {
            return true;
        }
        
        // Otherwise the result is the negation of method_5442(). A block entity that is not a
        // class_1263 counts as empty.
        if (blockEntity instanceof class_1263) {
            return !((class_1263) blockEntity).method_5442();
        }
        
        return false;
    }
    
    public static float getContainerDistance(class_1799 stack, @Nullable class_1937 world, @Nullable class_1309 entity, int seed) {
        // A stack with no tag, or a tag without the key, yields 1.0 instead.
        if (stack.method_7985() && stack.method_7969().method_10545(NBT_DISTANCE)) {
            return stack.method_7969().method_10583(NBT_DISTANCE);
        }
        return 1.0f;
    }
}
