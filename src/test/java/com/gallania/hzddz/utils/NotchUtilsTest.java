/*
 * Tests notch detection by maker and model, set through ShadowBuild, and by the activity's display
 * cutout.
 */
package com.gallania.hzddz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.gallania.hzddz.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class NotchUtilsTest {
	/**
	 * Sets the reported maker and model, then calls the static check with no activity argument.
	 */
	private static boolean notch(String manufacturer, String model) {
		ShadowBuild.setManufacturer(manufacturer);
		ShadowBuild.setModel(model);
		return NotchUtils.hasNotchInScreen();
	}

	@Test
	public void byMakerAndModel() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals(true, notch("Google", "Pixel 3"));
		assertEquals(false, notch("Google", "Nexus 5"));
		assertEquals(true, notch("HUAWEI", "P20"));
		assertEquals(true, notch("Xiaomi", "MI 8"));
		assertEquals(true, notch("samsung", "SM-G981B"));
		// Model matching is case-sensitive, and an empty maker fails even for a notched Pixel
		// model.
		assertEquals(false, notch("samsung", "Sm-G981B"));
		assertEquals(false, notch("", "Pixel 3"));
		assertEquals(false, notch("vivo", "X21"));
		assertEquals(false, notch("OPPO", "R15"));
		// OPPO counts only when the package manager reports this system feature.
		shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
		assertEquals(true, notch("OPPO", "R15"));
	}

	@Test
	public void byDisplayCutoutOfTheActivity() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The default test activity reports no cutout, so this check is false.
		assertFalse(NotchUtils.hasNotchInScreen(activity));
	}
}
