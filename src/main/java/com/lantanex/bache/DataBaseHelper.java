/*
 * Ships a prebuilt SQLite file from the app assets and reads lists of strings out of it. The
 * constructor finds the databases directory; if the file is not there yet, createdatabase lets
 * SQLiteOpenHelper make an empty database and then overwrites it with the asset copy. Callers must
 * call open before any getData method or close, because myDataBase is set only there. getData
 * through getData4 read the onvan column of the behroz table in fixed row ranges that the list
 * screens line up with. getDataFav reads the item column of the Text table.
 */
package com.lantanex.bache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Replaced in the constructor by the real directory from getDatabasePath, plus a trailing
	 * slash so DB_NAME can be appended directly.
	 */
	private String DB_PATH = "data/data/com.lantanex.bache/databases/";
	private static String DB_NAME = "mydb";
	public SQLiteDatabase myDataBase;
	private Context mycontext;

	public static final String RAW_VAGHTEI = "onvan";
	static final String DATABASE_TABLE = "behroz";
	public static final String RAW_TEXT = "text";
	static final String DATABASE_TABLE2 = "Text";
	public static final String RAW_ITEM = "item";
	String txt_vaghtei;
	

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.mycontext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		boolean dbexist = checkdatabase();
		if (dbexist) {

		} else {
			System.out.println("Database doesn't exist");
			try {
				createdatabase();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

	public void createdatabase() throws IOException {
		boolean dbexist = checkdatabase();
		if (dbexist) {
		} else {
			// Makes SQLiteOpenHelper create the empty database file and its directory, so the copy
			// below has a place to write; the copy then replaces that file's contents.
			this.getReadableDatabase();
			try {
				copydatabase();
			} catch (IOException e) {
				// A failed copy becomes an Error, which the constructor's IOException catch does
				// not intercept, so it reaches the caller.
				throw new Error("Error copying database");
			}
		}

	}

	private boolean checkdatabase() {

		boolean checkdb = false;

		try {
			String myPath = DB_PATH + DB_NAME;
			File dbfile = new File(myPath);
			checkdb = dbfile.exists();
		} catch (SQLiteException e) {

			System.out.println("Database doesn't exist");

		}

		return checkdb;
	}

	private void copydatabase() throws IOException {

		// Open your local db as the input stream

		InputStream myinput = mycontext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outfilename = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myoutput = new FileOutputStream(outfilename);
		// transfer bytes from the inputfile to the outputfile

		int length = 1024;
		byte[] buffer = new byte[length];

		// read returns -1 at the end of the asset, which ends the loop; each pass writes only the
		// bytes actually read, so a short final chunk is copied exactly.
		while ((length = myinput.read(buffer)) > 0) {
			myoutput.write(buffer, 0, length);

		}

		myoutput.flush();
		myoutput.close();
		myinput.close();

	}

	public void open() {

		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Closes the handle made by open first, then any handle SQLiteOpenHelper opened for
	 * getReadableDatabase.
	 */
	public synchronized void close() {

		myDataBase.close();
		super.close();

	}

	/**
	 * Left empty because the schema and rows come from the copied asset file, not from SQL run
	 * here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public List<String> getData() {
		String[] columns = new String[] { RAW_VAGHTEI };
		Cursor c = myDataBase.query(DATABASE_TABLE, columns, null, null,
				null, null, null);
		List<String> list = new ArrayList<String>();

		int iCM;

		// move to the first row
		c.moveToFirst();

		// Reads rows 0 through 18 and stops once the cursor reaches position 19, where getData2
		// begins, so the ranges do not overlap.
		while (c.getPosition() != 19) {
			iCM = c.getColumnIndex(RAW_VAGHTEI);
			String txt_vaghtei = c.getString(iCM);
			
			list.add(txt_vaghtei);
			c.moveToNext();
		}
		c.close();

		return list;

	}
	
	public List<String> getData2() {
		String[] columns = new String[] { RAW_VAGHTEI };
		Cursor c = myDataBase.query(DATABASE_TABLE, columns, null, null,
				null, null, null);
		List<String> list = new ArrayList<String>();

		int iCM;

		// Rows 19 through 65, 47 entries; Listdahan maps list position p to row 19 + p.
		c.moveToPosition(19);

		while (c.getPosition() != 66) {
			iCM = c.getColumnIndex(RAW_VAGHTEI);
			String txt_vaghtei = c.getString(iCM);
			
			list.add(txt_vaghtei);
			c.moveToNext();
		}
		c.close();

		return list;

	}
	
	public List<String> getData3() {
		String[] columns = new String[] { RAW_VAGHTEI };
		Cursor c = myDataBase.query(DATABASE_TABLE, columns, null, null,
				null, null, null);
		List<String> list = new ArrayList<String>();

		int iCM;

		// Rows 66 through 71, six entries, matching the offset 66 used in Listkon.
		c.moveToPosition(66);

		while (c.getPosition() != 72) {
			iCM = c.getColumnIndex(RAW_VAGHTEI);
			String txt_vaghtei = c.getString(iCM);
			
			list.add(txt_vaghtei);
			c.moveToNext();
		}
		c.close();

		return list;

	}
	
	public List<String> getData4() {
		String[] columns = new String[] { RAW_VAGHTEI };
		Cursor c = myDataBase.query(DATABASE_TABLE, columns, null, null,
				null, null, null);
		List<String> list = new ArrayList<String>();

		int iCM;

		// Rows 72 through 80, nine entries, matching the offset 72 used in Listem.
		c.moveToPosition(72);

		while (c.getPosition() != 81) {
			iCM = c.getColumnIndex(RAW_VAGHTEI);
			String txt_vaghtei = c.getString(iCM);
			
			list.add(txt_vaghtei);
			c.moveToNext();
		}
		c.close();

		return list;

	}
	
	public List<String> getDataFav() {
		String[] columns = new String[] { RAW_ITEM };
		Cursor c = myDataBase.query(DATABASE_TABLE2, columns, null, null,
				null, null, null);
		List<String> list = new ArrayList<String>();

		int iCM;

		// move to the first row
		c.moveToFirst();

		while (!c.isAfterLast()) {
			iCM = c.getColumnIndex(RAW_ITEM);
		    txt_vaghtei = c.getString(iCM);
		    // Overwritten on every row, so after the loop Viewer.title holds the item of the last
		    // row read.
		    Viewer.title=txt_vaghtei;
			
			list.add(txt_vaghtei);
			c.moveToNext();
		}
		c.close();

		return list;

	}
	
	
}
