/*
 * Loads a practice set of questions from the question table on a background task and shows one
 * KeTestFragment page per question in a ViewPager. onCreate reads kemu, test_type and type_param
 * from the intent, derives the table name, wires the pager and the counters, and then starts
 * LoadTask. LoadTask builds the query filter from testType, and onPostExecute swaps in the loaded
 * list and refreshes the pager. Each page calls back into answerQuestion, which stores the
 * history, moves on after a right answer and counts wrong ones.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 练习: test_type 0 all in order, 1 all in random order, 2 chapter == type_param, 3 question
 * type == type_param, 4 answered wrong (history < 0). One KeTestFragment page a question.
 */
public class KeTestActivity extends BaseActivity {

	/**
	 * Indexed by test_type, so only values 0..4 are valid here.
	 */
	private static final String[] TITLES = { "顺序练习", "随机练习", "章节练习", "专项练习", "错题练习" };

	ViewPager pager;
	ArrayList<DataBean> questions = new ArrayList<DataBean>();
	private FragmentPagerAdapter pagerAdapter;
	private TextView allCountView;
	private TextView errorCountView;
	private int kemu;
	private int testType;
	private int typeParam;
	String table;
	int wrongCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ke_test_activity);

		// The defaults are subject one and in-order practice with no filter parameter.
		kemu = getIntent().getIntExtra("kemu", 1);
		testType = getIntent().getIntExtra("test_type", 0);
		typeParam = getIntent().getIntExtra("type_param", 0);
		// 表名同 KeExamActivity: 科目一按车型加前缀
		String carPrefix = "";
		// The car prefix applies to every kemu except 4. For example, kemu 1 with mCarType 2 gives
		// "a1ke1", and kemu 4 always gives "ke4".
		if (kemu != 4) {
			if (Constant.mCarType == 2) {
				carPrefix = "a1";
			}
			if (Constant.mCarType == 3) {
				carPrefix = "a2";
			}
		}
		table = carPrefix + (kemu == 1 ? "ke1" : "ke4");

		setTitleBar((kemu == 4 ? "科目四 " : "科目一 ") + TITLES[testType], "");

		allCountView = (TextView) findViewById(R.id.textView_all);
		errorCountView = (TextView) findViewById(R.id.textView_error);
		pager = (ViewPager) findViewById(R.id.pager);
		// Both methods read the questions field on each call, so once onPostExecute replaces the
		// list, getCount reports the new size.
		pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return KeTestFragment.newInstance(questions.get(position), position, kemu);
			}

			@Override
			public int getCount() {
				return questions.size();
			}
		};
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The counter is 1-based. Page index 2 of 20 shows "3/20".
				allCountView.setText((position + 1) + "/" + questions.size());
			}
		});

		showLoading("加载题目中...");
		new LoadTask().execute();
	}

	class LoadTask extends AsyncTask<Void, Void, ArrayList<DataBean>> {
		@Override
		protected ArrayList<DataBean> doInBackground(Void... params) {
			String where = null;
			String[] args = null;
			// Types 0 and 1 leave where and args null, which loads every row. Type 4 has a fixed
			// clause and needs no arguments.
			if (testType == 2 || testType == 3) {
				where = testType == 2 ? "chapter = ?" : "type = ?";
				args = new String[] { String.valueOf(typeParam) };
			} else if (testType == 4) {
				where = "history < 0";
			}
			ArrayList<DataBean> list = new ArrayList<DataBean>();
			DBConnect con = new DBConnect(activity, "car_data.db", Constant.DB_NAME);
			// Rows come sorted by number, which gives in-order practice its order. Random practice
			// shuffles this list afterwards.
			Cursor cursor = con.getReadableDatabase().query(table, null, where, args, null, null, "number");
			while (cursor.moveToNext()) {
				DataBean d = new DataBean();
				d.getValueFromDB(cursor);
				list.add(d);
			}
			cursor.close();
			con.close();
			if (testType == 1) {
				Collections.shuffle(list);
			}
			return list;
		}

		@Override
		protected void onPostExecute(ArrayList<DataBean> result) {
			hideLoading();
			// The list is replaced on the main thread before notifyDataSetChanged, so the pager
			// never counts a list that is still being filled.
			questions = result;
			pagerAdapter.notifyDataSetChanged();
			// An empty result shows "0/0", and a toast is shown as well.
			allCountView.setText((result.isEmpty() ? 0 : 1) + "/" + result.size());
			if (result.isEmpty()) {
				NetworkUtils.showToast(activity, "没有题目");
			}
		}
	}

	/**
	 * 答题回调: history is written as in KeExamActivity.answerQuestion (a question whose history
	 * is -1 stays in the wrong list); a right answer moves on to the next question.
	 */
	public void answerQuestion(int index, boolean right) {
		DataBean q = questions.get(index);
		// Only the first answer to a question with history 0 or above is saved. For example,
		// history 0 and a right answer store 1, while a question already at -1 keeps -1.
		if (q.history >= 0) {
			q.history = right ? 1 : -1;
			DBConnect con = new DBConnect(activity, "car_data.db", Constant.DB_NAME);
			ContentValues values = new ContentValues();
			values.put("history", q.history);
			// The row is matched by its question number.
			con.getReadableDatabase().update(table, values, "number = ?", new String[] { String.valueOf(q.number) });
			con.close();
		}
		if (right) {
			// A right answer on the last question leaves the pager where it is.
			if (index < questions.size() - 1) {
				pager.setCurrentItem(index + 1);
			}
		} else {
			// wrongCount covers only this screen's answers and is not stored.
			wrongCount++;
			errorCountView.setText("答错" + wrongCount + "题");
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}
}
