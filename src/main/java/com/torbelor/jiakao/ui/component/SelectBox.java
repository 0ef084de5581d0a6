/*
 * A focusable PopupWindow that fills the width, built from the select_box layout. The constructor
 * sets the title and the close handler, and addDatas fills the list with plain text rows. Taps are
 * handled by either setOnItemClick (position only) or setOnItemClickListener (the list's full
 * callback). Both set the same list listener, so the later call wins.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.R;

/**
 * Popup with a title, a close view and a list of rows.
 */
public class SelectBox extends PopupWindow {

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	private final ListView listView;

	public SelectBox(Context context, String title) {
		super(LayoutInflater.from(context).inflate(R.layout.select_box, null),
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, true);
		View view = getContentView();
		((TextView) view.findViewById(R.id.select_box_title)).setText(title);
		view.findViewById(R.id.select_box_close).setOnClickListener(new SelectBoxCloseListener(this));
		listView = (ListView) view.findViewById(R.id.select_box_list);
		// a background lets a touch outside or the back key close the popup
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
	}

	public void addDatas(String[] datas) {
		// Replaces any earlier adapter; each row uses the platform's single-line layout.
		listView.setAdapter(new ArrayAdapter<String>(getContentView().getContext(),
				android.R.layout.simple_list_item_1, datas));
	}

	public void setOnItemClick(final OnItemClickListener listener) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onItemClick(position);
			}
		});
	}

	/** For listeners that want the list's own callback (CarTypeSelectListener). */
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}
}
