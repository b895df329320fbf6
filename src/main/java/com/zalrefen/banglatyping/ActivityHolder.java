/*
 * Holds one static MainActivity reference; it stays null until other code assigns it.
 */
package com.zalrefen.banglatyping;

public final class ActivityHolder 
{
    public static MainActivity mainActivity = null;                 
}
