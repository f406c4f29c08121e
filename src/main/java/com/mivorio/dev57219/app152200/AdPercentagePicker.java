/*
 * Picks an interstitial ad unit by drawing 0 to 99 against cumulative cut-offs, where AppLovin is
 * the only network with a band. pickAd forces AppLovin's percentage to 100, builds its cut-off,
 * then returns the lazily created AppLovin helper marked as picked. All fields are static, so the
 * helper and percentages are shared across callers.
 */
package com.mivorio.dev57219.app152200;

import java.util.Random;

public final class AdPercentagePicker {
	private static NullInterstitialHelper tapgageNetworkRef;
	private static NullInterstitialHelper mobileAdNetworkRef;
	private static AppLovinInterstitialHelper appLovinNetworkRef;
	private static NullInterstitialHelper mobileCoreNetworkRef;

	/**
	 * -1 marks a percentage not yet set; pickAd overwrites AppLovin's on its first call.
	 */
	private static int tapgagePercentage = -1;
	private static int mobPartnerPercentage = -1;
	private static int appBrainPercentage = -1;
	private static int adMobPercentage = -1;
	private static int amazonPercentage = -1;
	private static int samsungAdHubPercentage = -1;
	private static int appLovinPercentage = -1;
	private static int startAppPercentage = -1;
	private static int airpushPercentage = -1;
	private static int millennialMediaPercentage = -1;
	private static int mobileCorePercentage = -1;
	
	private static int tapgageCutOff = -1;
	private static int mobPartnerCutOff = -1;
	private static int appBrainCutOff = -1;
	private static int adMobCutOff = -1;
	private static int amazonCutOff = -1;
	private static int samsungAdHubCutOff = -1;
	private static int appLovinCutOff = -1;
	private static int startAppCutOff = -1;
	private static int airpushCutOff = -1;
	private static int millennialMediaCutOff = -1;
	private static int mobileCoreCutOff = -1;
	
	private static boolean initialized = false;
	
	private static void initAdPercentages() {	
		// AppLovin's band starts at 0, so its cut-off equals its percentage, 100 after pickAd
		// runs.
		appLovinCutOff = 0 + appLovinPercentage;
	}
	
	static void releaseTapgage() {
	}
	
	static void releaseMobileAdNetwork() {
		if(mobileAdNetworkRef != null) {
		}
	}
	
	/**
	 * Created on first request and reused afterwards.
	 */
	private static AdUnit getAppLovinNetwork() {
		if(appLovinNetworkRef == null) {
			appLovinNetworkRef = new AppLovinInterstitialHelper("YOUR_APPLOVIN_SDK_KEY");
		}
		
		return appLovinNetworkRef;
	}
	
	static void releaseTapgageAndMobileCore() {
		if(tapgageNetworkRef != null) {
		}
		
		if(mobileCoreNetworkRef != null) {
		}
	}
	
	static void reserved() {
		
	}
	
	static void releaseMobileCore() {
		if(mobileCoreNetworkRef != null) {
		}		
	}
	
	static void releaseAll() {
		if(tapgageNetworkRef != null) {
		}
		
		if(mobileAdNetworkRef != null) {
		}
	}
	
	public static AdUnit pickAd() {
		// Stays null if the draw falls outside AppLovin's band.
		AdUnit adNetwork = null;
		Random randGen = new Random();
		int nRandomValue = randGen.nextInt(100);
		
		int totalPercentage = 0;		
		
		totalPercentage += appLovinPercentage;
		
		if(totalPercentage != 100) {
			// AppLovin is the only network, so it gets the full share
			appLovinPercentage = 100;
		}
		
		// Runs on every call while initialized stays false, after the percentage is forced to 100.
		if(initialized == false) {
			initAdPercentages();
		}
		
		// With a cut-off of 100, every draw from 0 to 99 matches.
		if(nRandomValue < appLovinCutOff) {
			adNetwork = getAppLovinNetwork();
		}
		
		if(adNetwork != null) {
			// Marks the returned unit as chosen.
			adNetwork.picked = true;
		}			
		
		return adNetwork;
	}	
}
