/*
 * Opens the tapped summary row in BroswerActivity, passing the row's title and its asset url as
 * the "title" and "url" extras. It reads the fragment's adapter, so clicks depend on the adapter
 * set in onActivityCreated.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.ui.BroswerActivity;

class SumItemClickListener implements AdapterView.OnItemClickListener {

	final KeluSumFragment fragment;
	
	SumItemClickListener(KeluSumFragment fragment) { this.fragment = fragment; }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		KeluBean item = (KeluBean) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context, BroswerActivity.class);
		intent.putExtra("title", item.item);
		intent.putExtra("url", item.url);
		fragment.startActivity(intent);
	}

}
