// Stand-in for the AppLovin SDK, whose ad service this build can't reach: a banner view whose
// loads deliver a plain placeholder ad, or fail with the error code a test has set.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdView extends FrameLayout
{
    private static int failureCode = 0;

    private AppLovinAdLoadListener listener;

    public AppLovinAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Makes every later load fail with this code; 0 lets loads succeed again. */
    public static void setLoadFailure(int errorCode)
    {
        failureCode = errorCode;
    }

    /** The placeholder ad: a solid block with the word "Ad". */
    static View placeholder(Context context)
    {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        return view;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener)
    {
        this.listener = listener;
    }

    /** Loads an ad and tells the listener how the load went. */
    public void loadNextAd()
    {
        // Here the listener hears the result before loadNextAd returns, whereas the real SDK loads
        // over the network and reports later.
        removeAllViews();
        if (failureCode != 0)
        {
            if (listener != null)
            {
                listener.failedToReceiveAd(failureCode);
            }
            return;
        }
        addView(placeholder(getContext()));
        if (listener != null)
        {
            listener.adReceived(new AppLovinAd());
        }
    }

    public void destroy()
    {
        removeAllViews();
        listener = null;
    }
}
