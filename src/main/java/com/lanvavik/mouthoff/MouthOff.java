/*
 * Main activity that opens an analytics session on create and ends it on destroy, builds the menu
 * view and forwards pause, resume and destroy to it, and holds a screen-bright wake lock only
 * while resumed.
 */
package com.lanvavik.mouthoff;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.flurry.android.FlurryAgent;
import com.lanvavik.mouthoff.flurry.FlurryEvents;
import com.lanvavik.mouthoff.view.MenuView;

public class MouthOff extends Activity
{

	private PowerManager.WakeLock wakeLock;
	private MenuView menuView;


	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		FlurryAgent.onStartSession(this, FlurryEvents.FLURRY_KEY);

		this.menuView = new MenuView(this);
	}


	@Override
	protected void onPause()
	{
		super.onPause();

		this.menuView.onPause();
		// The lock is created and acquired fresh in each onResume, so this release pairs with that
		// acquire and the screen may dim once paused.
		this.wakeLock.release();
	}


	@Override
	protected void onResume()
	{
		super.onResume();

		this.menuView.onResume();

		PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
		this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getResources().getString(R.string.app_name));
		this.wakeLock.acquire();
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		this.menuView.onDestroy();

		// Closes the analytics session opened in onCreate, after the menu view has been torn down.
		FlurryAgent.onEndSession(this);
	}

}
