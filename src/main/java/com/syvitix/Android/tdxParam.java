/*
 * Holds an ordered list of string values, each with a type code in a parallel vector. mCurParamNum
 * tracks the list length. Values are inserted by position and read back by position.
 */
package com.syvitix.Android;

import android.os.Build;

import java.util.Vector;

public class tdxParam {
	
	public  static final int TDXPARAM_INT = 0;
	public  static final int TDXPARAM_FLOAT = 1;
	public  static final int TDXPARAM_DOUBLE = 2;
	public  static final int TDXPARAM_STR = 3;
	public  static final int TDXPARAM_UNKOWN = 4;
	private Vector<String> vTdxParams = new Vector<String>();
	private Vector<Integer> vTdxParamType = new Vector<Integer>();
	private int mCurParamNum = 0;
	
	public tdxParam( )
	{
		initParam();
	}
	
	//在对应的位置插入参数
	public boolean setTdxParam( int nNo , int paramType , String strParam )
	{
		boolean result = false;
		// Positions 0 to the current count are allowed; inserting shifts later entries up. For
		// example, inserting "a" then "b" at 0 gives ["b", "a"].
		if( nNo > mCurParamNum )
			return result;
		
		switch( paramType )
		{
		case TDXPARAM_STR:
		case TDXPARAM_DOUBLE:
		case TDXPARAM_FLOAT:
		case TDXPARAM_INT:
		{
			vTdxParams.insertElementAt( strParam  , nNo );
			vTdxParamType.insertElementAt( paramType , nNo );
			mCurParamNum ++;
			result = true;
		}
			break;
		// Unknown type codes are rejected, and the list is left unchanged.
		default:
			break;
		}
		return result;
	}
	
	public int getParamNum()
	{
		return mCurParamNum;
	}
	
	public void initParam()
	{
		vTdxParams.clear();
		vTdxParamType.clear();
		mCurParamNum = 0;
	}
	
	public String  getParamByNo( int nNo )
	{
		// Positions at or past the count return null.
		if( nNo >= mCurParamNum )
			return null;
		return vTdxParams.get(nNo);
	}
	
	public String getParamByNoToC( int nNo )
	{
		if( nNo >= mCurParamNum )
			return null;
		// From SDK 19 on, string values get a trailing "\0" appended; other types are returned
		// unchanged.
		if( vTdxParamType.get(nNo) == TDXPARAM_STR && Build.VERSION.SDK_INT >= 19 )
		{
			return vTdxParams.get(nNo) + "\0";
		}
		else
		{
			return vTdxParams.get(nNo);
		}
	}
	
	public int getParamTypeByNo( int nNo )
	{
		if( nNo >= mCurParamNum )
			return TDXPARAM_UNKOWN;
		return vTdxParamType.get(nNo);
	}
}
