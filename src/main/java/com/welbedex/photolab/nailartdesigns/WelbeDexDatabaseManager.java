/*
 * Creates eleven tables in onCreate when the database is first opened, and offers raw-SQL writers
 * plus readers that each scan one table. insert, update and delete each run whatever statement the
 * caller builds on a writable handle and then close it. Readers run "select *" and pick columns by
 * index, so the column order in onCreate is what they depend on; the single-value readers keep the
 * last row they see. onUpgrade is empty, so a higher version number leaves existing tables as they
 * are.
 */
package com.welbedex.photolab.nailartdesigns;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * FINGER.db: the hand scene's tables, the album's captures, and the DATE, PURCHASE_AD,
 * COUNTRY_CODE, DEVICE_ID and ICON_LIST tables that the readers below take by column index.
 */
public class WelbeDexDatabaseManager extends SQLiteOpenHelper {


	private static final String TABLE_AD_COUNT = "game_icon";
	private static final String[] COLUMNS_AD_COUNT = {"id","app_name","admob_count", "tapjoy_count","date"};

	/**
	 * app_name is UNIQUE, so inserting the same name twice fails unless a conflict clause is
	 * given.
	 */
	private static final String CREATE_AD_COUNT_TABLE = "CREATE TABLE IF NOT EXISTS " + 
            TABLE_AD_COUNT + " ( " +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " + 
            "app_name TEXT UNIQUE , " + 
            "admob_count INTEGER, " + 
            "tapjoy_count INTEGER, " + 
            "date INTEGER, " +
            "create_dt DATETIME DEFAULT CURRENT_TIMESTAMP, " + 
            "update_dt DATETIME, " + 
            "status INTEGER DEFAULT 0 )";

	/**
	 * The name, factory and version go straight to SQLiteOpenHelper; the file opens on the first
	 * getReadableDatabase or getWritableDatabase call, which runs onCreate for a new file.
	 */
	public WelbeDexDatabaseManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/****テーブル作成****/
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Each table has an autoincrement _id at column 0, and the flag readers take column 2, so
		// adding a column before flag would shift every read.
		db.execSQL("CREATE TABLE NAIL_LIST( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"finger_name TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE RING_LIST( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"finger_name TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE BACKGROUND( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"background_num TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE HAND_COLOR( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"hand_color_num TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE NAIL_SHAPE( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"nail_shape TEXT, "
				+"flag INTEGER);");
		// Column 1 holds the file name and column 2 the name, matching getData_HandCapture and
		// getData_Thumb.
		db.execSQL("CREATE TABLE HAND_CAPTURE_LIST( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"filename TEXT, "
				+"name TEXT)");
		db.execSQL("CREATE TABLE DATE( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"date_name TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE PURCHASE_AD( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"purchase_name TEXT, "
				+"flag INTEGER);");
		db.execSQL("CREATE TABLE COUNTRY_CODE( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"country_code TEXT);");
		db.execSQL("CREATE TABLE DEVICE_ID( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"device_id TEXT);");
		// Columns 1 to 4 feed get_AppNames, get_StoreUrl, get_appname_Short and get_Icon_More, in
		// that order.
		db.execSQL("CREATE TABLE ICON_LIST( "+"_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+"app_name TEXT, "
				+"store_url TEXT, "
				+"app_name_short TEXT, "
				+"icon_more TEXT);");
	
		
		
	}

	// テーブル更新
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


	}

	// クエリを実行してデータを挿入
	public void insert(String _query) {

		// データベースに保存
		SQLiteDatabase db = getWritableDatabase();
		// execSQL runs one complete statement with its values already in the text, and the handle
		// is closed right after.
		db.execSQL(_query);
		db.close();

	}

	// ネイルアートデータをすべて削除
	public void removeAll() {

		// データベースから削除
		SQLiteDatabase db = getWritableDatabase();
		// Clears five design tables; the capture, date, purchase, country, device and icon tables
		// are left untouched.
		db.delete("NAIL_LIST", null, null);
		db.delete("RING_LIST", null, null);
		db.delete("BACKGROUND", null, null);
		db.delete("HAND_COLOR", null, null);
		db.delete("NAIL_SHAPE", null, null);

	}				

	public void update(String _query) {

		SQLiteDatabase db = getWritableDatabase();
		// Runs the given statement exactly as insert does.
		db.execSQL(_query);
		db.close();

	}

	public void delete(String _query) {

		SQLiteDatabase db = getWritableDatabase();
		// Runs the given statement exactly as insert does.
		db.execSQL(_query);
		db.close();

	}


	// Nailデータの取得
	public int[] getData_Nail() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		// Fills a five-slot array with column 2 of each row in table order; missing rows leave 0,
		// and the table must hold at most five rows.
		int[] nail_flag = new int[5];
		int i = 0;

		Cursor cursor = db.rawQuery("select * from NAIL_LIST", null);
		while (cursor.moveToNext()) {
			nail_flag[i++] = cursor.getInt(2);
		}
		cursor.close();
		return nail_flag;
	}

	// Ringデータの取得
	public int[] getData_Ring() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		// Follows the same five-slot rule as getData_Nail, for RING_LIST.
		int[] ring_flag = new int[5];
		int i = 0;

		Cursor cursor = db.rawQuery("select * from RING_LIST", null);
		while (cursor.moveToNext()) {
			ring_flag[i++] = cursor.getInt(2);
		}
		cursor.close();
		return ring_flag;
	}


	// ネイルの形データの取得
	public int[] getData_Nail_Shape() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		// Follows the same five-slot rule as getData_Nail, for NAIL_SHAPE.
		int[] nail_shape_num = new int[5];
		int i = 0;

		Cursor cursor = db.rawQuery("select * from NAIL_SHAPE", null);
		while (cursor.moveToNext()) {
			nail_shape_num[i++] = cursor.getInt(2);
		}
		cursor.close();
		return nail_shape_num;
	}


	// 手の色データの取得
	public int getData_Hand_Color() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		int[] hand_color_num = new int[1];
		int i = 0;

		Cursor cursor = db.rawQuery("select * from HAND_COLOR", null);
		while (cursor.moveToNext()) {
			// Every row writes slot 0, so the last row read wins; an empty table returns 0.
			hand_color_num[i] = cursor.getInt(2);
		}
		cursor.close();
		return hand_color_num[0];
	}


	// 背景データの取得
	public int getData_Background() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		int[] background_num = new int[1];
		int i = 0;

		Cursor cursor = db.rawQuery("select * from BACKGROUND", null);
		while (cursor.moveToNext()) {
			// Follows the same last-row rule as getData_Hand_Color, returning 0 when BACKGROUND is
			// empty.
			background_num[i] = cursor.getInt(2);
		}
		cursor.close();
		return background_num[0];
	}
	
   	// キャプチャーしたデータのファイル名取得
	public List<String> getData_HandCapture() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> file_name = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from HAND_CAPTURE_LIST", null);
		while (cursor.moveToNext()) {
			// Collects column 1 of each row in table order; an empty table gives an empty list.
			file_name.add(cursor.getString(1));
		}
		cursor.close();
		return file_name;

	}
	
   	// キャプチャーしたデータのID取得
	public List<Integer> getHandCaptureId() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<Integer> id = new ArrayList<Integer>();
		Cursor cursor = db.rawQuery("select * from HAND_CAPTURE_LIST", null);
		while (cursor.moveToNext()) {
			// Row ids come from column 0 in the same order as getData_HandCapture, so the two
			// lists line up by index.
			id.add(cursor.getInt(0));
		}
		cursor.close();
		return id;

	}
	// キャプチャーしたデータの名前取得
	public List<String> getData_Thumb() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> file_name = new ArrayList<>();
		Cursor cursor = db.rawQuery("select * from HAND_CAPTURE_LIST", null);
		while (cursor.moveToNext()) {
			// Collects column 2, in the same row order as the other capture readers.
			file_name.add(cursor.getString(2));
		}
		cursor.close();
		return file_name;

	}
	
	
	// 日付フラグの取得
	public int getDate_Flag() {
			
			// データベースからデータの取り出し
			SQLiteDatabase db = getReadableDatabase();
			int[] date = new int[1];
			int i = 0;

			Cursor cursor = db.rawQuery("select * from DATE", null);
			while (cursor.moveToNext()) {
					// Keeps the last row's column 2, or 0 if DATE has no rows.
					date[i] = cursor.getInt(2);
					}
			return date[0];
}


	// 広告購入済みかどうか
	public int getPurchaseAdFlag() {
		
		int[] flag = new int[1];

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();

		Cursor cursor = db.rawQuery("select * from PURCHASE_AD", null);
		if(cursor != null) {
			while (cursor.moveToNext()) {
				// The last row wins; with no rows the flag stays 0.
				flag[0] = cursor.getInt(2);
			}
		} else {
			flag[0] = 0;
		}

		return flag[0];

	}

	// 国コードの取得
	public String getCountryCode() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		String[] flag = new String[1];
		Cursor cursor = db.rawQuery("select * from COUNTRY_CODE", null);
		if(cursor != null) {
			while (cursor.moveToNext()) {
				// Keeps the last row's column 1, or null when the table is empty.
				flag[0] = cursor.getString(1);
			}

		} else {
			flag[0] = null;
		}


		return flag[0];

	}

	// デバイスIDの取得
	public String getDeviceId() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		String[] flag = new String[1];
		Cursor cursor = db.rawQuery("select * from DEVICE_ID", null);
		if(cursor != null) {
			while (cursor.moveToNext()) {
				// Works the same way as getCountryCode, for DEVICE_ID.
				flag[0] = cursor.getString(1);
			}

		} else {
			flag[0] = null;
		}


		return flag[0];

	}


	// アイコンリストを削除
	public void removeIcons() {
		SQLiteDatabase db = getWritableDatabase();
		// Removes every row of ICON_LIST and nothing else.
		db.delete("ICON_LIST", null, null);
	}
	
	// アプリ名リストの取得
	public List get_AppNames() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> app_name = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from ICON_LIST", null);
		if( cursor == null )
		{
			app_name = null;
		} else {
			while (cursor.moveToNext()) {
				// Returns an untyped List of column 1 in table order, empty when ICON_LIST has no
				// rows.
				app_name.add(cursor.getString(1));

			}
		}

		return app_name;

	}
	
	// ストアURLの取得
	public List get_StoreUrl() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> StoreUrl = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from ICON_LIST", null);
		if( cursor == null )
		{
			StoreUrl = null;
		} else {
			while (cursor.moveToNext()) {
				// Reads column 2, in the same row order as get_AppNames.
				StoreUrl.add(cursor.getString(2));

			}
		}

		return StoreUrl;

	}
	// 短縮アプリ名取得
	public List get_appname_Short() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> Name_More = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from ICON_LIST", null);
		if( cursor == null )
		{
			Name_More = null;
		} else {
			while (cursor.moveToNext()) {
				// Reads column 3, in the same row order as get_AppNames.
				Name_More.add(cursor.getString(3));

			}
		}

		return Name_More;
		
	}
	// アプリタイトル取得
	public List get_Icon_More() {

		// データベースからデータの取り出し
		SQLiteDatabase db = getReadableDatabase();
		List<String> Name_More = new ArrayList<String>();
		Cursor cursor = db.rawQuery("select * from ICON_LIST", null);
		if( cursor == null )
		{
			Name_More = null;
		} else {
			while (cursor.moveToNext()) {
				// Reads column 4, in the same row order as get_AppNames.
				Name_More.add(cursor.getString(4));

			}
		}

		return Name_More;
		
	}
}
