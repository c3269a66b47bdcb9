/*
 * Forwards gestures recognised by the platform GestureDetector to native code, passing each
 * event's coordinates along with the native pointer given at construction. The listener only
 * reacts to callbacks from a detector that the owner builds around it and feeds touch events.
 * Down, fling, long press, scroll, confirmed single tap and the lift of a double tap each call a
 * matching native method. Show press, plain double tap and single tap up only log. onTouchUp is
 * not a detector callback, so the owner must call it itself.
 */
package com.syvitix.Android;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MySimpleGesture extends GestureDetector.SimpleOnGestureListener{
	/**
	 * Native pointer passed unchanged as the last argument of every native call; it is set only by
	 * the constructor.
	 */
	private int  nNdkPtr = 0;   //保存ndk地址

	public MySimpleGesture(int nndkptr){
		nNdkPtr = nndkptr;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		//当点完第二下之后有反应
		Log.i("MyGesture", "onDoubleTap");
		return true;
	}
	
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		
		// onDoubleTapEvent fires for the down, the moves and the up of the second tap, so checking
		// for ACTION_UP reports each double tap to native code once, at the lift position.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			Log.i("MyGesture", "onDoubleTapEvent");
			
			float x = e.getX();
			float y = e.getY();
			nativeOnDoubleTouch(x, y, nNdkPtr);
		}
		return true;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		//点击屏幕的时候才有反应
		Log.i("MyGesture", "onDown");
		
		float x = e.getX();
		float y = e.getY();
		nativeOnDown(x, y, nNdkPtr); 
		// The detector needs onDown to return true for the view to keep getting the rest of the
		// gesture; returning false would lose the later scroll, fling and long press for that
		// touch.
		return true;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		//e1手指按在点击屏幕的位置,e2滑到的位置
		//velocityX，velocityY代表每秒X，Y轴方向上的滚动速度
		Log.i("MyGesture", "onFling");

		float xLast = e1.getX();
		float yLast = e1.getY();
		float x = e2.getX();
		float y = e2.getY();
		
		nativeOnFling(xLast, yLast, x, y, velocityX, velocityY, nNdkPtr);
		return true;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		//长按触摸屏，超过一定时长，就会触发这个事件
		Log.i("MyGesture", "onLongPress");
		
		float x = e.getX();
		float y = e.getY();
		nativeOnLongPress(x, y, nNdkPtr);
	}
	
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		//e1手指初次点击屏幕时触发的位置,e2手指当前拖动到的位置，distanceX横坐标拖动的距离
		//distanceY纵坐标拖动的距离
		Log.i("MyGesture", "onScroll");

		float xLast = e1.getX();
		float yLast = e1.getY();
		float x = e2.getX();
		float y = e2.getY();
		// distanceX and distanceY are the step since the previous onScroll call, not the offset
		// from e1, so native code gets the start point, the current point and the latest step.
		nativeOnScroll(xLast, yLast, x, y, distanceX, distanceY, nNdkPtr);
		return true;
	}
	
	@Override
	public void onShowPress(MotionEvent e) {
		//在按下事件后，还没有松开或者移动状态下会触发这个事件，
		Log.i("MyGesture", "onShowPress");
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		//如果双击事件触发的话就不会触发这个事件了
		//android里面的单击来说是单击事件发生了比较短时间没有发生第二次，这点跟windows的有点区别
		Log.i("MyGesture", "onSingleTapConfirmed");
		
		float x = e.getX();
		float y = e.getY();
		nativeOnSingleTapConfirmed(x, y, nNdkPtr);
		return true;
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Log.i("MyGesture", "onSingleTapUp");
		return true;
	}
	
	/**
	 * This does not override a detector method, so it runs only when the owning view calls it
	 * directly.
	 */
	public boolean onTouchUp(MotionEvent e) {
		Log.i("MyGesture", "onTouchUp");
		
		float x = e.getX();
		float y = e.getY();
		nativeOnTouchUp(x, y, nNdkPtr);
		return true;
	}
	
	private native boolean nativeOnDown(float x, float y, int nndkptr);  //按下
	private native boolean nativeOnFling(float x1, float y1, float x2, float y2, float velocityX,
			float velocityY, int nndkptr);				//快速滑动
	private native boolean nativeOnLongPress(float x, float y, int nndkptr);		//长按
	private native boolean nativeOnScroll(float x1, float y1, float x2, float y2, float distanceX, float distanceY, int nndkptr);	//拖动
	private native boolean nativeOnTouchUp(float x1, float y1, int nndkptr);//滑动抬起
	
	private native boolean nativeOnDoubleTouch(float x1, float y1, int nndkptr);//双击
	private native boolean nativeOnSingleTapConfirmed(float x1, float y1, int nndkptr);//单击
}
