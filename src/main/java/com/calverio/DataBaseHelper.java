/*
 * Keeps a local SQLite store with one user row (name, email, image, auth, credits, score, activity
 * counters and an ad flag), per-item percentage rows for three test sets, a FEED table of quiz,
 * word and text entries, and a word list. onCreate builds all six tables, and onUpgrade drops and
 * rebuilds them when the stored version is below VERSION_CODE, so a version bump erases every row.
 * Writers change the row whose id is 1, while readers take the first row of a SELECT *, so each
 * table must be seeded (insertData, insertData2 and so on) before any read or increment. Increment
 * helpers read a column by position through show(), parse it, add a step and write it back through
 * a writable handle. Query methods return open cursors that the caller must close.
 */
package com.calverio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Set from the constructor argument.
     */
    private Context context;
    /**
     * File name that SQLiteOpenHelper opens or creates in the app's database directory.
     */
    private static final String DATABASE = "Score.db";
    /**
     * When the stored schema version is below this value, SQLiteOpenHelper calls onUpgrade, which
     * drops and recreates every table, so raising it erases all user data.
     */
    private static final int VERSION_CODE = 4;

    // user table
    private static final String TABLE_NAME = "table_name";
    /**
     * Column names for the user table; onCreate spells these names out literally, and the
     * index-based reads follow the CREATE order (credits 5, score 6, admob 17), not the order of
     * these constants.
     */
    private static final String ID = "id";
    private static final String Name = "name";
    private static final String Email = "email";
    private static final String Image = "image";
    private static final String AUTH = "auth";
    private static final String Score = "score";
    private static final String Credits = "credits";
    private static final String Quiz_One = "quiz_one";
    private static final String Quiz_Two = "quiz_two";
    private static final String MockTest = "mocktest";
    private static final String Learn_Daily = "learn";
    private static final String Grammar = "grammar";
    private static final String A_Word = "a_word";
    private static final String E_Word = "e_word";
    private static final String I_Word = "i_word";
    private static final String O_Word = "o_word";
    private static final String U_Word = "u_word";
    private static final String ADMOB = "admob";
    /**
     * Passes a null cursor factory; the database file is opened only on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DataBaseHelper( Context context ) {

        super(context, DATABASE, null, VERSION_CODE );
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column positions are id 0, name 1, auth 2, email 3, image 4, credits 5, score 6, grammar
        // 7, learn 8, quiz_one 9, quiz_two 10, mocktest 11, a_word to u_word 12 to 16, admob 17;
        // every getString/getInt index below depends on this order, so inserting a column shifts
        // them all.
        String createTable = "CREATE TABLE " + TABLE_NAME +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,auth INTEGER,"+
                "email TEXT,image TEXT,credits INTEGER,score INTEGER,"+
                "grammar INTEGER,learn INTEGER,quiz_one INTEGER,"+
                "quiz_two INTEGER,mocktest INTEGER,a_word INTEGER,"+
                "e_word INTEGER,i_word INTEGER,o_word INTEGER,"+
                "u_word INTEGER,admob INTEGER)";
        sqLiteDatabase.execSQL(createTable);
        // M1 to M20 sit at cursor positions 1 to 20 after id at 0.
        String createWTable = "CREATE TABLE MOCKTEST (id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "M1 INTEGER,M2 INTEGER,M3 INTEGER,M4 INTEGER,M5 INTEGER,M6 INTEGER,M7 INTEGER,"+
                "M8 INTEGER,M9 INTEGER,M10 INTEGER,M11 INTEGER,M12 INTEGER,M13 INTEGER,M14 INTEGER,"+
                "M15 INTEGER,M16 INTEGER,M17 INTEGER,M18 INTEGER,M19 INTEGER,M20 INTEGER)";
        sqLiteDatabase.execSQL(createWTable);
        // QO1 to QO22 sit at positions 1 to 22.
        String Q1Table = "CREATE TABLE QUIZONE (id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "QO1 INTEGER,QO2 INTEGER,QO3 INTEGER,QO4 INTEGER,QO5 INTEGER,QO6 INTEGER,QO7 INTEGER,"+
                "QO8 INTEGER,QO9 INTEGER,QO10 INTEGER,QO11 INTEGER,QO12 INTEGER,QO13 INTEGER,QO14 INTEGER,"+
                "QO15 INTEGER,QO16 INTEGER,QO17 INTEGER,QO18 INTEGER,QO19 INTEGER,QO20 INTEGER,QO21 INTEGER,"+
                "QO22 INTEGER)";
        sqLiteDatabase.execSQL(Q1Table);
        // QT1 to QT26 sit at positions 1 to 26.
        String Q2Table = "CREATE TABLE QUIZTWO (id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                "QT1 INTEGER,QT2 INTEGER,QT3 INTEGER,QT4 INTEGER,QT5 INTEGER,QT6 INTEGER,QT7 INTEGER,"+
                "QT8 INTEGER,QT9 INTEGER,QT10 INTEGER,QT11 INTEGER,QT12 INTEGER,QT13 INTEGER,QT14 INTEGER,"+
                "QT15 INTEGER,QT16 INTEGER,QT17 INTEGER,QT18 INTEGER,QT19 INTEGER,QT20 INTEGER,QT21 INTEGER,"+
                "QT22 INTEGER,QT23 INTEGER,QT24 INTEGER,QT25 INTEGER,QT26 INTEGER)";
        sqLiteDatabase.execSQL(Q2Table);

        // FEED positions run id 0, question 1 to answer 6, imgUrl 7 to proWord 11, formVerbL 12 to
        // bngSen 16 and CREAT 17, which checkDatabase reads by index.
        String FEEDTable = "CREATE TABLE FEED (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "question TEXT,one TEXT,two TEXT,three TEXT,four TEXT,answer TEXT," +
                "imgUrl TEXT,audioId TEXT,engWord TEXT,bngWord TEXT,proWord TEXT,"+
                "formVerbL TEXT,AUDIO_IDL TEXT,bngpronounceL TEXT,engSen TEXT,bngSen TEXT,"+
                "CREAT TEXT)";
        sqLiteDatabase.execSQL(FEEDTable);
        // Positions are id 0, word 1, category 2, bng 3, vvf 4, as wordCursor returns them.
        String WordTable = "CREATE TABLE word_table (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "word TEXT,category TEXT,bng TEXT,vvf TEXT)";
        sqLiteDatabase.execSQL(WordTable);
    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // IF EXISTS lets the drops run even when a table was never created; onCreate then rebuilds
        // all six tables empty, so nothing survives the upgrade.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "MOCKTEST");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "QUIZONE");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "QUIZTWO");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "FEED");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "word_table");
        onCreate(sqLiteDatabase);
    }

    /////////////////////////////// check admob //////////////////////////
    public int checkAdmob() {
        // Reads admob (position 17) from the first user row; on an empty table moveToFirst returns
        // false and the getInt call throws.
        Cursor c = show();
        c.moveToFirst();
        int admob = c.getInt(17);
        c.close();
        return admob;
    }


    public boolean BlockAds() {
        // Returns false only when admob is exactly 1; 0, 2 or any other stored value gives true.
        if (checkAdmob() == 1) {
            return false;
        }
        return true;

    }

    /**
     * Inserts a new user row with only admob set, so every other column is null and the row gets
     * the next id, not id 1.
     */
    public void putZero() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(ADMOB, 0);
        db.insert(TABLE_NAME, null, cv);
        db.close();
    }

    /**
     * Stores i as the admob flag of row id 1; an update matching no row changes nothing and raises
     * no error.
     */
    public void blockAds(int i) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(ADMOB, i);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
    }

    //////////////////////////////////////////////

    public String checkDatabase()
    {
        // Throws if FEED is empty, because moveToFirst then returns false and getString has no row
        // to read.
        Cursor cursor = showDB();
        cursor.moveToFirst();
        // Reads CREAT from the first FEED row. Rows added by insertFeedQuiz or insertFeedWord leave
        // CREAT null, so the result can be null.
        String creat = cursor.getString(17);
        cursor.close();
        return creat;

    }

    /**
     * Returns every FEED row in an open cursor; the caller closes it.
     */
    public Cursor showDB()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + "FEED", null);
    }

    /**
     * Values are keyed by column name, so the parameter order (word, bng, category, vvf) does not
     * have to match the table's column order.
     */
    public void putData(String word, String bng, String category, String vvf) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("word",word);
        cv.put("category",category);
        cv.put("bng",bng);
        cv.put("vvf",vvf);
        db.insert("word_table",null,cv);

        db.close();
    }

    /**
     * Adds a FEED row with CREAT set to "false" and every other column null, giving checkDatabase
     * a non-null value when this row comes first.
     */
    public void insertLearnFeed() {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("CREAT","false");

        db.insert("FEED", null,cv);
        db.close();

    }

    /**
     * Adds one FEED row holding fixed escaped text in formVerbL, bngpronounceL, engSen and bngSen,
     * plus CREAT "false"; other columns stay null.
     */
    public void insertDb() {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("formVerbL","\u098f\u0996\u09be\u09a8\u09c7 \u09ad\u09be\u09b0\u09cd\u09ac-\u098f\u09b0 \u09ab\u09b0\u09cd\u09ae \u09b9\u09ac\u09c7\u0964");
        cv.put("bngpronounceL","\u09ad\u09be\u09ac\u099b\u09c7\u09a8 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf daily \u09ac\u09be grammar \u098f\u09b0 \u09b8\u09cd\u099f\u09be\u09b0 \u098f \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7\u09a8");
        cv.put("engSen","\u09ac\u09be \u09b9\u09cb\u09ae \u09ae\u09c7\u09a8\u09c1 \u09aa\u09cd\u09b2\u09be\u09b8 \u0986\u0987\u0995\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7 \u09b2\u09bf\u0996\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0996\u09be\u09a8\u09c7 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
        cv.put("bngSen","\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09be\u09a8\u09c7 \u0995\u09bf \u0995\u09b0\u09c7 \u09b2\u09bf\u0996\u09ac\u09c7\u09a8 \u09a4\u09be\u0987 \u09a4\u09cb");
        cv.put("CREAT","false");

         db.insert("FEED", null,cv);
        db.close();

    }



    /**
     * Fills only the quiz columns (question, four options, answer); the word and text columns of
     * the new row stay null.
     */
    public void insertFeedQuiz(String question,String one, String two, String three, String four, String answer) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("question",question);
        cv.put("one",one);
        cv.put("two",two);
        cv.put("three",three);
        cv.put("four",four);
        cv.put("answer",answer);

        db.insert("FEED", null,cv);
        db.close();

    }

    /**
     * Fills only the word columns (imgUrl through proWord); the quiz columns and CREAT stay null.
     */
    public void insertFeedWord(String imgUrl,String audioId, String engWord, String bngWord, String proWord) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("imgUrl",imgUrl);
        cv.put("audioId",audioId);
        cv.put("engWord",engWord);
        cv.put("bngWord",bngWord);
        cv.put("proWord",proWord);

        db.insert("FEED", null,cv);
        db.close();

    }

    //percent insert & show & update
    public void insertDataM() {

        // Adds a MOCKTEST row with all twenty percentages at 0, the same row insertData2 builds;
        // each call adds another row, while updatePercent changes only id 1.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("M1",0);
        cv.put("M2",0);
        cv.put("M3",0);
        cv.put("M4",0);
        cv.put("M5",0);
        cv.put("M6",0);
        cv.put("M7",0);
        cv.put("M8",0);
        cv.put("M9",0);
        cv.put("M10",0);

        cv.put("M11",0);
        cv.put("M12",0);
        cv.put("M13",0);
        cv.put("M14",0);
        cv.put("M15",0);
        cv.put("M16",0);
        cv.put("M17",0);
        cv.put("M18",0);
        cv.put("M19",0);
        cv.put("M20",0);
        db.insert("MOCKTEST", null,cv);
        db.close();

    }
    public void insertDataQO() {

        // Adds a QUIZONE row with QO1 to QO22 at 0, matching insertData3.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("QO1",0);
        cv.put("QO2",0);
        cv.put("QO3",0);
        cv.put("QO4",0);
        cv.put("QO5",0);
        cv.put("QO6",0);
        cv.put("QO7",0);
        cv.put("QO8",0);
        cv.put("QO9",0);
        cv.put("QO10",0);

        cv.put("QO11",0);
        cv.put("QO12",0);
        cv.put("QO13",0);
        cv.put("QO14",0);
        cv.put("QO15",0);
        cv.put("QO16",0);
        cv.put("QO17",0);
        cv.put("QO18",0);
        cv.put("QO19",0);
        cv.put("QO20",0);
        cv.put("QO21",0);
        cv.put("QO22",0);
        db.insert("QUIZONE", null,cv);
        db.close();

    }
    public void insertDataQT() {

        // Adds a QUIZTWO row with QT1 to QT26 at 0, matching insertData4.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("QT1",0);
        cv.put("QT2",0);
        cv.put("QT3",0);
        cv.put("QT4",0);
        cv.put("QT5",0);
        cv.put("QT6",0);
        cv.put("QT7",0);
        cv.put("QT8",0);
        cv.put("QT9",0);
        cv.put("QT10",0);

        cv.put("QT11",0);
        cv.put("QT12",0);
        cv.put("QT13",0);
        cv.put("QT14",0);
        cv.put("QT15",0);
        cv.put("QT16",0);
        cv.put("QT17",0);
        cv.put("QT18",0);
        cv.put("QT19",0);
        cv.put("QT20",0);

        cv.put("QT21",0);
        cv.put("QT22",0);
        cv.put("QT23",0);
        cv.put("QT24",0);
        cv.put("QT25",0);
        cv.put("QT26",0);
        db.insert("QUIZTWO", null,cv);
        db.close();

    }

    public Cursor showMoctPercent() {

        // Returns all MOCKTEST rows in an open cursor; item Mn sits at index n.
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + "MOCKTEST", null);

    }
    public Cursor showQOPercent() {

        // Item QOn of each QUIZONE row sits at index n.
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + "QUIZONE", null);

    }
    public Cursor showQTPercent() {

        // Item QTn of each QUIZTWO row sits at index n.
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + "QUIZTWO", null);

    }

    /**
     * Sets one column of row id 1 in the named table; tableName and field must be existing names
     * such as "MOCKTEST" and "M3", since only percent is passed as a value.
     */
    public void updatePercent(String tableName,String field , int percent ) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(field,percent);
        db.update(tableName, cv, "id = ?", new String[]{"1"});
        db.close();
    }



    /**
     * Seeds the user row with score 10, credits 100 and every counter and the ad flag at 0; name,
     * email and image stay null until update_email; on a fresh table this row gets id 1, which
     * every updater targets.
     */
    public void insertData() {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("auth",0);
        cv.put("score",10);
        cv.put("credits",100);
        cv.put("quiz_one",0);
        cv.put("quiz_two",0);
        cv.put("mocktest",0);
        cv.put("learn",0);
        cv.put("grammar",0);
        cv.put("a_word",0);
        cv.put("e_word",0);
        cv.put("i_word",0);
        cv.put("o_word",0);
        cv.put("u_word",0);
        cv.put("admob",0);
        db.insert(TABLE_NAME, null,cv);
        db.close();
    }

    public void  insertData2() {

        // Same zeroed MOCKTEST row as insertDataM.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("M1",0);
        cv.put("M2",0);
        cv.put("M3",0);
        cv.put("M4",0);
        cv.put("M5",0);
        cv.put("M6",0);
        cv.put("M7",0);
        cv.put("M8",0);
        cv.put("M9",0);
        cv.put("M10",0);

        cv.put("M11",0);
        cv.put("M12",0);
        cv.put("M13",0);
        cv.put("M14",0);
        cv.put("M15",0);
        cv.put("M16",0);
        cv.put("M17",0);
        cv.put("M18",0);
        cv.put("M19",0);
        cv.put("M20",0);
        db.insert("MOCKTEST", null,cv);
        db.close();

    }

    public void insertData3() {

        // Same zeroed QUIZONE row as insertDataQO.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("QO1",0);
        cv.put("QO2",0);
        cv.put("QO3",0);
        cv.put("QO4",0);
        cv.put("QO5",0);
        cv.put("QO6",0);
        cv.put("QO7",0);
        cv.put("QO8",0);
        cv.put("QO9",0);
        cv.put("QO10",0);

        cv.put("QO11",0);
        cv.put("QO12",0);
        cv.put("QO13",0);
        cv.put("QO14",0);
        cv.put("QO15",0);
        cv.put("QO16",0);
        cv.put("QO17",0);
        cv.put("QO18",0);
        cv.put("QO19",0);
        cv.put("QO20",0);
        cv.put("QO21",0);
        cv.put("QO22",0);
        db.insert("QUIZONE", null,cv);
        db.close();

    }

    public void insertData4() {
        // Same zeroed QUIZTWO row as insertDataQT.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("QT1",0);
        cv.put("QT2",0);
        cv.put("QT3",0);
        cv.put("QT4",0);
        cv.put("QT5",0);
        cv.put("QT6",0);
        cv.put("QT7",0);
        cv.put("QT8",0);
        cv.put("QT9",0);
        cv.put("QT10",0);
        cv.put("QT11",0);
        cv.put("QT12",0);
        cv.put("QT13",0);

        cv.put("QT14",0);
        cv.put("QT15",0);
        cv.put("QT16",0);
        cv.put("QT17",0);
        cv.put("QT18",0);
        cv.put("QT19",0);
        cv.put("QT20",0);

        cv.put("QT21",0);
        cv.put("QT22",0);
        cv.put("QT23",0);
        cv.put("QT24",0);
        cv.put("QT25",0);
        cv.put("QT26",0);

        db.insert("QUIZTWO", null,cv);
        db.close();
    }


    public void update_email(String name, String email, String image,int auth) {

        // Writes the account fields to row id 1 and also resets score to 10 and credits to 100,
        // discarding earlier earnings.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("auth",auth);
        cv.put("name",name);
        cv.put("email",email);
        cv.put("image",image);
        cv.put("score",10);
        cv.put("credits",100);

        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
    }

    public Cursor showEmailData() {

        // Runs the same query as show(); the caller closes the cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }


    public boolean updateScore(String id, int score) {
        // Returns true whether or not a row with this id exists, because the update count is not
        // checked.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Score, score);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{id});
        db.close();
        return true;
    }

    public boolean updateCredit(String id, int credit) {

        // Like updateScore, always returns true whatever the update matched.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Credits, credit);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{id});
        db.close();
        return true;
    }

    public Integer deleteData(String id) {

        // Returns the number of rows removed, 0 or 1 since id is the primary key; AUTOINCREMENT
        // never reuses ids, so after removing id 1 the fixed-id updates match no row.
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TABLE_NAME, "id = ?", new String[]{id});
    }

    public Cursor show() {

        // Every read-modify-write helper below calls this and reads the first row; the caller
        // closes the cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    public Cursor wordCursor() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM word_table", null);
    }


    ///////////// Check Section

    public String checkCredits() {

        // An INTEGER column read with getString comes back as text, so a stored 100 returns "100".
        Cursor c = show();
        c.moveToFirst();

        String credits = c.getString(5);
        c.close();
        return credits;
    }


    ////////////// Incr or Desc Section

    public void incCredit100() {

        // Parses credits (position 5) and adds 100, so 100 becomes 200; the argument is computed
        // before updateCredit runs, so the read finishes before the write handle is opened and
        // closed.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 100);
        c.close();
    }

    public void incCredit1000() {

        // Same as incCredit100 with a step of 1000, so 100 becomes 1100.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 1000);
        c.close();
    }

    public void incCredit1500() {

        // Step of 1500: 100 becomes 1600.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 1500);
        c.close();
    }

    public void incCredit2000() {

        // Step of 2000: 100 becomes 2100.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 2000);
        c.close();
    }

    public void incCredit3000() {

        // Step of 3000: 100 becomes 3100.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 3000);
        c.close();
    }

    public void incCredit4000() {

        // Step of 4000: 100 becomes 4100.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) + 4000);
        c.close();
    }

    public void decCredits() {

        // Subtracts 15 with no lower bound: 100 becomes 85, and 10 becomes -5.
        Cursor c = show();
        c.moveToFirst();

        updateCredit("1", Integer.parseInt(c.getString(5)) - 15);
        c.close();
    }


    public void incScore() {

        // Adds 50 to score (position 6): the seeded 10 becomes 60.
        Cursor c = show();
        c.moveToFirst();

        updateScore("1", Integer.parseInt(c.getString(6)) + 50);
        c.close();
    }

    public void incDaily() {

        // Adds 1 to score, so 60 becomes 61.
        Cursor c = show();
        c.moveToFirst();

        updateScore("1", Integer.parseInt(c.getString(6)) + 1);
        c.close();
    }


    public void incLearn(String name) {

        // The cursor stays open across the update and is closed only after either branch finishes.
        Cursor c = show();
        c.moveToFirst();

        // Case-sensitive exact match: only "Grammar" bumps grammar (position 7); any other name,
        // including "grammar", bumps learn (position 8), and a null name throws.
        if (name.equals("Grammar")) {

            int grammar = Integer.parseInt(c.getString(7));

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("grammar",grammar+1);
            db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
            db.close();

        } else {
            int learn = Integer.parseInt(c.getString(8));

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("learn",learn+1);
            db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
            db.close();
        }
        c.close();
    }

    public void incQuizOne() {

            // Reads quiz_one at position 9 and stores it plus 1; a null value from a row made by
            // putZero makes Integer.parseInt throw.
            Cursor c = show();
            c.moveToFirst();

            int quiz_one = Integer.parseInt(c.getString(9));

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("quiz_one",quiz_one+1);
            db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
            db.close();
            c.close();
    }

    public void incQuizTwo() {

        // Same pattern on quiz_two at position 10.
        Cursor c = show();
        c.moveToFirst();

        int quiz_two = Integer.parseInt(c.getString(10));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("quiz_two",quiz_two+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incMoctTest() {

        // Same pattern on mocktest at position 11.
        Cursor c = show();
        c.moveToFirst();

        int mocktest = Integer.parseInt(c.getString(11));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("mocktest",mocktest+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incA_Word() {

        // Same pattern on a_word at position 12.
        Cursor c = show();
        c.moveToFirst();

        int a_word = Integer.parseInt(c.getString(12));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("a_word",a_word+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incE_Word() {
        // Same pattern on e_word at position 13.
        Cursor c = show();
        c.moveToFirst();

        int e_word = Integer.parseInt(c.getString(13));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("e_word",e_word+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incI_Word() {

        // Same pattern on i_word at position 14.
        Cursor c = show();
        c.moveToFirst();

        int i_word = Integer.parseInt(c.getString(14));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("i_word",i_word+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incO_Word() {

        // Same pattern on o_word at position 15.
        Cursor c = show();
        c.moveToFirst();

        int o_word = Integer.parseInt(c.getString(15));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("o_word",o_word+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }

    public void incU_Word() {

        // Same pattern on u_word at position 16, the last counter before admob at 17.
        Cursor c = show();
        c.moveToFirst();

        int u_word = Integer.parseInt(c.getString(16));

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("u_word",u_word+1);
        db.update(TABLE_NAME, cv, "id = ?", new String[]{"1"});
        db.close();
        c.close();
    }
//////////////////////////// Incr or Desc Section

}
