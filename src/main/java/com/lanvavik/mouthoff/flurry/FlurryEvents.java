package com.lanvavik.mouthoff.flurry;

/**
 * Constants used for logging in Flurry
 */
public class FlurryEvents {

    /* Flurry API key */
    public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    
	/* Flurry event titles */
	public static final String EVENT_FIRST_MOUTH = "FIRSTMOUTH";
	/**
	 * These values are the event names passed to FlurryAgent.onEvent. Renaming a value starts a
	 * separate event in reports.
	 */
	public static final String EVENT_CHOOSE_MOUTH = "CHOOSEMOUTH";
	public static final String EVENT_INFO = "INFO";
	public static final String EVENT_TELL_A_FRIEND = "TELLAFRIEND";
	public static final String EVENT_ARTISTS_INFO = "ARTISTS_INFO";
	public static final String EVENT_CALIBRATE_MIC = "CALIBRATE_MIC";
	
	/* Flurry event parameter keys */
	public static final String KEY_MOUTH_NAME = "mouth";
	
}
