/*
 * Runs a colour-matching round: a question button shows a target colour, and the player must tap
 * every one of nine buttons that shows that colour. newRound picks the target and three distinct
 * group indices into colorResIds and moves one group onto the target. It then resets the tap
 * counters and restyles all buttons. Each button's listener checks whether its group is the target
 * group, then either counts the tap down and whitens and disables the button, or plays a buzzer.
 * When a counter reaches zero a chime plays and a new round starts; onCreate must find every view
 * before the first newRound.
 */
package com.ralsatro.Design;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatro.R;

import java.util.Random;

/**
 * All round state lives in instance fields that newRound writes and the listeners read at tap
 * time, so every listener sees the current round.
 */
public class Match_colorActivity extends AppCompatActivity {


    ActionBar actionBar;
    /**
     * Shows the target colour from answerIndex.
     */
    Button questionButton;
    Button firstButton;
    Button secondButton;
    Button thirdButton;
    Button fourthButton;
    Button fifthButton;
    Button sixthButton;
    Button seventhButton;
    Button eighthButton;
    Button ninthButton;

    int successSoundRes;
    int buzzerSoundRes;
    /**
     * Static and shared by every instance of this class; playSuccessSound and playBuzzer each
     * release the old player before creating another, and onDestroy frees the last.
     */
    public static MediaPlayer player;
    TextView questionText;

    /**
     * Index into colorResIds of the target colour, in 0..8.
     */
    int answerIndex;
    /**
     * Group indices: firstColorIndex is drawn freely and the other two are derived from it in
     * newRound. firstColorIndex styles two buttons and each of the others styles three; after
     * newRound exactly one of them equals answerIndex.
     */
    int firstColorIndex;
    int thirdColorIndex;
    int secondColorIndex;
    /**
     * Taps still needed to finish a round through the first, second or third group, or through the
     * eighth button's last branch. Each starting value equals the number of buttons that count
     * toward that group when it is the target: first, fifth and eighth give 3; second, sixth,
     * seventh and eighth give 4; third, fourth, ninth and eighth give 4.
     */
    int firstRemaining = 3;
    int secondRemaining = 4;
    int thirdRemaining = 4;
    int fourthRemaining = 1;

    /**
     * Plays the chime on the shared player, releasing the previous one first so only the newest
     * sound holds resources.
     */
    void playSuccessSound() {
        successSoundRes = R.raw.audio1;
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(getApplicationContext(), successSoundRes);
        player.start();
    }

    /**
     * Same scheme as playSuccessSound, with the buzzer sound.
     */
    void playBuzzer() {

        buzzerSoundRes = R.raw.buzzer2;
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(getApplicationContext(), buzzerSoundRes);
        player.start();
    }


    /**
     * Nine colour resources; every index drawn or derived in newRound must stay within 0..8.
     */
    final int[] colorResIds = new int[] {
            R.color.Candy_Apple_Red,
            R.color.Candy_kofee,
            R.color.Canary_Yellow,
            R.color.Candy_Blue,
            R.color.purple,
            R.color.Candy_orange,
            R.color.candy_green,
            R.color.aqua,
            R.color.gray
    };

    /**
     * Counts rounds from 1 and decides which group takes the target colour when none matched it.
     */
    int roundCount;


    /**
     * Called from onCreate and from a listener whenever a counter reaches zero; it re-enables the
     * buttons, picks the colours, resets the counters and restyles all ten buttons.
     */
    void newRound() {
        roundCount++;

        // Buttons tapped in the last round were made unclickable, and only this method enables
        // them again, so without these calls they could never be tapped in later rounds.
        firstButton.setClickable(true);
        secondButton.setClickable(true);
        thirdButton.setClickable(true);
        fourthButton.setClickable(true);
        fifthButton.setClickable(true);
        sixthButton.setClickable(true);
        seventhButton.setClickable(true);
        eighthButton.setClickable(true);
        ninthButton.setClickable(true);



        Random random = new Random();
        // nextInt(colorResIds.length) gives 0..8, which are valid indices into the array.
        answerIndex = random.nextInt(colorResIds.length);

        firstColorIndex = random.nextInt(colorResIds.length);

        // Derived indices stay in range and differ from each other and from firstColorIndex: 3
        // gives 5 here and 4 below; 5 gives 7, which falls back to 4, and 6 below; 8 gives 10,
        // which falls back to 7, while the third becomes 0.
        secondColorIndex = firstColorIndex + 2;
        if (secondColorIndex >= 7) {
            secondColorIndex = firstColorIndex - 1;
        }

        // A first index of 6 or more sends this one to 0, e.g. 6 gives 7, which becomes 0.
        thirdColorIndex = firstColorIndex + 1;
        if (thirdColorIndex >= 7) {
            thirdColorIndex = 0;
        }


        // make sure the answer color shows up in one of the three groups
        if (firstColorIndex != answerIndex && secondColorIndex != answerIndex && thirdColorIndex != answerIndex) {
            // When no group matched, the round count picks one to overwrite: round 6 sets the
            // first group, round 4 the second, and round 1 or 5 the third. Since none matched
            // before, exactly one matches afterwards.
            if (roundCount % 3 == 0) {
                firstColorIndex = answerIndex;
            } else if (roundCount % 2 == 0) {
                secondColorIndex = answerIndex;
            } else {
                thirdColorIndex = answerIndex;
            }
        }
        if (firstColorIndex == answerIndex || secondColorIndex == answerIndex || thirdColorIndex == answerIndex) {
            styleQuestionButton();
            styleFirstButton();
            styleSecondButton();
            styleThirdButton();
            styleFourthButton();
            styleFifthButton();
            styleSixthButton();
            styleSeventhButton();
            styleEighthButton();
            styleNinthButton();
        }

        // Reset every round so a group left partly tapped in the last round does not shorten the
        // next one.
        firstRemaining = 3;
        secondRemaining = 4;
        thirdRemaining = 4;
        fourthRemaining = 1;
        // Restyling replaces any plain white background a listener set with a fresh rounded
        // drawable in the new round's colours.
        styleQuestionButton();
        styleFirstButton();
        styleSecondButton();
        styleThirdButton();
        styleFourthButton();
        styleFifthButton();
        styleSixthButton();
        styleSeventhButton();
        styleEighthButton();
        styleNinthButton();

    }

    /**
     * Rebuilds the background from button_round and then tints it. The cast requires the
     * drawable's current state to be a GradientDrawable; mutate() keeps its colour to this button.
     */
    void styleQuestionButton() {
        questionButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) questionButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[answerIndex]));
        // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the bottom-right corner is square; the stroke is 2 px wide and dashed, 5 on and 6
        // off, in the fill colour.
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[answerIndex]), 5f, 6f);


    }

    /**
     * First group colour, shared with the fifth button.
     */
    void styleFirstButton() {
        firstButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) firstButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[firstColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[firstColorIndex]), 5f, 6f);

    }

    /**
     * Second group colour; the sixth and seventh buttons use the same index.
     */
    void styleSecondButton() {
        secondButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) secondButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[secondColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[secondColorIndex]), 5f, 6f);

    }

    /**
     * Third group colour, as on the fourth and ninth buttons.
     */
    void styleThirdButton() {
        thirdButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) thirdButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[thirdColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[thirdColorIndex]), 5f, 6f);

    }

    /**
     * Uses thirdColorIndex, so this button belongs to the third group and its listener counts
     * against thirdRemaining.
     */
    void styleFourthButton() {
        fourthButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) fourthButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[thirdColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[thirdColorIndex]), 5f, 6f);

    }

    /**
     * Uses firstColorIndex, matching the fifth button's listener.
     */
    void styleFifthButton() {
        fifthButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) fifthButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[firstColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[firstColorIndex]), 5f, 6f);

    }

    /**
     * Second group colour, matching the sixth button's listener.
     */
    void styleSixthButton() {
        sixthButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) sixthButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[secondColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[secondColorIndex]), 5f, 6f);

    }

    /**
     * Second group colour as well, the third button of that colour.
     */
    void styleSeventhButton() {
        seventhButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) seventhButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[secondColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[secondColorIndex]), 5f, 6f);

    }

    /**
     * Always shows the target colour, so this button matches in every round; its listener works
     * out which group the target belongs to.
     */
    void styleEighthButton() {
        eighthButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) eighthButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[answerIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[answerIndex]), 5f, 6f);

    }

    /**
     * Third group colour; with the third, fourth and eighth buttons it makes up the four taps
     * thirdRemaining starts at.
     */
    void styleNinthButton() {
        ninthButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable drawable = (GradientDrawable) ninthButton.getBackground().getCurrent().mutate();
        drawable.setColor(getResources().getColor(colorResIds[thirdColorIndex]));
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 0, 0, 30f, 30f});
        drawable.setStroke(2, getResources().getColor(colorResIds[thirdColorIndex]), 5f, 6f);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_color);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        actionBar.setTitle("Match Color");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        questionButton = findViewById(R.id.match_color_btn_question);
        firstButton = findViewById(R.id.match_color_btn_first);
        secondButton = findViewById(R.id.match_color_btn_second);
        thirdButton = findViewById(R.id.match_color_btn_third);
        fourthButton = findViewById(R.id.match_color_btn_forth);
        fifthButton = findViewById(R.id.match_color_btn_fifth);
        sixthButton = findViewById(R.id.match_color_btn_sixth);
        seventhButton = findViewById(R.id.match_color_btn_seventh);
        eighthButton = findViewById(R.id.match_color_btn_eighth);
        ninthButton = findViewById(R.id.match_color_btn_nineth);
        questionText = findViewById(R.id.match_color_tv_question);

        // Only the question text gets the asset font.
        Typeface tf = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");
        questionText.setTypeface(tf);

        // The first round must be styled after every button is found, since newRound writes to
        // each of them.
        newRound();
        // Listeners read the round fields at tap time, so each listener set once here serves every
        // later round.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right colour: the tap is counted down, the last needed tap ends the round, and
                // any earlier tap disables the button so it cannot be counted twice.
                if (firstColorIndex == answerIndex) {
                    firstRemaining = firstRemaining - 1;
                    if (firstRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();

                        newRound();
                    } else {
                        // setBackgroundColor drops the rounded drawable; newRound rebuilds it with
                        // setBackgroundResource.
                        firstButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        firstButton.setClickable(false);


                    }

                } else {
                    // A wrong colour leaves the counters and the button unchanged, so the player
                    // can keep tapping.
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();
                }

            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same scheme for the second group, whose four taps come from the second, sixth,
                // seventh and eighth buttons.
                if (secondColorIndex == answerIndex) {
                    secondRemaining = secondRemaining - 1;
                    if (secondRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        secondButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        secondButton.setClickable(false);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();

                }
            }
        });

        // Third group; the fourth, ninth and eighth buttons share thirdRemaining with this one.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdColorIndex == answerIndex) {
                    thirdRemaining = thirdRemaining - 1;
                    if (thirdRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        thirdButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        thirdButton.setClickable(false);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();
                }
            }
        });
        // Styled with thirdColorIndex, so it checks and counts the third group rather than a group
        // of its own.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdColorIndex == answerIndex) {
                    thirdRemaining = thirdRemaining - 1;
                    if (thirdRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        fourthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        fourthButton.setClickable(false);


                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();

                }

            }
        });
        // Shows the first group's colour and shares firstRemaining with the first and eighth
        // buttons.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (firstColorIndex == answerIndex) {
                    firstRemaining = firstRemaining - 1;
                    if (firstRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        fifthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        fifthButton.setClickable(false);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();
                }
            }
        });

        // Sixth button: second group.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondColorIndex == answerIndex) {
                    secondRemaining = secondRemaining - 1;
                    if (secondRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        sixthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        sixthButton.setClickable(false);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();

                }
            }
        });

        // Seventh button: second group too.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secondColorIndex == answerIndex) {
                    secondRemaining = secondRemaining - 1;
                    if (secondRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        seventhButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        seventhButton.setClickable(false);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();
                }
            }
        });

        // Shows the target colour, so it tests the groups in order and counts toward whichever one
        // is the target group. Example: with the target in the second group, taps on the second,
        // sixth, seventh and eighth buttons bring secondRemaining from 4 to 0.
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (firstColorIndex == answerIndex) {
                    firstRemaining = firstRemaining - 1;
                    if (firstRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        eighthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        eighthButton.setClickable(false);


                    }

                } else if (secondColorIndex == answerIndex) {
                    secondRemaining = secondRemaining - 1;
                    if (secondRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        eighthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        eighthButton.setClickable(false);


                    }
                } else if (thirdColorIndex == answerIndex) {
                    thirdRemaining = thirdRemaining - 1;
                    if (thirdRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        eighthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        eighthButton.setClickable(false);


                    }
                } else {
                    fourthRemaining = fourthRemaining - 1;
                    if (fourthRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();
                    } else {
                        eighthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        eighthButton.setClickable(false);


                    }
                }
            }
        });

        // Ninth button: third group.
        ninthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thirdColorIndex == answerIndex) {
                    thirdRemaining = thirdRemaining - 1;
                    if (thirdRemaining == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        newRound();

                    } else {
                        ninthButton.setBackgroundColor(Color.parseColor("#ffffff"));
                        ninthButton.setClickable(false);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Color!!", Toast.LENGTH_SHORT).show();
                    playBuzzer();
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
