// Stand-in for the game's living entity.
package net.minecraft;

import java.util.EnumMap;

public class class_1309 {
	protected final EnumMap<class_1304, class_1799> slots = new EnumMap<>(class_1304.class);
	final class_1937 world;
	public boolean sneaking;

	/**
	 * The entity type is ignored here, whereas the game's entity stores it.
	 */
	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		this.world = world;
	}

	public class_1799 method_6118(class_1304 slot) { return slots.getOrDefault(slot, new class_1799(null, 0)); }
	public void method_5673(class_1304 slot, class_1799 stack) { slots.put(slot, stack); }
	public class_1799 method_5998(class_1268 hand) { return method_6118(hand.slot); }
	public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand.slot, stack); }
	public boolean method_5715() { return sneaking; }
	public class_1937 method_37908() { return world; }
}
