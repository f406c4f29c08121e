/*
 * Maps each AdPosition ordinal to a switch case number (DOWN 1, UP 2, NONE 3), built once at class
 * initialization. Each try absorbs NoSuchFieldError for a missing constant, leaving its slot at 0.
 */
package com.mivorio.dev57219.app152200;

final class AdPositionSwitchMap
{
    static final int[] caseByOrdinal;

    static
    {
        caseByOrdinal = new int[AdPosition.values().length];
        try
        {
            caseByOrdinal[AdPosition.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            caseByOrdinal[AdPosition.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            caseByOrdinal[AdPosition.NONE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
