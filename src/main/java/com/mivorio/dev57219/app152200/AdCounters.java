/*
 * Two package-visible static int counters, impressionCount and clickCount, both starting at zero.
 */
package com.mivorio.dev57219.app152200;

public final class AdCounters
{
    static int impressionCount = 0;
    static int clickCount = 0;
}
