// Stand-in for the game's armor stand with the mod's mixin applied.
package net.minecraft;

import java.util.EnumSet;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import tortator.armorstandtweaks.mixin.ArmorStandEntityMixin;

public class class_1531 extends ArmorStandEntityMixin {
	public boolean marker, small, arms, hideBasePlate;
	public final EnumSet<class_1304> disabled = EnumSet.noneOf(class_1304.class);

	public class_1531(class_1937 world) {
		super(null, world);
	}

	/**
	 * Uncancelled calls change nothing here, unlike the game's, which moves items.
	 */
	public class_1269 interactAt(class_1657 player, class_243 hitPos, class_1268 hand) {
		var cir = new CallbackInfoReturnable<class_1269>("interactAt", true);
		interactAt(player, hitPos, hand, cir);
		if (cir.isCancelled()) return cir.getReturnValue();
		return class_1269.field_5811; // the game's own handling
	}

	public boolean method_6912() { return marker; }
	protected boolean method_6915(class_1304 slot) { return disabled.contains(slot); }
	public class_1799 method_6118(class_1304 slot) { return slots.getOrDefault(slot, new class_1799(null, 0)); }
	public void method_5673(class_1304 slot, class_1799 stack) { slots.put(slot, stack); }
	public void method_6913(boolean arms) { this.arms = arms; }
	public boolean method_6929() { return arms; }
	public boolean method_6914() { return small; }
	public void method_6907(boolean hide) { hideBasePlate = hide; }
	public boolean method_6901() { return hideBasePlate; }

	/**
	 * This stub uses fixed height bands only; the game's version also checks which slots hold
	 * items.
	 */
	protected class_1304 method_6916(class_243 pos) {
		double y = small ? pos.field_1351 * 2 : pos.field_1351;
		return y >= 1.6 ? class_1304.field_6169 : y >= 1.2 ? class_1304.field_6174
				: y >= 0.9 ? class_1304.field_6173 : y >= 0.55 ? class_1304.field_6172 : class_1304.field_6166;
	}
}
