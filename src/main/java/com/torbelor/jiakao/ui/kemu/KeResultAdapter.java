/*
 * Builds one grid cell per question. Each cell shows the question's 1-based position, and its
 * background colour is picked by the question's result value.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.torbelor.jiakao.bean.DataBean;
import com.torbelor.jiakao.ui.PLABaseAdapter;

/**
 * 考试结果格子: one cell a question, its number on grey (unanswered), green (right) or red (wrong).
 */
public class KeResultAdapter extends PLABaseAdapter {

	/**
	 * Indexed by DataBean.result: 0 for unanswered, 1 for right, 2 for wrong, the values
	 * KeTestFragment.answer writes. A result outside 0..2 throws ArrayIndexOutOfBoundsException in
	 * getView.
	 */
	static final int[] COLORS = { Color.parseColor("#CCCCCC"), Color.parseColor("#2DB572"), Color.parseColor("#F27373") };

	public KeResultAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is. The cast holds because every cell this adapter
		// creates is a TextView.
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(mContext);
			cell.setGravity(Gravity.CENTER);
			cell.setTextColor(Color.WHITE);
			// The height is 40dp converted to pixels. For example, a density of 2.0 gives 80 px.
			// AbsListView.LayoutParams is used because the parent is a list-type view.
			cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					(int) (40 * mContext.getResources().getDisplayMetrics().density)));
		}
		DataBean q = (DataBean) getItem(position);
		// Position 0 shows "1".
		cell.setText(String.valueOf(position + 1));
		cell.setBackgroundColor(COLORS[q.result]);
		return cell;
	}
}
