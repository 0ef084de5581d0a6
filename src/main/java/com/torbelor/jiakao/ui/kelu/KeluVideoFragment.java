/*
 * Video page of the subject screen. Once the activity exists it puts a KeluVideoAdapter on a grid
 * and starts VideoLoadTask, which queries the kevideo table for the subject's rows off the main
 * thread and hands them to the adapter. The subject comes from the "kemu" argument. A cell click
 * reaches launchBrowser through VideoItemClickListener. launchBrowser looks through the installed
 * packages for a fixed list of browsers and opens the url in the first one found in priority
 * order, falling back to a plain VIEW intent.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.VideoBean;
import com.torbelor.jiakao.db.DBConnect;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class KeluVideoFragment extends BaseFragment implements View.OnClickListener, TaskListener {
	private FragmentHandler<KeluVideoFragment> handler;
	
	private GridView		gridView;
	
	KeluVideoAdapter adapter;
	
	private int kemu = 2;

	/**
	 * The subject is stored in the arguments so it is still there when the fragment is re-created.
	 * It is read back with 2 as the default.
	 */
	public static KeluVideoFragment newInstance(int kemu) {
		KeluVideoFragment f = new KeluVideoFragment();
		Bundle args = new Bundle();
		args.putInt("kemu", kemu);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kelu_video_fragment, container ,false);
		// In this layout the grid has the id listView1.
		gridView = (GridView)view.findViewById(R.id.listView1);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		handler = new FragmentHandler<KeluVideoFragment>(this);
		
		kemu = getArguments().getInt("kemu", 2);
		adapter = new KeluVideoAdapter(context, kemu);
		
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
		
		new VideoLoadTask().execute("");
	}
	
	public class VideoLoadTask extends AsyncTask<String, Float, ArrayList<VideoBean>> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected ArrayList<VideoBean> doInBackground(String... params) {
			return loadVideos(params);
		}

		@Override
		protected void onPostExecute(ArrayList<VideoBean> result) {
			showVideos(result);
		}

		@Override
		protected void onProgressUpdate(Float ... values) {
			updateProgress(values);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
		
		/**
		 * Opens the database through DBConnect and selects every column of kevideo whose kemu
		 * equals this subject. Each row becomes a VideoBean holding its title and url. If the
		 * title or url column is absent, getColumnIndexOrThrow throws. The cursor and the helper
		 * are both closed before the list is returned.
		 */
		protected ArrayList<VideoBean> loadVideos(String... params) {
			ArrayList<VideoBean> videos = new ArrayList<VideoBean>();	
			
			DBConnect db = new DBConnect(context, "car_data.db", Constant.DB_NAME);

			Cursor cur = db.getReadableDatabase().query("kevideo", null, "kemu="+kemu, null, null, null, null);
			while(cur.moveToNext()) {
				VideoBean bean = new VideoBean();
				bean.title = cur.getString(cur.getColumnIndexOrThrow("title"));
				bean.url = cur.getString(cur.getColumnIndexOrThrow("url"));
				videos.add(bean);
			}
            
			cur.close();
			db.close();	
			return videos;
		}
		
		protected void updateProgress(Float ... values) {}

		protected void showVideos(ArrayList<VideoBean> result) {
			// onPostExecute calls this on the main thread, where changing the adapter is allowed.
			adapter.addItem(result);
			adapter.notifyDataSetChanged();	
		}
	}

	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onTaskResult(Task task) {
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}
	
	
	@Override
	protected void handleMessage(BaseFragment f, Message msg) {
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
	
	/**
	 * Only the exact package names below are recognised. The loop merely records which ones are
	 * installed; the choice afterwards follows the fixed order of the if chain, not install order.
	 * So with both UC and the stock browser installed, UC is used.
	 */
	void launchBrowser(String url) {
		boolean hasUC = false;
		boolean hasOpera=false;
		boolean hasQQ=false;
		boolean hasTunny=false;
		boolean hasSkyfire=false;
		boolean hasSteel=false;
		boolean hasBrowser=false;
		
		String ucPkgName="";
		String operaPkgName="";
		String qqPkgName="";
		String tunnyPkgName="";
		String skyfirePkgName="";
		String steelPkgName="";
		String browserPkgName="";
		String name="";
		
		final PackageManager pm = context.getPackageManager();
		// Flag 0 asks for basic package info, which is enough to read package names.
		List<PackageInfo> pkgs =pm.getInstalledPackages(0);
		for(int i=0;i<pkgs.size();i++){
			name = pkgs.get(i).packageName;
			if(name.equals("com.UCMobile")){
				hasUC=true;
				ucPkgName=name;
			}
			else if(name.equals("com.tencent.mtt")){
				hasQQ=true;
				qqPkgName=name;
			}
			else if(name.equals("com.opera.mini.android")){
				hasOpera=true;
				operaPkgName=name;
			}
			else if(name.equals("mobi.mgeek.TunnyBrowser")){
				hasTunny=true;
				tunnyPkgName=name;
			}
			else if(name.equals("com.skyfire.browser")){
				hasSkyfire=true;
				skyfirePkgName=name;
			}
			else if(name.equals("com.kolbysoft.steel")){
				hasSteel=true;
				steelPkgName=name;
			}
			else if(name.equals("com.android.browser")){
				hasBrowser=true;
				browserPkgName=name;
			}
		}
		
		//prefer installed third-party browsers in this order, then the stock browser
		if(hasUC){
			this.launchBrowserPackage(ucPkgName, url, pm);
		}
		else if(hasQQ){
			this.launchBrowserPackage(qqPkgName, url, pm);
		}
		else if(hasOpera){
			this.launchBrowserPackage(operaPkgName, url, pm);
		}
		else if(hasTunny){
			this.launchBrowserPackage(tunnyPkgName, url, pm);
		}
		else if(hasSkyfire){
			this.launchBrowserPackage(skyfirePkgName, url, pm);
		}
		else if(hasSteel){
			this.launchBrowserPackage(steelPkgName, url, pm);
		}
		else if(hasBrowser){
			this.launchBrowserPackage(browserPkgName, url, pm);
		}
		else{
			this.openSystemBrowser(url);
		}
	}
	
	private void openSystemBrowser(String url){
		// Lets the system pick any activity that handles VIEW for the url. If none exists,
		// startActivity throws ActivityNotFoundException.
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
		startActivity(intent);
	}
	
	/**
	 * Turns the package's launch intent into a VIEW for the url. A package without a launch
	 * intent, or a failed start, falls back to the system browser.
	 */
	private void launchBrowserPackage(String pkgName, String url, final PackageManager pm) {
		try{
			// A package without a launch intent returns null here, and the NullPointerException on
			// the next line is caught below.
			Intent browserIntent = pm.getLaunchIntentForPackage(pkgName);
			// The launch intent keeps its component, so the VIEW goes to that package's launcher
			// activity with the url as its data.
			browserIntent.setAction("android.intent.action.VIEW");
			browserIntent.addCategory("android.intent.category.DEFAULT");
			browserIntent.setData(Uri.parse(url));
			startActivity(browserIntent);
		}catch(Exception e) {
			e.printStackTrace();
			this.openSystemBrowser(url);
		}
	}
}
