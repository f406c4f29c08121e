/*
 * Empty final type whose instances only code in this package can create.
 */
package com.mivorio.dev57219.app152200;

public final class AccessToken
{
    private AccessToken()
    {
        // Nothing to do.
    }

    AccessToken(byte marker)
    {
        this();
    }
}
