// Stand-in for the ad and analytics SDK; it shows no ads.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WindPPUtil {
	public enum GDTVERSION { V_V2_0; public int getValue() { return 2; } }

	public static int version, openDay, interstitials, bannersShown;
	public static boolean needGetPriv, bannerHidden;
	public static String pkgname, canal_str = "";

	public static void InitUmeng(Activity a, String appKey) { pkgname = a.getPackageName(); }
	public static void LogOnOff(boolean on) {}
	public static void BannerFull(boolean full) {}
	public static void Init(Activity a, String appId, String bannerId, String interstitialId, String splashId, int day) { openDay = day; }
	public static void HidBanner(boolean hide) { bannerHidden = hide; }
	public static void ProcessAd(Activity a) { interstitials++; }
	public static void SplashInitBanner(Activity a) { bannersShown++; }
	public static void onRequestPermissionsResult(int code, String[] permissions, int[] results, Activity a) {}

	public static boolean canShow() { return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())) >= openDay; }

	public static void dialog(Activity a, int icon) {
		new AlertDialog.Builder(a).setIcon(icon).setTitle("Exit?")
				.setPositiveButton(android.R.string.ok, (d, which) -> a.finish())
				.setNegativeButton(android.R.string.cancel, null).show();
	}
}
