/*
 * Shows the menu screen for one subject (kemu from the launching intent, default 1): a group of
 * seven hexagon tiles built from a string array, plus buttons that start the exam or practice
 * screens. Each practice button starts KeTestActivity with the subject and a test_type code. The
 * chapter and question-type buttons first open a SelectBox drop-down and send the tapped position
 * as type_param. Chapter names depend on both the subject and Constant.mCarType. The hexagon click
 * listener highlights the clicked tile and darkens the rest, finding tiles by the view ids given
 * when they were added.
 */
package com.torbelor.jiakao.ui.kemu;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.SelectBox;
import com.torbelor.jiakao.ui.component.SelectBox.OnItemClickListener;
import com.torbelor.jiakao.ui.component.SixangleImageView;
import com.torbelor.jiakao.ui.component.SixangleViewGroup;

@TargetApi(11)
public class KeActivity extends BaseActivity implements OnClickListener{

	int kemu;
	/**
	 * Base for the tiles' view ids: tile i gets SEXANGLE_ID_BASE + i (0x10000 to 0x10006), and the
	 * click listener finds each tile again by the same sum.
	 */
	private static final int SEXANGLE_ID_BASE = 0x10000;
	// 带照片的六边形
	private SixangleViewGroup sixangleViewGroup;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ke1_six_activity);
		
		// Defaults to subject 1 when the intent carries no kemu; the later branches treat any
		// value other than 1 as subject 4.
		kemu = getIntent().getIntExtra("kemu", 1);
		
		setTitleBar(getIntent().getStringExtra("title"),"");
		
		sixangleViewGroup = (SixangleViewGroup) findViewById(R.id.sexangleView);
		// Runs after sixangleViewGroup is assigned, because addChapterItems adds its tiles to that
		// group.
		addChapterItems();
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {

	}
	
	final String[] getChapterNames(){
		// Subject 4 always uses kemu4_zhang. Subject 1 starts from kemu1_zhang and switches to the
		// a1 array for car type 2 or the a2 array for car type 3, e.g. kemu 1 with mCarType 3
		// returns a2kemu1_zhang.
		int id = kemu == 1 ? R.array.kemu1_zhang : R.array.kemu4_zhang;

		// 科目一按车型取对应的章节名称
		if (kemu == 1){
			if (Constant.mCarType == 2){
				id = R.array.a1kemu1_zhang;
			}

			if (Constant.mCarType == 3){
				id = R.array.a2kemu1_zhang;
			}
		}			
		return getResources().getStringArray(id);
	}

	@Override
	protected void onTaskFinished(Task task) {

	}

	@Override
	public void onMyClick(View v) {
		// The checks are separate ifs rather than else-ifs; each view id matches at most one
		// branch, so one click starts at most one screen.
		if (v.getId() == R.id.title_back){
			finish();
		}
		if (v.getId() == R.id.button_b1){
			Intent intent = new Intent(activity, KeExamActivity.class);
			intent.putExtra("kemu", kemu);
			activity.startActivity(intent);			
		}
		if (v.getId() == R.id.button_b2){
			Intent intent = new Intent(activity, KeTestActivity.class);
			intent.putExtra("kemu", kemu);
			intent.putExtra("test_type", 0);
			activity.startActivity(intent);			
		}
		if (v.getId() == R.id.textView_b3_0){
			Intent intent = new Intent(activity, KeTestActivity.class);
			intent.putExtra("kemu", kemu);
			intent.putExtra("test_type", 1);
			activity.startActivity(intent);
		}
		if (v.getId() == R.id.button_b3){
			// Chapter practice: the drop-down is filled from getChapterNames, and the tapped
			// position is sent as type_param with test_type 2, so the index refers to the chapter
			// array for the current subject and car type.
			final SelectBox selectBox = new SelectBox(KeActivity.this, "选择章节");
			selectBox.showAsDropDown(findViewById(R.id.title_back_layout), 0, 0);
			selectBox.addDatas(this.getChapterNames());
			selectBox.update();
			// The listener dismisses the drop-down right after starting the test, so coming back
			// shows the menu without it.
			selectBox.setOnItemClick(new OnItemClickListener() {				
				@Override
				public void onItemClick(int position) {
					Intent intent = new Intent(activity, KeTestActivity.class);
					intent.putExtra("kemu", kemu);
					intent.putExtra("test_type", 2);
					intent.putExtra("type_param", position);					
					activity.startActivity(intent);
					
					selectBox.dismiss();
				}
			});
		}
		if (v.getId() == R.id.textView_b3_1){
			// Question-type practice uses the same drop-down flow with kemu1_type or kemu4_type,
			// sending test_type 3 and the tapped position.
			final SelectBox selectBox = new SelectBox(KeActivity.this, "不同题型");
			selectBox.showAsDropDown(findViewById(R.id.title_back_layout), 0, 0);
			selectBox.addDatas(getResources().getStringArray(kemu == 1 ? R.array.kemu1_type : R.array.kemu4_type));
			selectBox.update();
			selectBox.setOnItemClick(new OnItemClickListener() {				
				@Override
				public void onItemClick(int position) {
					Intent intent = new Intent(activity, KeTestActivity.class);
					intent.putExtra("kemu", kemu);
					intent.putExtra("test_type", 3);
					intent.putExtra("type_param", position);					
					activity.startActivity(intent);
					
					selectBox.dismiss();
				}
			});
		}
		if (v.getId() == R.id.textView_b2_0){
			// Sends test_type 3 like the question-type drop-down, but without a type_param extra.
			Intent intent = new Intent(activity, KeTestActivity.class);
			intent.putExtra("kemu", kemu);
			intent.putExtra("test_type", 3);
			activity.startActivity(intent);			
		}
		if (v.getId() == R.id.textView_b2_1){
			Intent intent = new Intent(activity, KeTestActivity.class);
			intent.putExtra("kemu", kemu);
			intent.putExtra("test_type", 4);
			activity.startActivity(intent);			
		}
		
		if (v.getId() == R.id.textView_c3_0){
			
		}
		
		if (v.getId() == R.id.textView_c3_1){
			
		}
	}

	@Override
	public void onClick(View v) {
		onMyClick(v);
	}
	
	// 六边形点击
	SixangleImageView.OnSexangleImageClickListener clickListener = new SixangleImageView.OnSexangleImageClickListener() {
		@Override
		public void onSexangleImageClick(int id, String url) {
			// Walks every child of the group and fetches tile i by SEXANGLE_ID_BASE + i, so it
			// relies on the group's children being exactly the tiles added by addChapterItems; the
			// tile whose view id equals the passed id gets HIGHLIGHT_NORMAL and all others
			// HIGHLIGHT_DARK.
			for(int i = 0; i < sixangleViewGroup.getChildCount(); i++){
				SixangleImageView iv = (SixangleImageView) findViewById(SEXANGLE_ID_BASE + i);
				if (iv.getId() == id) {
					iv.setState(SixangleImageView.HIGHLIGHT_NORMAL);
				} else {
					iv.setState(SixangleImageView.HIGHLIGHT_DARK);
				}
			}
		}
	};
	public void addChapterItems(){

		String str[] = getResources().getStringArray(R.array.kemu_array);
		// Always builds seven tiles, so kemu_array needs at least seven entries or str[i] throws
		// ArrayIndexOutOfBoundsException.
		for(int i = 0; i < 7; i++){
			SixangleImageView.Item item = new SixangleImageView.Item();
			item.setId(i);
			item.setIndex(i);
			item.setTextSize(28f);			
			item.setText(str[i]);
			SixangleImageView childView = new SixangleImageView(this, item);
			// The item id is i but the view id is SEXANGLE_ID_BASE + i; the click listener matches
			// tiles by view id.
			childView.setId(SEXANGLE_ID_BASE+i);
			// clickListener is set by a field initializer, so it is already non-null when onCreate
			// calls this method.
			childView.setOnSexangleImageClick(clickListener);
			sixangleViewGroup.addView(childView);
		}
	}
}
