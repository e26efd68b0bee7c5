/*
 * Lists rows 66 through 71 of the behroz table and opens Viewer with the one tapped. onCreate
 * takes its items from getData3 and installs an anonymous click listener, which is the one the
 * list calls. Both that listener and MyAdapter map list position p to table row 66 + p, so the
 * label drawn and the entry opened agree. On a tap, the row's index, title and text reach Viewer
 * through static fields before it starts. Each drawn row re-queries the table and uses the
 * irsans.ttf face from the assets font folder.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class Listkon extends Activity implements OnItemClickListener{
	
	public String font1="irsans.ttf";
	
	/**
	 * Static loop counter shared by every instance; reset to 0 at the start of each tap.
	 */
	static int i;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);

				

	        DataBaseHelper dbc = new DataBaseHelper(this);
	        dbc.open();
	        List <String> cs = dbc.getData3();


			ListView lv = (ListView) findViewById(R.id.listview1);
		     
					
			ArrayAdapter<String> aa = new MyAdapter(this, android.R.layout.simple_list_item_1,R.id.mainview,cs);
		     
					
			lv.setAdapter(aa);
		    
			
			lv.setOnItemClickListener(new OnItemClickListener() { 

		    
				public void onItemClick(AdapterView<?> parent, View view,
						int position, final long id) {
					
					SQLiteDatabase db = dbc.getReadableDatabase();
					Cursor c = db.rawQuery("SELECT * FROM \"behroz\"", null);
								
					
					// Row offset: a tap at position 4 leaves y at 70 when the match happens, so
					// row 70 opens and Viewer.j is 70.
					int y=66;
					i=0;
				

					// Covers positions 0 through 5, the six rows that getData3 returns.
					while(i<=5){
						
						      if (position==i) {
						
						
				              c.moveToPosition(y);
					          Viewer.j=y;


				              Viewer.title = c.getString(1);
				              Viewer.text = c.getString(2);
				              Intent intent = new Intent(Listkon.this, Viewer.class);
				              startActivity(intent);
				            
						      }
				              y++;
				              i++;
						   
					}
							
			
						db.close();
						

					}
			});
			
			lv.setKeepScreenOn(true);

			}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
				
	}
 
	 private class MyAdapter extends ArrayAdapter<String> {

			public MyAdapter(Context context, int resource, int textViewResourceId,
					List<String> cs) {
				super(context, resource, textViewResourceId, cs);

		}

			
			public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			View row = inflater.inflate(R.layout.list_item, parent, false);
			Typeface face = Typeface.createFromAsset(getAssets(), "font/" + font1);
		
			DataBaseHelper dbc = new DataBaseHelper(Listkon.this);
			dbc.open();
			dbc.getData2();
			
		
			TextView tv = (TextView) row.findViewById(R.id.mainview);
			tv.setText("fuck");
			
			SQLiteDatabase db = dbc.getReadableDatabase();
			Cursor c2 = db.rawQuery("SELECT * FROM \"behroz\"", null);
			
			// Same offset of 66 as the click handler; the label is column 1 of row 66 + position,
			// so position 5 shows row 71.
			int h=66;
			
			for(int g=0;g<=5;g++){
				if (position==g) {
					
					 c2.moveToPosition(h);

					 String text = c2.getString(1);
                     
				tv.setText(text);
					
				}
			h++;

			}
			c2.close();
			dbc.close();
			tv.setTypeface(face);
			return row;
		}
		}
	 
}
