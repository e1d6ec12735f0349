/*
 * Runs a four-choice rhyming-word quiz. Each round shows a randomly chosen picture, looks up its
 * word in a rhyme repository, puts the four returned options on the buttons and stores the answer.
 * onCreate binds the views and the font, creates the repository and calls load for the first
 * round. Each button listener compares its own text with correctAnswer. A right pick plays a
 * success sound and calls load for a new round, while a wrong pick plays a buzzer and disables
 * only that button, so the player can try the rest. Both sounds share one static MediaPlayer that
 * is released before each new sound and when the screen is destroyed.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatro.R;

import data.RhymeRepository;
import model.RhymeSet;

public class Rhyming_wordActivity extends AppCompatActivity {

    ActionBar bar;

    Button answerButtonA;
    Button answerButtonB;
    Button answerButtonC;
    Button answerButtonD;
    TextView questionText;
    /**
     * Set as a side effect of getWord, which also returns it, so load's assignment and the field
     * always hold the same string.
     */
    String currentWord;
    String correctAnswer;
    /**
     * Position of the current round's picture in imageIds, chosen at random by load.
     */
    int currentIndex = 0;
    /**
     * Assigned anew on each call to playWrongSound rather than once at setup.
     */
    int buzzerSoundId;
    int correctSoundId;

    /**
     * Static, so a single player is shared across instances of this screen; the play methods
     * release whatever it holds before creating the next one.
     */
    public static MediaPlayer mediaPlayer;
    RhymeRepository rhymeRepository;
    ImageView rhymingImage;

    /**
     * Position i here must match case i in getWord, because load uses one random index for both
     * the picture and the word. Both run over 56 entries, indexes 0 to 55, and each string in
     * getWord is the resource name at that position.
     */
    final int[] imageIds = {
            R.drawable.rback,
            R.drawable.rnail,
            R.drawable.rcare,
            R.drawable.rlake,
            R.drawable.rball,
            R.drawable.rcan,
            R.drawable.rhand,
            R.drawable.rgap,
            R.drawable.rcar,
            R.drawable.rfat,
            R.drawable.rlate,
            R.drawable.rbed,
            R.drawable.rsmell,
            R.drawable.rhen,
            R.drawable.rget,
            R.drawable.rbegin,
            R.drawable.rwing,
            R.drawable.rfit,
            R.drawable.rbite,
            R.drawable.rrow,
            R.drawable.rcot,
            R.drawable.rfound,
            R.drawable.rnose,
            R.drawable.rcub,
            R.drawable.rfun,
            R.drawable.rbat,
            R.drawable.rdog,
            R.drawable.rtail,
            R.drawable.rstack,
            R.drawable.rair,
            R.drawable.rdetail,
            R.drawable.rcompare,
            R.drawable.rbreak,
            R.drawable.rsmall,
            R.drawable.rband,
            R.drawable.rtrap,
            R.drawable.rfar,
            R.drawable.rspread,
            R.drawable.rspell,
            R.drawable.rhotel,
            R.drawable.rreset,
            R.drawable.rskin,
            R.drawable.rstring,
            R.drawable.radmit,
            R.drawable.rtight,
            R.drawable.rblow,
            R.drawable.rshot,
            R.drawable.rround,
            R.drawable.rdone,
            R.drawable.rbill,
            R.drawable.rclark,
            R.drawable.rring,
            R.drawable.rdubai,
            R.drawable.rjudo,
            R.drawable.rdonkey,
            R.drawable.rwalk,
    };

    /**
     * Replaced by load each round with the set the repository returns for currentWord; the
     * listeners only read correctAnswer, not this object.
     */
    RhymeSet rhymeSet;

    // Function to initialize and display a new question
    void load() {
        // Re-enabling and restoring the drawable on all four buttons undoes the disabled gray
        // state that wrong answers leave behind, so each round starts with every choice live.
        answerButtonA.setClickable(true);
        answerButtonB.setClickable(true);
        answerButtonC.setClickable(true);
        answerButtonD.setClickable(true);

        answerButtonA.setBackgroundResource(R.drawable.buttonclick);
        answerButtonB.setBackgroundResource(R.drawable.buttonclick);
        answerButtonC.setBackgroundResource(R.drawable.buttonclick);
        answerButtonD.setBackgroundResource(R.drawable.buttonclick);

        // Math.random returns a value in [0, 1), so multiplying by 56 and truncating gives 0 to
        // 55. For example 0.5 gives 28, which shows rstack. The same picture can come up in
        // consecutive rounds because nothing excludes the previous index.
        currentIndex = (int) (Math.random() * imageIds.length); // Generate a random index
        rhymingImage.setBackgroundResource(imageIds[currentIndex]);
        currentWord = getWord(currentIndex);

        // The lookup key is the resource-style name from getWord, such as "rstack", not a plain
        // English word.
        rhymeSet = rhymeRepository.getRhymeSet(currentWord);

        answerButtonA.setText(rhymeSet.getOptionA());
        answerButtonB.setText(rhymeSet.getOptionB());
        answerButtonC.setText(rhymeSet.getOptionC());
        answerButtonD.setText(rhymeSet.getOptionD());

        // Kept in a field because the click listeners run later and compare each button's text
        // against it.
        correctAnswer = rhymeSet.getAnswer();
    }

    // Function to get the word corresponding to the given index
    String getWord(int index) {
        // Maps an index to the same name as the drawable at that position in imageIds. For example
        // index 3 yields "rlake", matching R.drawable.rlake.
        switch (index) {
            case 0:
                currentWord = "rback";
                break;

            case 1:
                currentWord = "rnail";
                break;

            case 2:
                currentWord = "rcare";
                break;

            case 3:
                currentWord = "rlake";
                break;

            case 4:
                currentWord = "rball";
                break;

            case 5:
                currentWord = "rcan";
                break;

            case 6:
                currentWord = "rhand";
                break;
            case 7:
                currentWord = "rgap";
                break;

            case 8:
                currentWord = "rcar";
                break;

            case 9:
                currentWord = "rfat";
                break;


            case 10:
                currentWord = "rlate";
                break;

            case 11:
                currentWord = "rbed";
                break;

            case 12:
                currentWord = "rsmell";
                break;

            case 13:
                currentWord = "rhen";
                break;


            case 14:
                currentWord = "rget";
                break;

            case 15:
                currentWord = "rbegin";
                break;


            case 16:
                currentWord = "rwing";
                break;


            case 17:
                currentWord = "rfit";
                break;

            case 18:
                currentWord = "rbite";
                break;

            case 19:
                currentWord = "rrow";
                break;

            case 20:
                currentWord = "rcot";
                break;

            case 21:
                currentWord = "rfound";
                break;

            case 22:
                currentWord = "rnose";
                break;

            case 23:
                currentWord = "rcub";
                break;

            case 24:
                currentWord = "rfun";
                break;

            case 25:
                currentWord = "rbat";
                break;

            case 26:
                currentWord = "rdog";
                break;

            case 27:
                currentWord = "rtail";
                break;

            case 28:
                currentWord = "rstack";
                break;

            case 29:
                currentWord = "rair";
                break;

            case 30:
                currentWord = "rdetail";
                break;

            case 31:
                currentWord = "rcompare";
                break;

            case 32:
                currentWord = "rbreak";
                break;

            case 33:
                currentWord = "rsmall";
                break;

            case 34:
                currentWord = "rband";
                break;

            case 35:
                currentWord = "rtrap";
                break;

            case 36:
                currentWord = "rfar";
                break;

            case 37:
                currentWord = "rspread";
                break;

            case 38:
                currentWord = "rspell";
                break;

            case 39:
                currentWord = "rhotel";
                break;

            case 40:
                currentWord = "rreset";
                break;

            case 41:
                currentWord = "rskin";
                break;

            case 42:
                currentWord = "rstring";
                break;

            case 43:
                currentWord = "radmit";
                break;

            case 44:
                currentWord = "rtight";
                break;

            case 45:
                currentWord = "rblow";
                break;

            case 46:
                currentWord = "rshot";
                break;

            case 47:
                currentWord = "rround";
                break;

            case 48:
                currentWord = "rdone";
                break;

            case 49:
                currentWord = "rbill";
                break;

            case 50:
                currentWord = "rclark";
                break;

            case 51:
                currentWord = "rring";
                break;

            case 52:
                currentWord = "rdubai";
                break;

            case 53:
                currentWord = "rjudo";
                break;

            case 54:
                currentWord = "rdonkey";
                break;

            case 55:
                currentWord = "rwalk";
                break;
        }

        // An index with no matching case leaves currentWord untouched, so the word from the
        // previous round would be returned; load only passes 0 to 55.
        return currentWord;
    }

    // Function to play the correct sound
    void playCorrectSound() {
        correctSoundId = R.raw.audio1;
        // Releasing first stops a sound still playing and frees its resources before the shared
        // field is overwritten, so rapid answers never leave several players alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Created on the application context, so the player does not keep a reference to this
        // activity.
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), correctSoundId);
        mediaPlayer.start();
    }

    // Function to play the wrong sound
    void playWrongSound() {
        buzzerSoundId = R.raw.buzzer2;
        // Same release-then-replace pattern as playCorrectSound, on the same shared player, so a
        // buzzer cuts off any success sound still playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), buzzerSoundId);
        mediaPlayer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhyming_word);

        bar = getSupportActionBar();
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        bar.setTitle("Rhyming Word");

        // Locks the screen to portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rhymingImage = findViewById(R.id.rhyming_word_img_rimage);
        answerButtonA = findViewById(R.id.rhyming_word_btn_a);
        answerButtonB = findViewById(R.id.rhyming_word_btn_b);
        answerButtonC = findViewById(R.id.rhyming_word_btn_c);
        answerButtonD = findViewById(R.id.rhyming_word_btn_d);
        questionText = findViewById(R.id.rhyming_word_tv_question);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");

        questionText.setTypeface(typeface);
        answerButtonA.setTypeface(typeface);
        answerButtonB.setTypeface(typeface);
        answerButtonC.setTypeface(typeface);
        answerButtonD.setTypeface(typeface);

        // This object is replaced inside load almost at once.
        rhymeSet = new RhymeSet();
        rhymeRepository = new RhymeRepository(this);

        // The views must be bound and the repository created before this call, since load() writes
        // to the buttons and queries rhymeRepository.
        load();



        // On a correct answer the next round loads immediately; on a wrong one the round stays and
        // only this button is taken out of play.
        answerButtonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case is ignored, so the answer string and the option text on the button need
                // only match letter for letter.
                if (correctAnswer.equalsIgnoreCase(answerButtonA.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();

                    load();

                }
                else{
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playWrongSound();
                    // Disabling and graying the wrong button stops the same wrong choice being
                    // counted twice; load restores both the click state and the drawable.
                    answerButtonA.setClickable(false);
                    answerButtonA.setBackgroundColor(Color.parseColor("#808080"));
                }
            }

        });

        // Same logic as button A, checked against B's own text.
        answerButtonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equalsIgnoreCase(answerButtonB.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();

                    load();

                }
                else{
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playWrongSound();
                    answerButtonB.setClickable(false);
                    answerButtonB.setBackgroundColor(Color.parseColor("#808080"));
                }
            }

        });
        // Same logic as button A, checked against C's own text.
        answerButtonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equalsIgnoreCase(answerButtonC.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();
                    load();

                }
                else{
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playWrongSound();
                    answerButtonC.setClickable(false);
                    answerButtonC.setBackgroundColor(Color.parseColor("#808080"));
                }
            }

        });

        // Same logic as button A, checked against D's own text.
        answerButtonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equalsIgnoreCase(answerButtonD.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();

                    load();

                }else{
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playWrongSound();
                    answerButtonD.setClickable(false);
                    answerButtonD.setBackgroundColor(Color.parseColor("#808080"));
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field lets the null checks in the play methods and here skip a player
            // that has already been released.
            mediaPlayer = null;
        }
    }
}
