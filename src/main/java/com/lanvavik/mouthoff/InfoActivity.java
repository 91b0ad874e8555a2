/*
 * Shows the info screen and keeps the screen awake while it is open. Each of its four buttons gets
 * its own listener object built with this activity. A Flurry session runs from onStart to onStop,
 * and the info event is logged on every start, so coming back to the screen logs it again.
 */
package com.lanvavik.mouthoff;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.lanvavik.mouthoff.flurry.FlurryEvents;
import com.lanvavik.util.Logger;

public class InfoActivity extends BaseActivity {

    // Opens the given url in whichever activity can view it
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app can handle
        // ACTION_VIEW for the parsed Uri; catching it logs the url instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("No activity to view url: " + url, e);
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        // Keep screen from going into suspend mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.info);

        findViewById(R.id.info_button_lanvavik).setOnClickListener(new WebsiteClickListener(this));
        findViewById(R.id.info_button_more_apps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.info_button_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.info_button_show_us).setOnClickListener(new ShowUsClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, getString(R.string.flurry_api_key));
        FlurryAgent.onEvent(FlurryEvents.EVENT_INFO);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
