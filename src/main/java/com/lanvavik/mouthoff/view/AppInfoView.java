/*
 * Shows the app info layout and hands control back to the owning MenuView by calling onReturn with
 * itself when its back button, the Back key or the Menu key is pressed. The tell-friends button
 * logs a Flurry event, then opens the system chooser for a plain-text share. The subject, body and
 * chooser title of that share come from string resources.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.flurry.FlurryEvents;

/**
 * Subview displaying app info with an option to tell friends by e-mail.
 */
public class AppInfoView extends RelativeLayout {

    /**
     * Kept so onKeyDown can return to the menu; the constructor's click listeners use the final
     * parameter instead.
     */
    private MenuView menu;
    
    public AppInfoView(final Context context, final MenuView menu) {
        super(context);
        this.menu = menu;
        
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.app_info, this, true);
        
        ImageButton backButton = (ImageButton) findViewById(R.id.app_info_back);
        backButton.setOnClickListener(
    			new OnClickListener() {
    		        public void onClick(View v) { 
    		            menu.onReturn(AppInfoView.this);
    		        }
    		    });
        
        ImageButton freindsButton = (ImageButton) findViewById(R.id.app_info_tell_friends);
        freindsButton.setOnClickListener(
                    new OnClickListener() {
                        public void onClick(View v) {
                            FlurryAgent.onEvent(FlurryEvents.EVENT_TELL_A_FRIEND);
                            // No recipients are filled in, so the user supplies the address in
                            // whichever app is chosen.
                            String[] emails = {};
                            sendEmail(
                                    emails, 
                                    context.getResources().getString(R.string.email_subj_text),
                                    context.getResources().getString(R.string.email_body_txt),
                                    context.getResources().getString(R.string.email_send_txt)); 
                        }
                    });
        
        // Lets this view hold focus in touch mode, so it receives the key events handled in
        // onKeyDown.
        setFocusableInTouchMode(true);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean processed = false;
    	
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
        	if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
        		menu.onReturn(AppInfoView.this);
        		processed = true;
        	}
        }
        
        // False for every other key or action, so the event goes on to default handling.
        return processed;
    }
	
	/**
	 * Wrapping the intent in a chooser lets the user pick the sending app each time; the given
	 * array goes into EXTRA_EMAIL.
	 */
	private void sendEmail(String[] to, String subject, String body, String chooserTitle) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, body);
		getContext().startActivity(Intent.createChooser(emailIntent, chooserTitle));
	}
}
