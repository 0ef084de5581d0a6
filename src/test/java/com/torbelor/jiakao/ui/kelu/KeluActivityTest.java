/*
 * Robolectric tests for KeluActivity, started with a kemu extra of 2 or 3. They check the title,
 * the asset-backed summary list on the pager and the video grid, and that the tab bar and pager
 * keep the same selection. find walks the view tree depth-first for a view of exactly the given
 * class. loaded adds a wait for rows, so tests reach lists without knowing the page layout.
 */
package com.torbelor.jiakao.ui.kelu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.bean.VideoBean;
import com.torbelor.jiakao.ui.BroswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeluActivityTest {

	private static KeluActivity start(int kemu) {
		// The kemu extra alone selects the subject. Every test here uses 2 or 3.
		Intent intent = new Intent().putExtra("kemu", kemu);
		return Robolectric.buildActivity(KeluActivity.class, intent).setup().get();
	}

	/** First list of exactly this class under v, after its rows have loaded. */
	static <T extends AbsListView> T loaded(View v, Class<T> cls) {
		final T list = find(v, cls);
		// Rows are polled for because they are not yet present when setup returns.
		assertTrue(TestUtil.waitFor(() -> list.getAdapter().getCount() > 0));
		return list;
	}

	static <T extends View> T find(View v, Class<T> cls) {
		// Exact class comparison, not instanceof, means a subclass of cls never matches.
		if (v.getClass() == cls) {
			return cls.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				// The search is depth-first in child order, so the first match along that walk
				// wins.
				T found = find(((ViewGroup) v).getChildAt(i), cls);
				if (found != null) {
					return found;
				}
			}
		}
		// null means this subtree has no match, and the parent's loop goes on to its next child.
		return null;
	}

	@Test
	public void summaryRowsComeFromTheSubjectsAssetAndOpenTheirPage() throws Exception {
		// Expected values are indexed by kemu - 2: kemu 2 uses index 0 and kemu 3 uses index 1.
		String[] firsts = {"倒车入库", "上车准备"};
		String[] titles = {"科目二九选五", "科目三路面"};
		for (int kemu = 2; kemu <= 3; kemu++) {
			KeluActivity a = start(kemu);
			assertEquals(titles[kemu - 2], ((TextView) a.findViewById(R.id.title_text)).getText().toString());
			ListView list = loaded(a.pager, ListView.class);
			assertEquals(5, list.getAdapter().getCount());
			KeluBean row = (KeluBean) list.getAdapter().getItem(0);
			assertEquals(firsts[kemu - 2], row.item);
			assertTrue(row.url.startsWith("file:///android_asset/k" + kemu + "/"));
			a.getAssets().open(row.url.substring("file:///android_asset/".length())).close();

			list.performItemClick(null, 0, 0);
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(BroswerActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(row.item, next.getStringExtra("title"));
			// The browser receives exactly the row's item as its title and the row's url.
			assertEquals(row.url, next.getStringExtra("url"));
		}
	}

	@Test
	public void videoGridShowsTheSubjectsVideosAndTapOpensABrowser() {
		String[] lasts = {"曲线行驶", "靠边停车"};
		for (int kemu = 2; kemu <= 3; kemu++) {
			KeluActivity a = start(kemu);
			GridView grid = loaded(a.pager, GridView.class);
			assertEquals(5, grid.getAdapter().getCount());
			// Item 4 is the last of the five videos, and its title differs per subject.
			VideoBean video = (VideoBean) grid.getAdapter().getItem(4);
			assertEquals(lasts[kemu - 2], video.title);

			// no browser app is installed, so the url goes out as a plain VIEW intent
			grid.performItemClick(null, 4, 4);
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, next.getAction());
			assertEquals(Uri.parse(video.url), next.getData());
		}
	}

	@Test
	public void tabsAndPagerFollowEachOther() {
		KeluActivity a = start(2);
		final TextView tab0 = (TextView) a.tabBar.getChildAt(0);
		TextView tab1 = (TextView) a.tabBar.getChildAt(1);
		// the bar is finished after its first layout: equal widths, tab 0 highlighted
		assertTrue(TestUtil.waitFor(() -> tab0.isSelected()));
		assertEquals("考试要点", tab0.getText().toString());
		// With two tabs, each tab is half of Config.EXACT_SCREEN_WIDTH, using integer division.
		assertEquals(Config.EXACT_SCREEN_WIDTH / 2, tab1.getLayoutParams().width);

		// Clicking a tab must move the pager and the highlight together.
		tab1.performClick();
		assertEquals(1, a.pager.getCurrentItem());
		assertTrue(tab1.isSelected());
		assertFalse(tab0.isSelected());

		// Moving the pager in code must update the tabs too, so both directions are covered.
		a.pager.setCurrentItem(0);
		assertTrue(tab0.isSelected());
		assertFalse(tab1.isSelected());
	}
}
