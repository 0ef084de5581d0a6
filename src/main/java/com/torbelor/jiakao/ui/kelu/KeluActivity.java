/*
 * Hosts a two-page ViewPager for one exam subject, chosen by the "kemu" intent extra. The first
 * page is a summary list and the second a video grid, and each fragment is built with that
 * subject. A bottom tab bar follows the pages in both directions: tab taps move the pager through
 * PagerTabSelectListener, and page swipes move the tab highlight through TabPageListener. A
 * one-shot LayoutListener finishes sizing the tabs after the first layout. Finished tasks reach
 * handleMessage through the handler as message 1.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.BottomTabBar2;

public class KeluActivity extends BaseActivity {
	
	private ActivityHandler<KeluActivity> handler;
	/**
	 * These strings serve as both the tab labels and the page count. Their order must match the
	 * positions in KeluPagerAdapter.getItem: index 0 is the summary page and index 1 the video
	 * page.
	 */
	private static final String[] titles = {"考试要点", "视频学习"};
	
	ViewPager pager;
	BottomTabBar2 tabBar;
	private int kemu;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.kelu_activity);
		handler = new ActivityHandler<KeluActivity>(this);
		initViews();
	}

	private void initViews()
	{
		// A missing extra defaults to subject 2. Any value other than 3 gets the subject-two
		// title, while the fragments receive the raw value unchanged.
		kemu = getIntent().getIntExtra("kemu", 2);
		setTitleBar(kemu == 3 ? "科目三路面" : "科目二九选五", "");

		KeluPagerAdapter mAdapter = new KeluPagerAdapter(getSupportFragmentManager());
		
		pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(mAdapter);
		// A limit equal to the page count keeps both page fragments attached, instead of detaching
		// whichever one is off screen.
		pager.setOffscreenPageLimit(titles.length);
		pager.setOnPageChangeListener(new TabPageListener(this));
		
		tabBar = (BottomTabBar2)findViewById(R.id.main_bottombar);
		tabBar.setChildLayout(R.layout.component_bottombar_layout_item2);
		tabBar.IsScroll(false);
		for(String title : titles)
		{
			tabBar.addNavChild(title);
		}
		// Tabs are added in the order of titles, so a tab index always equals a pager position for
		// both listeners.
		tabBar.setOnNavTabSelectedListener(new PagerTabSelectListener(this));
        // Tab setup can only be finished once the bar has been laid out. The listener removes
        // itself after its first call.
        tabBar.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}


	@Override
	public void onMyClick(View v) {
		switch(v.getId()) {
		case R.id.title_back:
			finish();
			break;
		}
	}

	class KeluPagerAdapter extends FragmentPagerAdapter {
		public KeluPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			switch(position) {
				// Any position other than 0 yields the video page, although getCount limits
				// positions to 0 and 1.
				case 0: return KeluSumFragment.newInstance(kemu);
				case 1: return KeluVideoFragment.newInstance(kemu);
			}
			return KeluVideoFragment.newInstance(kemu);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index in range; for example, position 3 maps to titles[1].
			return titles[position%titles.length];
		}

		@Override
		public int getCount() {
			return titles.length;
		}
	}
	
	@Override
	protected void onTaskFinished(Task task) {
		// Posts the task to the handler with what = 1, the code handleMessage switches on, so the
		// handling runs in handleMessage and not in this callback.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}
	
	@Override
	protected void handleMessage(BaseActivity act, Message msg) {
		switch(msg.what) {
		case 1:
			Task task = (Task) msg.obj;

			switch(task.type) {
			case 0:
				if(task.isSuccess) {
					
				}
				break;
			}
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			event.getAction();
		}
		return super.onKeyDown(keyCode, event);
	}
}
