/*
 * Builds the app's main menu screen and routes the user between it, the microphone-driven mouth
 * animation and several sub-screens. The constructor inflates the menu over a MouthView and wires
 * each button to lazily create its screen. Each button also pauses the shared microphone monitor
 * and slides to that screen. A SlideTransition becomes the activity's content and carries every
 * screen change. Sub-screens call back through onMouthSelected or onReturn, which slide back here
 * and resume the monitor feeding the mouth. Touching the menu fades it out to reveal the mouth,
 * and touching the mouth fades it back in.
 */
package com.lanvavik.mouthoff.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.lanvavik.mouthoff.MicLevels;
import com.lanvavik.mouthoff.R;
import com.lanvavik.mouthoff.audio.MicVolumeMonitor;
import com.lanvavik.mouthoff.flurry.FlurryEvents;
import com.lanvavik.mouthoff.view.theme.ChristmasMouthSelectionView;
import com.lanvavik.mouthoff.view.theme.OriginalMouthSelectionView;
import com.lanvavik.mouthoff.view.theme.SignatureMouthSelectionView;

import java.util.Hashtable;

public class MenuView extends RelativeLayout implements Animation.AnimationListener {

	private static final String LOG_TAG = "MenuView";

	/**
	 * Root content view; every screen change goes through it, and onReturn checks it to ignore
	 * input while a slide is still running.
	 */
	private SlideTransition slideTransition;
	private RelativeLayout  menuLayout;
	private MicVolumeMonitor micVolumeMonitor;
	private MicLevels micLevels;

	private OriginalMouthSelectionView originalMouthSelectionView;
	private SignatureMouthSelectionView signatureMouthSelectionView;
	private ChristmasMouthSelectionView christmasMouthSelectionView;
	private MouthView mouthView;
	private AppInfoView appInfoView;
	private ConfigurationView configurationView;
	private ArtistInfoView artistInfoView;
	private CalibrationView calibrationView;

	private Animation fadeOutAnimation;
	private Animation fadeInAnimation;

	public MenuView(final Activity activity) {
		super(activity);

		// One MicLevels instance is created first and shared by the configuration, mouth and
		// calibration views.
		this.micLevels = new MicLevels(activity);
		this.configurationView = new ConfigurationView(activity, this, micLevels);

		this.micVolumeMonitor = new MicVolumeMonitor();

		// Inflating with attach set to true makes the menu layout's views children of this view,
		// so the findViewById calls below find them.
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.menu, this, true);

		this.fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
		this.fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
		// Both fades report to this view, so onAnimationEnd can switch the menu's visibility and
		// the mouth's focusability.
		this.fadeOutAnimation.setAnimationListener(this);
		this.fadeInAnimation.setAnimationListener(this);

		menuLayout = (RelativeLayout)findViewById(R.id.menu_layout);
		menuLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View pView, MotionEvent pEvent) {
				// Only a press starts the fade, and only while no animation is attached to the
				// menu, so repeated taps during a fade do nothing; returning true consumes the
				// whole gesture so it does not reach the mouth beneath.
				if (pEvent.getAction() == MotionEvent.ACTION_DOWN && menuLayout.getAnimation() == null)
					menuLayout.startAnimation(fadeOutAnimation);
				return true;
			}
		});

		mouthView = new MouthView(activity, this, micLevels);
		// Index 0 places the mouth behind the inflated menu, so it is seen once the menu is made
		// invisible.
		addView(mouthView, 0);

		ImageButton button = (ImageButton)findViewById(R.id.menu_button_app_info);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.onEvent(FlurryEvents.EVENT_INFO);

	            // Sub-screens are built on first click and reused afterwards, so each keeps its
	            // state between visits.
	            if (appInfoView == null)
	            	appInfoView = new AppInfoView(activity, MenuView.this);

				// Pauses the microphone and the mouth animation before sliding away; onReturn or
				// onResume starts them again.
				hideMouthView();
	            slideTransition.slideLeft(MenuView.this, appInfoView);
			}
		});

		button = (ImageButton)findViewById(R.id.menu_button_artist_info);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.onEvent(FlurryEvents.EVENT_ARTISTS_INFO);

	            if (artistInfoView == null)
	            	artistInfoView = new ArtistInfoView(activity, MenuView.this);

				hideMouthView();
	            slideTransition.slideLeft(MenuView.this, artistInfoView);
			}
		});

		button = (ImageButton)findViewById(R.id.menu_button_original_themes);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (originalMouthSelectionView == null)
	            	originalMouthSelectionView = new OriginalMouthSelectionView(activity, MenuView.this);
				hideMouthView();
	            slideTransition.slideLeft(MenuView.this, originalMouthSelectionView);
			}
		});

		button = (ImageButton)findViewById(R.id.menu_button_signature_themes);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(signatureMouthSelectionView == null)
					signatureMouthSelectionView = new SignatureMouthSelectionView(activity, MenuView.this);
				hideMouthView();
	            slideTransition.slideLeft(MenuView.this, signatureMouthSelectionView);
			}
		});

		button = (ImageButton)findViewById(R.id.menu_button_christmas_themes);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (christmasMouthSelectionView == null)
					christmasMouthSelectionView = new ChristmasMouthSelectionView(activity, MenuView.this);
				hideMouthView();
	            slideTransition.slideLeft(MenuView.this, christmasMouthSelectionView);
			}
		});

		button = (ImageButton)findViewById(R.id.menu_button_calibrate_mic);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FlurryAgent.onEvent(FlurryEvents.EVENT_CALIBRATE_MIC);
				if (calibrationView == null) {
					calibrationView = new CalibrationView(activity, MenuView.this, micVolumeMonitor, micLevels);
				}
				hideMouthView();
				// Calibration restarts on every visit, while the other sub-screens are only shown
				// again.
				calibrationView.startCalibration();
	            slideTransition.slideLeft(MenuView.this, calibrationView);
			}
		});

		// Created after the listeners, which read this field only when clicked, after the
		// constructor has returned.
		slideTransition = new SlideTransition(activity);
		// With no stored volume range the app opens on calibration instead of the menu; when
		// calibration returns, onReturn slides left to this view.
		if (!micLevels.isVolumeRangeSet()) {
			this.calibrationView = new CalibrationView(activity, this, micVolumeMonitor, micLevels);
			slideTransition.addView(calibrationView);
		} else {
			slideTransition.addView(this);
		}
		// The SlideTransition, not this view, becomes the activity's content, so MenuView is
		// always one of its children.
		activity.setContentView(slideTransition);
	}

	public void onResume() {

		// Restores what the visible screen needs: calibration restarts, the menu or mouth restarts
		// the microphone and animation, and any other screen stays paused as hideMouthView left
		// it.
		View view = slideTransition.getCurrentView();
		if (view == calibrationView) {
			calibrationView.startCalibration();
		} else if (view == this || view == mouthView) {
			showMouthView();
		}
	}

	public void onPause() {
		micVolumeMonitor.pause();
	}

	public void onDestroy() {
		// Lets the mouth save its theme and end its animation thread before the monitor is
		// stopped.
		mouthView.onDestroy();
		micVolumeMonitor.stop();
	}

	/**
	 * Called by a selection screen with itself as view and the chosen mouth name; it slides back
	 * here with the menu hidden, so the mouth fills the screen.
	 */
	public void onMouthSelected(View view, String mouth) {
		Hashtable<String, String> data = new Hashtable<String,String>();
		data.put(FlurryEvents.KEY_MOUTH_NAME, mouth);
		FlurryAgent.onEvent(FlurryEvents.EVENT_CHOOSE_MOUTH, data);

		mouthView.setTheme(mouth);
		// Lets the mouth take focus after the slide, so its Back and Menu key handling receives
		// keys.
		mouthView.setFocusableInTouchMode(true);
		slideTransition.slideLeft(view, this);
		menuLayout.setVisibility(INVISIBLE);
		showMouthView();
	}

	private void showMouthView() {
		// The listener is set on every call, so the mouth receives the volume readings whenever it
		// is shown, whatever listener was set before.
		micVolumeMonitor.setVolumeMonitorListener(mouthView);
		micVolumeMonitor.start();
		mouthView.setVisible(true);
	}

	private void hideMouthView() {
		micVolumeMonitor.pause();
		mouthView.setVisible(false);
	}

	public void onReturn(View view) {
		// Input is ignored while a slide or menu fade runs, so a quick double tap cannot start
		// overlapping transitions.
		if (!slideTransition.isAnimating() && menuLayout.getAnimation() == null) {
			// The mouth fades the menu back in over itself, calibration slides forward (left) as
			// on first run, and any other screen slides right back to the menu.
			if (view == mouthView) {
				if (menuLayout.getAnimation() == null) {
					menuLayout.setVisibility(VISIBLE);
					menuLayout.startAnimation(fadeInAnimation);
				}
			} else if (view == calibrationView) {
				slideTransition.slideLeft(view, this);
			} else {
				slideTransition.slideRight(view, this);
			}
			// Every branch ends with the mouth running under the menu, so the microphone and
			// animation are resumed.
			showMouthView();
		}
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// After fading out, the menu is hidden and the mouth may take key focus; after fading in,
		// the menu shows and the mouth stops being focusable so keys go back to the menu.
		if (animation == fadeOutAnimation) {
			menuLayout.setVisibility(INVISIBLE);
			mouthView.setFocusableInTouchMode(true);
		} else if (animation == fadeInAnimation) {
			menuLayout.setVisibility(VISIBLE);
			mouthView.setFocusable(false);
		}
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}



}
