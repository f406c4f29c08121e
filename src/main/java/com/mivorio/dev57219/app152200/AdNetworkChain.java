/*
 * Keeps static, lazily created references to per-network ad helpers and acts as the AdListener
 * that a failing banner calls for a replacement. All references start null and are shared by every
 * instance, as is the fallbackIndex cursor. getNextFallbackNetwork advances that cursor and scans
 * up to maxIndex for a helper. A helper it picks is wired back to this chain, and that helper's
 * layout is inflated into the failed ad's view. The pause, resume, stop and destroy methods walk
 * the same set of references.
 */
package com.mivorio.dev57219.app152200;

import android.view.View;

public final class AdNetworkChain implements AdListener
{
    /**
     * Each reference stays null until assigned; in this class only leadBoltNetwork is ever
     * assigned, inside getNextFallbackNetwork.
     */
    private static NoOpAdHelper adMobNetwork = null;
    private static NoOpAdHelper millennialNetwork = null;
    private static NoOpAdHelper mobPartnerNetwork = null;
    private static EmptyAdHelper adZerkNetwork = null;
    private static NoOpAdHelper adIQuityNetwork = null;
    private static NoOpAdHelper leadBoltNetwork = null;
    private static NoOpAdHelper amazonNetwork = null;
    private static BlankAdHelper media152Network = null;
    private static NoOpAdHelper samsungAdHubNetwork = null;
    private static AppLovinBannerHelper appLovinNetwork = null;
    private static NoOpAdHelper startAppNetwork = null;
    private static NoOpAdHelper airpushNetwork = null;
    private static NoOpAdHelper staticAdNetwork = null;
    /**
     * Shared scan cursor. It starts at 0 and rises by one on every getNextFallbackNetwork call
     * with a non-null view, so progress carries across calls and instances.
     */
    private static int fallbackIndex;

    /**
     * Compile-time constant that gates the LeadBolt branch in getNextFallbackNetwork and feeds
     * maxIndex.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean secondaryEnabled = false;

    /**
     * Upper bound of the fallback scan: Math.max(0, 7) = 7 with leadBoltEnabled false, and
     * Math.max(1, 7) is also 7.
     */
    private static final int maxIndex = Math.max(leadBoltEnabled ? 1 : 0, 7);
    private static int slotA = -1;
    private static int slotB = -1;
    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = 0;
    private static int slotG = -1;
    private static int slotH = -1;
    private static int slotI = -1;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
    private static boolean flagS = false;


    /**
     * Each block only checks that the network exists, so none of the networks are paused.
     */
    static void pauseAll()
    {
        if (adMobNetwork != null)
        {
        }
        if (millennialNetwork != null)
        {
        }
        if (mobPartnerNetwork != null)
        {
        }
        if (adZerkNetwork != null)
        {
        }
        if (adIQuityNetwork != null)
        {
        }
        if (leadBoltNetwork != null)
        {
        }
        if (amazonNetwork != null)
        {
        }
        if (media152Network != null)
        {
        }
        if (samsungAdHubNetwork != null)
        {
        }
        if (appLovinNetwork != null)
        {
        }
        if (startAppNetwork != null)
        {
        }
        if (airpushNetwork != null)
        {
        }
        if (staticAdNetwork != null)
        {
        }
    }

    /**
     * Like pauseAll, this only checks the references and resumes nothing.
     */
    static void resumeAll()
    {
        if (adMobNetwork != null)
        {
        }
        if (millennialNetwork != null)
        {
        }
        if (mobPartnerNetwork != null)
        {
        }
        if (adZerkNetwork != null)
        {
        }
        if (adIQuityNetwork != null)
        {
        }
        if (leadBoltNetwork != null)
        {
        }
        if (amazonNetwork != null)
        {
        }
        if (media152Network != null)
        {
        }
        if (samsungAdHubNetwork != null)
        {
        }
        if (appLovinNetwork != null)
        {
        }
        if (startAppNetwork != null)
        {
        }
        if (airpushNetwork != null)
        {
        }
        if (staticAdNetwork != null)
        {
        }
    }

    /**
     * Only checks the references; no network is stopped.
     */
    static void stopAll()
    {
        if (adMobNetwork != null)
        {
        }
        if (millennialNetwork != null)
        {
        }
        if (mobPartnerNetwork != null)
        {
        }
        if (adZerkNetwork != null)
        {
        }
        if (adIQuityNetwork != null)
        {
        }
        if (leadBoltNetwork != null)
        {
        }
        if (amazonNetwork != null)
        {
        }
        if (media152Network != null)
        {
        }
        if (samsungAdHubNetwork != null)
        {
        }
        if (appLovinNetwork != null)
        {
        }
        if (startAppNetwork != null)
        {
        }
        if (airpushNetwork != null)
        {
        }
        if (staticAdNetwork != null)
        {
        }
    }

    /**
     * Only checks the references; the static fields are not cleared.
     */
    static void destroyAll()
    {
        if (adMobNetwork != null)
        {
        }
        if (millennialNetwork != null)
        {
        }
        if (mobPartnerNetwork != null)
        {
        }
        if (adZerkNetwork != null)
        {
        }
        if (adIQuityNetwork != null)
        {
        }
        if (leadBoltNetwork != null)
        {
        }
        if (amazonNetwork != null)
        {
        }
        if (media152Network != null)
        {
        }
        if (samsungAdHubNetwork != null)
        {
        }
        if (appLovinNetwork != null)
        {
        }
        if (startAppNetwork != null)
        {
        }
        if (airpushNetwork != null)
        {
        }
        if (staticAdNetwork != null)
        {
        }
    }

    static void initAll()
    {
    }



    /**
     * Does nothing for a null view. Otherwise it pre-increments fallbackIndex and scans i from
     * that value up to maxIndex. The first call scans 1..7 and the second 2..7; once fallbackIndex
     * passes 7, the loop body no longer runs.
     */
    @Override
    public final void getNextFallbackNetwork(View adView)
    {
        if (adView != null)
        {
            AdHelper adNetwork = null;
            for (int i = ++fallbackIndex; i <= maxIndex; i++)
            {
                // A network is chosen only when leadBoltEnabled holds and i equals -1. The helper
                // is then created on first use and kept in the static field for later calls.
                if (leadBoltEnabled && i == -1)
                {
                    if (leadBoltNetwork == null)
                    {
                        leadBoltNetwork = new NoOpAdHelper();
                    }
                    adNetwork = leadBoltNetwork;
                    break;
                }
            }

            if (adNetwork != null)
            {
                // Registering this chain as the listener lets the chosen network's own failure
                // callback come back here for the next one.
                adNetwork.listener = this;
                adNetwork.animateIn = true;
            }

            if (adNetwork != null)
            {
                // AdViewUtil inflates the network's layout into the failed ad view; initView runs
                // only on a non-null container, and its result is not checked.
                View container = AdViewUtil.inflateInto(adView, adNetwork.getLayoutId());
                if (container != null)
                {
                    adNetwork.initView(container);
                }
            }
        }
    }
}
