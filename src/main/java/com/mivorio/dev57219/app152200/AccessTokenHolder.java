/*
 * Holds one shared AccessToken, created once at class initialization.
 */
package com.mivorio.dev57219.app152200;

final class AccessTokenHolder
{
    public static final AccessToken token;

    static
    {
        token = new AccessToken((byte) 0);
    }
}
