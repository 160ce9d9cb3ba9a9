/*
 * Injects at the head of interactAt on class_1531 and replaces the default interaction with four
 * item toggles and an equipment swap done while sneaking. The toggles work as two pairs. One pair
 * covers the feet band: consuming one field_8291 clears the hideBasePlate state, and an empty hand
 * takes that item back and sets the state again. The other pair covers the hand slots: two
 * field_8600 set showArms, and two are handed back when it is cleared. Any handled case ends with
 * field_21466, which cancels the original method.
 */
package tortator.armorstandtweaks.mixin;

import com.google.common.collect.Lists;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1531.class)
public abstract class ArmorStandEntityMixin extends class_1309 {
    /**
     * Non-static, so each instance builds its own list; swapEquipmentWithPlayer visits the slots
     * in this order.
     */
    @Unique
    private final Iterable<class_1304> SWAPPABLE_SLOTS = Lists.newArrayList(
            class_1304.field_6173,
            class_1304.field_6171,
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    );

    protected ArmorStandEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Returning without setting a value lets the original interactAt run unchanged.
     */
    @Inject(method = "interactAt", at = @At("HEAD"), cancellable = true)
    public void interactAt(class_1657 player, class_243 hitPos, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = player.method_5998(hand);

        // Each guard hands control back to the original method before any state changes.
        if (this.method_6912() || itemStack.method_31574(class_1802.field_8448) || player.method_7325() || player.method_37908().field_9236) return;

        class_1304 equipmentSlot = this.method_6916(hitPos);

        var isInteractedWithHands = equipmentSlot == class_1304.field_6173 || equipmentSlot == class_1304.field_6171;
        var bothHandsEmpty = method_6118(class_1304.field_6173).method_7960() && method_6118(class_1304.field_6171).method_7960();

        // Small armor stands are half height, so the hit height is scaled before the feet check
        double hitHeight = this.method_6914() ? hitPos.field_1351 * 2D : hitPos.field_1351;
        // Example: a normal entity hit at y=0.3 is accepted because it falls in [0.1, 0.55); one
        // with method_6914 true, hit at y=0.3, becomes 0.6, which is inside [0.1, 0.9).
        var isInteractedWithFeet = hitHeight >= 0.1D && hitHeight < 0.1D + (this.method_6914() ? 0.8D : 0.45D);
        var feetEmpty = method_6118(class_1304.field_6166).method_7960();

        // Only the first matching branch runs, so feet checks win over hand checks.
        if (this.method_6901() && !player.method_5715() && isInteractedWithFeet && itemStack.method_31574(class_1802.field_8291) && itemStack.method_7947() >= 1) {
            itemStack.method_7934(1);
            this.method_6907(false);
        } else if (!this.method_6901() && !player.method_5715() && isInteractedWithFeet && feetEmpty && itemStack.method_7960()) {
            player.method_6122(hand, new class_1799(class_1802.field_8291, 1));
            this.method_6907(true);
        } else if (!this.method_6929() && !player.method_5715() && isInteractedWithHands && itemStack.method_31574(class_1802.field_8600) && itemStack.method_7947() >= 2) {
            // Two are taken here and the next branch hands back two, so the count round-trips.
            itemStack.method_7934(2);
            this.method_6913(true);
        } else if (this.method_6929() && !player.method_5715() && isInteractedWithHands && bothHandsEmpty && itemStack.method_7960()) {
            player.method_6122(hand, new class_1799(class_1802.field_8600, 2));
            this.method_6913(false);
        } else {
            // Non-sneaking players with no matching toggle fall through to the default
            // interaction.
            if (!player.method_5715()) return;
            this.swapEquipmentWithPlayer(player);
        }

        // Because the injection is cancellable, setting a return value skips the original method.
        cir.setReturnValue(class_1269.field_21466);
    }

    @Unique
    public void swapEquipmentWithPlayer(class_1657 player) {
        for (class_1304 equipmentSlot : SWAPPABLE_SLOTS) {
            // Slots where method_6915 is true are left untouched on both sides.
            if (this.method_6915(equipmentSlot)) continue;

            // The player's stack is kept in a local before it is overwritten, so each side ends up
            // with the other's item.
            class_1799 stack = player.method_6118(equipmentSlot);
            player.method_5673(equipmentSlot, this.method_6118(equipmentSlot));
            this.method_5673(equipmentSlot, stack);
        }
    }

    /**
     * Shadowed members bind to the target class, so their names and signatures must match it
     * exactly.
     */
    @Shadow public abstract boolean method_6912();
    @Shadow protected abstract boolean method_6915(class_1304 slot);
    @Shadow public abstract class_1799 method_6118(class_1304 equipmentSlot);
    @Shadow public abstract void method_5673(class_1304 slot, class_1799 stack);
    @Shadow public abstract void method_6913(boolean showArms);
    @Shadow public abstract boolean method_6929();
    @Shadow protected abstract class_1304 method_6916(class_243 pos);
    @Shadow public abstract boolean method_6914();
    @Shadow public abstract void method_6907(boolean hideBasePlate);
    @Shadow public abstract boolean method_6901();
}
