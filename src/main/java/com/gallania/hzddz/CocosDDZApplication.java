/*
 * Keeps the running Application and a main-thread Handler in static fields, set in onCreate, so
 * static helpers can reach a Context and post toasts or other work from any thread.
 */
package com.gallania.hzddz;

import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

public class CocosDDZApplication extends Application{
	public static final String TAG = "CocosDDZApplication";

	private static CocosDDZApplication sInstance = null;
	private static Handler sHandler = null;

	@Override
	public void onCreate() {
		super.onCreate();

		System.out.println("toby:yunva appcation init....");

		sInstance = this;
		sHandler = new Handler();
	}

	public static CocosDDZApplication getInstance(){
		return sInstance;
	}

    /**
     * Goes through sHandler so the toast shows on the main thread whatever thread calls it;
     * sHandler is null until onCreate has run.
     */
    public static void showToast(final String msg) {
		sHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(CocosDDZApplication.sInstance, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
    
    public static Handler getHandler() {
    	return sHandler;
    }
}
