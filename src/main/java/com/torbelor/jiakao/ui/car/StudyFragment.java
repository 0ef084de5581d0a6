/*
 * Loads study rows from an SQLite database in a background AsyncTask and shows them with
 * StudyAdapter. onActivityCreated reads kemu from the arguments (default 2), hands it to the
 * adapter and starts LoadStudyDataTask. The task reads table ke2 for subject 2 and ke3 for any
 * other subject into KeluBeans. onPostExecute then hides the loading state and adds the rows to
 * the adapter on the UI thread.
 */
package com.torbelor.jiakao.ui.car;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.KeluBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

import java.util.ArrayList;

public class StudyFragment extends BaseFragment implements View.OnClickListener,
		TaskListener {

	private FragmentHandler<StudyFragment> handler;

	private int kemuType;

	private ListView listView;

	StudyAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kelu_sum_fragment, container,
				false);

		listView = (ListView) view.findViewById(R.id.listView1);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<StudyFragment>(this);

		Bundle arguments = getArguments();
		kemuType = arguments != null ? arguments.getInt("kemu", 2) : 2;

		adapter = new StudyAdapter(context);
		// Set before the adapter is attached and before loading starts, so the thumbnails use the
		// same subject as the table being read.
		adapter.kemuType = kemuType;
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new StudyItemClickListener(this));

		// Started last, because onDataLoaded writes into the adapter, which must already exist.
		new LoadStudyDataTask().execute("");
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void handleMessage(BaseFragment context, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				boolean isSuccess = task.isSuccess;
			}
		}
	}

	@Override
	public void onTaskResult(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

	public class LoadStudyDataTask extends
			AsyncTask<String, Float, ArrayList<KeluBean>> {

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected ArrayList<KeluBean> doInBackground(String... params) {

			return loadData(params);
		}
		
		protected ArrayList<KeluBean> loadData(String... parameters) {
			ArrayList<KeluBean> beans = new ArrayList<KeluBean>();
			
			DBConnect db = new DBConnect(context,"car_data.db",Constant.DB_NAME);
			
			SQLiteDatabase dbw = db.getReadableDatabase();
			// Reads all columns and rows with no filter or sort; the order rows come back in
			// decides which numbered drawable each row gets in StudyAdapter.
			Cursor cursor = dbw.query(kemuType == 2 ? "ke2" : "ke3", null, null,null, null, null, null);
			KeluBean bean;
			while (cursor.moveToNext()) {
				
				bean = new KeluBean();
				// getColumnIndexOrThrow throws IllegalArgumentException if the table has no item,
				// summary or url column, which ends the background task with that exception.
				bean.item = cursor.getString(cursor.getColumnIndexOrThrow("item"));
				bean.summary = cursor.getString(cursor.getColumnIndexOrThrow("summary"));
				bean.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
				beans.add(bean);
			}
			cursor.close();
			db.close();
			return beans;
		}

		@Override
		protected void onProgressUpdate(Float... values) {
			updateProgress(values);
		}
		
		protected void updateProgress(Float... values) {
			
		}

		@Override
		protected void onPostExecute(ArrayList<KeluBean> result) {
			onDataLoaded(result);
		}
		
		/**
		 * Runs on the UI thread through onPostExecute; with an empty table it still hides loading
		 * and leaves the list empty.
		 */
		protected void onDataLoaded(ArrayList<KeluBean> result) {
			hideLoading();
			
			adapter.addItem(result);
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

	}

}
