/*
 * Holds the preference key name under which the new-user flag is stored.
 */
package com.telmevel.e_carry.application;

public class PrefsKey {

    public static final String IS_NEW_USER = "isNewUser";//是否是新用户

}
