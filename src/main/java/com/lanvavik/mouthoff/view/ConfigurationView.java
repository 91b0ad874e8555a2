/*
 * Lets the user view and edit the stored microphone volume range by hand. The two text fields
 * start with the current minimum and maximum from MicLevels, and the save button writes new values
 * back. Volume updates from a monitor are passed to the embedded MicVolumeView.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.audio.MicVolumeMonitorListener;

/**
 * Subview for configuring the microphone min volume and max volume settings.
 */
public class ConfigurationView extends RelativeLayout implements MicVolumeMonitorListener {

    /* Tag for logging */
    private static final String LOG_TAG = "ConfigurationView";
    
    /**
     * Receives the MicLevels given to the constructor and every volume update passed to this view.
     */
    private MicVolumeView micVolumeView;
    
    public ConfigurationView(Context context, final MenuView menu, final MicLevels micLevels) {
        super(context);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.configuration, this, true);
        
        micVolumeView = (MicVolumeView) findViewById(R.id.mic_volume_view);
        micVolumeView.setMicLevels(micLevels);
        
        EditText minVolumeText = (EditText) findViewById(R.id.config_min_volume);
        minVolumeText.setText(String.valueOf(micLevels.getMinVolume()));
        
        EditText maxVolumeText = (EditText) findViewById(R.id.config_max_volume);
        maxVolumeText.setText(String.valueOf(micLevels.getMaxVolume()));
		
        Button changeSettingsButton = (Button) findViewById(R.id.config_button_save);
        changeSettingsButton.setOnClickListener(
                new OnClickListener() {
                    
                    public void onClick(View v) {

                        try {
                            EditText minVolumeText = (EditText) findViewById(R.id.config_min_volume);
                            // Both fields must parse as integers; if either fails, the
                            // NumberFormatException is caught and nothing is saved.
                            int newMinVolume = Integer.parseInt(minVolumeText.getText().toString());
                            EditText maxVolumeText = (EditText) findViewById(R.id.config_max_volume);
                            int newMaxVolume = Integer.parseInt(maxVolumeText.getText().toString());
                            
                            // Writing the parsed numbers back shows their normalized form, so
                            // input such as 0050 becomes 50.
                            minVolumeText.setText(String.valueOf(newMinVolume));
                            maxVolumeText.setText(String.valueOf(newMaxVolume));
                            
                            // Both bounds are saved together in one call.
                            micLevels.setVolumeRange(newMinVolume, newMaxVolume);
                        } catch (NumberFormatException nfe) {}
                        
                    }
                }
            );
        
        Button doneButton = (Button) findViewById(R.id.config_button_back);
        doneButton.setOnClickListener(
    			new OnClickListener() {
    		        public void onClick(View v) {
    		            // Hands control back to the menu; values are saved only through the save
    		            // button.
    		            menu.onReturn(ConfigurationView.this);
    		        }
    		    });
               
    }
    
    /**
     * Callback from MicVolumeMonitor to pass measured audio level data
     */
    public void onMicVolumeChanged(long volume) {
        // Forwards the value unchanged, so this view can be registered with a MicVolumeMonitor
        // while the drawing stays in MicVolumeView.
        micVolumeView.onMicVolumeChanged(volume);
    }

}
