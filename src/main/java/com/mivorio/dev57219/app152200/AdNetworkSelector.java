/*
 * Chooses which banner ad helper to show by drawing a random number from 0 to 99 and matching it
 * against cumulative cut-offs built from each network's percentage. It also hands out further
 * helpers in a fixed slot order when asked through the AdListener callback. All state is static,
 * so every selector instance shares the percentages, cut-offs, lazily created helpers and fallback
 * position. pickNetwork first rebalances percentages that do not total 100, then builds cut-offs,
 * then picks. Only LeadBolt and AppLovin take part, and a constant switches LeadBolt off.
 */
package com.mivorio.dev57219.app152200;

import android.view.View;

import java.util.Random;

public final class AdNetworkSelector implements AdListener {
	/**
	 * The LeadBolt and AppLovin fields are filled lazily by their getters and then kept for the
	 * life of the class.
	 */
	private static NoOpAdHelper adMobNetworkRef;
	private static NoOpAdHelper millennialNetworkRef;
	private static NoOpAdHelper mobPartnerNetworkRef;
	private static EmptyAdHelper adZerkNetworkRef;
	private static NoOpAdHelper adIQuityNetworkRef;
	private static NoOpAdHelper leadBoltNetworkRef;
	private static NoOpAdHelper amazonNetworkRef;
	private static BlankAdHelper media152NetworkRef;
	private static NoOpAdHelper samsungAdHubNetworkRef;
	private static AppLovinBannerHelper appLovinNetworkRef;
	private static NoOpAdHelper startAppNetworkRef;
	private static NoOpAdHelper airpushNetworkRef;
	private static NoOpAdHelper staticAdNetworkRef;

	/**
	 * When false, pickNetwork returns null without drawing.
	 */
	private static final boolean enabled = true;

	/**
	 * -1 marks a percentage not yet set; the first pickNetwork call replaces it because the total
	 * then differs from 100.
	 */
	private static int adMobPercentage = -1;
	private static int millennialMediaPercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int adZerkPercentage = -1;
	private static int media152Percentage = -1;
	private static int leadBoltPercentage = -1;
	private static int adIQuityPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int staticAdPercentage = -1;
	
	/**
	 * Each cut-off is the exclusive upper bound of a network's band of draws; at -1 no draw from 0
	 * to 99 falls below it, so that band picks nothing until initAdPercentages fills it in.
	 */
	private static int adMobCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int adZerkCutOff = -1;
	private static int media152CutOff = -1;
	private static int leadBoltCutOff = -1;
	private static int adIQuityCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int staticAdCutOff = -1;
	
	private static boolean initialized = false;
	private static boolean cutOffsReset;
	/**
	 * While false, LeadBolt gets no percentage share, no band and no fallback slot.
	 */
	private static final boolean leadBoltEnabled = false;
	
	/**
	 * Turns percentages into cumulative cut-offs, each band starting at the previous cut-off; with
	 * LeadBolt enabled at 50 and AppLovin at 50, LeadBolt's cut-off is 50 and AppLovin's 100, so
	 * draws 0-49 go to LeadBolt and 50-99 to AppLovin.
	 */
	private static void initAdPercentages() {
		int leadBoltOff = 0;
		int appLovinOff = 0;
		
		if(leadBoltEnabled) {
			leadBoltCutOff = leadBoltOff + leadBoltPercentage;
			appLovinOff = leadBoltOff + leadBoltPercentage;
		}		
		
		// With LeadBolt off, AppLovin's band starts at 0 and its cut-off equals its percentage.
		appLovinCutOff = appLovinOff + appLovinPercentage;
	}
	
	
	/**
	 * Clears the cut-offs and marks the class uninitialized only when cutOffsReset is set, so the
	 * next pickNetwork rebuilds them; the flag is cleared either way.
	 */
	static void resetCutOffs() {
		if(cutOffsReset) {
			initialized = false;
			
			adMobCutOff = -1;
			millennialMediaCutOff = -1;
			mobPartnerCutOff = -1;
			adZerkCutOff = -1;
			media152CutOff = -1;
			leadBoltCutOff = -1;
			adIQuityCutOff = -1;
			amazonCutOff = -1;
			samsungAdHubCutOff = -1;
			appLovinCutOff = -1;
			startAppCutOff = -1;
			airpushCutOff = -1;
			staticAdCutOff = -1;			
		}
		
		cutOffsReset = false;
	}
	
	/**
	 * Fallback indices run up to at least 7, whatever countEnabledNetworks returns, so the fixed
	 * slot numbers used in getNextFallbackNetwork stay in range.
	 */
	private static final int maxIndex = Math.max(countEnabledNetworks(), 7); 
	
	/**
	 * The count sets the divisor for the even split in pickNetwork and feeds maxIndex.
	 */
	private static int countEnabledNetworks() {
		int count = 0;
		
		if(leadBoltEnabled) {
			++count;
		}

		// AppLovin is always enabled
		++count;
		
		return count;
	}
	
	/**
	 * Last fallback slot handed out, shared by all instances; a successful pickNetwork sets it to
	 * 0 and every fallback search advances it.
	 */
	private static int fallbackIndex = 0;
	
	/**
	 * Creates the helper on first request and returns the same one afterwards.
	 */
	private static AdHelper getLeadBoltNetwork() {
		if(leadBoltNetworkRef == null) {
			leadBoltNetworkRef = new NoOpAdHelper();
		}
		return leadBoltNetworkRef;
	}
	
	/**
	 * Same lazy pattern as getLeadBoltNetwork, so one AppLovin helper serves both picks and
	 * fallbacks.
	 */
	private static AdHelper getAppLovinNetwork() {
		if(appLovinNetworkRef == null) {
			appLovinNetworkRef = new AppLovinBannerHelper("YOUR_APPLOVIN_SDK_KEY");
		}
		return appLovinNetworkRef;
	}
	
	/**
	 * Returns the helper whose band holds a fresh draw, or null when selection is off or the draw
	 * falls in no band.
	 */
	public final AdHelper pickNetwork() {
		AdHelper adNetwork = null;
		if(enabled) {
			Random randGen = new Random();
			// nextInt(100) yields 0 to 99, so a cut-off of 100 covers every draw.
			int nRandomValue = randGen.nextInt(100);
			
			int totalPercentage = 0;
			
			int networkCount = countEnabledNetworks();
			
			if(leadBoltEnabled) {
				totalPercentage += leadBoltPercentage;
			}			
			
			totalPercentage += appLovinPercentage;

			
			// Example: three networks give 100 / 3 = 33 each with remainder 1, so the first gets
			// 34. With AppLovin alone, networkCount is 1 and AppLovin gets all 100.
			if(totalPercentage != 100 && networkCount > 0) {
				// Split 100 evenly; the first enabled network also takes the remainder
				int remainder = 100 % networkCount;
				int share;
				if(networkCount != 1) {
					share = 100 / networkCount;					
				}
				else {
					share = 100;
				}

				// LeadBolt, as the first enabled network, takes the remainder, which is then
				// zeroed so AppLovin gets only the plain share.
				if(leadBoltEnabled) {					
					leadBoltPercentage = share + remainder;
					remainder = 0;
				}

				appLovinPercentage = share + remainder;
				
			}
			
			// This runs after the rebalancing so the cut-offs use the new percentages, and it
			// repeats on every call while initialized stays false.
			if(initialized == false) {
				initAdPercentages();
			}
			
			// LeadBolt's band is the lower one, so it is tested first; a draw at or above its
			// cut-off falls through to AppLovin's band.
			if(leadBoltEnabled && nRandomValue < leadBoltCutOff) {
				adNetwork = getLeadBoltNetwork();
			}
			else if(nRandomValue < appLovinCutOff) {
				adNetwork = getAppLovinNetwork();
			}
			
			if(adNetwork != null) {
				// The listener is this selector, whose AdListener method
				// getNextFallbackNetwork(View) brings in the next slot.
				adNetwork.listener = this;
				adNetwork.animateIn = false;
				
				// A fresh pick restarts the fallback chain, so the next fallback search begins at
				// slot 1.
				fallbackIndex = 0;
			}
		}
		
		return adNetwork;
	}
	
	/**
	 * Searches from the slot after fallbackIndex and moves fallbackIndex to the slot chosen, so
	 * repeated calls never return the same slot twice.
	 * AppLovin sits at slot 3 and LeadBolt at slot 4; after slot 3 is passed, this returns null
	 * until pickNetwork resets the index.
	 */
	private AdHelper getNextFallbackNetwork() {
		AdHelper adNetwork = null;
		
		// The pre-increment advances the shared index even when nothing is found: after a pick,
		// the first call finds slot 3, and the next starts at 4, runs to 7 and returns null,
		// leaving the index at 4.
		for(int i = ++fallbackIndex; i <= maxIndex; ++i) {
			if(leadBoltEnabled && i == 4) {
				adNetwork = getLeadBoltNetwork();
				fallbackIndex = i;
				break;
			}
			else if(i == 3) {
				adNetwork = getAppLovinNetwork();
				fallbackIndex = i;
				break;
			}
		}
		
		if(adNetwork != null) {
			adNetwork.listener = this;
			adNetwork.animateIn = false;
		}
				
		return adNetwork;
	}
	
	@Override
	public final void getNextFallbackNetwork(View adRootLayout) {
		// A null root returns before the search, so the fallback index is not advanced.
		if(adRootLayout == null)
			return;
			
		AdHelper adNetwork = getNextFallbackNetwork();
		if(adNetwork != null) {
			// The helper's layout id picks the container inside the root; if it is absent, the
			// helper is skipped but its slot is already used up.
			View adContainer = AdViewUtil.findView(adRootLayout, adNetwork.getLayoutId());
			if(adContainer != null) {
				adNetwork.initView(adContainer);
			}
		}
	}
	
	static void releaseAll() {
		if (adMobNetworkRef != null) {
		}

		if(millennialNetworkRef != null) {
		}

		if(mobPartnerNetworkRef != null) {
		}

		if(adZerkNetworkRef != null) {
		}
		
		if(adIQuityNetworkRef != null) {
		}
		
		if(leadBoltNetworkRef != null) {
		}
		
		if(amazonNetworkRef != null) {
		}
		
		if(media152NetworkRef != null) {
		}
		
		if(samsungAdHubNetworkRef != null) {
		}
		
		if(appLovinNetworkRef != null) {
		}
		
		if(startAppNetworkRef != null) {
		}
		
		if(airpushNetworkRef != null) {
		}
		
		if(staticAdNetworkRef != null) {
		}
	}

	static void releaseAdapters() {
		if (adMobNetworkRef != null) {
		}
		
		if(millennialNetworkRef != null) {
		}
		
		if(mobPartnerNetworkRef != null) {
		}
				
		if(adZerkNetworkRef != null) {
		}
		
		if(adIQuityNetworkRef != null) {
		}
		
		if(leadBoltNetworkRef != null) {
		}
		
		if(amazonNetworkRef != null) {
		}
		
		if(media152NetworkRef != null) {
		}
		
		if(samsungAdHubNetworkRef != null) {
		}
		
		if(appLovinNetworkRef != null) {
		}
		
		if(startAppNetworkRef != null) {
		}
		
		if(airpushNetworkRef != null) {
		}
		
		if(staticAdNetworkRef != null) {
		}	
	}
	
	static void releaseLoaders() {
		if (adMobNetworkRef != null) {
		}

		if(millennialNetworkRef != null) {
		}

		if(mobPartnerNetworkRef != null) {
		}

		if(adZerkNetworkRef != null) {
		}
		
		if(adIQuityNetworkRef != null) {
		}
		
		if(leadBoltNetworkRef != null) {
		}
		
		if(amazonNetworkRef != null) {
		}
		
		if(media152NetworkRef != null) {
		}
		
		if(samsungAdHubNetworkRef != null) {
		}
		
		if(appLovinNetworkRef != null) {
		}
		
		if(startAppNetworkRef != null) {
		}
		
		if(airpushNetworkRef != null) {
		}
		
		if(staticAdNetworkRef != null) {
		}			
	}
	
	static void releaseHandlers() {
		if (adMobNetworkRef != null) {
		}

		if(millennialNetworkRef != null) {
		}

		if(mobPartnerNetworkRef != null) {
		}

		if(adZerkNetworkRef != null) {
		}
		
		if(adIQuityNetworkRef != null) {
		}
		
		if(leadBoltNetworkRef != null) {
		}
		
		if(amazonNetworkRef != null) {
		}
		
		if(media152NetworkRef != null) {
		}
		
		if(samsungAdHubNetworkRef != null) {
		}
		
		if(appLovinNetworkRef != null) {
		}
		
		if(startAppNetworkRef != null) {
		}
		
		if(airpushNetworkRef != null) {
		}
		
		if(staticAdNetworkRef != null) {
		}			
	}
	
	static void reserved() {
	}
	
}
