/*
 * Shows the artist info layout and returns to the owning MenuView by calling onReturn with itself
 * when its back button, the Back key or the Menu key is pressed.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lanvavik.mouthoff.R;

/**
 * Subview used for displaying info on the artists in the theme.
 */
public class ArtistInfoView extends RelativeLayout {
    
    private MenuView menu;
    
    public ArtistInfoView(Context context, final MenuView menu) {
        super(context);
        this.menu = menu;
        
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.artist_info, this, true);
        
        ImageButton backButton = (ImageButton) findViewById(R.id.artist_info_back);
        backButton.setOnClickListener(
    			new OnClickListener() {
    		        public void onClick(View v) { 
    		            menu.onReturn(ArtistInfoView.this);
    		        }
    		    });
        
        // Lets the view hold focus in touch mode, so onKeyDown receives the Back and Menu keys.
        setFocusableInTouchMode(true);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean processed = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
        	if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
        		menu.onReturn(ArtistInfoView.this);
        		processed = true;
        	}
        }
        // Only a key-down of Back or Menu is consumed; other keys and actions return false and
        // propagate.
        return processed;
    }
}
