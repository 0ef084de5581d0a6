/*
 * Screen with two swipeable tabs: a ViewPager whose adapter builds StudyFragment for page 0 and
 * CarFragment for any other page, kept in step with a BottomTabBar2. CarPageChangeListener moves
 * the tab highlight when the page changes, and CarTabSelectListener moves the pager when a tab is
 * tapped. CarTabLayoutListener finishes the tab bar once it has been laid out. Task results reach
 * handleMessage as message 1 through the activity's handler.
 */
package com.torbelor.jiakao.ui.car;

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

public class CarActivity extends BaseActivity {

	/**
	 * This array sets both the page count and the tab labels; adding a title adds a page, and the
	 * adapter fills that page with CarFragment.
	 */
	private static final String[] tabTitles = { "汽车结构", "汽车标志"};

	private int kemuType;

	ViewPager viewPager;

	BottomTabBar2 tabBar;

	private ActivityHandler<CarActivity> handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kelu_activity);

		handler = new ActivityHandler<CarActivity>(this);

		initViews();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void initViews() {

		kemuType = this.getIntent().getIntExtra("kemu", 2);

		setTitleBar("认识汽车", "");

		CarPagerAdapter adapter = new CarPagerAdapter(getSupportFragmentManager());

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(adapter);
		// The limit equals the page count, so with two tabs both fragments stay alive and neither
		// is rebuilt on a swipe.
		viewPager.setOffscreenPageLimit(tabTitles.length);
		viewPager.setOnPageChangeListener(
			new CarPageChangeListener(this)
		);

		tabBar = (BottomTabBar2) findViewById(R.id.main_bottombar);
		tabBar.setChildLayout(R.layout.component_bottombar_layout_item2);
		tabBar.IsScroll(false);
		for (String tab : tabTitles) {
			tabBar.addNavChild(tab);
		}
		
		tabBar.setOnNavTabSelectedListener(new CarTabSelectListener(this));

		// Tab setup is completed on the first layout pass, after the addNavChild calls above, by
		// CarTabLayoutListener, which then removes itself.
		tabBar.getViewTreeObserver().addOnGlobalLayoutListener(
			new CarTabLayoutListener(this)
		);
		
	}

	@Override
	public void onMyClick(View v) {
		
		switch(v.getId()) {
		case R.id.title_back:
			finish();
			break;
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				boolean isSuccess = task.isSuccess;
			}
		}
	}
	
	@Override
	protected void onTaskFinished(Task task) {
		// Wraps the task as message 1, so handleMessage receives it through the handler's queue
		// rather than on the caller's thread.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			event.getAction();
		}
		return super.onKeyDown(keyCode, event);
	}

	class CarPagerAdapter extends FragmentPagerAdapter {

		public CarPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (position == 0) {
				return new StudyFragment();
			} else {
				return new CarFragment();
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position % tabTitles.length];
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

	}

}
