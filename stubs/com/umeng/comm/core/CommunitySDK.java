// Stand-in for the Umeng community SDK's entry interface (an implementation comes from CommunityFactory).
package com.umeng.comm.core;

import android.content.Context;

public interface CommunitySDK {

	void initSDK(Context context);

	void openCommunity(Context context);
}
