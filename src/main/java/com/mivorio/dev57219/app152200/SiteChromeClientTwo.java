/*
 * Mirrors SiteChromeClient for a Website70503 page: exceeded database quotas are raised to twice
 * the estimated size, and geolocation is granted only while the site's geolocationEnabled flag is
 * true.
 */
package com.mivorio.dev57219.app152200;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class SiteChromeClientTwo extends WebChromeClient {
	final Website70503 website;

	private SiteChromeClientTwo(Website70503 activity) {
		super();

		website = activity;
	}
	
	/**
	 * Ignores the byte argument and delegates to the private constructor.
	 */
	SiteChromeClientTwo(Website70503 activity, byte unused) {
		this(activity);
	}
	
	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grant twice the estimated database size
		quotaUpdater.updateQuota(estimatedSize * 2);
	}
	
	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// When the flag is false, the prompt gets no answer from this client.
		if(website.geolocationEnabled) {
			// Grants access for this origin without retaining it for later sessions.
			callback.invoke(origin, true, false);
		}		
	}	
}
