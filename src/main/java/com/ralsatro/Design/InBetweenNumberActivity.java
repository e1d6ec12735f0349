/*
 * Runs a number quiz that shows two numbers two apart and asks for the one between them.
 * nextQuestion draws a number, fills both number views, stores the awaited answer and recolours
 * the screen by question count, so it needs the views found in onCreate first. The check button's
 * listener compares the typed value with expectedAnswer. On a match it plays a chime and moves on;
 * otherwise it shows an error and a buzzer. Sounds go through one static MediaPlayer, which each
 * play releases and replaces and onDestroy frees.
 */
package com.ralsatro.Design;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatro.R;

import java.util.Random;

public class InBetweenNumberActivity extends AppCompatActivity {

    ActionBar actionBar;
    TextView firstNumberText;
    TextView secondNumberText;
    EditText answerEditText;
    Button checkButton;
    LinearLayout rootLayout;
    int firstNumber;
    int secondNumber;
    /**
     * Always firstNumber + 1, so it lies in 1..100 and can never equal the -1 that a failed parse
     * yields.
     */
    int expectedAnswer;
    int correctSoundRes;
    int buzzerSoundRes;
    /**
     * Static, so every instance of this class shares it; each play releases the previous player
     * before making a new one.
     */
    public static MediaPlayer player;
    TextView questionText;

    /**
     * Counts the questions shown, 1 after the first call; the colour scheme is chosen from it.
     */
    int questionCount = 0;

    /**
     * Must run after onCreate has found the views and the action bar, since it writes to all of
     * them.
     */
    void nextQuestion() {
        questionCount++;
        Random random = new Random();
        // nextInt(100) gives 0..99, so the second number is at most 101.
        firstNumber = random.nextInt(100);

        answerEditText.setText("");
        // The checks run in order, so a count divisible by several numbers takes the first match:
        // 15 and 30 take this branch, 6 and 9 the next, 4 and 8 the one after, and 1, 7 or 11 the
        // last.
        if (questionCount % 5 == 0) {
            questionText.setTextColor(Color.parseColor("#2F4F4F"));
            secondNumberText.setTextColor(Color.parseColor("#2F4F4F"));
            firstNumberText.setTextColor(Color.parseColor("#2F4F4F"));
            answerEditText.setTextColor(Color.parseColor("#2F4F4F"));
            checkButton.setBackgroundColor(Color.parseColor("#2F4F4F"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2F4F4F")));

        } else if (questionCount % 3 == 0) {
            questionText.setTextColor(Color.parseColor("#8B008B"));
            secondNumberText.setTextColor(Color.parseColor("#8B008B"));
            firstNumberText.setTextColor(Color.parseColor("#8B008B"));
            answerEditText.setTextColor(Color.parseColor("#8B008B"));
            checkButton.setBackgroundColor(Color.parseColor("#8B008B"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8B008B")));

        } else if (questionCount % 2 == 0) {
            questionText.setTextColor(Color.parseColor("#FF00FF"));
            secondNumberText.setTextColor(Color.parseColor("#FF00FF"));
            firstNumberText.setTextColor(Color.parseColor("#FF00FF"));
            answerEditText.setTextColor(Color.parseColor("#FF00FF"));
            checkButton.setBackgroundColor(Color.parseColor("#FF00FF"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF00FF")));

        } else {
            questionText.setTextColor(Color.parseColor("#A52A2A"));
            secondNumberText.setTextColor(Color.parseColor("#A52A2A"));
            firstNumberText.setTextColor(Color.parseColor("#A52A2A"));
            answerEditText.setTextColor(Color.parseColor("#A52A2A"));
            checkButton.setBackgroundColor(Color.parseColor("#A52A2A"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A52A2A")));
        }
        // The second number is fixed two above the first, e.g. 41 and 43, so the answer is always
        // the single integer between them, 42.
        secondNumber = firstNumber + 2;
        firstNumberText.setText(Integer.toString(firstNumber));
        secondNumberText.setText(Integer.toString(secondNumber));
        expectedAnswer = firstNumber + 1;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_between_number);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        firstNumberText = findViewById(R.id.inbetween_number_tv_numberfrist);
        secondNumberText = findViewById(R.id.inbetween_number_tv_numbersecound);
        answerEditText = findViewById(R.id.inbetween_number_ed_number);
        checkButton = findViewById(R.id.inbetween_number_btn_cheak_me);
        rootLayout = findViewById(R.id.layout);

        questionText = findViewById(R.id.inbetween_number_tv_question);
        // The asset font is loaded on each creation and applied to the question, both numbers, the
        // answer field and the button.
        Typeface tf=Typeface.createFromAsset(getAssets(),"font/waltographUI.ttf");
        questionText.setTypeface(tf);
        firstNumberText.setTypeface(tf);
        secondNumberText.setTypeface(tf);
        answerEditText.setTypeface(tf);
        checkButton.setTypeface(tf);


        // Draws the first question so the number views are filled when the screen appears.
        nextQuestion();
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String answerText = answerEditText.getText().toString();
                // An empty field only shows an error on the field; the question stays the same.
                if (answerText.length() <= 0) {
                    answerEditText.setError("Enter Answer!!");
                } else {
                    int answer;
                    try {
                        answer = Integer.parseInt(answerEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        // Not an int, e.g. too many digits: no answer this screen expects, so it is wrong.
                        answer = -1;
                    }

                    // A correct answer plays the chime and draws a new question, which also clears
                    // the field; a wrong one keeps the question so the player can try again.
                    if (answer == expectedAnswer) {
                        Toast.makeText(getApplicationContext(), "Correct!!", Toast.LENGTH_SHORT).show();
                        correctSoundRes = R.raw.audio1;
                        // The previous sound is released before a new player is created, so quick
                        // repeated taps do not keep several players alive.
                        if (player != null) {
                            player.release();
                        }
                        player = MediaPlayer.create(getApplicationContext(), correctSoundRes);
                        player.start();

                        nextQuestion();

                    } else {
                        answerEditText.setError("Incorrect!!");
                        buzzerSoundRes = R.raw.buzzer2;
                        if (player != null) {
                            player.release();
                        }
                        player = MediaPlayer.create(getApplicationContext(), buzzerSoundRes);
                        player.start();

                    }
                }
            }
        });
    }

    /**
     * The player is static and would outlive this screen, so the last sound is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
