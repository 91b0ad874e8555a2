package com.lanvavik.mouthoff.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * A class with a collection of mouths
 */
public class MouthSet {
    
	/* Tag for logging */
    private static final String LOG_TAG = "MouthSet";
	
	private Context context;
    private Hashtable<String, Mouth> mouths;
    private Mouth activeMouth;
    private String defaultName;
    
    /**
     * Construct a new MouthSet to hold a variety of mouths.
     * 
     * @param context of the application
     */
    public MouthSet(Context context) {
    	this.context = context;
        mouths = new Hashtable<String, Mouth>();
    }
    
    /**
     * Add a new mouth to the set.
     * 
     * @param mouth to add
     */
    public void addMouth(Mouth mouth) {
        // Mouths are keyed by name, so adding a second mouth with the same name replaces the
        // first.
        mouths.put(mouth.getName(), mouth);    
    }
    
    /**
     * Get the specified mouth from the set and lazy load the images
     * 
     * @param name of the mouth to query by
     * @return the desired mouth
     */
    public Mouth getMouth(String name) {
        Mouth mouth = null;
        
        if (activeMouth != null) {
            if (activeMouth.getName().equals(name)) {
                mouth = activeMouth;
            } else if (mouths.containsKey(name)) {
                activeMouth.destroy();
            }
        }
        
        if (mouth == null) {
            mouth = mouths.get(name);
            if (mouth == null) throw new IllegalArgumentException("No matching mouth: " + name);
            
            Bitmap[] frames = new Bitmap[Mouth.MAX_FRAMES];
            for (int i=0; i<frames.length; i++) {
            	try {
            		// For path "mouths/smile/" this opens "mouths/smile/1.png" through
            		// "mouths/smile/8.png".
            		InputStream in = context.getAssets().open(mouth.getPath() + (i + 1) + Mouth.EXTENSION);
                    frames[i] = BitmapFactory.decodeStream(in);
                    in.close();
            	} catch (IOException ioe) {
                	Log.d(LOG_TAG, "Error loading image: " + mouth.getPath() + (i + 1) + Mouth.EXTENSION);
                }
            }
            
            mouth.setFrames(frames);
            activeMouth = mouth;
        }
        
        return mouth;
    }
    
    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }
    
    public String getDefaultName() {
        return defaultName;
    }
    
}
