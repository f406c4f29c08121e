/*
 * Empty final type; only code in this package can create instances.
 */
package com.mivorio.dev57219.app152200;

public final class AdAccessToken
{
    private AdAccessToken()
    {
        // Nothing to do.
    }

    AdAccessToken(byte marker)
    {
        this();
    }
}
