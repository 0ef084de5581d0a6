/*
 * Robolectric tests for KeExamTipActivity, the screen shown before an exam. It shows subject, car
 * type and exam rules, then starts KeExamActivity with load set and finishes itself. With a stored
 * user it shows the name, a badge over the avatar and a way into MyInfoActivity. It refreshes on a
 * LoginEvent posted to BootApp's bus while the screen lives.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.jiakao.BootApp;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.ui.component.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeExamTipActivityTest {

	/**
	 * A stored user in JSON. The icon names a bundled drawable by resource id, and MyInfoActivity
	 * must show userSex 1 as the expected sex label.
	 */
	static final String USER = "{\"userName\":\"小明\",\"userSex\":1,\"userIcon\":\"drawable://" + R.drawable.blue + "\"}";

	static ActivityController<KeExamTipActivity> start(int kemu) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeExamTipActivity.class);
		intent.putExtra("kemu", kemu);
		// The controller is returned rather than the activity, so one test can walk it through to
		// destroy.
		return Robolectric.buildActivity(KeExamTipActivity.class, intent).setup();
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsSubjectCarTypeAndRules() {
		// mCarType is static and is reset in finally so other tests keep car type 0.
		Constant.mCarType = 3;
		try {
			KeExamTipActivity a = start(4).get();
			assertEquals("科目四 | 货车", text(a, R.id.textView_cartype));
			assertTrue(text(a, R.id.textView_content).contains("考试题数：50"));
			a.findViewById(R.id.button2).performClick();
			Intent i = shadowOf(a).getNextStartedActivity();
			assertEquals(KeExamActivity.class.getName(), i.getComponent().getClassName());
			// The exam is started with load true, and the tip screen finishes once it has started
			// it.
			assertTrue(i.getBooleanExtra("load", false));
			assertTrue(a.isFinishing());
		} finally {
			Constant.mCarType = 0;
		}
	}

	@Test
	public void storedUserShowsNameBadgeAndOpensMyInfo() {
		// The user is stored before start, so it is already present when the screen is created.
		TestUtil.storeUser(USER);
		KeExamTipActivity a = start(1).get();
		assertEquals("小明", text(a, R.id.textView_name));
		ViewGroup frame = (ViewGroup) a.findViewById(R.id.imageView_avatar).getParent();
		// The avatar's parent holds the avatar plus one BadgeView.
		assertEquals(2, frame.getChildCount());
		assertTrue(frame.getChildAt(1) instanceof BadgeView);
		a.findViewById(R.id.imageView_avatar).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(MyInfoActivity.class.getName(), i.getComponent().getClassName());
		MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, i).setup().get();
		assertEquals("小明", text(info, R.id.textView_name));
		assertEquals("女", text(info, R.id.textView_sex));
	}

	@Test
	public void loginEventOnTheBusRefreshesWhileTheScreenLives() {
		ActivityController<KeExamTipActivity> c = start(1);
		KeExamTipActivity a = c.get();
		// With no stored user, the name field shows the login prompt.
		assertEquals("点击头像登录", text(a, R.id.textView_name));
		TestUtil.storeUser(USER);
		BootApp.getBus().post(new LoginEvent());
		// The name updates right after post returns, with no idling, so delivery happens during
		// the post call.
		assertEquals("小明", text(a, R.id.textView_name));
		// a second refresh keeps one badge
		BootApp.getBus().post(new LoginEvent());
		assertEquals(2, ((ViewGroup) a.findViewById(R.id.imageView_avatar).getParent()).getChildCount());
		// After destroy, posts must no longer reach the screen.
		c.pause().stop().destroy();
		BootApp.getBus().post(new LoginEvent()); // unregistered: no error, no delivery
	}
}
