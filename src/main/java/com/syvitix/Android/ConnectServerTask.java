package com.syvitix.Android;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Tries a connection to a server off the UI thread and tells the native side, for the caller's
 * nPtr, whether it succeeded.
 */
public class ConnectServerTask extends AsyncTask<String, Void, Integer>
{
	private static final int CONNECT_TIMEOUT = 5000;	//connect timeout in ms
	
	private int mPtr = 0;	//native caller's parameter, handed back with the outcome
	private int mType = 0;
	private int mFlag = 0;
	
	/*
	 * native: outcome of the connect for nPtr (nResult 1 connected, 0 failed)
	 * */
	private native void nativeConnectServerResult(int nPtr, int nType, int nFlag, int nResult);
	
	public ConnectServerTask(int nPtr)
	{
		mPtr = nPtr;
	}
	
	/**
	 * params: ptr, ip, port, type ("1" or "2"), flag ("1" or "0"), as TdxAndroidActivity.
	 * ConnectServer gives them; returns 1 when a socket to ip:port connects in time, else 0.
	 */
	@Override
	protected Integer doInBackground(String... params)
	{
		// Kept in fields so that onPostExecute can hand them back to the native side with the
		// outcome.
		mType = Integer.parseInt(params[3]);
		mFlag = Integer.parseInt(params[4]);
		
		int nResult = 0;
		// Made outside the try so it is closed whether or not the connect succeeds.
		Socket socket = new Socket();
		try
		{
			// Any failure leaves nResult 0: a bad port text, a port out of range, an unknown host,
			// a refused connection, or no answer within 5000 ms.
			socket.connect(new InetSocketAddress(params[1], Integer.parseInt(params[2])), CONNECT_TIMEOUT);
			nResult = 1;
		}
		catch (Exception e)
		{
		}
		// Only the outcome is wanted; the native side makes its own connections.
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
		}
		return nResult;
	}
	
	//on the UI thread, like the other calls into the native side
	@Override
	protected void onPostExecute(Integer nResult)
	{
		nativeConnectServerResult(mPtr, mType, mFlag, nResult);
	}
}
