/*
 * Activity that reads one row of stored progress values from the database and lists them as ten
 * label/value rows through ProfileAdapter. onCreate opens the helper, binds the list and score
 * views, and calls showDetails. showDetails copies cursor columns 6 to 16 into the score view and
 * ten string fields, then calls showList, which builds the rows from those fields. The fields keep
 * their "0" defaults when the query returns no row.
 */
package com.calverio;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Profile extends AppCompatActivity {

    private GetAssetDatabase getAssetDatabase;
    private DataBaseHelper dataBaseHelper;
    private ListView list_profile;

    private TextView
            score,
            sign_in,
            sign_out,
            main_name,
            main_email,
            credit,
            longclick;

    private List<AIEOUList> item = new ArrayList<>();


    private String email = "null";

    private String Grammar = "0";
    private String Learn_Daily = "0";
    private String Quiz_one = "0";
    private String Quiz_two = "0";
    private String MockTest = "0";
    private String Word_A = "0";
    private String Word_E = "0";
    private String Word_I = "0";
    private String Word_O = "0";
    private String Word_U = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getAssetDatabase = new GetAssetDatabase(this);

        dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getWritableDatabase();

        list_profile = findViewById(R.id.list_profile);

        score = findViewById(R.id.score);
        showDetails();

        dataBaseHelper.getWritableDatabase();



    }

    private void showDetails() {


        Cursor cursor = dataBaseHelper.showEmailData();
        // An empty result only shows a toast and does not return. The loop below is then skipped
        // because moveToFirst returns false, so every progress field stays "0".
        if (cursor.getCount() == 0){
            Toast.makeText(Profile.this,"Empty",Toast.LENGTH_SHORT).show();
        }
        // The break makes this loop run at most once, so it acts as an if on the first row and
        // ignores any further rows. Column 6 is the score, and columns 7 to 16 map one-to-one onto
        // the ten fields in the order they are listed.
        while (cursor.moveToFirst()){
            score.setText(cursor.getString(6));

            Grammar = cursor.getString(7);
            Learn_Daily = cursor.getString(8);
            Quiz_one = cursor.getString(9);
            Quiz_two = cursor.getString(10);
            MockTest = cursor.getString(11);
            Word_A = cursor.getString(12);
            Word_E = cursor.getString(13);
            Word_I = cursor.getString(14);
            Word_O = cursor.getString(15);
            Word_U = cursor.getString(16);
            break;
        }
        cursor.close();

        // Runs after the cursor is closed because it reads only the fields, which also lets it
        // work when no row was found.
        showList();
    }

    private void showList() {

        // Clearing keeps the list at exactly ten rows when showList is called more than once.
        item.clear();

        // Rows appear in the order they are added. Each pairs a label with its stored value, and
        // the third argument is empty for every row.
        item.add(new AIEOUList(
                "Grammar",
                Grammar,
                ""
        ));

        item.add(new AIEOUList(
                "Learn Daily",
                Learn_Daily,
                ""
        ));

        item.add(new AIEOUList(
                "Quiz One",
                Quiz_one,
                ""
        ));

        item.add(new AIEOUList(
                "Quiz Two",
                Quiz_two,
                ""
        ));

        item.add(new AIEOUList(
                "Mock Test",
                MockTest,
                ""
        ));

        item.add(new AIEOUList(
                "Word A",
                Word_A,
                ""
        ));

        item.add(new AIEOUList(
                "Word E",
                Word_E,
                ""
        ));

        item.add(new AIEOUList(
                "Word I",
                Word_I,
                ""
        ));

        item.add(new AIEOUList(
                "Word O",
                Word_O,
                ""
        ));

        item.add(new AIEOUList(
                "Word U",
                Word_U,
                ""
        ));

        // A new adapter over the same list replaces any previous one on the ListView.
        ProfileAdapter adapter = new ProfileAdapter(getApplicationContext(),item);

        list_profile.setAdapter(adapter);
    }


}
