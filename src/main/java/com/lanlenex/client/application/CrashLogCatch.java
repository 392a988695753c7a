/*
 * Records a crash report and restarts the app whenever an uncaught exception reaches it, once init
 * has installed it as the default handler. The report goes to crashLog.trace in external storage.
 * It holds the time, the version code and name, the Build fields and the stack trace. A toast is
 * shown, and after 3 s SplashActivity starts in a new task. A Timer kills the process 2 s later,
 * so the app comes back through the splash page.
 */
package com.lanlenex.client.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.lanlenex.client.ui.module.splash.SplashActivity;

import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CrashLogCatch implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	/**
	 * Handler that was in place before init, used only when handlelException returns false.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private static CrashLogCatch crashLogCatch = new CrashLogCatch();
	private Context mContext;
	private File logFile = new File(Environment.getExternalStorageDirectory(), "crashLog.trace");

	private CrashLogCatch() {

	}

	public static CrashLogCatch getInstance() {
		if (crashLogCatch == null) {
			synchronized (CrashLogCatch.class) {
				if (crashLogCatch == null) {
					crashLogCatch = new CrashLogCatch();
				}
			}
		}
		return crashLogCatch;
	}

	public void init(Context mContext) {
		this.mContext = mContext;
		// Saved before replacing, so a crash can still fall back to the previous handler.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		// handlelException returns false only for a null throwable, so any real crash takes the
		// restart path below.
		if (!handlelException(ex) && mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// Gives the toast, which is started on its own thread, time to appear before the
				// restart.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			try {
				upLoadErrorFileToServer(logFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Intent intent = new Intent(mContext, SplashActivity.class);
			// NEW_TASK is required because mContext need not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
			// The 2-second delay lets the splash page start before the process ends.
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// 结束当前进程，由上面启动的页面重新进入应用
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}, 2000);

		}
	}

	private boolean handlelException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		new Thread() {
			@Override
			public void run() {
				// Toast needs a Looper on the calling thread, so this thread prepares one and
				// loops to keep the toast alive.
				Looper.prepare();
				Toast.makeText(mContext, "程序发生异常，即将重启", Toast.LENGTH_LONG).show();
				Looper.loop();
			}
		}.start();

		try {
			if (!logFile.exists()) {
				logFile.createNewFile();
			}
			// PrintWriter truncates the file, so each crash replaces the previous report.
			PrintWriter wr = new PrintWriter(logFile);
			logFile = collectInfoToSDCard(wr, ex);
			wr.close();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return true;
	}

	private File collectInfoToSDCard(PrintWriter wr, Throwable ex) throws PackageManager.NameNotFoundException {
		PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = formatter.format(new Date());
		wr.print("time : ");
		wr.println(time);
		wr.print("versionCode : ");
		wr.println(pi.versionCode);
		wr.print("versionName : ");
		wr.println(pi.versionName);
		Field[] fields = Build.class.getDeclaredFields();
		try {
			for (Field field : fields) {
				field.setAccessible(true);
				wr.print(field.getName() + " : ");
				// If any Build field is null, its toString throws and the catch ends the loop, so
				// the remaining fields are skipped but the stack trace is still written.
				wr.println(field.get(null).toString());
			}
		} catch (Exception e) {
			Log.i("CrashHandler", "an error occured when collect crash info" + e);
		}
		ex.printStackTrace(wr);
		return logFile;
	}

	private void upLoadErrorFileToServer(File file) {

	}

}
