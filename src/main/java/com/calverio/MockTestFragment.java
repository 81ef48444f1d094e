/*
 * Loads twenty stored mock-test percentages from one database row, turns them into twenty list
 * entries, and shows them through QMIAdapter in an ExpandableLay. All the work happens in
 * onCreateView. It opens the helper, reads the row into the int fields, and closes the cursor and
 * helper before building the list, so no cursor stays open after the method returns. The
 * "mocktest" tag given to the adapter is what makes a tapped row open MockTestDiscuss with that
 * row's position.
 */
package com.calverio;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class MockTestFragment extends Fragment {

    /**
     * Kept as a field, so it survives between onCreateView calls on the same fragment instance.
     */
    List<QMitem> item = new ArrayList<>();
    private ExpandableLay mocktestList;

    /**
     * One field per mock test; mockTestNPercent is read from cursor column N, for N from 1 to 20.
     */
    private int mockTest1Percent;
    private int mockTest2Percent;
    private int mockTest3Percent;
    private int mockTest4Percent;
    private int mockTest5Percent;
    private int mockTest6Percent;
    private int mockTest7Percent;
    private int mockTest8Percent;
    private int mockTest9Percent;
    private int mockTest10Percent;
    private int mockTest11Percent;
    private int mockTest12Percent;
    private int mockTest13Percent;
    private int mockTest14Percent;
    private int mockTest15Percent;
    private int mockTest16Percent;
    private int mockTest17Percent;
    private int mockTest18Percent;
    private int mockTest19Percent;
    private int mockTest20Percent;


    private DataBaseHelper dataBaseHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mock_test, container, false);
        mocktestList = v.findViewById(R.id.mocktestListView);

        dataBaseHelper = new DataBaseHelper(getContext());
        // The returned database is ignored; the call is made only for its effect on the helper
        // before the percentage query runs.
        dataBaseHelper.getWritableDatabase();

        Cursor cursor = dataBaseHelper.showMoctPercent();
        // Only the first row is used. The code relies on the query returning at least one row,
        // since getString on a cursor with no current row throws.
        cursor.moveToFirst();

        // Column 0 is skipped. Integer.parseInt needs each column to hold a plain integer string
        // such as "75"; a null or non-numeric value throws NumberFormatException, and the view is
        // never returned.
        mockTest1Percent = Integer.parseInt(cursor.getString(1));
        mockTest2Percent = Integer.parseInt(cursor.getString(2));
        mockTest3Percent = Integer.parseInt(cursor.getString(3));
        mockTest4Percent = Integer.parseInt(cursor.getString(4));
        mockTest5Percent = Integer.parseInt(cursor.getString(5));
        mockTest6Percent = Integer.parseInt(cursor.getString(6));
        mockTest7Percent = Integer.parseInt(cursor.getString(7));
        mockTest8Percent = Integer.parseInt(cursor.getString(8));
        mockTest9Percent = Integer.parseInt(cursor.getString(9));
        mockTest10Percent = Integer.parseInt(cursor.getString(10));
        mockTest11Percent = Integer.parseInt(cursor.getString(11));
        mockTest12Percent = Integer.parseInt(cursor.getString(12));
        mockTest13Percent = Integer.parseInt(cursor.getString(13));
        mockTest14Percent = Integer.parseInt(cursor.getString(14));
        mockTest15Percent = Integer.parseInt(cursor.getString(15));
        mockTest16Percent = Integer.parseInt(cursor.getString(16));
        mockTest17Percent = Integer.parseInt(cursor.getString(17));
        mockTest18Percent = Integer.parseInt(cursor.getString(18));
        mockTest19Percent = Integer.parseInt(cursor.getString(19));
        mockTest20Percent = Integer.parseInt(cursor.getString(20));
        // Closing here is possible because every value has already been copied into an int field.
        cursor.close();
        dataBaseHelper.close();


        // onCreateView can run again on the same fragment instance, for example when it comes back
        // from the back stack; without clearing, the twenty entries would be appended a second
        // time.
        item.clear();

        // Each entry takes an English label, a Bengali-script label with Bengali numerals, and the
        // percentage. "MockTest - 1" is one of the first-item labels QMIAdapter checks before
        // making rows clickable.
        item.add(new QMitem("MockTest - 1", "মকটেস্ট ১", mockTest1Percent));
        item.add(new QMitem("MockTest - 2", "মকটেস্ট ২", mockTest2Percent));
        item.add(new QMitem("MockTest - 3", "মকটেস্ট ৩", mockTest3Percent));
        item.add(new QMitem("MockTest - 4", "মকটেস্ট ৪", mockTest4Percent));
        item.add(new QMitem("MockTest - 5", "মকটেস্ট ৫", mockTest5Percent));
        item.add(new QMitem("MockTest - 6", "মকটেস্ট ৬", mockTest6Percent));
        item.add(new QMitem("MockTest - 7", "মকটেস্ট ৭", mockTest7Percent));
        item.add(new QMitem("MockTest - 8", "মকটেস্ট ৮", mockTest8Percent));
        item.add(new QMitem("MockTest - 9", "মকটেস্ট ৯", mockTest9Percent));
        item.add(new QMitem("MockTest - 10", "মকটেস্ট ১০", mockTest10Percent));
        item.add(new QMitem("MockTest - 11", "মকটেস্ট ১১", mockTest11Percent));
        item.add(new QMitem("MockTest - 12", "মকটেস্ট ১২", mockTest12Percent));
        item.add(new QMitem("MockTest - 13", "মকটেস্ট ১৩", mockTest13Percent));
        item.add(new QMitem("MockTest - 14", "মকটেস্ট ১৪", mockTest14Percent));
        item.add(new QMitem("MockTest - 15", "মকটেস্ট ১৫", mockTest15Percent));
        item.add(new QMitem("MockTest - 16", "মকটেস্ট ১৬", mockTest16Percent));
        item.add(new QMitem("MockTest - 17", "মকটেস্ট ১৭", mockTest17Percent));
        item.add(new QMitem("MockTest - 18", "মকটেস্ট ১৮", mockTest18Percent));
        item.add(new QMitem("MockTest - 19", "মকটেস্ট ১৯", mockTest19Percent));
        item.add(new QMitem("MockTest - 20", "মকটেস্ট ২০", mockTest20Percent));


        // The "mocktest" tag selects MockTestDiscuss as the activity a tapped row opens.
        QMIAdapter adapter = new QMIAdapter(item,getContext(),"mocktest");

        mocktestList.setExpanded(true);
        mocktestList.setAdapter(adapter);


                return v;
    }
}
