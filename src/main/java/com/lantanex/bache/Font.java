/*
 * Lets the user pick a font from a radio group and stores the chosen file name in the static font
 * field, which keeps its value for the life of the process. Each checked button maps to exactly
 * one font file name, and the screen then closes itself.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;

public class Font extends Activity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Used until a button is chosen; getFont returns this same shared value.
	 */
	public static String font="BKoodkBd.ttf";

	RadioGroup rg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.font);
		rg = (RadioGroup) findViewById(R.id.radioGroup);
		rg.setOnCheckedChangeListener(this);

		}
	
	 public void onCheckedChanged(RadioGroup group, int checkedId) {
			// An id with no matching case leaves font unchanged and keeps the screen open.
			switch (checkedId) {
			case R.id.belham:
				font="belham.TTF";
				finish();
				break;
            case R.id.bfantezy:
            	font="bfantezy.TTF";
				finish();
				break;
            case R.id.bfarnaz:
            	font="bfarnaz.TTF";
				finish();
				break;
            case R.id.bferdosi:
            	font="bferdosi.TTF";
				finish();
				break;
            case R.id.bhoma:
            	font="bhoma.TTF";
				finish();
				break;
            case R.id.bkamranb:
            	font="bkamranb.TTF";
				finish();
				break;
            case R.id.BKoodakBd:
            	font="BKoodkBd.ttf";
				finish();
				break;
            case R.id.bnazaninb:
            	font="bnazaninb.TTF";
				finish();
				break;
            case R.id.btabasso:
            	font="btabasso.TTF";
				finish();
				break;
            case R.id.btraffic:
            	font="btraffic.TTF";
				finish();
				break;
				
            case R.id.DastNevis:
            	font="DastNevis.TTF";
				finish();
				break;
	
			}

		}
	 protected String getFont() {
		return font;
		 
}
	 public void onBackPressed() {

			super.finish();

		}

}
