package com.lanvavik.mouthoff.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.lanvavik.mouthoff.R;

public class URLDialogButton extends ImageButton {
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

	private void showDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this.getContext());
		// Style indices: 0 title, 1 message, 2 positive label, 3 negative label, 4 icon, 5 url
		alert.setTitle(style.getString(0));
		alert.setIcon(style.getDrawable(4));
		alert.setMessage(style.getString(1));
		alert.setPositiveButton(style.getString(2), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				openURL(style.getString(5));
			}
		});
		alert.setNegativeButton(style.getString(3), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});
		alert.show();
	}

	protected void openURL(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		getContext().startActivity(intent);
	}
}
