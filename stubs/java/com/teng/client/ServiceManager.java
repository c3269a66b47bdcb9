// Stand-in for the outside push-service client, which no registry serves: it keeps only the
// members TdxAndroidActivity calls, opens no connection and only records whether it is started.
package com.teng.client;

import android.content.Context;

/**
 * Push-service client stand-in; isStarted() lets a test see startService/stopService.
 */
public class ServiceManager
{
	private boolean mbStarted = false;
	
	public ServiceManager(Context context, String ip, String port, String phoneNo)
	{
	}
	
	public void setNotificationIcon(int iconId)
	{
	}
	
	public void startService()
	{
		mbStarted = true;
	}
	
	public void stopService()
	{
		mbStarted = false;
	}
	
	public boolean isStarted()
	{
		return mbStarted;
	}
}
