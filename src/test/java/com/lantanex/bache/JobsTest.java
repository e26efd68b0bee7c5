/*
 * Drives the app under Robolectric from its launch intent into every screen, checking what each
 * screen shows, what it stores and which activity it starts next. main() builds MainActivity, and
 * a click there only records an intent; follow() then builds whatever activity that intent names,
 * so list() and story() stack these steps to reach a list or a viewer. The app's bookmark table in
 * "mydb" is read directly by bookmarks(), and openDatabases() counts open SQLiteDatabase objects
 * so that tests can check a screen closes what it opened. The font test also goes through the
 * static Viewer.fonts field.
 */
package com.lantanex.bache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Each job of the app, started from MainActivity as the phone starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/** Starts the activity that the last one started, as the phone would. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> follow(Activity from) throws Exception {
		// getNextStartedActivity takes the oldest recorded intent off the queue, so each click
		// must be matched by exactly one follow; if nothing was started it returns null and the
		// next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The class name is loaded by reflection so that one helper can follow to any screen;
		// forName returns Class<?>, which is why the unchecked cast is needed.
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		// The same intent is passed so its extras reach the new activity, and setup() runs it
		// through create, start and resume, as the phone would.
		return Robolectric.buildActivity(type, intent).setup();
	}

	static Activity main() {
		// Uses the launch intent for the app's own package, the same one a home-screen tap sends.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lantanex.bache");
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Opens a list from the main menu. */
	static ListView list(int button) throws Exception {
		Activity main = main();
		main.findViewById(button).performClick();
		// The list activity is built by follow from the intent the click queued, and every list
		// screen is expected to use listview1.
		return (ListView) follow(main).get().findViewById(R.id.listview1);
	}

	/** Taps a title of a list and opens the story in Viewer. */
	static ActivityController<Activity> story(int button, int position) throws Exception {
		ListView lv = list(button);
		// Runs the list's item click listener at this position, which starts the viewer from the
		// list activity.
		shadowOf(lv).performItemClick(position);
		// The ListView's context is the list activity, and its shadow holds the intent for the
		// viewer.
		return follow((Activity) lv.getContext());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int starResource(Activity viewer) {
		// getCreatedFromResId gives the drawable resource the star was set from, so tests can
		// compare it with R.drawable ids.
		return shadowOf(((ImageButton) viewer.findViewById(R.id.star)).getDrawable()).getCreatedFromResId();
	}

	/** The bookmarks, each row of table "Text" as title=text. */
	static String bookmarks() {
		// Opens the same database file the app writes, read-only, so the check cannot change it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath("mydb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT item, text FROM \"Text\"", null);
		// For a single row "Story 20" with text "Text of story 20." the result is "Story 20=Text
		// of story 20.;", and an empty table gives "".
		String rows = "";
		while (c.moveToNext())
			rows += c.getString(0) + "=" + c.getString(1) + ";";
		db.close();
		return rows;
	}

	/** How many databases are open now. */
	static int openDatabases() {
		// getActiveDatabases is not public, so it is called through reflection; only databases
		// still open are counted.
		List<SQLiteDatabase> all = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
		int open = 0;
		for (SQLiteDatabase db : all)
			if (db.isOpen())
				open++;
		return open;
	}

	@Test
	public void mainMenuOpensEachSection() throws Exception {
		// buttons and opens are parallel arrays, so button n must start class n.
		int[] buttons = { R.id.dandan, R.id.dahan, R.id.konkor, R.id.emtehanei, R.id.star, R.id.other };
		Class<?>[] opens = { ListHekayat.class, Listdahan.class, Listkon.class, Listem.class, Alaghe.class, Other.class };
		Activity main = main();
		for (int n = 0; n < buttons.length; n++) {
			main.findViewById(buttons[n]).performClick();
			// The intent is taken right after each click, so the queue holds exactly one intent
			// per pass.
			assertEquals(opens[n].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** A list shows its rows' titles, leaving no database open, and a tap opens that row's story. */
	static void checkList(int button, int count, int firstRow) throws Exception {
		ListView lv = list(button);
		// The baseline is taken after the list is built, so if building rows with getView left a
		// database open, the later count would differ.
		int open = openDatabases();
		assertEquals(count, lv.getAdapter().getCount());
		// Database rows count from 0 but titles count from 1: for list 2, firstRow 19 and count 47
		// give "Story 20" first and "Story 66" last.
		assertEquals("Story " + (firstRow + 1), ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
		assertEquals("Story " + (firstRow + count),
				((TextView) lv.getAdapter().getView(count - 1, null, lv)).getText().toString());
		assertEquals(open, openDatabases());
		// Taps the last row, which builds a fresh main menu and list on the way.
		Activity viewer = story(button, count - 1).get();
		assertEquals("Story " + (firstRow + count), text(viewer, R.id.actionbar_title));
		assertEquals("Text of story " + (firstRow + count) + ".", text(viewer, R.id.showtext));
	}

	@Test
	public void list1ReadsRows0To18() throws Exception {
		// Rows 0 to 18 give the titles "Story 1" to "Story 19".
		checkList(R.id.dandan, 19, 0);
	}

	@Test
	public void list2ReadsRows19To65() throws Exception {
		checkList(R.id.dahan, 47, 19);
	}

	@Test
	public void list3ReadsRows66To71() throws Exception {
		checkList(R.id.konkor, 6, 66);
	}

	@Test
	public void list4ReadsRows72To80() throws Exception {
		checkList(R.id.emtehanei, 9, 72);
	}

	@Test
	public void zoomStaysBetween20And30() throws Exception {
		Activity viewer = story(R.id.dandan, 0).get();
		int open = openDatabases();
		TextView tx = (TextView) viewer.findViewById(R.id.showtext);
		ViewGroup zoom = (ViewGroup) viewer.findViewById(R.id.zoom_ctrl);
		View out = zoom.getChildAt(0), in = zoom.getChildAt(1);
		in.performClick();
		// One zoom-in step takes the size from 20 to 22, so each step adds 2.
		assertEquals(22f, tx.getTextSize(), 0f);
		for (int n = 0; n < 6; n++)
			in.performClick();
		// Six more steps would reach 34, but the size stops at 30.
		assertEquals(30f, tx.getTextSize(), 0f);
		for (int n = 0; n < 6; n++)
			out.performClick();
		// Six steps down from 30 would reach 18, but the size stops at 20.
		assertEquals(20f, tx.getTextSize(), 0f);
		// each click sets the face again, leaving no database open
		assertEquals(open, openDatabases());
	}

	@Test
	public void starBookmarksOnlyItsOwnStory() throws Exception {
		// The first story of list 2 is row 19, titled "Story 20".
		story(R.id.dahan, 0).get().findViewById(R.id.star).performClick();
		assertEquals("Story 20=Text of story 20.;", bookmarks());
		// the first story of list 1 is another story
		assertEquals(R.drawable.bookmark_off, starResource(story(R.id.dandan, 0).get()));
		Activity again = story(R.id.dahan, 0).get();
		assertEquals(R.drawable.bookmark_on, starResource(again));
		again.findViewById(R.id.star).performClick();
		// A second click on a starred story deletes its row, leaving the table empty.
		assertEquals("", bookmarks());
	}

	@Test
	public void favouritesShowTheChosenStory() throws Exception {
		// konkor position 2 is row 68, "Story 69"; emtehanei position 1 is row 73, "Story 74".
		story(R.id.konkor, 2).get().findViewById(R.id.star).performClick();
		story(R.id.emtehanei, 1).get().findViewById(R.id.star).performClick();
		Activity main = main();
		main.findViewById(R.id.star).performClick();
		Activity favourites = follow(main).get();
		ListView lv = (ListView) favourites.findViewById(R.id.listview1);
		assertEquals(2, lv.getAdapter().getCount());
		// The first favourite is the first one starred.
		assertEquals("Story 69", lv.getAdapter().getItem(0));
		shadowOf(lv).performItemClick(0);
		Activity showe = follow(favourites).get();
		assertEquals("Story 69", text(showe, R.id.actionbar_title));
		// The favourites viewer is a different screen and shows its text in showetext, not
		// showtext.
		assertEquals("Text of story 69.", text(showe, R.id.showetext));
	}

	@Test
	public void shareSendsTheStoryText() throws Exception {
		Activity viewer = story(R.id.dandan, 4).get();
		viewer.findViewById(R.id.actionbar_share).performClick();
		// The share intent is wrapped in a chooser, and the ACTION_SEND intent sits in its
		// EXTRA_INTENT.
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Text of story 5.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void chosenFontIsShownAndKept() throws Exception {
		ActivityController<Activity> viewer = story(R.id.dandan, 0);
		viewer.get().findViewById(R.id.actionbar_font).performClick();
		Activity font = follow(viewer.get()).get();
		((RadioGroup) font.findViewById(R.id.radioGroup)).check(R.id.bhoma);
		// Checking a radio button is enough to close the font screen.
		assertTrue(font.isFinishing());
		// Cycling the viewer through restart lets it apply the new choice, and after that
		// Viewer.fonts holds the file name.
		viewer.pause().stop().restart().start().resume();
		assertEquals("bhoma.TTF", Viewer.fonts);
		viewer.pause().stop();
		// With the static cleared, the last assert passes only if a new Viewer reads the choice
		// back from where it was saved.
		Viewer.fonts = null;
		story(R.id.dandan, 1);
		assertEquals("bhoma.TTF", Viewer.fonts);
	}

	static boolean keepsScreenOn(Activity a) {
		// A nonzero result of masking the window flags means the keep-screen-on flag is set.
		return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void screenStaysOnWhenChosen() throws Exception {
		ActivityController<Activity> viewer = story(R.id.dandan, 0);
		int[] choices = { R.id.on, R.id.off };
		for (int choice : choices) {
			viewer.get().findViewById(R.id.actionbar_screen).performClick();
			((RadioGroup) follow(viewer.get()).get().findViewById(R.id.radioGroup2)).check(choice);
			// The choice is checked only after the viewer pauses and resumes again.
			viewer.pause().resume();
			assertEquals(choice == R.id.on, keepsScreenOn(viewer.get()));
		}
	}

	@Test
	public void menuIconReturnsToMainMenu() throws Exception {
		Activity viewer = story(R.id.dandan, 0).get();
		// Starring a story first gives favourites a row, so the item click at position 0 below has
		// something to open.
		viewer.findViewById(R.id.star).performClick();
		viewer.findViewById(R.id.actionbar_menu).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
		Activity main = main();
		main.findViewById(R.id.star).performClick();
		Activity favourites = follow(main).get();
		shadowOf((ListView) favourites.findViewById(R.id.listview1)).performItemClick(0);
		Activity showe = follow(favourites).get();
		showe.findViewById(R.id.actionbar_menu).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(showe).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void otherAppsOpenTheirStorePages() throws Exception {
		Activity main = main();
		main.findViewById(R.id.other).performClick();
		Activity other = follow(main).get();
		other.findViewById(R.id.Hidoctor).performClick();
		Intent page = shadowOf(other).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// The other-apps buttons send a view intent carrying a store-page URI, not an explicit
		// activity.
		assertEquals("bazaar://details?id=com.samplevendor.hidoctor", page.getDataString());
		other.findViewById(R.id.sik).performClick();
		assertEquals("bazaar://details?id=com.example.zibaee", shadowOf(other).getNextStartedActivity().getDataString());
	}
}
