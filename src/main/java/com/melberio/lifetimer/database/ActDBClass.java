/*
 * Stores named activities, each with a time string and an icon id, in one SQLite table, and seeds
 * three rows when the database is first created. Activity names act as the lookup key: reading,
 * updating and deleting all match on the Activity column, while the autoincrement ActivityID is
 * only read back. Each public method opens the database, runs one query or change and closes it
 * again. Any exception is turned into -1 or null instead of being thrown. Rows come back either as
 * a String array in column order or as Selectalldata objects.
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

public class ActDBClass extends SQLiteOpenHelper {

	  private static final String DATABASE_NAME  = "mydatabase";
	  private static final String TABLE_ACTIVITY = "active";

	  private static final int DATABASE_VERSION = 1;

	  public ActDBClass(Context context) {
	    super(context, DATABASE_NAME, null, DATABASE_VERSION); 
	  }

	  @Override
	  public void onCreate(SQLiteDatabase bch_db) {
	    // Columns are ActivityID, Activity, Time and IconID, in that order; SelectData and
	    // SelectAllData read them by position, so reordering them here breaks both. Time is stored
	    // as text such as "01:00:00".
	    StringBuilder StrBuil = new StringBuilder();
	    StrBuil.append("CREATE TABLE ");
	    StrBuil.append(TABLE_ACTIVITY);
	    StrBuil.append("(ActivityID integer primary key autoincrement, ");
	    StrBuil.append("Activity TEXT(100), ");
	    StrBuil.append("Time TEXT(100), ");
	    StrBuil.append("IconID INTEGER);");
	    bch_db.execSQL(StrBuil.toString());
	    
		Log.d("CREATE TABLE", "Create Table Successfully.");
		// Default activities; IconID holds drawable resource ids
		bch_db.execSQL("insert into "+TABLE_ACTIVITY+"(Activity,Time,IconID) values(\"Play Game\",\"01:00:00\",2130837550)");
		bch_db.execSQL("insert into "+TABLE_ACTIVITY+"(Activity,Time,IconID) values(\"Swim\",\"00:00:00\",2130837594)");
		bch_db.execSQL("insert into "+TABLE_ACTIVITY+"(Activity,Time,IconID) values(\"Listen to Music\",\"00:30:00\",2130837560)");
		
	  }

	  @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      }

	  /**
	   * Returns the new row id, or -1 when the insert fails or throws. The schema has no
	   * uniqueness rule on Activity, so a second row with the same name can be added.
	   */
	  public long InsertData(String strActivity, String strTime, int iconID){
	    long return_value = -1;
	    try{
	      SQLiteDatabase bch_db = this.getWritableDatabase();
	      ContentValues Val = new ContentValues();
	      Val.put("Activity", strActivity);
	      Val.put("Time", strTime);
	      Val.put("IconID", iconID);
	      return_value = bch_db.insert(TABLE_ACTIVITY, null, Val);
	      bch_db.close();
	    }catch(Exception e){
	      return_value = -1;
	    }
	    return return_value;
	  }

	  /**
	   * Returns all four columns of the first row whose Activity equals strActivity, id and icon
	   * id included, as strings. Returns null when no row matches or the query throws. If several
	   * rows share the name, only the first one found is returned.
	   */
	  public String[] SelectData(String strActivity){
	    String arrData[] = null;
	    try{
	      SQLiteDatabase bch_db = this.getReadableDatabase();
	      Cursor cursor = bch_db.query(TABLE_ACTIVITY, new String[] {"*"}, "Activity=?"
								        , new String[] {String.valueOf(strActivity)}, null, null, null, null);
	      if(cursor!=null && cursor.moveToFirst()){
	        arrData = new String[cursor.getColumnCount()];
	        arrData[0] = cursor.getString(0);
	        arrData[1] = cursor.getString(1);
	        arrData[2] = cursor.getString(2);
	        arrData[3] = cursor.getString(3);
	      }
	      cursor.close();
	      bch_db.close();
	    }catch(Exception e){
	      arrData = null;
	    }
	    return arrData;
	  }
	
	  /**
	   * Returns every row in the order the query yields them. An empty table gives an empty list,
	   * while an exception gives null, so callers have to tell these two cases apart.
	   */
	  public List<Selectalldata> SelectAllData(){	
		  List<Selectalldata> ActivityList;
		  try{
			  ActivityList = new ArrayList<Selectalldata>();
			  SQLiteDatabase bch_db = this.getReadableDatabase();
			  String strSQL = "SELECT  * FROM " + TABLE_ACTIVITY; 
			  Cursor cursor = bch_db.rawQuery(strSQL, null);
			  if(cursor!=null && cursor.moveToFirst()){
				  do{
					  Selectalldata cActivity = new Selectalldata();
					  cActivity.sActivityID(cursor.getString(0));
					  cActivity.sActivity(cursor.getString(1));
					  cActivity.sTime(cursor.getString(2));
					  cActivity.sIconID(cursor.getInt(3));
					  ActivityList.add(cActivity);
				  }while(cursor.moveToNext());				
			  }
			  cursor.close();
			  bch_db.close();
		  }catch(Exception e){
			  ActivityList = null;
		  }
		  return ActivityList;
	  }
	
	  /**
	   * Writes strTime into every row named strActivity and returns how many rows changed: 0 when
	   * the name is unknown and -1 on error. Activity is rewritten with the same value it was
	   * matched on.
	   */
	  public long UpdateData(String strActivity, String strTime){
	    long return_value = -1;		
	    try{
	      SQLiteDatabase bch_db = this.getWritableDatabase();
	      ContentValues Val = new ContentValues();
	      Val.put("Activity", strActivity);
	      Val.put("Time", strTime);
	      return_value = bch_db.update(TABLE_ACTIVITY, Val, " Activity = ?"
			       				, new String[] {String.valueOf(strActivity)});
	      bch_db.close();
	    }catch(Exception e){
	      return_value = -1;
	    }
	    return return_value;
	  }
	  
	  /**
	   * Works like UpdateData but also replaces IconID, and it leaves the name column untouched.
	   */
	  public long UpdateFullData(String strActivity, String strTime, int iconID){
		  long return_value = -1;		
		  try{
			  SQLiteDatabase bch_db = this.getWritableDatabase();
			  ContentValues Val = new ContentValues();
			  Val.put("Time", strTime);
	  		  Val.put("IconID", iconID);
	  		  return_value = bch_db.update(TABLE_ACTIVITY, Val, " Activity = ?"
								, new String[] {String.valueOf(strActivity)});
	  			bch_db.close();
	  		}catch(Exception e){
	  			return_value = -1;
	  		}
	  		return return_value;
	  	}

	  /**
	   * Removes every row with this name and returns how many were removed, or -1 on error.
	   */
	  public long DeleteData(String strActivity){
	    long return_value = -1;
	    try{
	      SQLiteDatabase bch_db = this.getWritableDatabase();
	      return_value = bch_db.delete(TABLE_ACTIVITY, "Activity = ?"
	  			         ,new String[] {String.valueOf(strActivity)});
	      bch_db.close();
	    }catch(Exception e){
	      return_value = -1;
	    }
	    return return_value;
	  }
	
	  /**
	   * Holds one row for SelectAllData, filled through the s-prefixed setters and read through
	   * the g-prefixed getters. As a non-static inner class, each instance needs an enclosing
	   * ActDBClass.
	   */
	  public class Selectalldata{
	    String _ActivityID;
	    String _Activity;
	    String _Time;
	    int _IconID;

	    public void sActivityID(String vActivityID) {_ActivityID = vActivityID;}
	    public void sActivity(String vActivity) {_Activity = vActivity;}
	    public void sTime(String vTime) {_Time = vTime;}
	    public void sIconID(int vIconID) {_IconID = vIconID;}

	    public String gActivityID() {return _ActivityID;}
	    public String gActivity() {return _Activity;}
	    public String gTime() {return _Time;}
	    public int gIconID(){return _IconID;}
	  }
	}
