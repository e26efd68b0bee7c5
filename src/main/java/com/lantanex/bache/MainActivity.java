package com.lantanex.bache;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and
		// setting the listener throws.
		setContentView(R.layout.activity_main);
		// it for dandan open the first list.
				Button dandan = (Button) findViewById(R.id.dandan);
				dandan.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				 // MainActivity.this is needed because "this" inside the listener is the listener,
				 // not a Context.
				 startActivity (new Intent (MainActivity.this, ListHekayat.class));
				}
				});

						// it for dahan open the second list.
						Button dahan = (Button) findViewById(R.id.dahan);
						dahan.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 startActivity (new Intent (MainActivity.this, Listdahan.class));
						}
						});

						// it for konkor open the third list.
						Button konkor = (Button) findViewById(R.id.konkor);
						konkor.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 startActivity (new Intent (MainActivity.this, Listkon.class));
						}
						});

						// it for emtehanei open the fourth list.
						Button emtehanei = (Button) findViewById(R.id.emtehanei);
						emtehanei.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 startActivity (new Intent (MainActivity.this, Listem.class));
						}
						});

						// it for star open the favorites.
						Button star = (Button) findViewById(R.id.star);
						star.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 startActivity (new Intent (MainActivity.this, Alaghe.class));
						}
						});

						// it for other open the other apps.
						Button other = (Button) findViewById(R.id.other);
						other.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						 startActivity (new Intent (MainActivity.this, Other.class));
						}
						});

	}

}
