/*
 * Contract that returns an array of class names for a given Context.
 */
package com.mivorio.dev57219.app152200;

import android.content.Context;

public interface ClassNamesProvider
{
    String[] getClassNamesArray(Context context);
}
