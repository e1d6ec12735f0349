/*
 * Runs a counting quiz with four answer buttons. nextQuestion picks a random picture, and
 * thingNameAt maps its index to a name and sets the correct count. The loader turns that name into
 * a Question, whose four options label the buttons. Each listener compares its button's label with
 * correctAnswer: a match plays a sound and moves on, while a miss plays a buzzer and disables only
 * that button until the next question. thingImages and the switch in thingNameAt share one index
 * order, so they must change together.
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

import model.Question;

public class Count_thing extends AppCompatActivity
{
    /**
     * Holds 52 entries in the same order as the cases of thingNameAt: entry i is the picture whose
     * name case i returns, for i from 0 to 51.
     */
    final int thingImages[] = {
            R.drawable.caeroplane,
            R.drawable.caeroplanee,
            R.drawable.cairballoon,
            R.drawable.cambrella,
            R.drawable.capple,
            R.drawable.cballoon,
            R.drawable.cbee,
            R.drawable.cbird,
            R.drawable.cbirds,
            R.drawable.cboat,
            R.drawable.cbook,
            R.drawable.cbookk,
            R.drawable.cbread,
            R.drawable.ccake,
            R.drawable.ccandle,
            R.drawable.ccandy,
            R.drawable.ccar,
            R.drawable.ccat,
            R.drawable.cchoclate,
            R.drawable.ccoco,
            R.drawable.ccookie,
            R.drawable.ccouple,
            R.drawable.ccube,
            R.drawable.ccup,
            R.drawable.ccupcake,
            R.drawable.cdali,
            R.drawable.cdiamond,
            R.drawable.cduck,
            R.drawable.cfish,
            R.drawable.cfishh,
            R.drawable.cfishhh,
            R.drawable.cflower,
            R.drawable.cful,
            R.drawable.cghost,
            R.drawable.cgroup,
            R.drawable.cheart,
            R.drawable.chen,
            R.drawable.cjug,
            R.drawable.ckites,
            R.drawable.cleopard,
            R.drawable.clolipop,
            R.drawable.clolipopp,
            R.drawable.cowl,
            R.drawable.cparrot,
            R.drawable.cpencil,
            R.drawable.cpenguins,
            R.drawable.cperson,
            R.drawable.cpie,
            R.drawable.cpin,
            R.drawable.cspaceship,
            R.drawable.ctodu,
            R.drawable.ctree
    };
    Button firstButton, secondButton, thirdButton, fourthButton;
    ImageView thingImage;
    /**
     * Replaced on each nextQuestion by the loader's result, and only its four options and its name
     * are read.
     */
    Question question;
    /**
     * Set twice per question, first by thingNameAt and then by the loaded Question's own name.
     */
    String thingName;
    /**
     * Set only as a side effect of thingNameAt and compared, ignoring case, with a button's text
     * in each listener. It holds the count as digits, so a button is right only if its label is
     * exactly that numeral.
     */
    String correctAnswer;
    database.QuestionLoader questionLoader;
    ActionBar actionBar;
    TextView questionText;
    int soundResId;
    int buzzerResId;
    /**
     * This static player belongs to this class alone and is separate from the one in
     * Before_NumberActivity.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Last drawn position in thingImages, in 0..51.
     */
    int imageIndex;

    /**
     * Restores every button first, because a wrong click leaves that button unclickable with a
     * flat grey background, and nothing else undoes that.
     */
    void nextQuestion()
    {
        // all button must be clickable.
        firstButton.setClickable(true);
        secondButton.setClickable(true);
        thirdButton.setClickable(true);
        fourthButton.setClickable(true);
        firstButton.setBackgroundResource(R.drawable.buttonclick);
        secondButton.setBackgroundResource(R.drawable.buttonclick);
        thirdButton.setBackgroundResource(R.drawable.buttonclick);
        fourthButton.setBackgroundResource(R.drawable.buttonclick);

        // Math.random() is below 1.0, so the product stays under 52 and the cast floors it into
        // 0..51. For example, 0.5 gives 26, the cdiamond entry.
        imageIndex = (int) (Math.random() * thingImages.length);
        //displaying image
        thingImage.setBackgroundResource(thingImages[imageIndex]);
        // Must run before the loader call, because it fills correctAnswer as well as returning the
        // name the loader is queried with.
        thingName = thingNameAt(imageIndex);
        // The button labels come from the loader, but correctness comes from the switch, so one of
        // these four options must equal correctAnswer for any button to count as right.
        question = questionLoader.getQuestionFor(thingName);
        firstButton.setText(question.getFirstOption());
        secondButton.setText(question.getSecondOption());
        thirdButton.setText(question.getThirdOption());
        fourthButton.setText(question.getFourthOption());
        // Replaces the switch's name with the loaded question's name, while correctAnswer keeps
        // the value the switch set.
        thingName = question.getThingName();

    }

    /**
     * Maps a picture index to its name and stores that picture's count in correctAnswer as a side
     * effect. An index with no case leaves both fields as the previous question set them and
     * returns the old name. With 52 images and cases 0 to 51, every index nextQuestion draws has a
     * case. Example: index 18 sets cchoclate and "11".
     */
    String thingNameAt(int index)
    {
        switch (index)
        {
            case 0 :
                thingName = "caeroplane";
                correctAnswer = "9";
                break;
            case 1 :
                thingName = "caeroplanee";
                correctAnswer = "1";
                break;
            case 2 :
                thingName = "cairballoon";
                correctAnswer = "1";
                break;
            case 3 :
                thingName = "cambrella";
                correctAnswer = "1";
                break;
            case 4 :
                thingName = "capple";
                correctAnswer = "6";
                break;
            case 5 :
                thingName = "cballoon";
                correctAnswer = "5";
                break;
            case 6 :
                thingName = "cbee";
                correctAnswer = "2";
                break;
            case 7 :
                thingName = "cbird";
                correctAnswer = "3";
                break;
            case 8 :
                thingName = "cbirds";
                correctAnswer = "5";
                break;
            case 9 :
                thingName = "cboat";
                correctAnswer = "2";
                break;
            case 10 :
                thingName = "cbook";
                correctAnswer = "8";
                break;
            case 11 :
                thingName = "cbookk";
                correctAnswer = "6";
                break;
            case 12 :
                thingName = "cbread";
                correctAnswer = "3";
                break;
            case 13 :
                thingName = "ccake";
                correctAnswer = "6";
                break;
            case 14 :
                thingName = "ccandle";
                correctAnswer = "7";
                break;
            case 15 :
                thingName = "ccandy";
                correctAnswer = "8";
                break;
            case 16 :
                thingName = "ccar";
                correctAnswer = "4";
                break;
            case 17 :
                thingName = "ccat";
                correctAnswer = "3";
                break;
            case 18 :
                thingName = "cchoclate";
                correctAnswer = "11";
                break;
            case 19 :
                thingName = "ccoco" ;
                correctAnswer = "9";
                break;
            case 20 :
                thingName = "ccookie";
                correctAnswer = "2";
                break;
            case 21 :
                thingName = "ccouple";
                correctAnswer = "2";
                break;
            case 22 :
                thingName = "ccube";
                correctAnswer = "9";
                break;
            case 23 :
                thingName = "ccup";
                correctAnswer = "4";
                break;
            case 24 :
                thingName = "ccupcake";
                correctAnswer = "2";
                break;
            case 25 :
                thingName = "cdali";
                correctAnswer = "10";
                break;
            case 26 :
                thingName = "cdiamond";
                correctAnswer = "9";
                break;
            case 27 :
                thingName = "cduck";
                correctAnswer = "5";
                break;
            case 28 :
                thingName = "cfish";
                correctAnswer = "3";
                break;
            case 29 :
                thingName = "cfishh";
                correctAnswer = "15";
                break;
            case 30 :
                thingName = "cfishhh";
                correctAnswer = "5";
                break;
            case 31 :
                thingName = "cflower";
                correctAnswer = "7";
                break;
            case 32 :
                thingName = "cful";
                correctAnswer = "18";
                break;
            case 33 :
                thingName = "cghost";
                correctAnswer = "3";
                break;
            case 34 :
                thingName = "cgroup";
                correctAnswer = "12";
                break;
            case 35 :
                thingName = "cheart";
                correctAnswer = "9";
                break;
            case 36 :
                thingName = "chen";
                correctAnswer = "11";
                break;
            case 37 :
                thingName = "cjug";
                correctAnswer = "8";
                break;
            case 38 :
                thingName = "ckites";
                correctAnswer = "1";
                break;
            case 39 :
                thingName = "cleopard";
                correctAnswer = "3";
                break;
            case 40 :
                thingName = "clolipop";
                correctAnswer = "3";
                break;
            case 41 :
                thingName = "clolipopp";
                correctAnswer = "2";
                break;
            case 42 :
                thingName = "cowl";
                correctAnswer = "3";
                break;
            case 43 :
                thingName = "cparrot";
                correctAnswer = "8";
                break;
            case 44 :
                thingName = "cpencil";
                correctAnswer = "12";
                break;
            case 45 :
                thingName = "cpenguins";
                correctAnswer = "3";
                break;
            case 46 :
                thingName = "cperson";
                correctAnswer = "5";
                break;
            case 47 :
                thingName = "cpie";
                correctAnswer = "5";
                break;
            case 48 :
                thingName = "cpin";
                correctAnswer = "4";
                break;
            case 49 :
                thingName = "cspaceship";
                correctAnswer = "1";
                break;
            case 50 :
                thingName = "ctodu";
                correctAnswer = "10";
                break;
            case 51 :
                thingName = "ctree";
                correctAnswer = "4";
                break;
        }
        return thingName;
    }

    /**
     * Releases any earlier player before creating the next one, so the static field holds at most
     * one sound. playIncorrectSound shares this player, and onDestroy releases it.
     */
    void playCorrectSound()
    {
        soundResId = R.raw.audio1;
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }

        // Create and start new MediaPlayer

        mediaPlayer = MediaPlayer.create(getApplicationContext(),soundResId);
        mediaPlayer.start();
    }
    /**
     * Uses the same release-then-create order as playCorrectSound, with the buzzer. Repeated wrong
     * clicks release the previous buzzer each time before starting a new one.
     */
    void playIncorrectSound()
    {
        buzzerResId = R.raw.buzzer2;

        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }

        // Create and start new MediaPlayer

        mediaPlayer = MediaPlayer.create(getApplicationContext(), buzzerResId);
        mediaPlayer.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_thing);
        actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //initializing variable
        firstButton = findViewById(R.id.count_thing_btn_first);
        secondButton = findViewById(R.id.count_thing_btn_second);
        thirdButton = findViewById(R.id.count_thing_btn_third);
        fourthButton = findViewById(R.id.count_thing_btn_forth);
        thingImage = findViewById(R.id.count_thing_img_image);
        questionText = findViewById(R.id.counting_thing_tv_question);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"font/waltographUI.ttf");
        questionText.setTypeface(typeface);
        firstButton.setTypeface(typeface);
        secondButton.setTypeface(typeface);
        thirdButton.setTypeface(typeface);
        fourthButton.setTypeface(typeface);

        // nextQuestion replaces this object before anything reads it. The loader must be created
        // before that first nextQuestion call, because nextQuestion queries it.
        question = new Question();
        questionLoader = new database.QuestionLoader(this);

        // Runs before the listeners are attached, so correctAnswer is set before any click can
        // compare with it.
        nextQuestion();
        firstButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Reads the label at click time, so the comparison uses the current question's
                // option.
                if (correctAnswer.equalsIgnoreCase(firstButton.getText().toString()))
                {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();
                    nextQuestion();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playIncorrectSound();
                    // Disabling stops repeat clicks on an option already known to be wrong. The
                    // flat grey color replaces the buttonclick drawable until nextQuestion
                    // restores it.
                    firstButton.setClickable(false);
                    firstButton.setBackgroundColor(Color.parseColor("#808080"));
                }
            }
        });
        // The second, third and fourth listeners repeat the first with their own button. A miss
        // disables only the clicked button, so the remaining options can still be tried.
        secondButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (correctAnswer.equalsIgnoreCase(secondButton.getText().toString()))
                {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();
                    nextQuestion();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playIncorrectSound();
                    secondButton.setClickable(false);
                    secondButton.setBackgroundColor(Color.parseColor("#808080"));
                }
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (correctAnswer.equalsIgnoreCase(thirdButton.getText().toString()))
                {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();
                    nextQuestion();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playIncorrectSound();
                    thirdButton.setClickable(false);
                    thirdButton.setBackgroundColor(Color.parseColor("#808080"));
                }
            }
        });
        fourthButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (correctAnswer.equalsIgnoreCase(fourthButton.getText().toString()))
                {
                    Toast.makeText(getApplicationContext(), "Correct", Toast.LENGTH_SHORT).show();
                    playCorrectSound();
                    nextQuestion();
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Incorrect", Toast.LENGTH_SHORT).show();
                    playIncorrectSound();
                    fourthButton.setClickable(false);
                    fourthButton.setBackgroundColor(Color.parseColor("#808080"));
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
