/*
 * Switches screens with a horizontal slide: each slide rebuilds the two children as outgoing then
 * incoming view and animates to the second. It tracks whether a slide is running, so callers can
 * ignore input until it ends.
 */
package com.lanvavik.mouthoff.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import com.lanvavik.mouthoff.R;

public class SlideTransition extends ViewAnimator implements Animation.AnimationListener {
	
	private boolean animating = false;
	
	public SlideTransition(Context context) {
		super(context);
	}
	
	public void slideLeft(View out, View in) {
		// Removing and re-adding keeps the children as exactly out at index 0 and in at index 1,
		// so showNext always moves from out to in.
		removeAllViews();
		addView(out);
		addView(in);
		setOutAnimation(getContext(), R.anim.slide_out_left);
		setInAnimation(getContext(), R.anim.slide_in_right);
		// Only the incoming animation is listened to, so animating clears when the new view has
		// finished sliding in.
		getInAnimation().setAnimationListener(this);
		animating = true;
		showNext();	
		// Focus goes to the incoming view, so its key handlers receive keys.
		in.requestFocus();
	}
	
	public void slideRight(View out, View in) {
		removeAllViews();
		addView(out);
		addView(in);
		setOutAnimation(getContext(), R.anim.slide_out_right);
		setInAnimation(getContext(), R.anim.slide_in_left);
		getInAnimation().setAnimationListener(this);
		animating = true;
		showNext();
		in.requestFocus();
	}
	
	public boolean isAnimating() {
		return animating;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		animating = false;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
		// Do nothing
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		// Do nothing
	}

}
