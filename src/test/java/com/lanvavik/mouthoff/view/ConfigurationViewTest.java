/*
 * Builds the configuration screen over the menu. Saving whole-number levels writes them both to
 * the MicLevels object the screen was given and to storage, which a new MicLevels reads back. Text
 * that is not a number leaves the saved level as it was.
 */
package com.lanvavik.mouthoff.view;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.MouthOffTestCase;
import com.lanvavik.mouthoff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationViewTest extends MouthOffTestCase
{

	@Test
	public void saveStoresWholeNumbersOnly()
	{
		this.start(100, 1000);
		MicLevels levels = new MicLevels(this.activity);
		ConfigurationView configuration = new ConfigurationView(this.activity, (MenuView) this.screen(), levels);
		EditText min = (EditText) configuration.findViewById(R.id.config_min_volume);
		EditText max = (EditText) configuration.findViewById(R.id.config_max_volume);
		assertEquals("100", min.getText().toString());

		min.setText("120");
		max.setText("3400");
		configuration.findViewById(R.id.config_button_save).performClick();
		assertEquals(120, levels.getMinVolume());
		assertEquals(3400, new MicLevels(this.activity).getMaxVolume());

		min.setText("abc");
		configuration.findViewById(R.id.config_button_save).performClick();
		assertEquals(120, new MicLevels(this.activity).getMinVolume());
		// The max field still holds "3400", so only the min field fails and 120 stays.
		assertEquals(3400, levels.getMaxVolume());
	}

}
