/*
 * Robolectric tests for KeActivity. It has a group of seven hexagons with one highlighted, and
 * buttons that start KeExamActivity or KeTestActivity with kemu, test_type and optional type_param
 * extras. Its chapter list depends on the static Constant.mCarType. click reads the intent a plain
 * view starts. pick opens a popup list, taps a row, and expects the popup to close before the
 * practice screen starts.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.component.SixangleViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeActivityTest {

	static KeActivity start(int kemu) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeActivity.class);
		intent.putExtra("kemu", kemu);
		return Robolectric.buildActivity(KeActivity.class, intent).setup().get();
	}

	/** Clicks id, returns the started intent, which must be KeTestActivity / KeExamActivity. */
	static Intent click(KeActivity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	static Intent pick(KeActivity a, int id, int row) {
		a.findViewById(id).performClick();
		// The popup is taken as the application's latest one, so it must be read right after the
		// click that shows it.
		PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = (ListView) box.getContentView().findViewById(R.id.select_box_list);
		// Idling lets the popup's list set up its rows before the item click.
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(null, row, row);
		assertFalse(box.isShowing());
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void hexagonTapHighlightsOnlyTheTappedOne() {
		KeActivity a = start(1);
		SixangleViewGroup group = (SixangleViewGroup) a.findViewById(R.id.sexangleView);
		assertEquals(7, group.getChildCount());
		group.getChildAt(2).performClick();
		// the tapped hexagon stays bright, the others are drawn faded
		for (int i = 0; i < 7; i++) {
			// For each child, alpha is exactly 1 only at the tapped index 2.
			assertEquals(i == 2, group.getChildAt(i).getAlpha() == 1f);
		}
		group.getChildAt(5).performClick();
		// A second tap moves the highlight: index 2 fades and index 5 becomes fully opaque.
		assertTrue(group.getChildAt(2).getAlpha() < 1f);
		assertEquals(1f, group.getChildAt(5).getAlpha(), 0f);
	}

	@Test
	public void buttonsStartPracticeAndExamWithTheirExtras() {
		KeActivity a = start(4);
		Intent i = click(a, R.id.button_b1);
		assertEquals(KeExamActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(4, i.getIntExtra("kemu", 0));
		// Pairs of view id and expected test_type. These four start practice directly and carry no
		// type_param.
		int[][] buttons = { { R.id.button_b2, 0 }, { R.id.textView_b3_0, 1 }, { R.id.textView_b2_0, 3 }, { R.id.textView_b2_1, 4 } };
		for (int[] b : buttons) {
			i = click(a, b[0]);
			assertEquals(KeTestActivity.class.getName(), i.getComponent().getClassName());
			assertEquals(4, i.getIntExtra("kemu", 0));
			assertEquals(b[1], i.getIntExtra("test_type", -1));
			assertFalse(i.hasExtra("type_param"));
		}
		// Picking row 5 under button_b3 gives test_type 2 with type_param 5. Picking row 2 under
		// textView_b3_1 gives test_type 3 with type_param 2, so the row index becomes type_param.
		i = pick(a, R.id.button_b3, 5);
		assertEquals(2, i.getIntExtra("test_type", -1));
		assertEquals(5, i.getIntExtra("type_param", -1));
		i = pick(a, R.id.textView_b3_1, 2);
		assertEquals(3, i.getIntExtra("test_type", -1));
		assertEquals(2, i.getIntExtra("type_param", -1));
		// the labels start nothing
		a.findViewById(R.id.textView_c3_0).performClick();
		assertEquals(null, shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void chapterPickerListsTheCarTypesChapters() {
		// mCarType is static and shared, so the finally block restores 0 for other tests.
		Constant.mCarType = 3;
		try {
			KeActivity a = start(1);
			String[] names = a.getChapterNames();
			// Car type 3 yields five chapter names, and the last one must be the car-type-specific
			// chapter.
			assertEquals(5, names.length);
			assertEquals("货车专用知识", names[4]);
		} finally {
			Constant.mCarType = 0;
		}
	}
}
