package com.telmevel.e_carry.deprecated;

import android.app.Activity;

/**
 * Plain Activity subclass with nothing added.
 */
public class TWBaseAct extends Activity {
}
