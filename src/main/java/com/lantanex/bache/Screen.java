/*
 * Records the user's keep-screen-on choice from a radio group in the static Scr field and closes
 * itself; Showe and Viewer read that field through getScr in onResume. Ids other than on and off
 * leave Scr unchanged and keep the activity open.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;

public class Screen extends Activity implements RadioGroup.OnCheckedChangeListener {

	public static String Scr="off";
	public static String font = "tahoma.ttf";
	RadioGroup rg2 ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen);
		 rg2 = (RadioGroup) findViewById(R.id.radioGroup2);
		 rg2.setOnCheckedChangeListener(this);
	}
	  public void onCheckedChanged (RadioGroup group, int checkedId) {
		     switch (checkedId) {
		     case R.id.on: Scr="on";
		     finish();
		     break;
		     			      case R.id.off: Scr="off";
			     finish();
			      break;
		      default:
		     			  }
		     }
	  protected String getScr(){return Scr; }

}
