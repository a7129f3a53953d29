/*
 * Holds the overlay's mutable settings, shared by reference between a Builder and the view it
 * creates: ARGB colors, sp text sizes, texts, typeface and padding.
 */
package com.wooplr.spotlight;

import android.graphics.Typeface;

public class SpotlightConfig {
	public int maskColor = 0xCC000000;
	public int headingTvColor = 0xFFFFFFFF;
	public int headingTvSize = 24;
	public CharSequence headingTvText;
	public int subHeadingTvColor = 0xFFFFFFFF;
	public int subHeadingTvSize = 16;
	public CharSequence subHeadingTvText;
	public Typeface typeface;
	public int targetPadding;
}
