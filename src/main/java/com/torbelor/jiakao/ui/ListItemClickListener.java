/*
 * Opens BroswerActivity for the tapped row of ListActivity, passing that row bean's title and url
 * as extras.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.ListBean;

class ListItemClickListener implements AdapterView.OnItemClickListener{
	
	final ListActivity activity;
	
	ListItemClickListener(ListActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The position indexes activity.beans directly, so header rows added to the list would
		// shift every lookup by one.
		ListBean bean = activity.beans.get(position);
		Intent intent = new Intent(activity.context,BroswerActivity.class);
		intent.putExtra("title", bean.title);
		intent.putExtra("url", bean.url);
		activity.startActivity(intent);
		
	}

}
