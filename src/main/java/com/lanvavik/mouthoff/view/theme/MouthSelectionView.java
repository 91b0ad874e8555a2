/*
 * Base for the themed mouth pickers: it keeps the MenuView, passes taps on tagged child views to
 * it as a mouth choice, and turns Back or Menu presses into a return.
 */
package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvavik.mouthoff.view.MenuView;

public abstract class MouthSelectionView extends RelativeLayout {
	private MenuView menu;
	/**
	 * The tag is cast to String, so a tag of another type makes this throw.
	 */
	protected OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			menu.onMouthSelected(MouthSelectionView.this, (String) view.getTag());
		}
	};

	public MouthSelectionView(Context context, MenuView menu) {
		super(context);
		this.menu = menu;
		// Lets the view take focus so onKeyDown receives keys.
		setFocusableInTouchMode(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
				menu.onReturn(MouthSelectionView.this);
				result = true;
			}
		}

		return result;
	}
}
