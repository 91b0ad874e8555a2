package com.lanvavik.mouthoff.view.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.view.MenuView;

public class ChristmasMouthSelectionView extends MouthSelectionView {

	public ChristmasMouthSelectionView(Context context, MenuView menu) {
		super(context, menu);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.christmas_mouths, this, true);
		((ImageButton)(findViewById(R.id.christmas_santa))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.christmas_reindeer))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.christmas_nutcrack))).setOnClickListener(clickListener);
		((ImageButton)(findViewById(R.id.christmas_snowman))).setOnClickListener(clickListener);
	}
}
