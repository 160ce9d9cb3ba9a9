/*
 * Empty mod entry point; its onInitialize registers nothing at startup.
 */
package tortator.armorstandtweaks;

import net.fabricmc.api.ModInitializer;

public class ArmorStandTweaks implements ModInitializer {
	@Override
	public void onInitialize() {}
}
