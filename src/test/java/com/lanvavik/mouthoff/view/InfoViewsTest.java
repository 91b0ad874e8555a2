/*
 * Works the two information screens reached from the menu. One test checks that the app info
 * screen's share button starts a chooser around an ACTION_SEND message built from string
 * resources, and that its back button returns to the menu. The other checks that an artist button
 * first asks in a dialog and opens the artist's page only on the positive button, and that the
 * back key then returns to the menu.
 */
package com.lanvavik.mouthoff.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.lanvavik.mouthoff.MouthOffTestCase;
import com.lanvavik.mouthoff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoViewsTest extends MouthOffTestCase
{

	@Test
	public void tellFriendsOpensChooserForMessageAndBackReturnsToMenu()
	{
		this.start(100, 1000);
		this.tap(this.activity.findViewById(R.id.menu_button_app_info));
		this.tap(this.activity.findViewById(R.id.app_info_tell_friends));

		// getNextStartedActivity takes the intent off Robolectric's queue of started activities.
		Intent chooser = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(this.activity.getString(R.string.email_send_txt), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, message.getAction());
		assertEquals(this.activity.getString(R.string.email_subj_text), message.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(this.activity.getString(R.string.email_body_txt), message.getStringExtra(Intent.EXTRA_TEXT));

		this.tap(this.activity.findViewById(R.id.app_info_back));
		assertTrue(this.screen() instanceof MenuView);
	}


	@Test
	public void artistButtonAsksAndOpensAddressOnYesOnly()
	{
		this.start(100, 1000);
		this.tap(this.activity.findViewById(R.id.menu_button_artist_info));
		// The artist buttons sit in the first child of the artist screen.
		ViewGroup artists = (ViewGroup) ((ViewGroup) this.screen()).getChildAt(0);

		// The first button after the back button is Jon Burgerman's
		this.tap(artists.getChildAt(1));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(this.activity.getString(R.string.url_dialog_title), shadowOf(dialog).getTitle().toString());
		assertEquals(this.activity.getString(R.string.url_dialog_message), shadowOf(dialog).getMessage().toString());
		assertEquals(this.activity.getString(R.string.url_dialog_negative_button), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the main looper so that anything the click posted has run before the check.
		this.idle();
		// Null means no activity was started after the negative button.
		assertNull(shadowOf(this.activity).getNextStartedActivity());

		this.tap(artists.getChildAt(1));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		this.idle();
		// The queue was empty after the negative button, so this intent comes from the positive
		// one.
		Intent page = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(Uri.parse(this.activity.getString(R.string.artist_url_burgerman)), page.getData());

		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.idle();
		assertTrue(this.screen() instanceof MenuView);
	}

}
