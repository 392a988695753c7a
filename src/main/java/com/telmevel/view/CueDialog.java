/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.telmevel.view;

public class CueDialog{
}
