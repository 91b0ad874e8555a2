/*
 * Builds the original-theme mouth picker. The constructor inflates the original_mouths layout into
 * this view, then gives each of twenty mouth views the click listener inherited from
 * MouthSelectionView. A tap on one of them sends that view's String tag to the menu as the chosen
 * mouth, and Back or Menu keys are handled by the base class.
 */
package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.LayoutInflater;

import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.view.MenuView;

public class OriginalMouthSelectionView extends MouthSelectionView {

	public OriginalMouthSelectionView(Context context, MenuView menu) {
		super(context, menu);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true the inflated views become children of this RelativeLayout, which
		// lets findViewById below find them; an id absent from this layout would return null and
		// the following setOnClickListener would throw.
		inflater.inflate(R.layout.original_mouths, this, true);

		// Each mouth view added to the layout also needs its own line here, or taps on it never
		// reach the menu through this listener.
		findViewById(R.id.original_redlips).setOnClickListener(clickListener);
		findViewById(R.id.original_dog).setOnClickListener(clickListener);
		findViewById(R.id.original_swear).setOnClickListener(clickListener);
		findViewById(R.id.original_robot).setOnClickListener(clickListener);
		findViewById(R.id.original_jeremy).setOnClickListener(clickListener);
		findViewById(R.id.original_appsmile).setOnClickListener(clickListener);
		findViewById(R.id.original_clown).setOnClickListener(clickListener);
		findViewById(R.id.original_beard).setOnClickListener(clickListener);
		findViewById(R.id.original_manga).setOnClickListener(clickListener);
		findViewById(R.id.original_rabbit).setOnClickListener(clickListener);
		findViewById(R.id.original_smile).setOnClickListener(clickListener);
		findViewById(R.id.original_skeleton).setOnClickListener(clickListener);
		findViewById(R.id.original_terror).setOnClickListener(clickListener);
		findViewById(R.id.original_monster).setOnClickListener(clickListener);
		findViewById(R.id.original_vampire).setOnClickListener(clickListener);
		findViewById(R.id.original_wood).setOnClickListener(clickListener);
		findViewById(R.id.original_hillbilly).setOnClickListener(clickListener);
		findViewById(R.id.original_tomcat).setOnClickListener(clickListener);
		findViewById(R.id.original_bling).setOnClickListener(clickListener);
		findViewById(R.id.original_grandma).setOnClickListener(clickListener);
	}
}
