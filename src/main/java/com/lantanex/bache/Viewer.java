/*
 * Shows the static text under the static title with an asset font and a zoomable size, and lets a
 * star button bookmark the current position i, j as a row in the Text table. The font name comes
 * from the aaa preferences in onCreate, from Font in onRestart, and is written back in onStop.
 * setface redraws the text and scans the Text rows to light the star on a match, and the star's
 * listener inserts or deletes that row. Action bar, zoom and keep-screen-on handling follow the
 * Showe pattern.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.lantanex.widget.ActionBar;

public class Viewer extends Activity {

	/**
	 * Static, so the font name outlives a single instance; loaded from preferences in onCreate and
	 * saved in onStop.
	 */
	static String fonts;
	static String title;
	static String text;

	/**
	 * Position of the shown item; setface and the star listener match it against columns 1 and 2
	 * of each Text row.
	 */
	static int i = 0;
	static int j = 0;
	static int qq, z;
	/**
	 * Overwritten during every row scan; bookmarkId keeps the _id of the last row matching i and
	 * j.
	 */
	int savedI, savedJ, bookmarkId;
	String d;
	public static String Scr = "off";

	RadioGroup rg2;
	private String[] allColumns = { "_id", "i", "j", "k", "text" };

	private float textsize = 20;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shower);
		TextView tx2 = (TextView) findViewById(R.id.showtext);
		tx2.setText(text);
		final String ktext = tx2.getText().toString();

		SharedPreferences settings = getSharedPreferences("aaa",
				Context.MODE_PRIVATE);
		// Falls back to BKoodkBd.ttf when no font was saved under key v yet.
		fonts = settings.getString("v", "BKoodkBd.ttf");
		Typeface face = Typeface.createFromAsset(this.getAssets(), "font/"
				+ fonts);
		tx2.setTypeface(face);
		setface();
		// it for show bar icon
		ActionBar actionbar = (ActionBar) findViewById(R.id.actionBar);
		actionbar.setTitle(title);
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
					Intent intent = new Intent(Viewer.this, MainActivity.class);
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
					startActivity(Intent.createChooser(sharingIntent, text));

					break;
				// it for show click actionbar_font icon
				case R.id.actionbar_font:
					Intent i = new Intent(Viewer.this, Font.class);
					startActivity(i);
					break;
				// it for show click actionbar_screen icon
				case R.id.actionbar_screen:
					// As in Showe, the value read right after startActivity predates the new
					// choice; onResume applies it.
					Intent Scree = new Intent(Viewer.this, Screen.class);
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
		setScreen(Scr);
		setface();
		// it is for show zoom icon
		ZoomControls zoom = (ZoomControls) findViewById(R.id.zoom_ctrl);
		// it for show ZoomInClickListener and enlarge the text
		zoom.setOnZoomInClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Steps of 2 between 20 and 30, e.g. 28 goes to 30, then 30 stays 30.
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
				textsize = textsize - 2;
				if (textsize < 20) {
					textsize = 20;
				}
				setface();
			}
		});

	}

	/**
	 * Called from onCreate, each zoom tap and onRestart; each call re-queries the whole Text table
	 * and attaches a new star listener.
	 */
	protected void setface() {
		Typeface face = Typeface.createFromAsset(this.getAssets(), "font/"
				+ fonts);

		final TextView tx2 = (TextView) findViewById(R.id.showtext);
		tx2.setText(text);
		tx2.setTypeface(face);

		tx2.setTextSize(textsize);

		final ImageButton star = (ImageButton) findViewById(R.id.star);

		// mark the star if the current item is already bookmarked
		DataBaseHelper dbc = new DataBaseHelper(Viewer.this);
		dbc.open();
		Cursor c1 = dbc.getReadableDatabase().rawQuery(
				"SELECT * FROM \"Text\"", null);
		// On an empty table moveToFirst leaves the cursor after the last row, so the loop body is
		// skipped.
		c1.moveToFirst();
		while (!c1.isAfterLast()) {
			savedI = c1.getInt(1);
			savedJ = c1.getInt(2);

			// The star is only switched on here; with no matching row it keeps its current image.
			if (i == savedI && j == savedJ) {
				overridePendingTransition(R.drawable.fadein, R.drawable.fadeout);
				star.setImageResource(R.drawable.bookmark_on);
			}
			c1.moveToNext();
		}
		c1.close();
		dbc.close();

		// toggles the bookmark of the current item
		star.setOnClickListener(new View.OnClickListener() {
			// Starts at 0 for each new listener; a click loads it from column 3 of a matching row,
			// otherwise it keeps the last click's result, 1 after an insert and 0 after a delete.
			int k = 0;

			public void onClick(View v) {
				SQLiteDatabase db = Viewer.this.openOrCreateDatabase("mydb",
						Context.MODE_PRIVATE, null);
				Cursor c = db.rawQuery("SELECT * FROM \"Text\"", null);

				c.moveToFirst();
				while (!c.isAfterLast()) {
					savedI = c.getInt(1);
					savedJ = c.getInt(2);

					if (savedI == i && savedJ == j) {
						k = c.getInt(3);
						bookmarkId = c.getInt(0);
					}

					c.moveToNext();
				}

				// Example: i=2, j=5 with no stored row gives k=0, so a row with i=2, j=5, k=1, the
				// title and the text is inserted; the next click finds it and takes the delete
				// branch.
				if (k == 0) {
					overridePendingTransition(R.drawable.fadein,
							R.drawable.fadeout);
					star.setImageResource(R.drawable.bookmark_on);
					k++;
					ContentValues values = new ContentValues();
					values.put("i", i);
					values.put("j", j);
					values.put("k", k);
					values.put("item", title);
					values.put("text", tx2.getText().toString());
					long insertId = db.insert("Text", null, values);
					Cursor cursor = db.query("Text", allColumns, "_id = "
							+ insertId, null, null, null, null);
				} else {
					overridePendingTransition(R.drawable.fadein,
							R.drawable.fadeout);
					star.setImageResource(R.drawable.bookmark_off);
					k--;
					// Deletes by the _id of the last matching row found in the scan above.
					db.delete("Text", "_id=" + bookmarkId, null);
				}
				db.close();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		Screen screen = new Screen();
		Scr = screen.getScr();
		setScreen(Scr);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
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

	@Override
	protected void onStop() {
		super.onStop();
		SharedPreferences settings = getSharedPreferences("aaa",
				Context.MODE_PRIVATE);
		// Persisting on stop lets the next onCreate start with the font chosen in this session.
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("v", fonts);
		editor.commit();
	}

}
