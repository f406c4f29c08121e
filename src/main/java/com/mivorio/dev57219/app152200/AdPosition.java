package com.mivorio.dev57219.app152200;

/**
 * Where a banner sits, which decides the direction of its slide-out; NONE keeps it in place.
 */
public enum AdPosition
{
    DOWN,
    UP,
    NONE
}
