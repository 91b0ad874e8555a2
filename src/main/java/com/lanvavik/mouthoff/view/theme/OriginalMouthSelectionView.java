package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.view.MenuView;

public class OriginalMouthSelectionView extends MouthSelectionView {

	public OriginalMouthSelectionView(Context context, MenuView menu) {
		super(context, menu);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.original_mouths, this, true);

		((ImageButton)(findViewById(R.id.original_redlips))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_dog))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_swear))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_robot))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_jeremy))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_appsmile))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_clown))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_beard))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_manga))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_rabbit))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_smile))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_skeleton))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_terror))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_monster))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_vampire))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_wood))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_hillbilly))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_tomcat))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_bling))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.original_grandma))).setOnClickListener(clickListener);
	}
}
