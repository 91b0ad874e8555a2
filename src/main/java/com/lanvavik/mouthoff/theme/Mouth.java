package com.lanvavik.mouthoff.theme;

import android.graphics.Bitmap;

/**
 * Class to represent an individual mouth for use with a {@link MouthSet}.
 * Each mouth has a unique name and is based on a relative asset path for lazy loading.
 */
public class Mouth {
    
    /* Default extension for mouth images */
    public static final String EXTENSION = ".png";
    
    /**
     * MouthSet tries to load this many frames per mouth, from files numbered 1 to 8.
     */
    public static final int MAX_FRAMES = 8;
    public static final int MAX_MOUTHS = 1;
	
    private String name;
    private String path;
    private Bitmap[] frames;
    
    /**
     * Construct a mouth with a unique name and image path.
     * 
     * @param name of the mouth
     * @param path relative path to desired mouth frame image
     */
    public Mouth(String name, String path) {
    	this.name = name;
        this.path = path;
    }
    
    /**
     * Load the frames of the mouth into a frame cache.
     */
    public void setFrames(Bitmap[] frames) {
        // Slots may be null where an image failed to load.
        this.frames = frames;
    }
    
    /**
     * Retrieve a frame of the mouth as a {@link Bitmap}
     * 
     * @param frameNum retrieve the numbered frame of the mouth
     * @return the frame of the mouth as a bitmap
     */
    public Bitmap getFrame(int frameNum) {
    	// Returns null when frames are unloaded or destroyed, the index is out of range, or that
    	// frame failed to load.
    	Bitmap bitmap = null;
    	
    	if (frames != null) {
            if (frameNum >= 0 && frameNum < frames.length) {
                bitmap = frames[frameNum];
            }
    	}
    	
    	return bitmap;
    }
    
    public String getName() {
		return name;
	}
    
    public String getPath() {
		return path;
	}
    
    /**
     * Destroy and recycle image resources used by the mouth.
     */
    public void destroy() {
        if (frames != null) {
            for (int i=0; i<frames.length; i++) {
                if (frames[i] != null) {
                    frames[i].recycle();
                }
            }
            frames = null;
        }
    }
    
    @Override
    public String toString() {
    	return name + " " + path;
    }
    
}
