/*
 * Injects a call to DestroyManager.tick, passing the running server, at the tail of the server's
 * method_3748, so queued destroy work advances each time that method finishes.
 */
package net.mellafen.mixin;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.mellafen.DestroyManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
abstract class MinecraftServerMixin {
    /**
     * require = 1 makes Mixin fail loudly if this descriptor matches no method, instead of
     * silently skipping the hook; the double cast of this is needed because the mixin class does
     * not extend MinecraftServer.
     */
    @Inject(method = "method_3748(Ljava/util/function/BooleanSupplier;)V", at = @At("TAIL"), require = 1)
    private void mellafen$onEndServerTick(BooleanSupplier hasTimeLeft, CallbackInfo ci) {
        // Advances queued destroy jobs at the end of every server tick.
        DestroyManager.tick((MinecraftServer) (Object) this);
    }
}
