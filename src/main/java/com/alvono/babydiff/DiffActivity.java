/*
 * Hosts a Cocos2d-x game view and routes back presses, permission results and banner control to
 * WindPPUtil. onCreate stores the instance in the static _activity, which the static methods and
 * the handler use, so they must not run before onCreate. info turns an int code into a message for
 * a static Handler that picks the banner calls, and a static counter makes onPause and onResume
 * skip the first lifecycle pass before calling the native ControlSound.
 */
package com.alvono.babydiff;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.DynamicPriv;
import com.pp.sdk.PrivActivity;
import com.pp.sdk.WindPPUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DiffActivity extends Cocos2dxActivity{
	public static Activity _activity;
	//原始id
	private static final String qid_ = "YOUR_APP_ID";
	private static final String qidbanner_ = "YOUR_BANNER_ID";
	private static final String qidbanner_2 = "YOUR_BANNER_ID_2";
	private static final String qidcha = "YOUR_INTERSTITIAL_ID";
	private static final String qidcha2 = "YOUR_INTERSTITIAL_ID_2";
	private static final String qidcha_flash = "YOUR_SPLASH_ID";

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
	@Override
	public void onBackPressed() {
		backButtonClicked();
	}

	static public void backButtonClicked() {
		// Posts to the UI thread so the dialog is built there even when this static method is
		// called from another thread.
		_activity.runOnUiThread(new Runnable() {
            public void run() {
            	WindPPUtil.dialog(_activity,  R.drawable.icon);
            }
        });

	}
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);	
		_activity = this;
		WindPPUtil.InitUmeng(_activity, "YOUR_UMENG_APP_KEY");
		WindPPUtil.version = WindPPUtil.GDTVERSION.V_V2_0.getValue();
		WindPPUtil.needGetPriv = true;
		PrivActivity.COMP_TYPE = 0;
		DynamicPriv.PopPriv(_activity,WindPPUtil.pkgname);
		WindPPUtil.LogOnOff(false);
		WindPPUtil.BannerFull(false);

		//初始化部分
		WindPPUtil.Init(this, qid_, qidbanner_2, qidcha2, qidcha_flash, 20191218);
	}
	/**
	 * Returns 0 only when WindPPUtil.canShow() is true and the channel is not "mi"; the "mi"
	 * channel always gets 30201025.
	 */
	public static int getOpenday(){
		int ret = 0;
		if(WindPPUtil.canShow()){
			ret = 0;
		}else{
			ret = 30201025;
		}
		if("mi".equals(WindPPUtil.canal_str)){
			ret = 30201025;
		}
		return ret;
	}
	//控制banner与广告显示
	private static Handler aHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1001: // 关闭广告
				WindPPUtil.HidBanner(true);
				break;
			case 1000: // 全开
				WindPPUtil.ProcessAd(_activity);
				WindPPUtil.HidBanner(false);
				break;			

			case 1002: // 显示banner
				WindPPUtil.HidBanner(false);
				break;

			default:
				break;
			}
		};
	};
	/**
	 * Any code below 1000, for example 5, is sent as 1000, turning ads fully on; 1001 and 1002
	 * pass through, and other codes of 1000 or more fall to the default case and do nothing.
	 */
	public static void info(int ret){
		Message message = aHandler.obtainMessage();
		if(ret<1000){
			message.what = 1000;
		}else{
			message.what = ret;
		}
		message.sendToTarget();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// After the first onResume has raised icount to 1, every pause calls ControlSound(0).
		if( icount++>0){
			ControlSound(0);
		}
	}
	private static int icount = 0;
	@Override
	protected void onResume() {
		super.onResume();
		//首次onResume不处理
		if(icount++<1){
			return;
		}
		//显示一次banner
		WindPPUtil.SplashInitBanner(_activity);
		ControlSound(1);
	}

	public static native void ControlSound(int i);

}
