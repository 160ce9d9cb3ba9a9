/*
 * Drives the mod's armor stand clicks through the stub game. `click` fills the player's main hand
 * and calls `interactAt` with only a hit height. Each test then checks the result, the slots and
 * the stand's arms and base-plate flags. `field_21466` means the mod took the click, and
 * `field_5811` means the click fell through to the game. JUnit 4 makes a new instance for each
 * test, so the three fields start fresh every time.
 */
package tortator.armorstandtweaks;

import static net.minecraft.class_1269.*;
import static net.minecraft.class_1304.*;
import static net.minecraft.class_1802.*;
import static org.junit.Assert.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.junit.Test;

public class ArmorStandTweaksTest {
	class_1937 world = new class_1937(false);
	class_1531 stand = new class_1531(world);
	class_1657 player = new class_1657(world);

	static JsonObject json(String name) {
		return new JsonParser().parse(new InputStreamReader(ArmorStandTweaksTest.class.getResourceAsStream("/" + name))).getAsJsonObject();
	}

	/**
	 * A null item with count 0 leaves the hand empty, and whatever stack the hand held before is
	 * replaced.
	 */
	class_1269 click(double y, class_1802 item, int count) {
		player.method_5673(field_6173, new class_1799(item, count));
		return stand.interactAt(player, new class_243(y), class_1268.field_5808);
	}

	String held() {
		return "" + player.method_6118(field_6173);
	}

	/**
	 * Expects the click to fall through, with the hand stack (compared by its string) and both
	 * flags left unchanged.
	 */
	void assertGameHandles(double y, class_1802 item, int count) {
		boolean arms = stand.arms, hidden = stand.hideBasePlate;
		assertEquals(field_5811, click(y, item, count));
		assertEquals("" + new class_1799(item, count), held());
		assertTrue(arms == stand.arms && hidden == stand.hideBasePlate);
	}

	@Test
	public void modLoads() throws Exception {
		JsonObject mod = json("fabric.mod.json");
		// Only the first main entrypoint and the first listed mixin are loaded and checked.
		String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		Class.forName(main).asSubclass(ModInitializer.class).getDeclaredConstructor().newInstance().onInitialize();
		JsonObject mixins = json(mod.getAsJsonArray("mixins").get(0).getAsString());
		Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString());
	}

	@Test
	public void basePlateComesOffAndGoesBack() {
		// Height 0.3 lands in the `field_6166` band: an empty hand takes the plate off as one
		// `field_8291`, and giving that one back restores the plate.
		assertEquals(field_21466, click(0.3, null, 0));
		assertTrue(stand.hideBasePlate);
		assertEquals("1 field_8291", held());
		assertEquals(field_21466, click(0.3, field_8291, 1));
		assertFalse(stand.hideBasePlate);
		assertEquals("nothing", held());
	}

	@Test
	public void armsComeOnAndGoOffWhileStandHandsAreEmpty() {
		// Adding arms takes two of the three `field_8600`. Removing the arms returns both, but not
		// while the stand's `field_6171` slot holds something.
		assertEquals(field_21466, click(1, field_8600, 3));
		assertTrue(stand.arms);
		assertEquals("1 field_8600", held());
		stand.method_5673(field_6171, new class_1799(field_8448, 1));
		assertGameHandles(1, null, 0);
		stand.method_5673(field_6171, new class_1799(null, 0));
		assertEquals(field_21466, click(1, null, 0));
		assertFalse(stand.arms);
		assertEquals("2 field_8600", held());
	}

	@Test
	public void sneakingSwapsAllSlotsButDisabledOnes() {
		// At height 1.7 the head items swap and the five `field_8600` go to the stand's hand,
		// while the disabled `field_6166` slot is skipped.
		player.sneaking = true;
		stand.disabled.add(field_6166);
		stand.method_5673(field_6169, new class_1799(field_8448, 1));
		player.method_5673(field_6166, new class_1799(field_8291, 1));
		assertEquals(field_21466, click(1.7, field_8600, 5));
		assertEquals("1 field_8448", "" + player.method_6118(field_6169));
		assertEquals("5 field_8600", "" + stand.method_6118(field_6173));
		assertEquals("1 field_8291", "" + player.method_6118(field_6166));
		assertEquals("nothing", "" + stand.method_6118(field_6166));
	}

	@Test
	public void otherClicksKeepTheGamesHandling() {
		// Player flags persist until the player is replaced. The last player holds one
		// `field_8600`, fewer than the two that arms took above.
		stand.marker = true;
		assertGameHandles(0.3, null, 0);
		stand.marker = false;
		player.sneaking = true;
		assertGameHandles(1, field_8448, 1);
		player.spectator = true;
		assertGameHandles(1, field_8600, 2);
		player = new class_1657(new class_1937(true));
		assertGameHandles(1, field_8600, 2);
		player = new class_1657(world);
		assertGameHandles(1, field_8600, 1);
		stand.method_5673(field_6166, new class_1799(field_8448, 1));
		assertGameHandles(0.3, null, 0);
	}

	@Test
	public void smallStandScalesTheFeetCheck() {
		// `small` doubles the height: 0.5 becomes 1.0, which is not the feet, and 0.07 becomes
		// 0.14, which is. A full-size stand treats both the other way round.
		stand.small = true;
		assertGameHandles(0.5, null, 0);
		assertEquals(field_21466, click(0.07, null, 0));
		stand.small = false;
		stand.hideBasePlate = false;
		assertGameHandles(0.07, null, 0);
		assertEquals(field_21466, click(0.5, null, 0));
	}
}
