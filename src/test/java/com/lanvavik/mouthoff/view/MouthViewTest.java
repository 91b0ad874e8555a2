/*
 * Checks the mouth screen. Louder mic input must draw a wider opening, taps must toggle the menu,
 * a chosen mouth must be saved and survive restarts, and every selection button's tag must name a
 * mouth in the raw mouths resource. The opening helper renders the mouth view into a bitmap and
 * counts its drawn pixels. The waits run in real time because the mouth redraws from its own
 * thread.
 */
package com.lanvavik.mouthoff.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvavik.mouthoff.MouthOffTestCase;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.theme.Mouth;
import com.lanvavik.mouthoff.theme.MouthSet;
import com.lanvavik.mouthoff.theme.MouthXMLHandler;
import com.lanvavik.mouthoff.view.theme.ChristmasMouthSelectionView;
import com.lanvavik.mouthoff.view.theme.OriginalMouthSelectionView;
import com.lanvavik.mouthoff.view.theme.SignatureMouthSelectionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MouthViewTest extends MouthOffTestCase
{

	@Test
	public void loudInputDrawsMoreOpenFrameThanQuietOne()
	{
		this.start(100, 1000);
		// The mouth view is the first child of the menu screen.
		final View mouth = ((ViewGroup) this.screen()).getChildAt(0);

		// 2000 is above the saved max of 1000.
		this.feed(2000);
		this.waitFor(() -> this.opening(mouth) > 12, 5);
		// 10 is below the saved min of 100.
		this.feed(10);
		// The placeholder frames' mouths are 12 pixels high when closed
		this.waitFor(() -> this.opening(mouth) == 12, 5);
	}


	@Test
	public void tapOnMenuHidesItAndTapOnMouthShowsIt()
	{
		this.start(100, 1000);
		View menu = this.activity.findViewById(R.id.menu_layout);

		this.tap(menu);
		assertEquals(View.INVISIBLE, menu.getVisibility());

		// The same spot is tapped again; the hidden menu takes no touch, so the tap reaches the
		// mouth beneath it.
		this.tap(menu);
		assertEquals(View.VISIBLE, menu.getVisibility());
	}


	@Test
	public void chosenMouthIsShownAndStillAfterRestart()
	{
		this.start(100, 1000);

		// The back key leaves a selection screen without a choice
		this.tap(this.activity.findViewById(R.id.menu_button_original_themes));
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.idle();
		assertTrue(this.screen() instanceof MenuView);

		this.tap(this.activity.findViewById(R.id.menu_button_christmas_themes));
		this.tap(this.activity.findViewById(R.id.christmas_snowman));
		assertTrue(this.screen() instanceof MenuView);
		assertEquals(View.INVISIBLE, this.activity.findViewById(R.id.menu_layout).getVisibility());

		this.restart();
		// The second launch starts from what the first relaunch saved, so the choice must outlast
		// a run in which no mouth was chosen.
		this.restart();
		assertEquals("snowman", this.activity.getPreferences(Activity.MODE_PRIVATE).getString("theme", null));
	}


	@Test
	public void everySelectionButtonNamesAMouthWithItsFrames()
	{
		this.start(100, 1000);
		MenuView menu = (MenuView) this.screen();
		MouthSet mouths = new MouthXMLHandler().parse(this.activity, this.activity.getResources().openRawResource(R.raw.mouths));

		int buttons = 0;
		for (ViewGroup selection : new ViewGroup[] { new OriginalMouthSelectionView(this.activity, menu),
				new SignatureMouthSelectionView(this.activity, menu), new ChristmasMouthSelectionView(this.activity, menu) }) {
			ViewGroup grid = (ViewGroup) selection.getChildAt(0);
			for (int i = 0; i < grid.getChildCount(); i++, buttons++) {
				// Each button's tag is a mouth name; a last frame that is not null shows the mouth
				// has its full set of frames.
				assertNotNull(mouths.getMouth((String) grid.getChildAt(i).getTag()).getFrame(Mouth.MAX_FRAMES - 1));
			}
		}
		assertEquals(36, buttons);
	}


	/**
	 * The height of what the mouth drew down the middle of the view.
	 */
	private int opening(View mouth)
	{
		// ARGB_8888 keeps an alpha channel, so pixels nothing was drawn on stay at alpha 0.
		Bitmap bitmap = Bitmap.createBitmap(mouth.getWidth(), mouth.getHeight(), Bitmap.Config.ARGB_8888);
		mouth.draw(new Canvas(bitmap));
		int height = 0;
		for (int y = 0; y < bitmap.getHeight(); y++) {
			// Counts every pixel with any alpha in the middle column, not one unbroken span; on a
			// view 200 pixels wide that is column 100.
			height += Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, y)) > 0 ? 1 : 0;
		}
		return height;
	}

}
