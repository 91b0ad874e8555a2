/*
 * Builds the Christmas mouth picker by inflating its layout into this view and attaching the
 * shared listener to four mouth views, so tapping one reports that view's tag to the menu.
 */
package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.LayoutInflater;

import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.view.MenuView;

public class ChristmasMouthSelectionView extends MouthSelectionView {

	public ChristmasMouthSelectionView(Context context, MenuView menu) {
		super(context, menu);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with attachToRoot true must come first, because the findViewById calls below
		// search this view's own children.
		inflater.inflate(R.layout.christmas_mouths, this, true);
		findViewById(R.id.christmas_santa).setOnClickListener(clickListener);
		findViewById(R.id.christmas_reindeer).setOnClickListener(clickListener);
		findViewById(R.id.christmas_nutcrack).setOnClickListener(clickListener);
		findViewById(R.id.christmas_snowman).setOnClickListener(clickListener);
	}
}
