package com.mivorio.dev57219.app152200;

/**
 * Maps each AdPosition ordinal to a case number for switch statements. A missing constant is
 * skipped, and its entry stays 0.
 */
final class AdPositionSwitchMap
{
    static final int[] $SwitchMap$com$mivorio$dev57219$app152200$AdPosition;

    static
    {
        // The array is sized to the current enum, so the ordinals are always within bounds.
        $SwitchMap$com$mivorio$dev57219$app152200$AdPosition = new int[AdPosition.values().length];
        try
        {
            $SwitchMap$com$mivorio$dev57219$app152200$AdPosition[AdPosition.DOWN.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$mivorio$dev57219$app152200$AdPosition[AdPosition.UP.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            $SwitchMap$com$mivorio$dev57219$app152200$AdPosition[AdPosition.NONE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
