/*
 * Robolectric tests for KeTestActivity, the practice screen, started with kemu, test_type and
 * optional type_param. They check which rows each test type loads from which table, how answers
 * are marked and stored, the wrong-answer list, and opening a question picture in
 * PictureBrowseActivity. start waits until the pager has pages. page moves the pager and looks the
 * fragment up by the android:switcher tag FragmentPagerAdapter gives it. numbers lists question
 * numbers in load order.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.ui.PictureBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KeTestActivityTest {

	static KeTestActivity start(int kemu, int testType, Integer param) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeTestActivity.class);
		intent.putExtra("kemu", kemu);
		intent.putExtra("test_type", testType);
		// type_param is put only when given, so a test can see the activity's default.
		if (param != null) intent.putExtra("type_param", param.intValue());
		final KeTestActivity a = Robolectric.buildActivity(KeTestActivity.class, intent).setup().get();
		assertTrue(TestUtil.waitFor(() -> a.pager.getAdapter().getCount() > 0));
		return a;
	}

	static KeTestFragment page(KeTestActivity a, int i) {
		a.pager.setCurrentItem(i);
		shadowOf(Looper.getMainLooper()).idle();
		// The tag has the form android:switcher:<pager id>:<position>. Idling first lets that page
		// be created.
		return (KeTestFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
	}

	static ArrayList<Integer> numbers(KeTestActivity a) {
		ArrayList<Integer> n = new ArrayList<Integer>();
		for (DataBean q : a.questions) n.add(q.number);
		return n;
	}

	@Test
	public void eachTestTypeLoadsItsRows() {
		KeTestActivity a = start(1, 0, null);
		// test_type 0 loads all 104 ke1 rows in number order, 1 to 104.
		assertEquals(104, a.questions.size());
		for (int i = 0; i < 104; i++) assertEquals(i + 1, a.questions.get(i).number);
		assertEquals("ke1", a.table);

		a = start(1, 1, null);
		ArrayList<Integer> shuffled = numbers(a);
		assertEquals(104, shuffled.size());
		// test_type 1 holds the same numbers in another order: once sorted, they equal the ordered
		// list.
		assertNotEquals(numbers(start(1, 0, null)), shuffled);
		java.util.Collections.sort(shuffled);
		assertEquals(numbers(start(1, 0, null)), shuffled);

		// test_type 2 with param 6 keeps only chapter 6 of ke4, which is seven rows, each checked
		// in the database.
		a = start(4, 2, 6);
		assertEquals(7, a.questions.size());
		for (DataBean q : a.questions)
			assertEquals(6, KeExamActivityTest.readInt("car_test_v3", "SELECT chapter FROM ke4 WHERE number = ?", String.valueOf(q.number)));

		// test_type 3 filters by question type: param 2 gives 14 rows in ke4.
		a = start(4, 3, 2);
		assertEquals(14, a.questions.size());
		for (DataBean q : a.questions) assertEquals(2, q.type);
		a = start(1, 3, null); // 判断题 when no type_param
		assertEquals(43, a.questions.size());
		for (DataBean q : a.questions) assertEquals(0, q.type);
	}

	@Test
	public void subjectOneTableFollowsCarType() {
		// Car type 2 sends subject 1 to table a1ke1, while subject 4 stays on ke4.
		Constant.mCarType = 2;
		try {
			KeTestActivity a = start(1, 2, 4);
			assertEquals("a1ke1", a.table);
			assertEquals(3, a.questions.size());
			assertEquals("ke4", start(4, 0, null).table);
		} finally {
			Constant.mCarType = 0;
		}
	}

	@Test
	public void answersWriteHistoryAndWrongOnesMakeTheWrongList() {
		KeTestActivity a = start(4, 0, null);
		// question 1 is 对 (A); answering 错 is wrong and stays on the page
		LinearLayout options = (LinearLayout) page(a, 0).getView().findViewById(R.id.layout_options);
		// Option 1 is the wrong choice for question 1.
		options.getChildAt(1).performClick();
		assertEquals(2, a.questions.get(0).result);
		// A wrong answer stays on the page and reveals the right answer.
		assertEquals(0, a.pager.getCurrentItem());
		TextView answer = (TextView) page(a, 0).getView().findViewById(R.id.textView_answer);
		assertEquals(View.VISIBLE, answer.getVisibility());
		assertTrue(answer.getText().toString().contains("正确答案：A"));
		// a second tap is ignored
		options.getChildAt(0).performClick();
		// Only one wrong answer is counted even though the page was tapped twice.
		assertEquals("答错1题", ((TextView) a.findViewById(R.id.textView_error)).getText().toString());

		// question 4 is multiple choice AD: A and D ticked, then 确定 -> right, next page
		View v = page(a, 3).getView();
		LinearLayout multi = (LinearLayout) v.findViewById(R.id.layout_options);
		((CheckBox) multi.getChildAt(0)).setChecked(true);
		((CheckBox) multi.getChildAt(3)).setChecked(true);
		// A multiple-choice answer is judged only when confirm is pressed, and a right one
		// advances the pager.
		v.findViewById(R.id.button_confirm).performClick();
		assertEquals(1, a.questions.get(3).result);
		assertEquals(4, a.pager.getCurrentItem());
		// question 5 (AB): A alone is wrong
		v = page(a, 4).getView();
		((CheckBox) ((LinearLayout) v.findViewById(R.id.layout_options)).getChildAt(0)).setChecked(true);
		v.findViewById(R.id.button_confirm).performClick();
		// A partial selection counts as wrong.
		assertEquals(2, a.questions.get(4).result);

		// the wrong list (test_type 4) holds questions 1 and 5; answering them right keeps them there
		KeTestActivity w = start(4, 4, null);
		// The wrong list holds questions 1 and 5 in number order.
		assertEquals(java.util.Arrays.asList(1, 5), numbers(w));
		page(w, 0).answer("A");
		assertEquals(1, w.questions.get(0).result);
		// Reloading still lists both, so answering right later does not drop a question from the
		// list.
		assertEquals(java.util.Arrays.asList(1, 5), numbers(start(4, 4, null)));
		// Question 4's right answer was stored as history 1.
		assertEquals(1, KeExamActivityTest.readInt("car_test_v3", "SELECT history FROM ke4 WHERE number = ?", "4"));
	}

	@Test
	public void questionPictureOpensTheViewer() {
		// ke4 chapter 2 starts with two questions that have a picture
		KeTestActivity a = start(4, 2, 2);
		View picture = page(a, 0).getView().findViewById(R.id.imageView_picture);
		assertEquals(View.VISIBLE, picture.getVisibility());
		// Page 2 has no picture, so its image view is GONE.
		assertEquals(View.GONE, page(a, 2).getView().findViewById(R.id.imageView_picture).getVisibility());
		picture = page(a, 0).getView().findViewById(R.id.imageView_picture);
		picture.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(PictureBrowseActivity.class.getName(), i.getComponent().getClassName());
		ArrayList<String> list = i.getStringArrayListExtra(Constant.key_image_list);
		// The first entry in the image list is the question's picture, given as a drawable URI.
		assertEquals("drawable://" + R.drawable.blue, list.get(0));

		// A second image and index 1 are put on the same intent to check the viewer's position
		// title.
		list.add("drawable://" + R.drawable.icon_male);
		i.putStringArrayListExtra(Constant.key_image_list, list);
		i.putExtra(Constant.key_image_list_index, 1);
		PictureBrowseActivity p = Robolectric.buildActivity(PictureBrowseActivity.class, i).setup().get();
		TextView title = (TextView) p.findViewById(R.id.title_text);
		// Index 1 of two images shows as (2/2), a 1-based position over the count.
		assertEquals("(2/2)", title.getText().toString());
		((android.support.v4.view.ViewPager) p.findViewById(R.id.pager)).setCurrentItem(0);
		// Moving the viewer's pager updates the title to the new position.
		assertEquals("(1/2)", title.getText().toString());
	}
}
