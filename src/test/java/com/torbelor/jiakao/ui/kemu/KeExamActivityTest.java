/*
 * Robolectric tests for KeExamActivity, the timed mock exam. They cover exam size, drawing from
 * unanswered rows, history written to car_test_v3, failing after too many wrong answers, scores
 * saved in jiakao.db's Result table, retakes and the countdown. start waits for state 0. answer
 * drives a question through its own fragment. readInt reads one integer straight from a database
 * file to check what the activity stored. The tests treat state 0 as running, 1 as stopped by
 * failure or time-out, and 2 as submitted.
 */
package com.torbelor.jiakao.ui.kemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.TestUtil;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.db.DBConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class KeExamActivityTest {

	static KeExamActivity start(int kemu, boolean load) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeExamActivity.class);
		intent.putExtra("kemu", kemu);
		intent.putExtra("load", load);
		final KeExamActivity a = Robolectric.buildActivity(KeExamActivity.class, intent).setup().get();
		// Questions load after setup, and state 0 is taken to mean the exam is ready.
		assertTrue(TestUtil.waitFor(() -> a.state == 0));
		return a;
	}

	/** Answers question i through its page (the pager is moved there first). */
	static void answer(KeExamActivity a, int i, boolean right) {
		a.pager.setCurrentItem(i);
		// Idling after moving the pager lets the page for index i be set up before its fragment is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		KeTestFragment f = (KeTestFragment) a.pager.getAdapter().instantiateItem(a.pager, i);
		String ans = f.data.answer;
		// A wrong answer swaps the letter: a right answer of A gives B, and any other right
		// answer, e.g. C, gives A.
		f.answer(right ? ans : (ans.equals("A") ? "B" : "A"));
		// Idling again runs whatever the answer posted, such as advancing the pager and updating
		// counts, before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int readInt(String db, String sql, String... args) {
		// The database is opened by path on every call and closed afterwards, so each read sees
		// what has been written so far.
		SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath(db).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = d.rawQuery(sql, args);
		// Returns the first column of the first row, or -1 when there is no row.
		int v = c.moveToFirst() ? c.getInt(0) : -1;
		c.close();
		d.close();
		return v;
	}

	@Test
	public void loadsFullExamOfDistinctQuestions() {
		for (int kemu : new int[] { 1, 4 }) {
			KeExamActivity a = start(kemu, false);
			// Subject 1 exams hold 100 questions and subject 4 exams hold 50.
			int want = kemu == 1 ? 100 : 50;
			assertEquals(want, a.questions.size());
			HashSet<Integer> numbers = new HashSet<Integer>();
			for (DataBean q : a.questions) numbers.add(q.number);
			// A set the same size as the list proves that no question number repeats.
			assertEquals(want, numbers.size());
			// The counter shows the current position over the total, starting at 1.
			assertEquals("1/" + want, a.allCountView.getText().toString());
		}
	}

	@Test
	public void loadDrawsOnlyUnansweredUnlessTooFewRemain() {
		DBConnect con = new DBConnect(RuntimeEnvironment.getApplication(), "car_data.db", "car_test_v3");
		// Marking questions 1 to 4 of ke1 as answered leaves 100 of the 104 rows unanswered,
		// exactly one exam's worth.
		con.getReadableDatabase().execSQL("UPDATE ke1 SET history = ? WHERE number <= ?", new Object[] { 1, 4 });
		con.close();
		KeExamActivity a = start(1, true);
		assertEquals(100, a.questions.size());
		for (DataBean q : a.questions) assertEquals(0, q.history);

		// Marking question 5 wrong with history -1 leaves 99 unanswered, one short of an exam.
		con.getReadableDatabase().execSQL("UPDATE ke1 SET history = ? WHERE number = ?", new Object[] { -1, 5 });
		con.close();
		a = start(1, true);
		assertEquals(100, a.questions.size());
		// only 99 unanswered rows are left: the exam is drawn from all 104, so answered ones come up
		boolean answered = false;
		for (DataBean q : a.questions) answered |= q.history != 0;
		assertTrue(answered);
	}

	@Test
	public void answerWritesHistoryAndCountsWrong() {
		KeExamActivity a = start(4, false);
		// The numbers are taken before answering so the database rows can be looked up afterwards.
		int n0 = a.questions.get(0).number, n1 = a.questions.get(1).number;
		answer(a, 0, true);
		answer(a, 1, false);
		// History 1 records a right answer, and -1 records a wrong one.
		assertEquals(1, readInt("car_test_v3", "SELECT history FROM ke4 WHERE number = ?", String.valueOf(n0)));
		assertEquals(-1, readInt("car_test_v3", "SELECT history FROM ke4 WHERE number = ?", String.valueOf(n1)));
		assertEquals("已错1题", ((TextView) a.findViewById(R.id.textView_error)).getText().toString());
		// result is 1 for right, 2 for wrong and 0 for unanswered.
		assertEquals(1, a.questions.get(0).result);
		assertEquals(2, a.questions.get(1).result);
		// Each answer advances the pager, so after two answers it shows index 2.
		assertEquals(2, a.pager.getCurrentItem());
	}

	@Test
	public void sixthWrongAnswerEndsSubjectFourExam() {
		KeExamActivity a = start(4, false);
		// Five wrong answers still leave the exam running.
		for (int i = 0; i < 5; i++) answer(a, i, false);
		assertEquals(0, a.state);
		// The sixth wrong answer ends it with state 1 and a failure dialog.
		answer(a, 5, false);
		assertEquals(1, a.state);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你已经做错超过5题，本次考试不及格，要努力喔!", shadowOf(d).getMessage().toString());
		// no more answers are taken
		answer(a, 6, true);
		// Question 6 stays at result 0 because answers are not taken once state is 1.
		assertEquals(0, a.questions.get(6).result);
	}

	@Test
	public void submitSavesScorePassingAndFailing() {
		// all 50 right: submitted on the last answer, 100 points
		KeExamActivity a = start(4, false);
		// Answering the last question submits on its own, without a title-bar tap. Here 50 right
		// gives 100 points.
		for (int i = 0; i < 50; i++) answer(a, i, true);
		assertEquals(2, a.state);
		assertEquals(View.VISIBLE, a.medalLayout.getVisibility());
		assertEquals(100, readInt("jiakao.db", "SELECT fen FROM Result WHERE kemu = ?", "4"));
		assertEquals("驾考达人", ((TextView) a.findViewById(R.id.textView_jiangzhang)).getText().toString());

		// subject one: 80 right, 10 wrong, 10 left, submitted from the title bar
		a = start(1, false);
		// With i >= 10, questions 0 to 9 are wrong and 10 to 89 are right, and 90 to 99 stay
		// unanswered. That is 80 right of 100, the 80 points checked below.
		for (int i = 0; i < 90; i++) answer(a, i, i >= 10);
		a.findViewById(R.id.title_more).performClick();
		// title_more asks for confirmation. The positive button submits, and idling runs the
		// submission.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, a.state);
		assertEquals(80, readInt("jiakao.db", "SELECT fen FROM Result WHERE kemu = ?", "1"));
		assertEquals("马路杀手", ((TextView) a.findViewById(R.id.textView_jiangzhang)).getText().toString());
		assertTrue(((TextView) a.findViewById(R.id.textView_name)).getText().toString().contains("得了80分"));
	}

	@Test
	public void retakeClearsGridAndLoadsNewExam() {
		final KeExamActivity a = start(4, false);
		// the first attempt fails: one wrong, the rest left, submitted from the title bar
		answer(a, 0, false);
		a.findViewById(R.id.title_more).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		TextView medal = (TextView) a.findViewById(R.id.textView_jiangzhang);
		assertEquals("马路杀手", medal.getText().toString());
		android.widget.GridView grid = (android.widget.GridView) a.findViewById(R.id.gridView_result);
		// layout_bottom brings up the result grid, which holds one cell per question, 50 here.
		a.findViewById(R.id.layout_bottom).performClick();
		assertEquals(50, grid.getAdapter().getCount());
		// button1 starts a retake: the grid empties, pages go, the medal hides, and a new exam
		// loads after the click.
		a.findViewById(R.id.button1).performClick();
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(0, a.pager.getChildCount()); // the old pages go with the old questions
		assertEquals(View.GONE, a.medalLayout.getVisibility());
		assertTrue(TestUtil.waitFor(() -> a.state == 0));
		assertEquals(50, a.questions.size());
		for (DataBean q : a.questions) assertEquals(0, q.result);
		// the pages show the new questions, and the wrong count starts again
		answer(a, 0, false);
		assertEquals(2, a.questions.get(0).result);
		assertEquals("已错1题", ((TextView) a.findViewById(R.id.textView_error)).getText().toString());
		// a passing retake is titled anew
		for (int i = 1; i < 50; i++) answer(a, i, true);
		assertEquals("驾考达人", medal.getText().toString());
	}

	@Test
	public void timerStopsAtLimit() {
		KeExamActivity a = start(4, false);
		TextView time = (TextView) a.findViewById(R.id.textView_time);
		// Subject 4 counts down from 30 minutes: after 100 seconds, 1800 - 100 = 1700 s is shown
		// as 28:20.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
		assertEquals("28:20", time.getText().toString());
		// Running well past the limit stops the clock at 00:00 with state 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30 * 60));
		assertEquals(1, a.state);
		assertEquals("00:00", time.getText().toString());
	}
}
