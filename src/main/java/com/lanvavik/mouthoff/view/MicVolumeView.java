/*
 * Draws microphone readings for diagnosis: it takes each volume from the monitor, tracks the
 * lowest and highest seen, and prints them with the current value on a black background. When
 * MicLevels is set, it also prints the stored range and draws a yellow bar scaled to that range.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.audio.MicVolumeMonitorListener;

public class MicVolumeView extends View implements MicVolumeMonitorListener {

	private static final String LOG_TAG = "MicVolumeView";
	private MicLevels mMicLevels;
	private Paint                     mPaint;
	/**
	 * Starting at opposite extremes makes the first reading set both the minimum and the maximum.
	 */
	private long                      mMinVolume = Integer.MAX_VALUE;
	private long                      mMaxVolume = Integer.MIN_VALUE;
	private long     mVolume = 0;
	
	public MicVolumeView(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		
		mPaint = new Paint();
	}
	
	public void setMicLevels(MicLevels levels) {
		mMicLevels = levels;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Log.d(LOG_TAG, "Screen: " + canvas.getWidth() + " " + canvas.getHeight());
		
		mPaint.setColor(Color.BLACK);
		canvas.drawPaint(mPaint);
		
		mPaint.setColor(Color.WHITE);
		
		canvas.drawText("Min Volume: " + mMinVolume, 10, 10, mPaint);
		canvas.drawText("Max Volume: " + mMaxVolume, 10, 25, mPaint);
		canvas.drawText("Current Volume: " + mVolume, 10, 40, mPaint);
		
		if (mMicLevels != null)
		{
			canvas.drawText("Min Range Volume: " + mMicLevels.getMinVolume(), 10, 55, mPaint);
			canvas.drawText("Max Range Volume: " + mMicLevels.getMaxVolume(), 10, 70, mPaint);

			// Maps the stored range onto the view height, e.g. a range of 100 to 600 on a 500 px
			// view gives scale 1.0, so reading 350 draws a bar 250 px tall, 50 px wide, anchored
			// at the bottom right.
			final float scale = (float)getHeight() / (float)(mMicLevels.getMaxVolume() - mMicLevels.getMinVolume());
			mPaint.setColor(Color.YELLOW);
			final int volumeHeight = (int)((float)(mVolume - mMicLevels.getMinVolume()) * scale);
			canvas.drawRect(getWidth() - 50, getHeight() - volumeHeight, getWidth(), getHeight(), mPaint);
		}
	}
	
	@Override
	public void onMicVolumeChanged(long volume) {
		mVolume = volume;
		mMaxVolume = Math.max(mMaxVolume, volume);
		mMinVolume = Math.min(mMinVolume, volume);
		// postInvalidate queues the redraw on the UI thread, so this callback may run on any
		// thread.
		postInvalidate();
	}
	
}
