package com.calverio;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Result of a mock test, opened by MockTestDiscuss: right, wrong and skipped answers of the total,
 * and the way to that test's solution.
 */
public class Score extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.score_correct)).setText("Correct : " + intent.getIntExtra("correct", 0));
        ((TextView) findViewById(R.id.score_wrong)).setText("Wrong : " + intent.getIntExtra("wrong", 0));
        ((TextView) findViewById(R.id.score_skip)).setText("Skipped : " + intent.getIntExtra("skip", 0));
        ((TextView) findViewById(R.id.score_total)).setText("Total : " + intent.getIntExtra("total", 0));
        // Solution reads the same 0-based test number under "POS".
        final int pos = intent.getIntExtra("pos", 0);
        findViewById(R.id.score_solution).setOnClickListener(view -> {
            Intent solution = new Intent(Score.this, Solution.class);
            solution.putExtra("POS", pos);
            startActivity(solution);
        });
    }
}
