package com.wooplr.spotlight;

import anywheresoftware.b4a.BA;

public class R {
	public static final class drawable {
		public static int ic_spotlight_arc = BA.applicationContext.getResources().getIdentifier("ic_spotlight_arc", "drawable", BA.packageName);
		public static int avd_spotlight_arc = BA.applicationContext.getResources().getIdentifier("avd_spotlight_arc", "drawable", BA.packageName);
	}
}
