/*
 * A button that, when tapped, shows a dialog whose title, icon, message and button labels come
 * from its XML attributes. Choosing the positive button opens the url attribute with an
 * ACTION_VIEW intent, while the negative button only closes the dialog.
 */
package com.lanvavik.mouthoff.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.lanvavik.mouthoff.R;

public class URLDialogButton extends Button {
	/**
	 * Read once in the constructor and kept, so every tap builds its dialog from these values.
	 */
	private TypedArray style;

	public URLDialogButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		style = context.obtainStyledAttributes(attrs, R.styleable.URLDialogButton);

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});
	}

	/**
	 * A new dialog is built on each tap; an attribute left out of the XML yields null for its text
	 * or icon.
	 */
	private void showDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this.getContext());
		alert.setTitle(style.getString(R.styleable.URLDialogButton_title));
		alert.setIcon(style.getDrawable(R.styleable.URLDialogButton_icon));
		alert.setMessage(style.getString(R.styleable.URLDialogButton_message));
		alert.setPositiveButton(style.getString(R.styleable.URLDialogButton_positive_button), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// The url is read only when the positive button is pressed.
				openURL(style.getString(R.styleable.URLDialogButton_url));
			}
		});
		alert.setNegativeButton(style.getString(R.styleable.URLDialogButton_negative_button), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});
		alert.show();
	}

	protected void openURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A missing url attribute gives null here, making Uri.parse throw; if no app handles the
		// intent, startActivity throws ActivityNotFoundException.
		intent.setData(Uri.parse(url));
		getContext().startActivity(intent);
	}
}
