/*
 * Builds the signature-theme mouth picker. It inflates the signature_mouths layout into this view
 * and gives each of twelve mouth views the shared click listener from MouthSelectionView, which
 * sends that view's String tag to the menu when it is tapped.
 */
package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.LayoutInflater;

import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.view.MenuView;

public class SignatureMouthSelectionView extends MouthSelectionView {

	public SignatureMouthSelectionView(Context context, MenuView menu) {
		super(context, menu);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must be attached to this view before the lookups below, since findViewById
		// only searches this view and its children.
		inflater.inflate(R.layout.signature_mouths, this, true);

		// An id missing from the inflated layout would make findViewById return null and this call
		// throw, so the ids here must match the layout.
		findViewById(R.id.signature_john_burgerman).setOnClickListener(clickListener);
		findViewById(R.id.signature_mr_bowlegs).setOnClickListener(clickListener);
		findViewById(R.id.signature_bobby_bobson).setOnClickListener(clickListener);
		findViewById(R.id.signature_linus_nystrom).setOnClickListener(clickListener);
		findViewById(R.id.signature_peter_fowler).setOnClickListener(clickListener);
		findViewById(R.id.signature_matthew_green).setOnClickListener(clickListener);
		findViewById(R.id.signature_paris_hair).setOnClickListener(clickListener);
		findViewById(R.id.signature_army_of_trolls).setOnClickListener(clickListener);
		findViewById(R.id.signature_chent).setOnClickListener(clickListener);
		findViewById(R.id.signature_pinky).setOnClickListener(clickListener);
		findViewById(R.id.signature_pyky).setOnClickListener(clickListener);
		findViewById(R.id.signature_mikko).setOnClickListener(clickListener);
	}
}
