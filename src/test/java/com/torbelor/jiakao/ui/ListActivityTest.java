/*
 * Follows the menu into a list screen and then into a page. Menu row 6 opens ListActivity titled
 * 开车技巧 with three rows. The test checks that each row's page and thumbnail exist as assets, clicks
 * row 1 and checks that BroswerActivity loads that row's asset URL.
 */
package com.torbelor.jiakao.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	@Test
	public void menuListShowsAssetRowsAndOpensThePageInTheBrowser() throws Exception {
		// With a car type stored, the first-start car picker stays closed and cannot cover the
		// menu.
		PrefUtils.putInt("key_car_type", 1);
		MainActivity main = TestUtil.startMain();
		Intent open = MainActivityTest.click(main, (ListView) main.findViewById(R.id.listView_menu), 6);
		ListActivity list = Robolectric.buildActivity(ListActivity.class, open).setup().get();
		assertEquals("开车技巧", MainActivityTest.text(list, R.id.title_text));
		ListView rows = (ListView) list.findViewById(R.id.listView_list);
		assertEquals(3, rows.getAdapter().getCount());
		// Opening an asset that does not exist throws an IOException, which fails the test. Each
		// URL has its scheme prefix stripped to give the asset path.
		for (ListBean bean : list.beans) {
			// pages and thumbnails are real assets
			list.getAssets().open(bean.url.substring("file:///android_asset/".length())).close();
			list.getAssets().open(bean.image.substring("assets://".length())).close();
		}

		// Row 1 is the second entry, so its intent carries that entry's title and URL.
		Intent page = MainActivityTest.click(list, rows, 1);
		assertEquals(BroswerActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("安全跟车", page.getStringExtra("title"));
		assertEquals("file:///android_asset/kaiche/2.html", page.getStringExtra("url"));

		BroswerActivity browser = Robolectric.buildActivity(BroswerActivity.class, page).setup().get();
		assertEquals("安全跟车", MainActivityTest.text(browser, R.id.title_text));
		// The shadow WebView reports the last URL passed to it, which shows the page was actually
		// loaded.
		assertEquals("file:///android_asset/kaiche/2.html",
				shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
