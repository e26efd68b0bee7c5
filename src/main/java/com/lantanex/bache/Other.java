package com.lantanex.bache;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Other extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because every findViewById below searches it; an id
		// missing from R.layout.other returns null and the following setOnClickListener call
		// throws.
		setContentView(R.layout.other);
		// it for hidoctor open in bazar.
				Button hi = (Button) findViewById(R.id.Hidoctor);
				// Each listener captures only its own URI string, so reordering or removing one
				// block leaves the others unaffected.
				hi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				 Intent intent = new Intent (Intent.ACTION_VIEW , 
						 Uri.parse("bazaar://details?id=com.samplevendor.hidoctor"));
				 startActivity (intent);
				}
				});
				
				// it for life open in bazar.
						Button life = (Button) findViewById(R.id.life);
						life.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.otherstudio.lifestyle"));
						 startActivity (intent);
						}
						});
						
						// it for beit open in bazar.
						Button beit = (Button) findViewById(R.id.Beit);
						beit.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.samplevendor.beit"));
						 startActivity (intent);
						}
						});
				
						// it for computher open in bazar.
						Button comp = (Button) findViewById(R.id.comp);
						comp.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=comsamplevendor.computer"));
						 startActivity (intent);
						}
						});
		
						// it for mode roz open in bazar.
						Button mod = (Button) findViewById(R.id.mod);
						mod.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.samplevendor.fashionmen"));
						 startActivity (intent);
						}
						});
						
						// it for payam open in bazar.
						Button payam = (Button) findViewById(R.id.payam);
						payam.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=Sample.Author.PayamKadeh"));
						 startActivity (intent);
						}
						});
				
						// it for seda open in bazar.
						Button seda = (Button) findViewById(R.id.seda);
						seda.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.otherstudio.sedaha2"));
						 startActivity (intent);
						}
						});
		
						// it for arayesh open in bazar.
						Button arayesh = (Button) findViewById(R.id.arayesh);
						arayesh.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.samplevendor.arayesh"));
						 startActivity (intent);
						}
						});
		
						// it for shik open in bazar.
						Button Shik = (Button) findViewById(R.id.sik);
						// The view is looked up as R.id.sik, not shik, so the layout must declare
						// that exact id for this button to be found.
						Shik.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 Intent intent = new Intent (Intent.ACTION_VIEW , 
								 Uri.parse("bazaar://details?id=com.example.zibaee")); 
						 startActivity (intent);
						}
						});
						
	}

}
