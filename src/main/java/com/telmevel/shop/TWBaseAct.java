/*
 * Plain Activity subclass that declares no members of its own.
 */
package com.telmevel.shop;

import android.app.Activity;

public class TWBaseAct extends Activity {
}
