/*
 * Records, for each date, the time logged against each activity, in its own SQLite database that
 * is kept apart from the activity list. In practice a row is identified by its Activity and Date
 * strings together: SelectData, UpdateData and DeleteActivity all match on both, while DeleteData
 * clears every row for a date. Each method opens and closes the database per call and maps
 * exceptions to -1 or null. InsertData does not look for an existing pair, so keeping one row per
 * activity and day depends on checking with SelectData before inserting.
 */
package com.melberio.lifetimer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DateDBClass extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "datedatabase";
	private static final String TABLE_DATE = "datedb";

	private static final int DATABASE_VERSION = 1;

	public DateDBClass(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase ddb) {
		// Columns are DateID, Date, Activity and Time, in that order. Date comes before Activity
		// here, even though SelectData takes the activity first, and SelectAllData reads the
		// columns by this position.
		StringBuilder StrBuil = new StringBuilder();
		StrBuil.append("CREATE TABLE ");
		StrBuil.append(TABLE_DATE);
		StrBuil.append("(DateID integer primary key autoincrement, ");
		StrBuil.append("Date TEXT(100), ");
		StrBuil.append("Activity TEXT(100), ");
		StrBuil.append("Time TEXT(100));");
		ddb.execSQL(StrBuil.toString());

		Log.d("CREATE DATE_TABLE", "Create date table successful");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the new row id, or -1 on failure. Nothing stops a second row for the same activity
	 * and date.
	 */
	public long InsertData(String strDate, String strActivity, String strTime) {
		long return_value = -1;
		try {
			SQLiteDatabase ddb = this.getWritableDatabase();
			ContentValues Valu = new ContentValues();
			Valu.put("Date", strDate);
			Valu.put("Activity", strActivity);
			Valu.put("Time", strTime);
			return_value = ddb.insert(TABLE_DATE, null, Valu);
			ddb.close();
			Log.d("DB", "Insert DB complete");
		} catch (Exception e) {
			return_value = -1;
		}
		return return_value;
	}

	/**
	 * Returns the id, date, activity and time of the first row that matches both strings, or null
	 * when none matches. Exceptions are logged before null is returned.
	 */
	public String[] SelectData(String strActivity,String strDate) {
		String arrData[] = null;
		try {
			SQLiteDatabase ddb = this.getReadableDatabase();
			Cursor cursor = ddb.query(TABLE_DATE, new String[] { "*" },
					"Activity=? AND Date=?",
					new String[] { String.valueOf(strActivity),String.valueOf(strDate)}, null, null,
					null, null);
			if (cursor != null && cursor.moveToFirst()) {
				arrData = new String[cursor.getColumnCount()];
				arrData[0] = cursor.getString(0);
				arrData[1] = cursor.getString(1);
				arrData[2] = cursor.getString(2);
				arrData[3] = cursor.getString(3);
			}
			cursor.close();
			ddb.close();
		} catch (Exception e) {
			Log.d("DB", e.toString());
			arrData = null;
		}
		return arrData;
	}

	/**
	 * An empty table yields an empty list, and an exception yields null.
	 */
	public List<Selectalldata> SelectAllData() {
		List<Selectalldata> DateList;
		try {
			DateList = new ArrayList<Selectalldata>();
			SQLiteDatabase ddb = this.getReadableDatabase();
			String strSQL = "SELECT  * FROM " + TABLE_DATE;
			Cursor cursor = ddb.rawQuery(strSQL, null);
			if (cursor != null && cursor.moveToFirst()) {
				do {
					Selectalldata cActivity = new Selectalldata();
					cActivity.sDateID(cursor.getString(0));
					cActivity.sDate(cursor.getString(1));
					cActivity.sActivity(cursor.getString(2));
					cActivity.sTime(cursor.getString(3));
					DateList.add(cActivity);
				} while (cursor.moveToNext());
			}
			cursor.close();
			ddb.close();
		} catch (Exception e) {
			DateList = null;
		}
		return DateList;
	}

	/**
	 * Only Time is replaced. Rows are matched on both activity and date, and the count of changed
	 * rows is returned, which is 0 if that pair is absent. Note that strDate comes first in the
	 * arguments here.
	 */
	public long UpdateData(String strDate, String strActivity, String strTime) {
		long return_value = -1;
		try {
			SQLiteDatabase ddb = this.getWritableDatabase();
			ContentValues valu = new ContentValues();
			valu.put("Time", strTime);
			return_value = ddb.update(TABLE_DATE, valu,
					"Activity = ? AND Date = ?",
					new String[] { String.valueOf(strActivity), String.valueOf(strDate) });
			ddb.close();
		} catch (Exception e) {
			return_value = -1;
		}
		return return_value;
	}

	/**
	 * Deletes the rows for every activity on the given date and returns the number removed.
	 */
	public long DeleteData(String strDate) {
		long return_value = -1;
		try {
			SQLiteDatabase ddb = this.getWritableDatabase();
			return_value = ddb.delete(TABLE_DATE, "Date = ?",
					new String[] { String.valueOf(strDate) });
			ddb.close();
		} catch (Exception e) {
			return_value = -1;
		}
		return return_value;
	}

	/**
	 * Narrower than DeleteData: only the rows for this activity on this date are removed.
	 */
	public long DeleteActivity(String strActivity, String strDate) {
		long return_value = -1;
		try {
			SQLiteDatabase ddb = this.getWritableDatabase();
			return_value = ddb.delete(TABLE_DATE,
					"Activity = ? AND Date = ?",
					new String[] { String.valueOf(strActivity), String.valueOf(strDate)});
			ddb.close();
		} catch (Exception e) {
			return_value = -1;
		}
		return return_value;
	}

	/**
	 * Row holder for SelectAllData, shaped like ActDBClass.Selectalldata but with date fields in
	 * place of the icon id. It is also a non-static inner class.
	 */
	public class Selectalldata {
		String _DateID;
		String _Date;
		String _Activity;
		String _Time;

		public void sDateID(String vDateID) {
			_DateID = vDateID;
		}

		public void sDate(String vDate) {
			_Date = vDate;
		}

		public void sActivity(String vActivity) {
			_Activity = vActivity;
		}

		public void sTime(String vTime) {
			_Time = vTime;
		}

		public String gDateID() {
			return _DateID;
		}

		public String gDate() {
			return _Date;
		}

		public String gActivity() {
			return _Activity;
		}

		public String gTime() {
			return _Time;
		}
	}
}
