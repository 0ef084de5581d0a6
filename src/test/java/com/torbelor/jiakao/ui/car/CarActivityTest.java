/*
 * Robolectric tests for the car screens. Each test starts CarActivity, or hosts a StudyFragment on
 * its own, and finds a page's list by its adapter class. Where rows load after setup, the test
 * waits for them, then checks that tapping a row starts BroswerActivity with that row's title and
 * url extras. tap must come straight after a row click, because it reads the next activity start
 * the shadow recorded.
 */
package com.torbelor.jiakao.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.ui.BroswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarActivityTest {

	/** The list on a page of the pager whose adapter is of class cls. */
	private static ListView list(ViewGroup pager, Class<?> cls) {
		// Pages with no listView1, or whose list has some other adapter, are skipped. If no page
		// matches, the test fails with an AssertionError naming the wanted class.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.listView1);
			if (list != null && cls.isInstance(list.getAdapter())) {
				return list;
			}
		}
		throw new AssertionError("no page with " + cls.getSimpleName());
	}

	private static Intent tap(CarActivity a, ListView list, int position) {
		// The click passes a null view and uses the position as the row id. getNextStartedActivity
		// removes the intent it returns, so each tap can be read only once.
		list.performItemClick(null, position, position);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(BroswerActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void studyRowsComeFromKe2AndOpenTheirPage() throws Exception {
		// started as the main screen starts it: no extras
		CarActivity a = Robolectric.buildActivity(CarActivity.class).setup().get();
		final ListView list = list(a.viewPager, StudyAdapter.class);
		// Study rows arrive after setup, so the count is polled before it is checked against four.
		assertTrue(TestUtil.waitFor(() -> list.getAdapter().getCount() > 0));
		assertEquals(4, list.getAdapter().getCount());
		KeluBean row = (KeluBean) list.getAdapter().getItem(0);
		assertEquals("离合器", row.item);
		// Stripping the asset URL prefix gives the asset path. Opening that path makes the test
		// fail if the row points at a file that is not in assets.
		a.getAssets().open(row.url.substring("file:///android_asset/".length())).close();

		Intent next = tap(a, list, 0);
		assertEquals("离合器", next.getStringExtra("title"));
		assertEquals("file:///android_asset/k2/lihe.html", next.getStringExtra("url"));
	}

	@Test
	public void subjectThreeStudyRowsShowSubjectThreePictures() {
		// A bare FragmentActivity hosts the fragment so that kemu 3 can be given as an argument;
		// the first test starts CarActivity with no extras.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		StudyFragment f = new StudyFragment();
		Bundle args = new Bundle();
		args.putInt("kemu", 3);
		f.setArguments(args);
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commit();
		// Idling the main looper runs the pending commit, so the fragment's view exists before
		// getView is read.
		shadowOf(Looper.getMainLooper()).idle();
		final ListView list = (ListView) f.getView().findViewById(R.id.listView1);
		assertTrue(TestUtil.waitFor(() -> list.getAdapter().getCount() > 0));
		assertEquals("上车准备", ((KeluBean) list.getAdapter().getItem(0)).item);
		// Row 1's view is built straight from the adapter, and its image must come from the
		// kemu3_1 drawable.
		ImageView image = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.imageView1);
		assertEquals(R.drawable.kemu3_1, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void carRowsOpenTheVideoPage() {
		CarActivity a = Robolectric.buildActivity(CarActivity.class).setup().get();
		ListView list = list(a.viewPager, CarAdapter.class);
		// The car list has one row per entry in the kemu2_sum array, five here. Unlike the study
		// list, it needs no wait.
		assertEquals(a.getResources().getStringArray(R.array.kemu2_sum).length, list.getAdapter().getCount());
		assertEquals(5, list.getAdapter().getCount());

		// Row 3 is the video row. Its url points to an external video site rather than a bundled
		// asset.
		Intent next = tap(a, list, 3);
		assertEquals("视频学习", next.getStringExtra("title"));
		assertTrue(next.getStringExtra("url").startsWith("http://tv.sohu.com/"));
	}
}
