// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
	final class_1802 item;
	int count;

	public class_1799(class_1802 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_31574(class_1802 item) { return !method_7960() && this.item == item; }
	public int method_7947() { return count; }
	public void method_7934(int amount) { count -= amount; }
	/**
	 * No item is null here; the game uses air instead.
	 */
	public boolean method_7960() { return item == null || count <= 0; }

	@Override
	public String toString() { return method_7960() ? "nothing" : count + " " + item; }
}
