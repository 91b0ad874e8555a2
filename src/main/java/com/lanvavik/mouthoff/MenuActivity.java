/*
 * Builds the main menu, setting up logging and keeping the screen awake. Three rows of mouth icons
 * are inflated from resource arrays, and each icon is tagged with a mouth name cut from its array
 * entry. All icons share one click listener and one touch listener. onStart and onStop open and
 * close a Flurry session.
 */
package com.lanvavik.mouthoff;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;
import com.lanvavik.util.Logger;

public class MenuActivity extends BaseActivity {

    private Context context;

    /**
     * These listener instances are shared by every icon; the only per-icon data set in
     * populateMouthRow is the view tag holding the mouth name.
     */
    private View.OnClickListener clickListener = new MouthIconClickListener(this);
    private View.OnTouchListener touchListener = new MouthIconTouchListener(this);

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        context = getApplicationContext();

        Logger.init(context);

        // Flurry Analytics
        com.a.a.d.a((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.menu);

        findViewById(R.id.menu_imagebutton_info).setOnClickListener(new InfoButtonClickListener(this));

        populateMouthRow(R.id.menu_viewgroup_mouth_row_one, R.array.mouth_row_one);
        populateMouthRow(R.id.menu_viewgroup_mouth_row_two, R.array.mouth_row_two);
        populateMouthRow(R.id.menu_viewgroup_mouth_row_three, R.array.mouth_row_three);

        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, getString(R.string.flurry_api_key));
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    private void populateMouthRow(int viewGroupId, int arrayId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout vg = (LinearLayout) findViewById(viewGroupId);
        TypedArray array = getResources().obtainTypedArray(arrayId);
        String prefix = getString(R.string.mouth_icon_prefix);

        for (int i = 0; i < array.length(); i++) {
            String name = array.getString(i);
            // Keeps the text between the last occurrence of the prefix and the last dot: with a
            // prefix of "mouth_", an entry ".../mouth_shark.png" becomes "shark".
            name = name.substring(name.lastIndexOf(prefix) + prefix.length(), name.lastIndexOf('.'));

            // Passing vg with attachToRoot false gives the icon LinearLayout layout parameters
            // without adding it yet; addView below attaches it.
            View v = inflater.inflate(R.layout.mouth_icon, vg, false);
            v.setTag(name);

            ImageView icon = (ImageView) v.findViewById(R.id.mouth_icon_imageview_icon);
            icon.setImageResource(array.getResourceId(i, -1));

            v.setOnClickListener(clickListener);
            v.setOnTouchListener(touchListener);

            vg.addView(v);
        }
        // Returns the TypedArray to the system for reuse, so array must not be read after this.
        array.recycle();
    }
}
