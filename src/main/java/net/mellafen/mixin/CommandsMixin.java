/*
 * Injects at the end of class_2170's constructor, with require = 1 so that a missing injection
 * point is an error, and passes its method_9235 result and the build context to MellaFen.register
 * each time that class is constructed.
 */
package net.mellafen.mixin;

import net.minecraft.class_2170;
import net.minecraft.class_7157;
import net.mellafen.MellaFen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
abstract class CommandsMixin {
    @Inject(method = "<init>", at = @At("TAIL"), require = 1)
    private void mellafen$registerDestroy(class_2170.class_5364 selection, class_7157 buildContext,
                                              CallbackInfo ci) {
        MellaFen.register(((class_2170) (Object) this).method_9235(), buildContext);
    }
}
