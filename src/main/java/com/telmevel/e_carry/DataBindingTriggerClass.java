/*
 * Declares an empty public class with no members or behavior.
 */
package com.telmevel.e_carry;

public class DataBindingTriggerClass {
}
