// Stand-in for the ad SDK's privacy pop-up.
package com.pp.sdk;

public class DynamicPriv {
	public static void PopPriv(android.app.Activity a, String pkgname) {}
}
