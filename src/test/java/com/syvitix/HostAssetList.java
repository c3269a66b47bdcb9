package com.syvitix;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host correction, not app code: Robolectric lists assets recursively ("respic/a.png"), where
 * Android lists one level ("respic"), so TdxAndroidActivity.CopyAssets could not copy folders.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class HostAssetList extends ShadowArscAssetManager14 {
	/**
	 * Keeps only the first path segment of each name. The LinkedHashSet drops repeats and keeps
	 * the order, so "respic/a.png" and "respic/b.png" give a single "respic".
	 */
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		for (String name : ShadowArscAssetManager14.nativeList(ptr, path))
			names.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
		return names.toArray(new String[0]);
	}
}
