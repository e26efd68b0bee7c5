/*
 * Shows every row of the Text table as a list of its item column and opens Showe with the chosen
 * row's text. getResults runs once in onCreate, filling the adapter's list and the static texts
 * array in the same order, so a list position and an array index name the same row. onItemClick
 * copies the chosen text and label into static fields of Showe and Viewer before starting Showe,
 * so those fields must be set before it launches.
 */
package com.lantanex.bache;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Alaghe extends Activity implements OnItemClickListener {
	/**
	 * Shared by all instances and refilled by each getResults call; slot p holds the text column
	 * of the p-th row read, with room for 1000 rows.
	 */
	static String[] texts=new String[1000];
	
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);

		ArrayList<String> objectList = getResults();
		ListView lv = (ListView) findViewById(R.id.listview1);
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, objectList);
		lv.setAdapter(aa);

		lv.setOnItemClickListener(this);

		

	}

	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			final long id) {

		
		// The position can index texts directly because getResults added each row to the list and
		// to the array at the same index.
		Showe.text=texts[position];
		Viewer.title=(String) parent.getItemAtPosition(position);

	
		Intent intent = new Intent(this, Showe.class);
		startActivity(intent);
		

	}

	

	private ArrayList<String> getResults() {
		ArrayList<String> resultList = new ArrayList<String>();
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		
		try {
			// If the copied database cannot be opened, the SQLException is rethrown and onCreate
			// ends with it.
			myDbHelper.open();
		} catch (SQLException sqle) {
			throw sqle;
		}
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM \"Text\"", null);
		c.moveToFirst();

		int p = 0;
		
		while (!c.isAfterLast()) {

			String item = c.getString(c.getColumnIndex(DataBaseHelper.RAW_ITEM));
			
			
			
                       texts[p]=c.getString(c.getColumnIndex(DataBaseHelper.RAW_TEXT));
			
			resultList.add(item);
			c.moveToNext();
			p++;
			
		     
		}
		
	

		

		db.close();

		return resultList;

	}
	
		
}
