package com.calverio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calverio.words.WordModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The lesson database shipped in assets. The constructor only keeps the context, so it may run
 * before an activity has one; the database is copied by createDatabase and opened, read-only, by
 * the first query.
 */
public class GetAssetDatabase {
    private static final String DB_NAME = "lesson.db";
    // Quiz and mock-test tables: _id, question, one, two, three, four, answer, test (the set).
    private static final String HOWTO_TABLE = "Howto";
    private static final String MOCKTEST_TABLE = "Mocktest";
    private static final String QUIZONE_TABLE = "QuizOne";
    private static final String QUIZTWO_TABLE = "QuizTwo";
    private static final String[] AEIOU_TABLES = {AIEOUList.A_TABLE, AIEOUList.E_TABLE,
            AIEOUList.I_TABLE, AIEOUList.O_TABLE, AIEOUList.U_TABLE};

    private Context context;
    private SQLiteDatabase database;

    public GetAssetDatabase(Context context) {
        this.context = context;
    }

    /**
     * Copies the database from assets on first run; a copy that is already there is kept, and a
     * copy that fails is deleted so that the next start copies it again.
     */
    public void createDatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

    private SQLiteDatabase open() {
        if (database == null) {
            database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    /**
     * Every row of one table; the name must be one of the table constants.
     */
    public Cursor show(String table) {
        return open().rawQuery("SELECT * FROM " + table, null);
    }

    private Cursor set(String table, int test) {
        return open().rawQuery("SELECT * FROM " + table + " WHERE test = ?",
                new String[]{String.valueOf(test)});
    }

    public Cursor AllWords() {
        return show(WordModel.WORD_TABLE);
    }

    /**
     * 1 to 5 read the A, E, I, O and U tables: _id, bng, pro, eng.
     */
    public Cursor AEIOUshow(int table) {
        return show(AEIOU_TABLES[table - 1]);
    }

    public Cursor Howto() {
        return show(HOWTO_TABLE);
    }

    public Cursor Mocktest(int test) {
        return set(MOCKTEST_TABLE, test);
    }

    public Cursor QuizOne(int test) {
        return set(QUIZONE_TABLE, test);
    }

    public Cursor QuizTwo(int test) {
        return set(QUIZTWO_TABLE, test);
    }
}
