/*
 * Displays the static text with an asset font and a zoom-controlled size under the title held in
 * Viewer.title, with action bar items for the main screen, sharing, font choice and keep-screen-on
 * choice. setface reapplies font, text and size, so the zoom listeners and onRestart call it after
 * changing those fields, and onResume applies the stored screen choice.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.lantanex.widget.ActionBar;

public class Showe extends Activity {

	static Integer[] Show = { R.string.app_name, R.string.app_name };
	static String text;
	/**
	 * Text size in scaled pixels, the unit setTextSize(float) uses; the zoom listeners keep it
	 * between 20 and 30.
	 */
	private float textsize = 20;
	public static String Scr = "off";
	public String fonts = "BKoodkBd.ttf";
	RadioGroup rg2;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showe);
		setface();
		Typeface face = Typeface.createFromAsset(this.getAssets(), "font/"
				+ fonts);
		TextView tx2 = (TextView) findViewById(R.id.showetext);
		tx2.setText(text);
		tx2.setTypeface(face);
		tx2.setTextSize(textsize);
		// Captured once here, so sharing sends the text shown at creation.
		final String ktext = tx2.getText().toString();
		this.setScreen(Scr);
		// it for show bar icon
		ActionBar actionbar = (ActionBar) findViewById(R.id.actionBar);
		actionbar.setTitle(Viewer.title);
		actionbar.showshare();
		actionbar.showscreen();
		actionbar.showline5();
		// this for setOnItemClickedListener method
		actionbar.setOnItemClickedListener(new ActionBar.ActionbarClickedListener() {

			@SuppressWarnings("deprecation")
			public void eventOccured(int id) {

				// it for show click actionbar_menu icon, returns to
				// mainactivity
				switch (id) {
				case R.id.actionbar_menu:
					Intent intent = new Intent(Showe.this, MainActivity.class);
					startActivity(intent);
					break;
				// it for show click actionbar_share icon
				case R.id.actionbar_share:
					Intent sharingIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"Subject Here");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							ktext);
					startActivity(Intent.createChooser(sharingIntent,
							getResources().getString(R.string.ktext)));

					break;
				// it for show click actionbar_font icon
				case R.id.actionbar_font:
					Intent i = new Intent(Showe.this, Font.class);
					startActivity(i);
					break;
				// it for show click actionbar_screen icon
				case R.id.actionbar_screen:
					// startActivity returns at once, so getScr below yields the value stored
					// before this visit to Screen; onResume applies the new choice on return.
					Intent Scree = new Intent(Showe.this, Screen.class);
					startActivity(Scree);
					Screen screen = new Screen();
					Scr = screen.getScr();
					if (Scr == "on")
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					else if (Scr == "off")
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					break;
				}
			}
		});
		// it is for show zoom icon
		ZoomControls zoom = (ZoomControls) findViewById(R.id.zoom_ctrl1);
		// it for show ZoomInClickListener and enlarge the text
		zoom.setOnZoomInClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Each tap adds 2, so 20 reaches 30 after five taps and a sixth tap gives 32,
				// clamped back to 30.
				textsize = textsize + 2;
				if (textsize > 30) {
					textsize = 30;
				}
				setface();

			}
		});
		// it for show ZoomOutClickListener and shrink the text
		zoom.setOnZoomOutClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Mirror of zoom in: 22 goes to 20, and at 20 a tap gives 18, clamped to 20.
				textsize = textsize - 2;
				if (textsize < 20) {
					textsize = 20;
				}
				setface();
			}
		});

	}

	/**
	 * Rebuilds the typeface from the current fonts value and reapplies text, typeface and size.
	 */
	protected void setface() {
		Typeface face = Typeface.createFromAsset(this.getAssets(), "font/"
				+ fonts);
		TextView tx2 = (TextView) findViewById(R.id.showetext);
		tx2.setText(text);
		tx2.setTypeface(face);
		tx2.setTextSize(textsize);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return to the front, including from Screen, so the
		// window flag follows the latest stored choice.
		Screen screen = new Screen();
		Scr = screen.getScr();
		setScreen(Scr);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// Runs when returning after being stopped, such as from the Font activity, and redraws
		// with the font name from getFont.
		Font f = new Font();
		fonts = f.getFont();
		setface();
	}

	protected void setScreen(String Scr1) {
		// it for screen
		if (Scr1 == "on")
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else if (Scr1 == "off")
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

}
