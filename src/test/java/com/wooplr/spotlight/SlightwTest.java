/*
 * Drives the Slightw wrapper under Robolectric, with this test as the event target. init shows a
 * spotlight for id "intro" over a bare view. tap runs pending main-looper work, sends down then up
 * at (50,300) and returns the id that was recorded.
 */
package com.wooplr.spotlight;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The example; this test is the event target. */
@RunWith(RobolectricTestRunner.class)
public class SlightwTest {
	Activity activity = Robolectric.setupActivity(Activity.class);
	View target = new View(activity);
	Slightw spot = new Slightw();
	String clicked;

	/**
	 * Must be public: the BA stub finds handlers through getMethods, which lists public methods
	 * only.
	 */
	public void spot_onuserclicked(String id) {
		clicked = id;
	}

	void init(String event) {
		activity.setContentView(target);
		spot.Initialize(new BA(activity, this), event);
		spot.Target(target);
		spot.UsageId("intro");
		spot.Show();
	}

	String tap() {
		clicked = null;
		// Lets queued layout run first, so the overlay exists before the touches arrive.
		ShadowLooper.idleMainLooper();
		for (int action : new int[] {ACTION_DOWN, ACTION_UP})
			activity.dispatchTouchEvent(obtain(0, 0, action, 50, 300, 0));
		return clicked;
	}

	@Test
	public void tapRaisesUsageIdOncePerIdUntilReset() {
		init("Spot");
		assertEquals("intro", tap());
		spot.Show();
		assertNull(tap());
		// A second Show is expected to do nothing until this clears the flag for "intro".
		spot.ResetAll("intro");
		spot.Show();
		assertEquals("intro", tap());
	}

	@Test
	public void missingSubRaisesNothing() {
		init("Other");
		assertNull(tap());
	}
}
