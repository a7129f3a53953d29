/*
 * Covers an activity's window with a translucent mask that leaves a padded rectangle around a
 * target view uncovered, with a heading and subheading stacked below that hole; a tap removes the
 * overlay and reports its usage id to a listener. Builder gathers the target, id, listener and a
 * SpotlightConfig, and show() asks PreferencesManager so each id appears only until its flag is
 * cleared. The view reads the same config object the Builder mutated, and the hole is computed in
 * onLayout, which runs before the first dispatchDraw.
 */
package com.wooplr.spotlight;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightListener;

public class SpotlightView extends LinearLayout {
	private final Builder builder;
	private final SpotlightConfig config;
	/**
	 * Empty until onLayout fills it from the target's global visible rect; it is reused rather
	 * than reallocated on each layout.
	 */
	private final Rect hole = new Rect();

	SpotlightView(Builder builder) {
		super(builder.activity);
		this.builder = builder;
		config = builder.config;
		setOrientation(VERTICAL);
		// Heading is added before subheading, so the vertical layout puts the subheading under it.
		addText(config.headingTvText, config.headingTvColor, config.headingTvSize);
		addText(config.subHeadingTvText, config.subHeadingTvColor, config.subHeadingTvSize);
	}

	private void addText(CharSequence text, int color, int size) {
		TextView tv = new TextView(getContext());
		tv.setText(text);
		tv.setTextColor(color);
		// The int is taken as scaled sp, so the default 24 becomes 24 sp.
		tv.setTextSize(size);
		tv.setTypeface(config.typeface);
		addView(tv);
	}

	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		builder.target.getGlobalVisibleRect(hole);
		// A negative inset grows the rect: padding 10 turns (100,200,300,260) into
		// (90,190,310,270).
		hole.inset(-config.targetPadding, -config.targetPadding);
		// Shifting every child by the hole's bottom keeps their stacked order but moves them below
		// the hole, 270 px in the example above.
		for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(hole.bottom);
	}

	protected void dispatchDraw(Canvas canvas) {
		// Clipping first stops the mask from painting the hole, and it also hides any child text
		// that would overlap the hole; Canvas.clipOutRect needs API 26.
		canvas.clipOutRect(hole);
		canvas.drawColor(config.maskColor);
		super.dispatchDraw(canvas);
	}

	/**
	 * Returning true for every event keeps touches from reaching the views underneath; only the up
	 * action dismisses.
	 */
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_UP) {
			((ViewGroup) getParent()).removeView(this);
			builder.listener.onUserClicked(builder.usageId);
		}
		return true;
	}

	public static class Builder {
		final Activity activity;
		/**
		 * setConfiguration replaces this object, so setters called earlier are lost, while later
		 * setters change the supplied config.
		 */
		SpotlightConfig config = new SpotlightConfig();
		View target;
		String usageId;
		SpotlightListener listener;

		public Builder(Activity activity) { this.activity = activity; }
		public void target(View v) { target = v; }
		public void usageId(String v) { usageId = v; }
		public void setListener(SpotlightListener v) { listener = v; }
		public void setConfiguration(SpotlightConfig v) { config = v; }
		public void maskColor(int v) { config.maskColor = v; }
		public void headingTvColor(int v) { config.headingTvColor = v; }
		public void headingTvSize(int v) { config.headingTvSize = v; }
		public void headingTvText(CharSequence v) { config.headingTvText = v; }
		public void subHeadingTvColor(int v) { config.subHeadingTvColor = v; }
		public void subHeadingTvSize(int v) { config.subHeadingTvSize = v; }
		public void subHeadingTvText(CharSequence v) { config.subHeadingTvText = v; }
		public void setTypeface(Typeface v) { config.typeface = v; }
		public void targetPadding(int v) { config.targetPadding = v; }
		public void lineAndArcColor(int v) {}
		public void dismissOnTouch(boolean v) {}
		public void performClick(boolean v) {}
		public void introAnimationDuration(long v) {}
		public void enableRevalAnimation(boolean v) {}
		public void fadeinTextDuration(long v) {}
		public void lineAnimDuration(long v) {}
		public void enableDismissAfterShown(boolean v) {}

		public void show() {
			PreferencesManager prefs = new PreferencesManager(activity);
			if (prefs.isDisplayed(usageId)) return;
			// The flag is written before the view is attached, so a second show() with the same id
			// returns early even if nobody has tapped yet.
			prefs.setDisplayed(usageId);
			((ViewGroup) activity.getWindow().getDecorView()).addView(new SpotlightView(this));
		}
	}
}
