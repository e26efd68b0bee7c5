/*
 * An empty activity that adds nothing to the Activity it extends.
 */
package com.lantanex.bache;

import android.app.Activity;

public class Favorite extends Activity {

}
