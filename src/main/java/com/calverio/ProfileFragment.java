/*
 * Fragment form of the profile screen: it reads the first row of the same progress query and lists
 * ten label/value rows in an ExpandableLay through ProfileAdapter. onCreateView opens the helper,
 * binds the views and calls showDetails. showDetails copies columns 6 to 16 into the score view
 * and ten fields, then calls showList. onCreateView calls showList once more after that.
 */
package com.calverio;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {

    private  DataBaseHelper dataBaseHelper;

    private  ExpandableLay list_profile;

    private ImageView earn_credits;

    private  TextView
            score,
            credit;

    /**
     * Shared by every showList call, including repeated onCreateView calls, so it is cleared at
     * the start of each build.
     */
    private List<AIEOUList> item = new ArrayList<>();

    /**
     * Each defaults to "0" and keeps that value when the query returns no row.
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        dataBaseHelper = new DataBaseHelper(getContext());
        dataBaseHelper.getWritableDatabase();

        list_profile = v.findViewById(R.id.list_profile);

        score = v.findViewById(R.id.score);

        earn_credits = v.findViewById(R.id.earn_credits);

        // showDetails already ends with showList, so the list is built twice here. The second
        // build still yields the same ten rows, because showList clears the list first and
        // replaces the adapter.
        showDetails();

        showList();

        return v;
    }

    private void showDetails() {


        Cursor cursor = dataBaseHelper.showEmailData();

        // An empty result shows a toast and then falls through; moveToFirst returns false, so the
        // loop body is skipped.
        if (cursor.getCount() == 0){
            Toast.makeText(getContext(),"Empty",Toast.LENGTH_SHORT).show();
        }
        // The break makes this run at most once, on the first row. Column 6 goes to the score
        // view, and columns 7 to 16 go to the ten fields in declaration order.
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

        showList();
    }

    private void showList() {

        item.clear();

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

        // A fresh adapter is attached on each call, replacing the previous one.
        ProfileAdapter adapter = new ProfileAdapter(getContext(),item);

        list_profile.setExpanded(true);
        list_profile.setAdapter(adapter);

    }
}
