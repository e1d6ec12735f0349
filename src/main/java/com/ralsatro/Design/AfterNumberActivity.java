/*
 * Runs a drill in which the screen shows a random number from 0 to 99 and the user types the
 * number that follows it. onCreate binds the views and font, shows the first question and installs
 * the check handler. nextQuestion picks the number, stores the expected answer, clears the field
 * and recolours the screen. A correct answer plays a sound and moves on; a wrong one flags the
 * field, plays a buzzer and keeps the same question. One static MediaPlayer holds the latest sound
 * and is released before each new one and when the screen is destroyed.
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

public class AfterNumberActivity extends AppCompatActivity {

    /**
     * Always randomNumber + 1, so it lies in 1..100.
     */
    int expectedAnswer;
    TextView numberText;
    EditText answerField;
    Button checkButton;
    int randomNumber;
    int correctSoundRes,incorrectSoundRes;
    public static MediaPlayer mediaPlayer;
    ActionBar actionBar;
    LinearLayout layout;
    TextView questionText;
    /**
     * Counts the questions shown, with the first question counted as 1; it selects the colour in
     * nextQuestion.
     */
    int questionCount=0;

    void nextQuestion(){
        questionCount++;
        Random random = new Random();
        randomNumber = random.nextInt(100);
        answerField.setText("");
        // Divisibility is tested by 5, then 3, then 2, so a count that several divide takes the
        // first match: 10 and 15 give slate gray, 6 gives magenta, 4 gives yellow, and 1, 7 or 11
        // fall through to brown.
        if(questionCount % 5 == 0){
            questionText.setTextColor(Color.parseColor("#2F4F4F")); //dark slate gray
            numberText.setTextColor(Color.parseColor("#2F4F4F")); //dark slate gray
            answerField.setTextColor(Color.parseColor("#2F4F4F")); //dark slate gray
            checkButton.setBackgroundColor(Color.parseColor("#2F4F4F")); //dark slate gray
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2F4F4F")));
        }
        else if(questionCount % 3 == 0){
            questionText.setTextColor(Color.parseColor("#8B008B")); //dark magenta
            numberText.setTextColor(Color.parseColor("#8B008B")); //dark magenta
            answerField.setTextColor(Color.parseColor("#8B008B")); //dark magenta
            checkButton.setBackgroundColor(Color.parseColor("#8B008B")); //dark magenta
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8B008B")));
        }
        else if(questionCount % 2 == 0) {
            questionText.setTextColor(Color.parseColor("#CCCC00")); //dark yellow
            numberText.setTextColor(Color.parseColor("#CCCC00")); //dark yellow
            answerField.setTextColor(Color.parseColor("#CCCC00")); //dark yellow
            checkButton.setBackgroundColor(Color.parseColor("#CCCC00")); //dark yellow
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CCCC00")));
        }
        else {
            questionText.setTextColor(Color.parseColor("#A52A2A")); //brown
            numberText.setTextColor(Color.parseColor("#A52A2A")); //brown
            answerField.setTextColor(Color.parseColor("#A52A2A")); //brown
            checkButton.setBackgroundColor(Color.parseColor("#A52A2A")); //brown
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A52A2A")));
        }

        numberText.setText(Integer.toString(randomNumber));
        // Set together with the shown number, so the check handler always grades against the
        // number now on screen.
        expectedAnswer = randomNumber+1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_number);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        numberText = findViewById(R.id.after_no_tv_number);
        answerField = findViewById(R.id.after_no_ed_number);
        checkButton = findViewById(R.id.after_no_btn_cheak_me);
        layout = findViewById(R.id.layout);
        questionText = findViewById(R.id.afternumber_tv_question);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font/waltographUI.ttf");
        questionText.setTypeface(typeface);
        numberText.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        answerField.setTypeface(typeface);

        // Must come after the views and the action bar are assigned, since nextQuestion writes to
        // all of them.
        nextQuestion();

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String answer = answerField.getText().toString();
                if(answer.length() > 0) {
                    int answerInt;
                    try {
                        answerInt = Integer.parseInt(answer);
                    } catch (NumberFormatException e) {
                        // Not an int, e.g. too many digits: no answer this screen expects, so it is wrong.
                        answerInt = -1;
                    }
                    // A failed parse gives -1 and an entry of 0 gives 0, and expectedAnswer is at
                    // least 1, so both count as wrong. Negative entries parse normally and are
                    // graded as wrong.
                    if(answerInt == expectedAnswer){
                        Toast.makeText(getApplicationContext(),"Correct!!", Toast.LENGTH_SHORT).show();
                        correctSoundRes = R.raw.audio1;
                        // Releasing the previous player before creating the next one keeps only
                        // one player in the static field.
                        if (mediaPlayer != null)
                            mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(),correctSoundRes);
                        mediaPlayer.start();
                        // A new number is shown only after a correct answer; after a wrong one the
                        // user retries the same number.
                        nextQuestion();
                    }else{
                        answerField.setError("Incorrect!!");
                        incorrectSoundRes = R.raw.buzzer2;
                        if (mediaPlayer != null)
                            mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(),incorrectSoundRes);
                        mediaPlayer.start();
                    }
                }else {
                    // An empty field is neither graded nor given a sound.
                    answerField.setError("Enter Answer!!");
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
        // Nulling the field after release stops a later instance of this screen from releasing the
        // same player a second time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
