package com.lantanex.bache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The jobs of ../shared/JOBS.md, each started from MainActivity as the phone starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/** Starts the activity that the last one started, as the phone would. */
	@SuppressWarnings("unchecked")
	static ActivityController<Activity> follow(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	static Activity main() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lantanex.bache");
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Opens a list from the main menu. */
	static ListView list(int button) throws Exception {
		Activity main = main();
		main.findViewById(button).performClick();
		return (ListView) follow(main).get().findViewById(R.id.listview1);
	}

	/** Taps a title of a list and opens the story in Viewer. */
	static ActivityController<Activity> story(int button, int position) throws Exception {
		ListView lv = list(button);
		shadowOf(lv).performItemClick(position);
		return follow((Activity) lv.getContext());
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void mainMenuOpensEachSection() throws Exception {
		int[] buttons = { R.id.dandan, R.id.dahan, R.id.konkor, R.id.emtehanei, R.id.star, R.id.other };
		Class<?>[] opens = { ListHekayat.class, Listdahan.class, Listkon.class, Listem.class, Alaghe.class, Other.class };
		Activity main = main();
		for (int n = 0; n < buttons.length; n++) {
			main.findViewById(buttons[n]).performClick();
			assertEquals(opens[n].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** A list shows its rows' titles, and a tap opens that row's story. */
	static void checkList(int button, int count, int firstRow) throws Exception {
		ListView lv = list(button);
		assertEquals(count, lv.getAdapter().getCount());
		assertEquals("Story " + (firstRow + 1), ((TextView) lv.getAdapter().getView(0, null, lv)).getText().toString());
		assertEquals("Story " + (firstRow + count),
				((TextView) lv.getAdapter().getView(count - 1, null, lv)).getText().toString());
		Activity viewer = story(button, count - 1).get();
		assertEquals("Story " + (firstRow + count), text(viewer, R.id.actionbar_title));
		assertEquals("Text of story " + (firstRow + count) + ".", text(viewer, R.id.showtext));
	}

	@Test
	public void list1ReadsRows0To18() throws Exception {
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
	public void otherAppsOpenTheirStorePages() throws Exception {
		Activity main = main();
		main.findViewById(R.id.other).performClick();
		Activity other = follow(main).get();
		other.findViewById(R.id.Hidoctor).performClick();
		Intent page = shadowOf(other).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("bazaar://details?id=com.samplevendor.hidoctor", page.getDataString());
		other.findViewById(R.id.sik).performClick();
		assertEquals("bazaar://details?id=com.example.zibaee", shadowOf(other).getNextStartedActivity().getDataString());
	}
}
