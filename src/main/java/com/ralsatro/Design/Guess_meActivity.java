/*
 * Shows one of fifty pictures at random and asks the player to type its name. The drawable array
 * in onCreate and the switch in getWord list the same items in the same order, so one random index
 * picks both the picture and the expected word. The check handler compares the typed text with
 * that word and plays a success or buzzer sound through one static MediaPlayer. On success it
 * draws a new index; the next button draws one without checking.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatro.R;

public class Guess_meActivity extends AppCompatActivity {

    EditText answerField;
    Button nextButton, checkButton;
    ActionBar actionBar;
    TextView questionView;
    /**
     * Each new sound releases the player held here before creating its own.
     */
    public static MediaPlayer mediaPlayer;
    int audioRes;
    int buzzerRes;
    ImageView imageView;
    /**
     * The expected word for the picture on screen. getWord writes it as a side effect as well as
     * returning it.
     */
    String answer;
    /**
     * Shared position into imageArray and getWord, always in 0 to 49 once drawn.
     */
    int index = 0;

    /**
     * Maps an index to its word and stores it in answer before returning it. Only 0 to 49 are
     * listed. Any other n leaves answer unchanged, so the previous word comes back, or null before
     * the first assignment.
     */
    String getWord(int n) {
        switch (n) {
            case 0:
                answer = "banana";
                break;
            case 1:
                answer = "bee";
                break;
            case 2:
                answer = "brinjal";
                break;
            case 3:
                answer = "butterfly";
                break;
            case 4:
                answer = "cabbage";
                break;
            case 5:
                answer = "carrot";
                break;
            case 6:
                answer = "cat";
                break;
            case 7:
                answer = "chili";
                break;
            case 8:
                answer = "cloud";
                break;
            case 9:
                answer = "coconut";
                break;
            case 10:
                answer = "cow";
                break;
            case 11:
                answer = "crow";
                break;
            case 12:
                answer = "cucumber";
                break;
            case 13:
                answer = "deer";
                break;
            case 14:
                answer = "dog";
                break;
            case 15:
                answer = "duck";
                break;
            case 16:
                answer = "elephant";
                break;
            case 17:
                answer = "fish";
                break;
            case 18:
                answer = "fox";
                break;
            case 19:
                answer = "frog";
                break;
            case 20:
                answer = "ginger";
                break;
            case 21:
                answer = "grape";
                break;
            case 22:
                answer = "hen";
                break;
            case 23:
                answer = "horse";
                break;
            case 24:
                answer = "house";
                break;
            case 25:
                answer = "kiwi";
                break;
            case 26:
                answer = "lion";
                break;
            case 27:
                answer = "mango";
                break;
            case 28:
                answer = "monkey";
                break;
            case 29:
                answer = "mouse";
                break;
            case 30:
                answer = "owl";
                break;
            case 31:
                answer = "parrot";
                break;
            case 32:
                answer = "pig";
                break;
            case 33:
                answer = "pigeon";
                break;
            case 34:
                answer = "pineapple";
                break;
            case 35:
                answer = "potato";
                break;
            case 36:
                answer = "rabbit";
                break;
            case 37:
                answer = "rose";
                break;
            case 38:
                answer = "snake";
                break;
            case 39:
                answer = "sparrow";
                break;
            case 40:
                answer = "squirrel";
                break;
            case 41:
                answer = "star";
                break;
            case 42:
                answer = "strawberry";
                break;
            case 43:
                answer = "sun";
                break;
            case 44:
                answer = "tiger";
                break;
            case 45:
                answer = "tomato";
                break;
            case 46:
                answer = "tree";
                break;
            case 47:
                answer = "turtle";
                break;
            case 48:
                answer = "watermelon";
                break;
            case 49:
                answer = "zebra";
                break;
        }
        return answer;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_me);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Guess me!!");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        answerField = findViewById(R.id.main_ed_ans);
        imageView = findViewById(R.id.myImageView);
        checkButton = findViewById(R.id.main_btn_check_me);
        nextButton = findViewById(R.id.main_btn_next);
        questionView = findViewById(R.id.main_tv_question);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");
        questionView.setTypeface(typeface);
        answerField.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        nextButton.setTypeface(typeface);

        // Same order as the words in getWord
        final int[] imageArray = {
                R.drawable.gbanana, R.drawable.gbee, R.drawable.gbringle, R.drawable.gbutterfly, R.drawable.gcabbage,
                R.drawable.gcarrot, R.drawable.gcat, R.drawable.gchili, R.drawable.gcloud, R.drawable.gcoconut,
                R.drawable.gcow, R.drawable.gcrow, R.drawable.gcucumber, R.drawable.gdeer, R.drawable.gdog,
                R.drawable.gduck, R.drawable.gelephant, R.drawable.gfish, R.drawable.gfox, R.drawable.gfrog,
                R.drawable.gginger, R.drawable.ggrape, R.drawable.ghen, R.drawable.ghorse, R.drawable.ghouse,
                R.drawable.gkiwi, R.drawable.glion, R.drawable.gmengo, R.drawable.gmonkey, R.drawable.gmouse,
                R.drawable.gowl, R.drawable.gparrot, R.drawable.gpig, R.drawable.gpigeon, R.drawable.gpineapple,
                R.drawable.gpotato, R.drawable.grabbite, R.drawable.grose, R.drawable.gsnake, R.drawable.gsparrow,
                R.drawable.gsquirrel, R.drawable.gstar, R.drawable.gstrawberry, R.drawable.gsun, R.drawable.gtiger,
                R.drawable.gtomato, R.drawable.gtree, R.drawable.gturtle, R.drawable.gwatermelon, R.drawable.gzebra

        };
        // Math.random is in [0, 1), so the product truncates to 0 to 49. For example, 0.73 × 50 =
        // 36.5 gives 36, whose word is rabbit.
        index = (int) (Math.random() * imageArray.length);
        imageView.setBackgroundResource(imageArray[index]);
        // Set right after the picture so the first check already has a word to compare against.
        answer = getWord(index);

        // Skips to a new random picture without scoring. The index can repeat, so the same picture
        // may come back.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = (int) (Math.random() * imageArray.length);
                imageView.setBackgroundResource(imageArray[index]);
                answer = getWord(index);
                answerField.setText("");
            }
        });

        checkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Leading and trailing spaces are dropped and case is ignored, so " Cat " matches
                // cat.
                if (answerField.getText().toString().trim().equalsIgnoreCase(answer)) {

                    audioRes = R.raw.audio1;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), audioRes);
                    mediaPlayer.start();

                    Toast.makeText(getApplicationContext(), "correct", Toast.LENGTH_SHORT).show();
                    // A correct answer draws the next index at once. The word is fetched before
                    // the picture, but both read index, so their order does not matter.
                    index = (int) (Math.random() * imageArray.length);
                    answer = getWord(index);
                    imageView.setBackgroundResource(imageArray[index]);
                    answerField.setText("");
                    // Focus returns to the field so the next word can be typed straight away.
                    answerField.requestFocus();
                } else {
                    // Reached only on a mismatch. An empty field gets an inline error and no
                    // sound. Text made only of spaces is not empty here, so after trimming it
                    // fails the match and counts as incorrect, with the buzzer.
                    if (answerField.length() <= 0) {
                        answerField.setError("Enter Answer!!");
                    } else {
                        Toast.makeText(getApplicationContext(), "incorrect", Toast.LENGTH_SHORT).show();
                        // Same release-then-create order as the success sound, but with the
                        // buzzer.
                        buzzerRes = R.raw.buzzer2;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), buzzerRes);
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
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so later null checks see no player and do not release the freed one again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
