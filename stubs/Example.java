// Stand-in for the loader and the game: starts the mod; a player clicks a stand twice at arm height.
import net.minecraft.*;
import tortator.armorstandtweaks.ArmorStandTweaks;

public class Example {
	public static void main(String[] args) {
		new ArmorStandTweaks().onInitialize();
		var world = new class_1937(false);
		var stand = new class_1531(world);
		var player = new class_1657(world);
		var hand = class_1268.field_5808;
		player.method_6122(hand, new class_1799(class_1802.field_8600, 2));
		for (int click = 1; click <= 2; click++) {
			var result = stand.interactAt(player, new class_243(1), hand);
			System.out.println(result + ", arms " + stand.method_6929() + ", player holds " + player.method_5998(hand));
		}
	}
}
