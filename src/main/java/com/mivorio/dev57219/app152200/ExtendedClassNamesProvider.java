/*
 * Sub-interface that adds nothing beyond ClassNamesProvider's single method.
 */
package com.mivorio.dev57219.app152200;

public interface ExtendedClassNamesProvider extends ClassNamesProvider
{
}
