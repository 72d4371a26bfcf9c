package com.dramelor.hskmagic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.dramelor.hskmagic.di.ActivityInjector;
import com.dramelor.hskmagic.di.AppComponent;
import com.dramelor.hskmagic.di.AppModule;

import timber.log.Timber;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

public class HSKMagicApplication extends android.support.multidex.MultiDexApplication {

	private ActivityInjector component;
	@Override
	public void onCreate() {
		super.onCreate();
		// prefs is static, so the problem_fix accessors fall back to the default of 2 until
		// onCreate has run.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The native libraries must be loaded before any SQLCipher database is opened.
		SQLiteDatabase.loadLibs(getApplicationContext());
	}

	private static int defaultProblemFix = 2;
	public static HSKMagicApplication instance;// 唯一单例模式的应用程序实例
	private static SharedPreferences prefs;

	public static void setProblemFix(int value) {
		if (prefs != null) {
			// commit() writes synchronously; while prefs is still null, the value is dropped
			// without any error.
			prefs.edit().putInt("problem_fix", value).commit();
		}
	}
	public static int getProblemFix() {
		if (prefs != null) {
			return prefs.getInt("problem_fix",defaultProblemFix);
		} else {
			return defaultProblemFix;
		}
	}
	public static HSKMagicApplication getInstance() {
		return instance;
	}
	protected ActivityInjector createComponent() {
		AppComponent.Builder builder = AppComponent.builder();
		builder.setAppModule(new AppModule(this));
		// The field is assigned here, and getComponent assigns the same returned object again, so
		// both paths leave one cached component.
		component = builder.build();
		return component;
	}
	public ActivityInjector getComponent(Context context) {
		// The component is built on first request only; later calls return the cached one.
		if (component == null) {
			component = createComponent();
		}
		return component;
	}
	public HSKMagicApplication() {
		// This runs before onCreate, so the handler captures whichever default handler existed at
		// that point as its delegate.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
		instance = this;
	}
	public static String getDeviceKey(int provider) {
		// Values below 3 return a fixed string, and 3 and above derive a key from the device.
		if (provider < 3) {
			return "DB_KEY_PLACEHOLDER";
		} else {
			String deviceKey = Settings.Secure.getString(HSKMagicApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
			// Board, brand, device, manufacturer and Android ID are joined and then hashed, so the
			// same device yields the same key on every run.
			deviceKey = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER+deviceKey;
			return md5(deviceKey);
		}
	}
	public SQLiteDatabaseHook dbHook = new SQLiteDatabaseHook() {
		@Override public void preKey(SQLiteDatabase database) { }
		@Override public void postKey(SQLiteDatabase database) {
			// Runs after the key is applied on each open, so the database is read with version 3
			// cipher settings.
			database.rawExecSQL("PRAGMA cipher_compatibility=3;");
		}
	};
	private static String md5(String in) {
		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		digest.update(in.getBytes(), 0, in.length());
		// Signum 1 treats the digest as positive, and toString(16) drops leading zeros, e.g. a
		// digest starting with byte 0x0a gives 31 hex digits, which the loop pads back to 32.
		String res = new BigInteger(1, digest.digest()).toString(16);
		// pad to 32 hex digits
		while (res.length() < 32) {
			res = "0" + res;
		}
		return res;
	}
	public class CrashHandler implements Thread.UncaughtExceptionHandler {
		private Thread.UncaughtExceptionHandler defaultHandler;
		public CrashHandler() {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}

		@Override public void uncaughtException(Thread t, Throwable e) {
			Timber.e(e, "uncaughtException");
			SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(HSKMagicApplication.this);
			// Saves the l1_grammar string under "last_open_draw". commit() is used so the write
			// finishes before the crash continues.
			sh.edit().putString("last_open_draw", HSKMagicApplication.this.getString(R.string.l1_grammar)).commit();
			// The crash is passed on to the previous handler, which keeps the platform's normal
			// crash behaviour.
			defaultHandler.uncaughtException(t, e);
		}
	}
}
