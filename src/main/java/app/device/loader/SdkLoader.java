/*
 * Lazily loads an external SDK implementation and keeps it as a process-wide singleton that
 * resolves services by class name. getInstance guards the load. load finds the current application
 * context reflectively, then tries the installed device package's code, and falls back to an APK
 * at a fixed system path. Either way it instantiates the same implementation class.
 */
package app.device.loader;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import dalvik.system.DexClassLoader;

public abstract class SdkLoader {
	private static SdkLoader mInstance;
	private static Object lock = new Object();

	/**
	 * The method is synchronized on the class and the block on lock. A failed load throws and
	 * leaves mInstance null, so the next call tries loading again.
	 */
	public synchronized static SdkLoader getInstance() throws Throwable {
		synchronized (lock) {
			if (mInstance == null) {
				load();
			}
		}
		return mInstance;
	}

	private static void load() throws Throwable {
		if (mInstance != null) {
			return;
		}

		Log.d("PosinSDK", "init()");

		// Gets an application context without a caller-supplied Context by reflectively calling
		// the framework's static currentApplication method.
		Context ctx = ((Application)Class.forName("android.app.ActivityThread").
                getMethod("currentApplication").invoke(null, (Object[])null)).
				getApplicationContext();

		ApplicationInfo ai = ctx.getApplicationInfo();
		// The app's own data directory is passed as the optimized-output directory to both class
		// loaders below.
		String sourceDir = ai.dataDir;

		try {
			// first try to load sdk from com.posin.device
			Context mFirstContext = ctx.createPackageContext("com.posin.device",
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			// ai is replaced with the other package's info so that its APK path (sourceDir)
			// becomes the dex path.
			ai = mFirstContext.getApplicationInfo();

			DexClassLoader mFirstDexLoader = new DexClassLoader(
					ai.sourceDir, sourceDir, null, SdkLoader.class.getClassLoader());

			Class<?> sdkFirstImpl = mFirstDexLoader.loadClass("com.posin.device.SdkImpl");
            // The loaded class must extend SdkLoader and have an accessible no-argument
            // constructor. Otherwise an exception is thrown and the system-path fallback is tried.
            mInstance = (SdkLoader) sdkFirstImpl.newInstance();
			return;
		} catch (Exception e1) {
			try {
                // second try to load sdk from /system/etc/posin/posindevice.apk
				DexClassLoader mSecondDexLoader = new DexClassLoader(
                        "/system/etc/posin/posindevice.apk", sourceDir, null,
                        SdkLoader.class.getClassLoader());

				Class<?> sdkSecondImpl = mSecondDexLoader.loadClass(
                        "com.posin.device.SdkImpl");
                mInstance = (SdkLoader)sdkSecondImpl.newInstance();
				return;
			} catch (Exception e2) {
				// Both stack traces are printed so the cause of each attempt is kept before the
				// combined error is thrown.
				e1.printStackTrace();
				e2.printStackTrace();

				throw new RuntimeException("failed to load com.posin.device");
			}
		}
	}

	public abstract Object lookupService(String classname) throws Throwable;

}
