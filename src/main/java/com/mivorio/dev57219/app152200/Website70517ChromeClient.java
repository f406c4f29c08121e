/*
 * Chrome client for a Website70517 screen: database quota requests are always granted, and
 * location prompts follow the screen's geolocationEnabled field as read at each prompt.
 */
package com.mivorio.dev57219.app152200;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Website70517ChromeClient extends WebChromeClient
{
	final Website70517 website;

	private Website70517ChromeClient(Website70517 site)
	{
		super();

		website = site;
	}

	/**
	 * The byte argument is ignored and only gives this overload package access.
	 */
	Website70517ChromeClient(Website70517 site, byte unused)
	{
		this(site);
	}

	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		// Grant twice the estimated database size
		quotaUpdater.updateQuota(estimatedSize * 2);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// The prompt stays unanswered unless the site enables geolocation.
		if (website.geolocationEnabled)
		{
			// Allows the origin for this request only, without retaining the decision.
			callback.invoke(origin, true, false);
		}
	}
}
