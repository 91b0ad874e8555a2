package com.lanvavik.mouthoff;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the real ViewAnimator run in tests, in place of Robolectric's own shadow,
 * which starts no animation and keeps its own child index.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup
{
}
