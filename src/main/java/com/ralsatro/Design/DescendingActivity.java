/*
 * Runs a number-sorting puzzle. Three random numbers appear on the upper buttons, and the player
 * taps them one at a time to move them into three answer slots. Tapping a filled slot sends its
 * number back. newRound picks the numbers and resets every button. The check handler parses the
 * slots and accepts them only when they read from largest to smallest, then plays a sound and
 * starts a fresh round; a wrong order plays a buzzer instead. All handlers share the button text
 * and the value fields, and one static MediaPlayer is released before each new sound is created.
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

public class DescendingActivity extends AppCompatActivity {
    /**
     * The first three buttons hold the numbers to sort. The fourth to sixth are answer slots,
     * filled in tap order. The last two check the answer and restore the board.
     */
    Button firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, checkButton, resetButton;
    /**
     * The numbers of the current round, kept so the reset handler can put them back on the source
     * buttons without drawing new ones.
     */
    int firstNumber, secondNumber, thirdNumber;
    /**
     * Text last taken from each button when it was tapped. The answer-slot handlers compare
     * against the first three to decide which source button gets a number back.
     */
    String firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue;
    ActionBar actionBar;
    int pressCount = 0;
    /**
     * Shared by playBuzzer and the check handler. Because it holds one player at a time, each new
     * sound can release the previous one first.
     */
    public static MediaPlayer mediaPlayer;
    int audioRes;
    int buzzerRes;

    /**
     * Releases any sound still held before creating the buzzer player, so the field only ever
     * refers to the newest player.
     */
    void playBuzzer()
    {
        buzzerRes = R.raw.buzzer2;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getApplicationContext(), buzzerRes);
        mediaPlayer.start();
    }

    /**
     * Starts a round. It enables the three source buttons with fresh numbers, clears and disables
     * the three answer slots, and restores every button's background. It is called once from
     * onCreate and again after each correct check.
     */
    void newRound() {
        pressCount = 0;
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

        // Each draw is in 0 to 99. The adjustments below can raise the first number as high as 101
        // (99 + 2).
        Random random = new Random();
        firstNumber = random.nextInt(100);
        secondNumber = random.nextInt(100);
        thirdNumber = random.nextInt(100);

        // Keep the numbers from already being in ascending order
        if (firstNumber <= secondNumber && secondNumber <= thirdNumber)
        {
            // Setting the first number two above the second makes it larger than the second, which
            // breaks the ascending run. For 10, 20, 30 the first becomes 22.
            firstNumber = (secondNumber+2);
        }
        // Zeros are lifted to small positive values, each by a different amount, and this can
        // bring back an ascending run. Trace 0, 0, 5: the first check gives 2, 0, 5; these steps
        // give 2, 3, 5; the repeated check below then turns it into 5, 3, 5.
        if (firstNumber == 0) {
            firstNumber = (firstNumber+2);
        }
        if (secondNumber == 0) {
            secondNumber =(secondNumber+3);
        }
        if (thirdNumber == 0) {
            thirdNumber =(thirdNumber+1);
        }
        // Repeated because the zero adjustments run after the first check and can leave the
        // numbers ascending again.
        if (firstNumber <= secondNumber && secondNumber <= thirdNumber)
        {
            firstNumber = (secondNumber+2);
        }
        firstButton.setText(Integer.toString(firstNumber));
        secondButton.setText(Integer.toString(secondNumber));
        thirdButton.setText(Integer.toString(thirdNumber));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_descending);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        firstButton = findViewById(R.id.descending_btn_first);
        secondButton = findViewById(R.id.descending_btn_second);
        thirdButton = findViewById(R.id.descending_btn_third);
        fourthButton = findViewById(R.id.descending_btn_forth);
        fifthButton = findViewById(R.id.descending_btn_fifth);
        sixthButton = findViewById(R.id.descending_btn_sixth);
        checkButton = findViewById(R.id.descending_btn_cheak_me);
        resetButton = findViewById(R.id.descending_btn_reset);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");
        firstButton.setTypeface(typeface);
        secondButton.setTypeface(typeface);
        thirdButton.setTypeface(typeface);
        fourthButton.setTypeface(typeface);
        fifthButton.setTypeface(typeface);
        sixthButton.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        resetButton.setTypeface(typeface);
        // Must come after the buttons are looked up, because newRound writes to all of them.
        newRound();

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three slots must hold text before parsing, since an empty slot would make
                // Integer.parseInt throw. The slots only receive text copied from the source
                // buttons, which are filled from Integer.toString, so parsing works once none is
                // empty.
                if (!fourthButton.getText().toString().isEmpty() && !fifthButton.getText().toString().isEmpty() && !sixthButton.getText().toString().isEmpty()) {
                    String fourthAnswer = fourthButton.getText().toString(),
                            fifthAnswer = fifthButton.getText().toString(),
                            sixthAnswer = sixthButton.getText().toString();

                    int fourthNumber = Integer.parseInt(fourthAnswer),
                            fifthNumber = Integer.parseInt(fifthAnswer),
                            sixthNumber = Integer.parseInt(sixthAnswer);
                    // Each number no smaller than the next, so a row with two equal numbers counts
                    // as correct.
                    if (fourthNumber >= fifthNumber && fifthNumber >= sixthNumber) {
                        Toast.makeText(getApplicationContext(), "Correct!!", Toast.LENGTH_SHORT).show();

                        // Same release-then-create order as playBuzzer, but with the success
                        // sound.
                        audioRes = R.raw.audio1;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), audioRes);
                        mediaPlayer.start();

                        firstButton.setEnabled(true);
                        secondButton.setEnabled(true);
                        thirdButton.setEnabled(true);

                        // A correct answer replaces the numbers at once. After this, the reset
                        // handler restores the new round's numbers rather than these.
                        newRound();
                    } else {
                        // A wrong order leaves the slots as they are, so the player can send
                        // numbers back and try again.
                        Toast.makeText(getApplicationContext(), "Incorrect!!", Toast.LENGTH_SHORT).show();
                        playBuzzer();
                    }
                } else {
                    Toast.makeText(getApplication(), "Enter All Value!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Restores the current round: firstNumber to thirdNumber go back onto the source buttons
        // and the slots are cleared and disabled. No new numbers are drawn.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstButton.setEnabled(true);
                secondButton.setEnabled(true);
                thirdButton.setEnabled(true);
                firstButton.setText(Integer.toString(firstNumber));
                secondButton.setText(Integer.toString(secondNumber));
                thirdButton.setText(Integer.toString(thirdNumber));
                firstButton.setBackgroundResource(R.drawable.buttonclick);
                secondButton.setBackgroundResource(R.drawable.buttonclick);
                thirdButton.setBackgroundResource(R.drawable.buttonclick);
                fourthButton.setBackgroundResource(R.drawable.buttonclick);
                fifthButton.setBackgroundResource(R.drawable.buttonclick);
                sixthButton.setBackgroundResource(R.drawable.buttonclick);
                fourthButton.setText("");
                fifthButton.setText("");
                sixthButton.setText("");
                fourthButton.setEnabled(false);
                fifthButton.setEnabled(false);
                sixthButton.setEnabled(false);
            }
        });

        // Moves this number into the first empty slot, checking the fourth and then the fifth;
        // when both are filled it goes to the sixth. Clearing and disabling the source means each
        // number sits in only one slot until it is sent back.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembered so the slot handlers can match a slot's text back to this button.
                firstValue = firstButton.getText().toString();
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(firstValue);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(firstValue);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(firstValue);
                }
                firstButton.setText("");
                firstButton.setEnabled(false);
            }
        });

        // Same placement rule as the first source button, recorded in secondValue.
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondValue = secondButton.getText().toString();
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(secondValue);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(secondValue);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(secondValue);
                }
                secondButton.setText("");
                secondButton.setEnabled(false);
            }
        });

        // Same placement rule as the first source button, recorded in thirdValue.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdValue = thirdButton.getText().toString();
                if (fourthButton.getText().length() == 0) {
                    fourthButton.setEnabled(true);
                    fourthButton.setText(thirdValue);
                } else if (fifthButton.getText().length() == 0) {
                    fifthButton.setEnabled(true);
                    fifthButton.setText(thirdValue);
                } else {
                    sixthButton.setEnabled(true);
                    sixthButton.setText(thirdValue);
                }
                thirdButton.setText("");
                thirdButton.setEnabled(false);
            }
        });

        // Reference comparison finds the source button even when two numbers are equal
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthValue = fourthButton.getText().toString();
                // The slot's text is matched against the values last taken from the first and
                // second source buttons, and anything else goes back to the third. The slot is
                // then emptied and disabled so it can be filled again.
                if (fourthValue == firstValue) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstValue);
                } else if (fourthValue == secondValue) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondValue);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdValue);
                }
                fourthButton.setEnabled(false);
                fourthButton.setText("");
            }
        });

        // Same return rule as the fourth slot, using fifthValue.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthValue = fifthButton.getText().toString();
                if (fifthValue == firstValue) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstValue);
                } else if (fifthValue == secondValue) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondValue);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdValue);
                }
                fifthButton.setEnabled(false);
                fifthButton.setText("");
            }
        });

        // Same return rule as the fourth slot, using sixthValue.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sixthValue = sixthButton.getText().toString();
                if (sixthValue == firstValue) {
                    firstButton.setEnabled(true);
                    firstButton.setText(firstValue);
                } else if (sixthValue == secondValue) {
                    secondButton.setEnabled(true);
                    secondButton.setText(secondValue);
                } else {
                    thirdButton.setEnabled(true);
                    thirdButton.setText(thirdValue);
                }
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
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so a later null check sees no player and does not release the freed one
            // again.
            mediaPlayer = null;
        }
    }
}
