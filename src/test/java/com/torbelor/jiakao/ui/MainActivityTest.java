/*
 * Drives MainActivity and the screens it opens through Robolectric. The click helper builds a list
 * row, performs the item click, runs the main looper and returns the next started intent. The
 * three tests check the menu rows and the car button, the options list including clearing the
 * cache, and the car-type picker shown at first start together with a stored user being read back.
 */
package com.torbelor.jiakao.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.car.CarActivity;
import com.torbelor.jiakao.ui.kelu.KeluActivity;
import com.torbelor.jiakao.ui.kemu.KeActivity;
import com.torbelor.jiakao.ui.kemu.KeExamTipActivity;
import com.torbelor.jiakao.ui.mo.MoActivity;
import com.torbelor.jiakao.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Returns null when the click started no activity. The looper is idled first so that work
	 * posted by the click has run.
	 */
	static Intent click(Activity a, ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void menuRowsAndCarEntryOpenTheirScreens() {
		// Storing a car type first keeps the first-start picker from opening over the menu.
		PrefUtils.putInt("key_car_type", 1);
		MainActivity main = TestUtil.startMain();
		ListView menu = (ListView) main.findViewById(R.id.listView_menu);
		assertEquals(9, menu.getAdapter().getCount());
		// Each row's expected screen, path extra and kemu extra sit at the same index in the three
		// arrays. A null target marks a row that shows a toast instead of opening a screen, and -1
		// means no kemu extra.
		Class<?>[] targets = { ListActivity.class, KeActivity.class, KeluActivity.class, KeluActivity.class,
				KeActivity.class, null, ListActivity.class, ListActivity.class, MoActivity.class };
		String[] paths = { "k0", null, null, null, null, null, "kaiche", "low", null };
		int[] kemus = { -1, 1, 2, 3, 4, -1, -1, -1, -1 };
		for (int i = 0; i < 9; i++) {
			Intent next = click(main, menu, i);
			if (targets[i] == null) {
				// row 5 reaches the community's openCommunity (the stand-in says it is unavailable)
				assertEquals("社区暂不可用", ShadowToast.getTextOfLatestToast());
				continue;
			}
			assertEquals(targets[i].getName(), next.getComponent().getClassName());
			assertEquals(paths[i], next.getStringExtra("path"));
			assertEquals(kemus[i], next.getIntExtra("kemu", -1));
		}

		// The car button opens CarActivity.
		main.findViewById(R.id.button_car).performClick();
		assertEquals(CarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		MoActivity mo = Robolectric.buildActivity(MoActivity.class).setup().get();
		// MoActivity is started on its own, and its subject-four button must pass kemu 4 on to the
		// tip screen.
		mo.findViewById(R.id.button_ke4).performClick();
		Intent tip = shadowOf(mo).getNextStartedActivity();
		assertEquals(KeExamTipActivity.class.getName(), tip.getComponent().getClassName());
		assertEquals(4, tip.getIntExtra("kemu", 0));
	}

	@Test
	public void optionsRouteAndClearCacheEmptiesTheCache() throws Exception {
		PrefUtils.putInt("key_car_type", 1);
		// 3072 bytes in the cache directory should show up in the dialog as 3072 / 1024 = 3.00KB.
		File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
		FileOutputStream out = new FileOutputStream(junk);
		out.write(new byte[3072]);
		out.close();
		final MainActivity main = TestUtil.startMain();
		ListView options = (ListView) main.findViewById(R.id.listView_options);
		assertEquals("清除缓存", options.getAdapter().getItem(2));

		// Rows 0 and 3 are clicked only to show that they do not break the activity. Their results
		// are not checked.
		click(main, options, 0); // app wall stand-in: nothing shown
		Intent next = click(main, options, 1);
		assertEquals(BroswerActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("查询违章", next.getStringExtra("title"));
		click(main, options, 3); // feedback stand-in
		next = click(main, options, 4);
		// Row 4 opens a market URI built from the app's package name.
		assertEquals("market://details?id=com.torbelor.jiakao", next.getDataString());
		next = click(main, options, 5);
		assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
		assertEquals("版本 1.0.12", text(about, R.id.textView_version));

		click(main, options, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定立即清除缓存(3.00KB)？", shadowOf(dialog).getMessage().toString());
		// The negative button is the one that starts clearing. The dialog closes, and a progress
		// dialog is shown while a thread deletes the files.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The clearing thread may already have finished, so only the dialog's existence is
		// asserted here. waitFor then pumps the looper for up to about 5 seconds until it is
		// hidden.
		assertNotNull(main.progressDialog); // the thread may already be done
		TestUtil.waitFor(() -> !main.progressDialog.isShowing());
		assertFalse(main.progressDialog.isShowing());
		assertFalse(junk.exists());
	}

	@Test
	public void carTypeChosenAtFirstStartIsReadBackWithTheStoredUser() {
		// No car type is stored, so a new start opens the picker popup.
		MainActivity main = TestUtil.startMain();
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(box.isShowing());
		assertEquals("选择车型", text(main, R.id.textView_cartype));

		// Picking row 1 stores car type 2 both in memory and in preferences, and the label shows
		// 客车.
		click(main, (ListView) box.getContentView().findViewById(R.id.select_box_list), 1);
		assertFalse(box.isShowing());
		assertEquals(2, Constant.mCarType);
		assertEquals(2, PrefUtils.getInt("key_car_type", 0));
		assertEquals("客车", text(main, R.id.textView_cartype));

		// Clearing the in-memory value shows that the next start reads type 2 back from
		// preferences.
		Constant.mCarType = 0;
		TestUtil.storeUser("{\"userName\":\"小王\"}");
		MainActivity again = TestUtil.startMain();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, Constant.mCarType);
		// The latest popup is still the first one, so the second start opened no picker.
		assertSame(box, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
		assertEquals("客车", text(again, R.id.textView_cartype));
		// The name from the stored user JSON is shown on the main screen.
		assertEquals("小王", text(again, R.id.textView_user));
	}
}
