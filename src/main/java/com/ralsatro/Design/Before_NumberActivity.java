/*
 * Runs a "number before" quiz. nextQuestion draws a number from 1 to 99, shows it, recolors the
 * screen by round and stores that number minus one as the expected answer. The check button's
 * listener compares the typed integer with that answer. A right answer plays a sound and moves to
 * a new number, while a wrong one plays a buzzer and keeps the same number. All sounds go through
 * one static player, which each play releases and replaces and onDestroy releases.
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

// Asks for the number that comes before the shown one.
public class Before_NumberActivity extends AppCompatActivity
{
    TextView numberText;
    EditText answerInput;
    Button checkButton;
    /**
     * Shown number, kept in 1..99 by nextQuestion, so expectedAnswer is always one less, in 0..98.
     */
    int number;
    int expectedAnswer;
    LinearLayout layout;
    /**
     * Static, so one player is shared by all instances of this activity; onDestroy releases it.
     */
    public static MediaPlayer mediaPlayer;
    int soundResId;
    /**
     * Counts calls to nextQuestion and picks the color scheme, so the first question shown by
     * onCreate is round 1.
     */
    int roundCount;
    int buzzerResId;
    ActionBar actionBar;
    TextView questionText;

    void nextQuestion()
    {
        roundCount++;
        Random rand = new Random();
        // nextInt(100) yields 0..99, and turning 0 into 1 makes the range 1..99. The answer is
        // therefore never below 0, and the listener's -1 fallback can never match it.
        number = rand.nextInt(100);
        if(number == 0)
        {
            number = number + 1;

        }
        answerInput.setText("");
        numberText.setText(Integer.toString(number));
        // Divisibility is tested from 5 down, so a round divisible by several numbers takes the
        // first match. Rounds 10 and 15 use the first scheme, rounds 6 and 12 the second, round 4
        // the third, and rounds 1, 7 or 11 the last.
        if (roundCount % 5 == 0)
        {
            questionText.setTextColor(Color.parseColor("#2F4F4F"));
            numberText.setTextColor(Color.parseColor("#2F4F4F"));
            answerInput.setTextColor(Color.parseColor("#2F4F4F"));
            checkButton.setBackgroundColor(Color.parseColor("#2F4F4F"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2F4F4F")));
        }
        else if (roundCount % 3 == 0 )
        {
            questionText.setTextColor(Color.parseColor("#8B008B"));
            numberText.setTextColor(Color.parseColor("#8B008B"));
            answerInput.setTextColor(Color.parseColor("#8B008B"));
            checkButton.setBackgroundColor(Color.parseColor("#8B008B"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8B008B")));
        }
        else if (roundCount % 2 == 0)
        {
            questionText.setTextColor(Color.parseColor("#FF00FF"));
            numberText.setTextColor(Color.parseColor("#FF00FF"));
            answerInput.setTextColor(Color.parseColor("#FF00FF"));
            checkButton.setBackgroundColor(Color.parseColor("#FF00FF"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF00FF")));
        }
        else
        {
            questionText.setTextColor(Color.parseColor("#A52A2A"));
            numberText.setTextColor(Color.parseColor("#A52A2A"));
            answerInput.setTextColor(Color.parseColor("#A52A2A"));
            checkButton.setBackgroundColor(Color.parseColor("#A52A2A"));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A52A2A")));
        }
        // The listener reads this on every check, so it must always belong to the number just
        // shown.
        expectedAnswer = number - 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_number);
        actionBar = getSupportActionBar();
        // This bar color lasts only until the nextQuestion call below, which sets the bar
        // background on every call.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        numberText = findViewById(R.id.before_no_tv_number);
        answerInput = findViewById(R.id.before_no_ed_number);
        checkButton = findViewById(R.id.before_no_btn_cheak_me);
        layout = findViewById(R.id.layout);
        questionText = findViewById(R.id.beforenumber_tv_question);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");
        questionText.setTypeface(typeface);
        numberText.setTypeface(typeface);
        answerInput.setTypeface(typeface);
        checkButton.setTypeface(typeface);

        // Must come after every view is found and the action bar is stored, because nextQuestion
        // writes to all of them.
        nextQuestion();


        checkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String typedAnswer = answerInput.getText().toString();
                // Empty input only flags the field: no sound plays and the question stays.
                if (typedAnswer.length() <= 0)
                {
                    answerInput.setError("Enter Answer!!");
                }
                else
                {
                    int inputAnswer;
                    try
                    {
                        inputAnswer = Integer.parseInt(typedAnswer);
                    }
                    catch (NumberFormatException e)
                    {
                        // Not an int, e.g. too many digits: no answer this screen expects, so it is wrong.
                        inputAnswer = -1;
                    }
                    // Example: showing 42 makes expectedAnswer 41, so typing 41 is correct. Typing
                    // 42, -1 or an unparsable value takes the buzzer branch.
                    if (inputAnswer == expectedAnswer)
                    {
                        Toast.makeText(getApplicationContext(), "Correct!!", Toast.LENGTH_SHORT).show();
                        soundResId = R.raw.audio1;
                        if (mediaPlayer != null)
                        {
                            // Releasing the previous player first means only one sound is held at
                            // a time, even when checks come faster than a sound ends.
                            mediaPlayer.release();
                        }

                        // Create and start new MediaPlayer

                        mediaPlayer = MediaPlayer.create(getApplicationContext(),soundResId);
                        mediaPlayer.start();
                        nextQuestion();
                    }
                    else
                    {
                        // The number is not replaced, so the same question can be tried again.
                        answerInput.setError("Incorrect!!");
                        buzzerResId = R.raw.buzzer2;

                        if (mediaPlayer != null)
                        {
                            mediaPlayer.release();
                        }

                        // Create and start new MediaPlayer

                        mediaPlayer = MediaPlayer.create(getApplicationContext(), buzzerResId);
                        mediaPlayer.start();
                    }
                }
            }
        });
    }

    /**
     * The player is static and would outlive this screen, so the last sound is released here.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
