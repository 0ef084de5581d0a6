package com.torbelor.jiakao.ui;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over its own copy of the rows; subclasses give getView.
 */
public abstract class PLABaseAdapter extends BaseAdapter {

	protected Context mContext;
	protected List<Object> mInfos = new ArrayList<Object>();

	public PLABaseAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Replaces the rows with those of items.
	 */
	public void addItem(List<?> items) {
		mInfos = new ArrayList<Object>(items);
	}

	@Override
	public int getCount() {
		return mInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
