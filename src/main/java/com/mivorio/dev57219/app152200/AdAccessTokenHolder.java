/*
 * Holds one shared AdAdAccessToken instance, built once at class initialization.
 */
package com.mivorio.dev57219.app152200;

final class AdAccessTokenHolder
{
    public static final AdAccessToken token;

    static
    {
        token = new AdAccessToken((byte) 0);
    }
}
