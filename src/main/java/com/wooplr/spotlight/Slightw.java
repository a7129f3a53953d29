/*
 * Wraps a SpotlightView.Builder so a B4A activity can set up and show a spotlight, passing each
 * setter call straight to the builder. Initialize must run first because it creates the builder
 * and the PreferencesManager that every other method uses. Show attaches a listener that turns a
 * user click into a B4A event named from the lowercased event prefix. ResetAll clears stored state
 * through the preferences manager, either for one id or for all of them.
 */
package com.wooplr.spotlight;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.BA;

import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightListener;

@BA.ShortName("Spotlight")
@BA.Version(1.22f)
@BA.Author("Sample Author")
@BA.ActivityObject
public class Slightw {
	private String mEventName;
	private BA mBa;
	private SpotlightView.Builder spotlightView;
	PreferencesManager mPreferencesManager;

	public void Initialize(final BA ba, String EventName) {
		mBa = ba;
		// Lowercased once here so that Show only has to append the lowercase suffix to build the
		// sub name it looks up.
		mEventName = EventName.toLowerCase(BA.cul);
		// The cast requires ba.context to be an Activity, so calling Initialize with any other
		// context throws ClassCastException.
		spotlightView = new SpotlightView.Builder((Activity) mBa.context);
		mPreferencesManager = new PreferencesManager(mBa.context);
	}

	public void DismissOnTouch(boolean dismissOnTouch) {
		spotlightView.dismissOnTouch(dismissOnTouch);
	}

	public void EnableDismissAfterShown(boolean enable) {
		spotlightView.enableDismissAfterShown(enable);
	}

	public void EnableRevalAnimation(boolean enable) {
		spotlightView.enableRevalAnimation(enable);
	}

	public void FadeinTextDuration(long fadeinTextDuration) {
		spotlightView.fadeinTextDuration(fadeinTextDuration);
	}

	public void HeadingTvColor(int color) {
		spotlightView.headingTvColor(color);
	}

	public void HeadingTvSize(int headingTvSize) {
		spotlightView.headingTvSize(headingTvSize);
	}

	public void HeadingTvText(CharSequence text) {
		spotlightView.headingTvText(text);
	}

	public void IntroAnimationDuration(long duration) {
		spotlightView.introAnimationDuration(duration);
	}

	public void LineAndArcColor(int color) {
		spotlightView.lineAndArcColor(color);
	}

	public void LineAnimDuration(long duration) {
		spotlightView.lineAnimDuration(duration);
	}

	public void MaskColor(int maskColor) {
		spotlightView.maskColor(maskColor);
	}

	public void PerformClick(boolean isPerformClick) {
		spotlightView.performClick(isPerformClick);
	}

	public void SetTypeface(Typeface typeface) {
		spotlightView.setTypeface(typeface);
	}

	public void Show() {
		spotlightView.show();
		spotlightView.setListener(new SpotlightListener() {
			public void onUserClicked(String spotlightViewId) {
				// For example, event name "spot" looks up spot_onuserclicked. A missing sub is
				// logged as NOTFOUND and not raised.
				if (mBa.subExists(mEventName + "_onuserclicked")) {
					BA.Log("lib:Raising.. " + mEventName + "_onuserclicked()");
					// The clicked spotlight view's id is passed as the sub's only argument.
					mBa.raiseEventFromDifferentThread(this, null, 0,
							mEventName + "_onuserclicked", true, new Object[]{spotlightViewId});
				} else {
					BA.Log("lib: NOTFOUND '"+ mEventName + "_onuserclicked()");
				}
			}
		});
	}

	public void SubHeadingTvColor(int color) {
		spotlightView.subHeadingTvColor(color);
	}

	public void SubHeadingTvSize(int subHeadingTvSize) {
		spotlightView.subHeadingTvSize(subHeadingTvSize);
	}

	public void SubHeadingTvText(CharSequence text) {
		spotlightView.subHeadingTvText(text);
	}

	public void Target(View view) {
		spotlightView.target(view);
	}

	public void UsageId(String usageId) {
		spotlightView.usageId(usageId);
	}

	 public void TargetPadding(int padding) {
		 spotlightView.targetPadding(padding);
	 }

	/**
	 * A null id resets every stored entry, and any other id resets only that one. The same manager
	 * is returned either way.
	 */
	public PreferencesManager ResetAll(String id) {
		if (id == null) {
			mPreferencesManager.resetAll();
			return mPreferencesManager;
		} else {
			mPreferencesManager.reset(id);
			return mPreferencesManager;
		}
	}

	public void SetConfiguration(SpotlightConfig configuration) {
		spotlightView.setConfiguration(configuration);
	}

}
