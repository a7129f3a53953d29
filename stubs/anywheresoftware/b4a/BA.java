// Stands in for the B4A runtime.
package anywheresoftware.b4a;

import android.app.Application;
import android.content.Context;
import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
	public static Application applicationContext;
	public static String packageName;
	public static Locale cul = Locale.US;
	public Context context;
	private final Object eventTarget;

	public BA(Context context, Object eventTarget) {
		this.context = context;
		this.eventTarget = eventTarget;
		applicationContext = (Application) context.getApplicationContext();
		packageName = context.getPackageName();
	}

	public static void Log(String line) {
		System.out.println(line);
	}

	private Method sub(String name) {
		for (Method m : eventTarget.getClass().getMethods())
			if (m.getName().equals(name)) return m;
		return null;
	}

	public boolean subExists(String name) {
		return sub(name) != null;
	}

	/**
	 * Invokes the handler at once on the calling thread and ignores sender, container, taskId and
	 * throwErrorIfMissingSub; B4A instead queues the event to the main thread.
	 */
	public Object raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		try {
			return sub(event).invoke(eventTarget, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public @interface ShortName { String value(); }
	public @interface Version { float value(); }
	public @interface Author { String value(); }
	public @interface ActivityObject {}
}
