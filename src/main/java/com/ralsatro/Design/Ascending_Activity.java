/*
 * Runs a sorting drill: three source buttons show random numbers, and the user taps them into
 * three answer slots in the order they should ascend. Tapping a source moves its text into the
 * first empty slot and disables that source; tapping a filled slot empties and disables the slot
 * and re-enables a source. The check button accepts the answer when all three slots are filled and
 * their numbers never decrease, then deals a new round through newRound. Reset puts the current
 * round's numbers back on the sources and empties the slots. One static MediaPlayer holds the
 * latest sound.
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatro.R;

import java.util.Random;

public class Ascending_Activity extends AppCompatActivity {
    /**
     * The first three are the sources and the fourth to sixth are the answer slots, filled in that
     * order; a slot is disabled while it is empty.
     */
    Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, checkButton, resetButton;
    /**
     * The round's numbers, kept so that reset can put them back on the sources after they have
     * been moved.
     */
    int firstValue, secondValue, thirdValue;
    /**
     * Text last taken from each button by that button's own click handler.
     */
    String firstText, secondText, thirdText, fourthText, fifthText, sixthText;
    int selectedCount = 0;
    int soundRes;
    int correctSoundRes;
    public static MediaPlayer mediaPlayer;
    ActionBar actionBar;

    /**
     * Any earlier player is released first, so the static field only ever holds the latest one.
     */
    void playIncorrectSound() {
        soundRes = R.raw.buzzer2;
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(getApplicationContext(), soundRes);
        mediaPlayer.start();
    }

    /**
     * Re-enables the sources, empties and disables the slots with the default background, then
     * deals three new numbers. It runs from onCreate and after each correct answer.
     */
    void newRound() {
        selectedCount = 0;
        firstButton.setEnabled(true);
        secondButton.setEnabled(true);
        thirdButton.setEnabled(true);
        firstButton.setBackgroundResource(R.drawable.buttonclick);
        secondButton.setBackgroundResource(R.drawable.buttonclick);
        thirdButton.setBackgroundResource(R.drawable.buttonclick);
        fourthButton.setBackgroundResource(R.drawable.buttonclick);
        fifthButton.setBackgroundResource(R.drawable.buttonclick);
        sixthButton.setBackgroundResource(R.drawable.buttonclick);
        fourthButton.setEnabled(false);
        fifthButton.setEnabled(false);
        sixthButton.setEnabled(false);
        fifthButton.setText("");
        sixthButton.setText("");
        fourthButton.setText("");
        Random random = new Random();
        firstValue = random.nextInt(100);
        secondValue = random.nextInt(100);
        thirdValue = random.nextInt(100);
        // If the numbers already appear in ascending order, the first is pushed above the second
        // so the user has something to sort: 3, 8, 20 becomes 10, 8, 20.
        if (firstValue <= secondValue && secondValue <= thirdValue) {
            firstValue = secondValue + 2;
        }
        // Zeros are raised to small non-zero values, and this can create an ascending order that
        // was not there before.
        if (firstValue == 0) {
            firstValue += 2;
        }
        if (secondValue == 0) {
            secondValue += 3;
        }
        if (thirdValue == 0) {
            thirdValue += 1;
        }
        // Repeated because the zero bumps can sort the row: 1, 0, 4 becomes 1, 3, 4, so the first
        // is set to 5. After this step the shown order is never already non-decreasing, and the
        // first number can reach 101 when the second is 99.
        if (firstValue <= secondValue && secondValue <= thirdValue) {
            firstValue = secondValue + 2;
        }
        firstButton.setText(Integer.toString(firstValue));
        secondButton.setText(Integer.toString(secondValue));
        thirdButton.setText(Integer.toString(thirdValue));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ascending_);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        firstButton = findViewById(R.id.ascending_btn_first);
        secondButton = findViewById(R.id.ascending_btn_second);
        thirdButton = findViewById(R.id.ascending_btn_third);
        fourthButton = findViewById(R.id.ascending_btn_forth);
        fifthButton = findViewById(R.id.ascending_btn_fifth);
        sixthButton = findViewById(R.id.ascending_btn_sixth);
        checkButton = findViewById(R.id.ascending_btn_cheak_me);
        resetButton = findViewById(R.id.ascending_btn_reset);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font/waltographUI.ttf");
        firstButton.setTypeface(typeface);
        secondButton.setTypeface(typeface);
        thirdButton.setTypeface(typeface);
        fourthButton.setTypeface(typeface);
        fifthButton.setTypeface(typeface);
        sixthButton.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        resetButton.setTypeface(typeface);
        // Called only after every button is bound, because newRound writes to all six number
        // buttons.
        newRound();

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is graded only once all three slots hold a number; a slot emptied by
                // tapping it counts as missing.
                if (!fourthButton.getText().toString().isEmpty() && !fifthButton.getText().toString().isEmpty() && !sixthButton.getText().toString().isEmpty()) {
                    String firstAnswer = fourthButton.getText().toString();
                    String secondAnswer = fifthButton.getText().toString();
                    String thirdAnswer = sixthButton.getText().toString();
                    int firstAnswerInt = Integer.parseInt(firstAnswer);
                    int secondAnswerInt = Integer.parseInt(secondAnswer);
                    int thirdAnswerInt = Integer.parseInt(thirdAnswer);
                    // Each number no larger than the next; equal values count as in order.
                    if (firstAnswerInt <= secondAnswerInt && secondAnswerInt <= thirdAnswerInt) {
                        // For example 8, 10, 20 and 5, 5, 9 pass, while 10, 8, 20 fails.
                        Toast.makeText(getApplicationContext(), "Correct!!", Toast.LENGTH_SHORT).show();
                        correctSoundRes = R.raw.audio1;
                        if (mediaPlayer != null)
                            mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), correctSoundRes);
                        mediaPlayer.start();
                        firstButton.setEnabled(true);
                        secondButton.setEnabled(true);
                        thirdButton.setEnabled(true);
                        // New numbers are dealt only after a correct answer.
                        newRound();
                    } else {
                        Toast.makeText(getApplicationContext(), "Incorrect!!", Toast.LENGTH_SHORT).show();
                        // The slots keep their contents after a wrong answer, so the user can
                        // rearrange them without starting over.
                        playIncorrectSound();
                    }
                } else {
                    // Shown when at least one slot is still empty.
                    Toast.makeText(getApplication(), "Enter All Value!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sources are refilled from the stored ints rather than the cached texts, so
                // the same numbers come back however many moves were made; the round itself does
                // not change.
                firstButton.setText(Integer.toString(firstValue));
                secondButton.setText(Integer.toString(secondValue));
                thirdButton.setText(Integer.toString(thirdValue));
                firstButton.setEnabled(true);
                secondButton.setEnabled(true);
                thirdButton.setEnabled(true);
                firstButton.setBackgroundResource(R.drawable.buttonclick);
                secondButton.setBackgroundResource(R.drawable.buttonclick);
                thirdButton.setBackgroundResource(R.drawable.buttonclick);
                fourthButton.setBackgroundResource(R.drawable.buttonclick);
                fifthButton.setBackgroundResource(R.drawable.buttonclick);
                sixthButton.setBackgroundResource(R.drawable.buttonclick);
                // The slots are emptied and disabled, the same state newRound leaves, so the next
                // source tap fills the fourth slot again.
                fourthButton.setEnabled(false);
                fifthButton.setEnabled(false);
                sixthButton.setEnabled(false);
                fifthButton.setText("");
                sixthButton.setText("");
                fourthButton.setText("");

            }
        });

        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstText = firstButton.getText().toString();
                // Fills the first empty slot in the order fourth, fifth, sixth, and falls back to
                // the sixth when the fourth and fifth are both filled.
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(firstText);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(firstText);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(firstText);
                }
                // The source is emptied and disabled so that the same number cannot be placed
                // twice.
                firstButton.setText("");
                firstButton.setEnabled(false);
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondText = secondButton.getText().toString();
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(secondText);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(secondText);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(secondText);
                }
                // As with the first source, it stays disabled until a slot hands a number back to
                // it.
                secondButton.setText("");
                secondButton.setEnabled(false);
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdText = thirdButton.getText().toString();
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(thirdText);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(thirdText);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(thirdText);
                }
                // Emptied and disabled in the same way, so each source can fill at most one slot
                // at a time.
                thirdButton.setText("");
                thirdButton.setEnabled(false);
            }
        });

        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthText = fourthButton.getText().toString();
                if (fourthText == firstText) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstText);

                } else if (fourthText == secondText) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondText);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdText);
                }
                // The slot is emptied and disabled, so the check handler treats it as unfilled and
                // the next source tap can refill it.
                fourthButton.setEnabled(false);
                fourthButton.setText("");
            }
        });

        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthText = fifthButton.getText().toString();
                if (fifthText == firstText) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstText);
                } else if (fifthText == secondText) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondText);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdText);
                }
                // Cleared in the same way, so a later source tap can land here again if the fourth
                // slot is filled.
                fifthButton.setEnabled(false);
                fifthButton.setText("");
            }
        });

        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthText = sixthButton.getText().toString();
                if (sixthText == firstText) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstText);
                } else if (sixthText == secondText) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondText);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdText);
                }
                // Cleared in the same way, so the sixth slot becomes free for the next source tap
                // once the fourth and fifth are filled.
                sixthButton.setEnabled(false);
                sixthButton.setText("");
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
