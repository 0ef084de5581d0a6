/*
 * Runs a timed mock exam. An AsyncTask draws a random set of questions from the SQLite table for
 * the subject and car type, a ViewPager shows one KeTestFragment per question, and a handler ticks
 * once a second to count down. Fragments report answers through answerQuestion, which writes the
 * history column and counts wrong answers. It then moves to the next page, ends the exam early on
 * too many errors, or submits once nothing is unanswered. The int state drives the timer: -1
 * before loading, 0 while running, 1 after timeout or failure, 2 after submission; only state 0
 * schedules another tick. submitExam scores the questions, saves a ResultDB record and shows the
 * medal panel, and a result grid lets the user jump to any question.
 */
package com.torbelor.jiakao.ui.kemu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import cn.sharesdk.tpl.UserInfo;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.db.ResultDB;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.NetworkUtils;
import com.torbelor.jiakao.util.PrefUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class KeExamActivity extends BaseActivity{

	private FragmentStatePagerAdapter pagerAdapter;
	ViewPager pager;
	
	private TextView timeView; // 计时器显示
	private int elapsedSeconds; // 已经过去的时间
	/**
	 * Counted in seconds: subject 1 keeps 45 * 60 = 2700, and onCreate lowers it to 1800 for
	 * subject 4.
	 */
	private int timeLimit = 45 * 60;// 时间限制 45分钟

	TextView allCountView; // 总共做了多少题
	private TextView errorCountView; // 错误多少题	
	
	ArrayList<DataBean> questions = new ArrayList<DataBean>();// 所有题目数据
	private ActivityHandler<KeExamActivity> handler;
	int state = -1; // 当前状态	
	
	private GridView resultGrid; // 答案结果列表
	private KeResultAdapter resultAdapter;	
	View resultLayout; // 结果显示布局
	View medalLayout; // 奖章布局	
	
	private boolean loadHistory;// 是否只载入history==0的题目
	private int kemu;
	private LoadQuestionsTask loadTask; // 加载题目的任务
	
	/**
	 * Only incremented in answerQuestion and reset to 0 on a retake; the result panel derives the
	 * unanswered count from it.
	 */
	private int wrongCount; // 记录做错几题	
	/**
	 * Number of questions drawn per exam: 100 for subject 1, 50 for subject 4. It is also the
	 * threshold below which the history filter falls back to the whole table.
	 */
	private int questionCount = 100;// 一共数量
	/**
	 * Prepended to the table name: empty by default, "a1" for car type 2 or "a2" for car type 3,
	 * set only for subject 1, so subject 4 always reads table ke4.
	 */
	private String carPrefix = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ke1exam_activity);
		
		// Created before loadQuestions, since onPostExecute posts the first timer tick through it.
		handler = new ActivityHandler<KeExamActivity>(this);
		
		kemu = getIntent().getIntExtra("kemu", 1);
		loadHistory = getIntent().getBooleanExtra("load", false);
		// Subject 4 gets 50 questions in 30 minutes; any other subject keeps 100 questions and 45
		// minutes and picks the car-type table prefix instead.
		if (kemu == 4){
			questionCount = 50;
			timeLimit = 30*60; // 考试只要 30分钟	
		}else{
			if (Constant.mCarType == 2){
				carPrefix = "a1";
			}
			if (Constant.mCarType == 3){
				carPrefix = "a2";
			}
		}
		
		setTitleBar("模拟考试", "交卷");
		
		// 时间显示组件
		timeView = (TextView) findViewById(R.id.textView_time);
		allCountView = (TextView) findViewById(R.id.textView_all);
		errorCountView = (TextView) findViewById(R.id.textView_error);
		
		pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setOffscreenPageLimit(1);		
		pager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Shows the 1-based page number over the total, e.g. page index 4 of 100 questions
				// reads 5/100.
				allCountView.setText((position+1)+"/"+questions.size());
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		// 建立结果布局		
		resultLayout = findViewById(R.id.layout_result);
		resultLayout.setVisibility(View.GONE);
		resultGrid = (GridView) findViewById(R.id.gridView_result);
		
		resultAdapter = new KeResultAdapter(activity);
		resultGrid.setAdapter(resultAdapter);
		resultGrid.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Grid position equals pager position because both are filled from the same
				// questions list.
				pager.setCurrentItem(position);// 切换到点击的那项
				showResultPanel(false);// 并隐藏结果面板
			}
		});
		
		// 点关闭按钮也直接隐藏结果
		resultLayout.findViewById(R.id.imageView_close).setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
				showResultPanel(false);
			}
		});
		
		// Tapping the bottom bar opens the result panel, which recounts answers each time it is
		// shown.
		findViewById(R.id.layout_bottom).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showResultPanel(true);
			}
		});
		
		// 成就弹窗
		medalLayout = findViewById(R.id.layout_jiangzhang);
		findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
				finish();
			}
		});
		// 重考
		findViewById(R.id.button1).setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
				// Retake: the list and both adapters are cleared before reloading, so the pager
				// shows no stale pages while the new task runs. The counters are reset here, and
				// the timer restarts when onPostExecute sets state back to 0.
				medalLayout.setVisibility(View.GONE);
				resultLayout.setVisibility(View.GONE);
				questions.clear();
				pagerAdapter.notifyDataSetChanged();
				resultAdapter.addItem(questions);
				wrongCount = 0;
				errorCountView.setText("已错0题");
				elapsedSeconds = 0;								
				loadQuestions();
			}
		});
		findViewById(R.id.button2).setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {				
				finish();
			}
		});
		
		loadQuestions();
		initBanner();
	}
	

	@Override
	public void onDestroy(){		
		super.onDestroy();
		// 销毁Banner		
		destroyBanner();
	}
	
	// 广告条		
	private ViewGroup bannerContainer;
	private BannerView banner;
	/**
	 * Adds a banner view to bannerContainer and starts loading it; the listener only logs whether
	 * an ad arrived.
	 */
	private void initBanner() {
		// 创建BannerView，并设置广告参数
		bannerContainer = (ViewGroup) findViewById(R.id.bannerContainer);	
			
		banner = new BannerView(this, ADSize.BANNER, "YOUR_GDT_APP_ID",
				Constant.BannerPosID);
		
		banner.setRefresh(20);
			
		banner.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(int errorCode) {				
				Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
			}

			@Override
			public void onADReceiv() {
				Log.i("AD_DEMO", "ONBannerReceive");
			}
		});	
		
		bannerContainer.addView(banner);			
		banner.loadAD();	
	}
	
	/**
	 * Called from onDestroy: removes the banner from its container before destroying it and drops
	 * the reference.
	 */
	private void destroyBanner() {		
		bannerContainer.removeAllViews();
		banner.destroy();
		banner = null;
	}


	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
		// Message 0 is the one-second tick. Each tick adds a second and shows the time left, e.g.
		// with a 2700 s limit after 61 ticks, 2639 / 60 = 43 and 2639 % 60 = 59 give 43:59. Once
		// elapsed time passes the limit, state becomes 1, and m and s stay 0 so 00:00 is shown.
		if (msg.what == 0) {

			elapsedSeconds++;

			int m = 0;
			int s = 0;

			if (elapsedSeconds > timeLimit){
				// 时间终止
				state = 1;			
			}else{
				m = (timeLimit - elapsedSeconds) / 60;
				s = (timeLimit - elapsedSeconds) % 60;
			}

			String str = String.format("%02d:%02d", m, s);
			timeView.setText(str);

			// 如果没完成,继续
			if (state == 0){			
				// The tick reschedules itself only while state is 0, so a timeout or failure
				// (state 1) or a submission (state 2) stops the countdown without removing queued
				// messages.
				handler.sendEmptyMessageDelayed(0, 1000);
			}
		}
	}

	@Override
	protected void onTaskFinished(Task task) {

	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back){
			handleBack();
		}
		
		// 交卷
		if (v.getId() == R.id.title_more){
			// Counts questions whose result is still 0, which this class treats as unanswered. If
			// any remain, the user must confirm before submitExam runs; otherwise it submits at
			// once.
			int n = 0;
			for(int i = 0; i< questions.size(); i++){
				if (questions.get(i).result == 0){
					n++;
				}
			}
			if (n > 0){
				new AlertDialog.Builder(activity)			
				.setTitle("提示")
				.setMessage("你还有"+n+"道题目没有做完，确定交卷吗？")						
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						submitExam();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					
					}
				})
				.show();
			}else{
				submitExam();
			}
		}		
	}

	private void showResultPanel(final boolean show){
		
		if (show){
			// Correct answers are counted as result == 1, while wrong ones come from wrongCount;
			// e.g. 100 questions with 80 right and 5 wrong shows 未做 100 - 80 - 5 = 15.
			int n = 0;
			for(int i = 0; i< questions.size(); i++){
				if (questions.get(i).result == 1){
					n++;
				}
			}
			TextView textView = (TextView) resultLayout.findViewById(R.id.textView_result);
			textView.setText(Html.fromHtml("答对<font color=\"#2DB572\">"+n+"</font>题  答错<font" +
					" color=\"#f27373\">"+wrongCount+"</font>题  未做"+(questionCount - n - wrongCount)+"题", null, null));
			// 更新
			resultAdapter.addItem(questions);
			resultAdapter.notifyDataSetChanged();
			resultLayout.setVisibility(View.VISIBLE);
		}
		TranslateAnimation linearAnim = null;
		// Height is read after the panel is made visible. Showing slides it up from height pixels
		// below into place, and hiding slides it down by the same height, each over 1000 ms.
		int height = resultLayout.getHeight();
		int duration = 1000;
		if (show){
			linearAnim = new TranslateAnimation(0, 0, height, 0.0f);
		}else{
			linearAnim = new TranslateAnimation(0, 0, 0, height);
		}
		
		linearAnim.setDuration(duration);
		linearAnim.setAnimationListener(new AnimationListener() {			
			@Override
			public void onAnimationStart(Animation animation) {
			}			
			@Override
			public void onAnimationRepeat(Animation animation) {				
			}			
			@Override
			public void onAnimationEnd(Animation animation) {
				// The panel is set to GONE only when the slide-out ends, so the hiding animation
				// stays visible.
				if (!show){
					resultLayout.setVisibility(View.GONE);					
				}
			}
		});		
		resultLayout.startAnimation(linearAnim);
	}
	
	/**
	 * 加载题目
	 */
	private void loadQuestions(){
		showLoading("加载考题中...");
		// Cancels any task still running before starting a new one; a cancelled AsyncTask does not
		// reach onPostExecute, so an older load cannot overwrite questions.
		if (loadTask != null) loadTask.cancel(true);
		loadTask = new LoadQuestionsTask();
		loadTask.execute("");
	}

	/**
	 * 加载题目，返回随机出的考题；如果载入历史，只从history==0的题目中出题，不足时从所有题目中出题
	 */
	public class LoadQuestionsTask extends AsyncTask<String, Float, ArrayList<DataBean>> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected ArrayList<DataBean> doInBackground(String... args) {			

			ArrayList<DataBean> mQuestions = new ArrayList<DataBean>();

			// 通过数据库读取
			DBConnect con = new DBConnect(activity, "car_data.db", Constant.DB_NAME);
			SQLiteDatabase objDb = con.getReadableDatabase();

			// 如果是载入历史的，限定只读取history==0的
			Cursor cursor = objDb.query(carPrefix+(kemu == 1 ? "ke1" : "ke4"), null, loadHistory ? "history==0" : null, null,
					null, null, null);
			// With the history filter, e.g. 40 untouched rows for a 100-question exam, the
			// filtered cursor is closed and the whole table is queried instead.
			if (loadHistory && cursor.getCount() < questionCount){
				// 不足考试要求数量,回归所有数据
				cursor.close();
				cursor = objDb.query(carPrefix+(kemu == 1 ? "ke1" : "ke4"), null, null, null,
						null, null, null);					
			}
			
			int[] ns = NetworkUtils.randomIndexes(cursor.getCount(), questionCount);
			// Each value from randomIndexes is used as a 1-based row number. Subtracting 1 gives
			// the cursor position. The loop runs once per drawn row: min(rows, questionCount) times.
			for(int i = 0; i < ns.length; i++){			
				cursor.moveToPosition(ns[i] - 1);
				DataBean d = new DataBean();
				d.getValueFromDB(cursor);
				mQuestions.add(d);			
			}
			cursor.close();
			con.close();

			return mQuestions;
		}

		@Override
		protected void onProgressUpdate(Float... values) {

		}

		@Override
		protected void onPostExecute(ArrayList<DataBean> result) {		
			hideLoading();
			// Replaces the list rather than filling it, then notifies the pager; the result grid
			// is refreshed only when the panel opens.
			questions = result;
			pagerAdapter.notifyDataSetChanged();

			allCountView.setText("1/"+questions.size());

			// 开始计时
			state = 0;
			handler.sendEmptyMessageDelayed(0, 1000);			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
	}

	/**
	 * 题目切换
	 *
	 */
	class QuestionPagerAdapter extends FragmentStatePagerAdapter{

		public QuestionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Builds the page from the question at this position, its index and the subject.
			return KeTestFragment.newInstance(questions.get(position), position, kemu);
		}

		@Override
		public int getCount() {
			return questions.size();
		}		

		@Override
		public int getItemPosition(Object object) {
			// every page is built anew from the new questions after a reload
			return POSITION_NONE;
		}
	}

	/**
	 * 子对象中答题的回调，index表示是哪一道题，result表示是否答对
	 */
	public void answerQuestion(int index, boolean result){			
		
		// Sets history to 1 for a right answer and -1 for a wrong one, both in memory and in the
		// table row with the same number. The guard skips negative values, so once a question is
		// wrong its history stays -1. Because the history load filters on history==0, any answered
		// question is left out of later history-based exams.
		if (questions.get(index).history >= 0){// 如果是历史负值，则跳过
			questions.get(index).history = result ? 1 : -1;
			DBConnect con = new DBConnect(activity, "car_data.db", Constant.DB_NAME);
			String sql = "UPDATE "+carPrefix+(kemu == 1 ? "ke1" : "ke4")+" SET history = "+(result ? 1 : -1)+" WHERE number = "+questions
					.get(index).number;

			con.execNonQuery(sql);	
		}
		
		if (!result){
			wrongCount++;
			// 更新错误题目数
			errorCountView.setText("已错"+wrongCount+"题");
			
			// Subject 1 allows 10 wrong answers and subject 4 allows 5; the next one ends the
			// exam, e.g. the 11th wrong answer in subject 1. The dialog cannot be cancelled, its
			// only button closes the activity, and the early return skips auto-advance and
			// auto-submit.
			int maxWrong = kemu == 1 ? 10 : 5;
			// 如果超出，停止考试
			if (wrongCount > maxWrong){
				state = 1;
				
				new AlertDialog.Builder(activity)
				.setCancelable(false)
				.setTitle("提示")
				.setMessage("你已经做错超过"+maxWrong+"题，本次考试不及格，要努力喔!")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 退出						
						finish();
					}					
				})
				.show();
				
				return;
			}
		}

		// 自动跳转下一题,如果有下一题的话，没有就提示已经是最后一题
		if (index < questions.size() - 1){
			pager.setCurrentItem(index + 1);
		}else{
			NetworkUtils.showToast(activity, "这是最后一道了");
		}
		
		// Counts questions still at result 0; when none remain, the exam is submitted without the
		// user pressing 交卷.
		int n = 0;
		for(int i = 0; i< questions.size(); i++){
			if (questions.get(i).result == 0){
				n++;
			}
		}
		
		// 自动提交
		if (n == 0){
			submitExam();
		}
	}

	/**
	 * 提交考试，计分，并显示相关的画面
	 */
	final void submitExam(){
		// 计分
		setTitleBar("模拟考试", "");
		
		// State 2 stops the countdown at its next tick and makes handleBack reshow the result
		// panels instead of asking again.
		state = 2;// 停止
		
		// Subject 1 scores 1 per correct answer over 100 questions and subject 4 scores 2 over 50,
		// so both top out at 100; e.g. 45 correct in subject 4 gives 90.
		int fen = 0;
		for(int i = 0; i < questions.size(); i++){
			DataBean q = questions.get(i);
			if (q.result == 1){
				fen += kemu == 1 ? 1 : 2;
			}
		}

		// 并显示奖章和结果
		String uname = "亲";
		// The name falls back to 亲 when no login response is stored; otherwise it comes from the
		// stored JSON.
		String info = PrefUtils.getString(Constant.key_user_login_ok_response);
		if (!TextUtils.isEmpty(info)){
			UserInfo user = JsonUtils.fromJson(info, UserInfo.class);
			uname = user.getUserName();
		}
		
		// 保存计分
		ResultDB rdb = new ResultDB();
		// Saves one record with the name, score, subject, the current time in milliseconds and the
		// seconds used.
		rdb.name = uname;
		rdb.fen = fen;
		rdb.kemu = kemu;
		rdb.time = Calendar.getInstance().getTimeInMillis();
		rdb.timeuse = elapsedSeconds;
		rdb.save();
		
		medalLayout.setVisibility(View.VISIBLE);

		TextView nameView = (TextView) findViewById(R.id.textView_name);
		// Below 90 the medal reads 马路杀手, at 90 or more 驾考达人, also after a failed attempt.
		if (fen < 90){
			((TextView)findViewById(R.id.textView_jiangzhang)).setText("马路杀手");
			nameView.setText(uname+"，很遗憾，在本次考试中得了"+fen+"分，" +
					"用时"+formatDuration(elapsedSeconds)+"，封为");
		}else{
			((TextView)findViewById(R.id.textView_jiangzhang)).setText("驾考达人");
			nameView.setText(uname+"，恭喜你，在本次考试中得了"+fen+"分，" +
					"用时"+formatDuration(elapsedSeconds)+"，封为");			
		}		

		((TextView)findViewById(R.id.textView_date)).setText(new SimpleDateFormat("yyyy年M月d日").format(new Date(Calendar.getInstance().getTimeInMillis())));
		
		//显示插屏
		showInterstitial();
	}
	
	/**
	 * Splits a number of seconds into minutes and seconds, e.g. 125 becomes 2分5秒.
	 */
	private String formatDuration(int time){
		int m = time / 60;
		int s = time % 60;
		return String.format("%d分%d秒", m, s);
	}
	
	private void handleBack(){
		// 如果没有题目或奖章已显示，则直接退出
		if (questions.size() == 0 || medalLayout.getVisibility() == View.VISIBLE){
			finish();
			return;
		}
		
		// After submission, back reopens the medal and result panels rather than leaving; the next
		// back finishes because the medal is then visible.
		if(state == 2){
			// 显示结果和提交的结果
			medalLayout.setVisibility(View.VISIBLE);
			resultLayout.setVisibility(View.VISIBLE);
		}else{
			// 如果未完成，还有多少没有做
			int n = 0;
			for(int i = 0; i< questions.size(); i++){
				if (questions.get(i).result == 0){
					n++;
				}
			}
			
			if (n > 0){
				new AlertDialog.Builder(activity)			
				.setTitle("提示")
				.setMessage("你还有"+n+"道题目没有做完，确定退出吗？")						
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					
					}
				})
				.show();
			}else{
				finish();
			}
		}
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back is always consumed here: it first closes the result panel if shown, otherwise it
		// goes through handleBack's checks.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)){
						
			//如果结果布局显示
			if (resultLayout.getVisibility() == View.VISIBLE){
				showResultPanel(false);
			}else{
				handleBack();
			}
			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * 插屏广告 InterstitialAD
	 */
	InterstitialAD interstitialAD;

	private InterstitialAD getInterstitial() {

		// Created once and reused; showInterstitial replaces its listener on every call.
		if (interstitialAD == null) {
			interstitialAD = new InterstitialAD(this, "YOUR_GDT_APP_ID", Constant.InterteristalPosID);	
		}
		return interstitialAD;
	}

	private void showInterstitial() {

		final InterstitialAD iad = getInterstitial();
		// The ad is shown from onADReceive, so it appears only after loadAD delivers one; on
		// failure only a log line is written.
		iad.setADListener(new AbstractInterstitialADListener() {

			@Override
			public void onNoAD(int errorCode) {
				Log.i("AD_DEMO", "LoadInterstitialAd Fail:" + errorCode);
			}

			@Override
			public void onADReceive() {
				Log.i("AD_DEMO", "onADReceive");
				iad.show();
			}
		});
		
		iad.loadAD();
	}	
}
