/*
 * Runs a letter-matching game on sixteen answer buttons. Each round picks one target letter, shows
 * it on a question button, writes it on four randomly chosen answer buttons and fills the other
 * twelve with letters that differ from it. onCreate binds the views, applies one typeface, calls
 * startNewRound once and gives every answer button a tap handler. startNewRound and the handlers
 * share remainingCorrectTaps and targetLetterIndex: each matching tap lowers the count and locks
 * that button, the fourth match starts a new round, and a wrong tap only gives feedback. Sounds go
 * through one static MediaPlayer that each play call releases and recreates; onDestroy releases
 * the last one.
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
 * Keeps all round state in instance fields that the anonymous click listeners read and write
 * directly, so startNewRound and the listeners must agree on what each field holds at any moment;
 * Android delivers the clicks on the main thread, one at a time.
 */
public class ColorBallActivity extends AppCompatActivity {

    /**
     * The sixteen answer buttons. showLetterOnButton maps slot 0 to buttonOne through slot 15 to
     * buttonSixteen, and every one of them must be bound in onCreate before startNewRound runs,
     * since it calls methods on each.
     */
    Button buttonOne;
    Button buttonTwo;
    Button buttonThree;
    Button buttonFour;
    Button buttonFive;
    Button buttonSix;
    Button buttonSeven;
    Button buttonEight;
    Button buttonNine;
    Button buttonTen;
    Button buttonEleven;
    Button buttonTwelve;
    Button buttonThirteen;
    Button buttonFourteen;
    Button buttonFifteen;
    Button buttonSixteen;

    /**
     * Shows the round's target letter; this code gives it no click handler, and it is styled with
     * the third color.
     */
    Button questionButton;
    TextView questionTextView;
    /**
     * Scratch values overwritten on every tap: the tapped button's text and the target as a
     * one-character string.
     */
    String clickedText;
    String targetLetter;

    /**
     * Indexes into ballColors, kept pairwise distinct by the redraw loops in startNewRound. The
     * style methods read them: the first colors buttons One, Eight, Nine and Sixteen; the second
     * Two, Seven, Ten and Fifteen; the third Three, Six, Eleven, Fourteen and the question button;
     * the fourth Four, Five, Twelve and Thirteen.
     */
    int firstColorIndex;
    int secondColorIndex;
    int thirdColorIndex;
    int fourthColorIndex;
    /**
     * targetLetterIndex is the alphabet position every tap is checked against; decoyLetterIndex is
     * reused for each filler letter and is adjusted so it never ends equal to the target.
     */
    int targetLetterIndex;
    int decoyLetterIndex;
    /**
     * The four distinct positions, each 0 to 15, that receive the target letter this round.
     */
    int firstSlotIndex;
    int secondSlotIndex;
    int thirdSlotIndex;
    int fourthSlotIndex;

    int remainingLetters = 5;

    /**
     * Static, so one player is shared by every instance of this screen; each play method releases
     * the one held before creating the next.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Set to the raw resource just before each play call builds its player.
     */
    int successSoundId;
    int errorSoundId;

    ActionBar actionBar;

    /**
     * Correct taps still needed this round. It is 4 because exactly four buttons carry the target
     * letter, and startNewRound sets it back to 4.
     */
    int remainingCorrectTaps = 4;

    /**
     * Five color resource ids; each round uses four distinct ones, so one is left out. They are
     * resource ids, not color values, so every use goes through getResources().getColor first.
     */
    final int[] ballColors = new int[]{
            R.color.DarkTurquoise, R.color.green, R.color.DarkViolet, R.color.RoyalBlue,
            R.color.DarkOrange
    };

    /**
     * Uppercase only, so equalsIgnoreCase in the tap handlers matches just as equals would.
     */
    final char[] alphabet = {'A', 'B', 'C', 'D', 'E', 'F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};

    /**
     * Writes the current target letter onto the button at slotIndex, 0 for buttonOne through 15
     * for buttonSixteen. It reads targetLetterIndex, so it must run after the new target is drawn.
     * A slotIndex outside 0..15 matches no branch and writes nothing, though the counter below
     * still drops.
     */
    void showLetterOnButton(int slotIndex) {
        remainingLetters--;

        if (slotIndex == 0) {
            buttonOne.setText(String.valueOf(alphabet[targetLetterIndex]));
        }

        if (slotIndex == 1) {
            buttonTwo.setText(String.valueOf(alphabet[targetLetterIndex]));
        }

        if (slotIndex == 2) {
            buttonThree.setText(String.valueOf(alphabet[targetLetterIndex]));
        }

        if (slotIndex == 3) {
            buttonFour.setText(String.valueOf(alphabet[targetLetterIndex]));
        }

        if (slotIndex == 4) {
            buttonFive.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 5) {
            buttonSix.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 6) {
            buttonSeven.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 7) {
            buttonEight.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 8) {
            buttonNine.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 9) {
            buttonTen.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 10) {
            buttonEleven.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 11) {
            buttonTwelve.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 12) {
            buttonThirteen.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 13) {
            buttonFourteen.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 14) {
            buttonFifteen.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
        if (slotIndex == 15) {
            buttonSixteen.setText(String.valueOf(alphabet[targetLetterIndex]));
        }
    }

    void styleEightButton() {
        buttonEight.setBackgroundResource(R.drawable.button_round);
        // The cast only works if R.drawable.button_round resolves to a GradientDrawable, otherwise
        // it throws ClassCastException. setBackgroundResource must run first: a correct tap swaps
        // the background for a plain color drawable, which would fail this cast.
        // mutate() gives this button a state of its own, so the colour set below is not shared
        // with the other buttons.
        GradientDrawable backgroundGradient = (GradientDrawable) buttonEight.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[firstColorIndex]));
        // setCornerRadii takes x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners in that order, so these values round three corners by 30 px and
        // leave the bottom-right one square.
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        // A 2 px dashed border, 5 px dashes with 6 px gaps, drawn in the same color as the fill.
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[firstColorIndex]), 5, 6);
        // This letter lasts only briefly: startNewRound blanks every answer button right after
        // styling, and its decoy pass looks for blank buttons.
        buttonEight.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Same background steps as styleEightButton, in the third color, the same color as buttons
     * Three, Six, Fourteen and the question button.
     */
    void styleElevenButton() {
        buttonEleven.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonEleven.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[thirdColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[thirdColorIndex]), 5, 6);
        buttonEleven.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Restores the rounded dashed background in the second color, matching buttons Two, Seven and
     * Ten.
     */
    void styleFifteenButton() {
        buttonFifteen.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonFifteen.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[secondColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[secondColorIndex]), 5, 6);
        buttonFifteen.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Styles buttonFive with the fourth color, the same one used for buttons Four, Twelve and
     * Thirteen.
     */
    void styleFiveButton() {
        buttonFive.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonFive.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[fourthColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[fourthColorIndex]), 5, 6);
        buttonFive.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Re-fetches and mutates the drawable after setBackgroundResource, as styleEightButton does,
     * so the fourth color set here stays on this button alone.
     */
    void styleFourButton() {
        buttonFour.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonFour.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[fourthColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[fourthColorIndex]), 5, 6);
        buttonFour.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Third-color styling for buttonFourteen; its letter is blanked again by startNewRound.
     */
    void styleFourteenButton() {
        buttonFourteen.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonFourteen.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[thirdColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[thirdColorIndex]), 5, 6);
        buttonFourteen.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * First-color styling for buttonNine, shared with buttons One, Eight and Sixteen.
     */
    void styleNineButton() {
        buttonNine.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonNine.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[firstColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[firstColorIndex]), 5, 6);
        buttonNine.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Gives buttonOne the first color. setBackgroundResource here also replaces the white
     * ColorDrawable that a correct tap leaves behind.
     */
    void styleOneButton() {
        buttonOne.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonOne.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[firstColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[firstColorIndex]), 5, 6);
        buttonOne.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Styles the question button in the third color. The letter written here comes from the
     * targetLetterIndex still held from the previous round, or index 0 on the first call, and is
     * replaced once startNewRound has drawn the new target.
     */
    void styleQuestionButton() {
        questionButton.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) questionButton.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[thirdColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[thirdColorIndex]), 5, 6);
        questionButton.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Second-color styling for buttonSeven.
     */
    void styleSevenButton() {
        buttonSeven.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonSeven.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[secondColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[secondColorIndex]), 5, 6);
        buttonSeven.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Third-color styling for buttonSix.
     */
    void styleSixButton() {
        buttonSix.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonSix.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[thirdColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[thirdColorIndex]), 5, 6);
        buttonSix.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * First-color styling for buttonSixteen, the last answer button.
     */
    void styleSixteenButton() {
        buttonSixteen.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonSixteen.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[firstColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[firstColorIndex]), 5, 6);
        buttonSixteen.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Second-color styling for buttonTen.
     */
    void styleTenButton() {
        buttonTen.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonTen.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[secondColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[secondColorIndex]), 5, 6);
        buttonTen.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Fourth-color styling for buttonThirteen.
     */
    void styleThirteenButton() {
        buttonThirteen.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonThirteen.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[fourthColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[fourthColorIndex]), 5, 6);
        buttonThirteen.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Third-color styling for buttonThree.
     */
    void styleThreeButton() {
        buttonThree.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonThree.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[thirdColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[thirdColorIndex]), 5, 6);
        buttonThree.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Fourth-color styling for buttonTwelve.
     */
    void styleTwelveButton() {
        buttonTwelve.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonTwelve.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[fourthColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[fourthColorIndex]), 5, 6);
        buttonTwelve.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Second-color styling for buttonTwo.
     */
    void styleTwoButton() {
        buttonTwo.setBackgroundResource(R.drawable.button_round);
        GradientDrawable backgroundGradient = (GradientDrawable) buttonTwo.getBackground().getCurrent().mutate();
        backgroundGradient.setColor(getResources().getColor(ballColors[secondColorIndex]));
        backgroundGradient.setCornerRadii(new float[]{30, 30, 30, 30, 0, 0, 30, 30});
        backgroundGradient.setStroke(2, getResources().getColor(ballColors[secondColorIndex]), 5, 6);
        buttonTwo.setText(String.valueOf(alphabet[targetLetterIndex]));
    }

    /**
     * Plays the success clip through the shared static player. The player is not released when the
     * clip ends; it stays held until the next play call or onDestroy.
     */
    void playSuccessSound() {
        successSoundId = R.raw.audio1;

        // Releasing first keeps at most one player alive; a clip still playing is cut off.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), successSoundId);
        mediaPlayer.start();
    }

    /**
     * Same release-then-create steps as playSuccessSound with the buzzer clip, so a wrong tap
     * during the success clip stops that clip.
     */
    void playErrorSound() {
        errorSoundId = R.raw.buzzer2;

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = MediaPlayer.create(getApplicationContext(), errorSoundId);
        mediaPlayer.start();
    }

    /**
     * Rebuilds the board in a fixed order: unlock the buttons, restyle them, blank their text,
     * draw four colors, draw the target, write it on four distinct slots, then fill every blank
     * button with a decoy. The decoy pass finds free buttons only by empty text, so the blanking
     * step must come after the style calls, which write a letter, and before the slot writes.
     */
    void startNewRound() {
        // Reset before any tap can arrive, since the handlers compare this count with zero.
        remainingCorrectTaps = 4;

        // Buttons locked by correct taps in the previous round become tappable again.
        buttonOne.setClickable(true);
        buttonTwo.setClickable(true);
        buttonThree.setClickable(true);
        buttonFour.setClickable(true);
        buttonFive.setClickable(true);
        buttonSix.setClickable(true);
        buttonSeven.setClickable(true);
        buttonEight.setClickable(true);
        buttonNine.setClickable(true);
        buttonTen.setClickable(true);
        buttonEleven.setClickable(true);
        buttonTwelve.setClickable(true);
        buttonThirteen.setClickable(true);
        buttonFourteen.setClickable(true);
        buttonFifteen.setClickable(true);
        buttonSixteen.setClickable(true);

        // Each style call sets the background resource again, which brings back the rounded shape
        // on buttons a correct tap turned into plain white.
        styleQuestionButton();

        styleOneButton();
        styleTwoButton();
        styleThreeButton();
        styleFourButton();
        styleFiveButton();
        styleSixButton();
        styleSevenButton();
        styleEightButton();
        styleNineButton();
        styleTenButton();
        styleElevenButton();
        styleTwelveButton();
        styleThirteenButton();
        styleFourteenButton();
        styleFifteenButton();
        styleSixteenButton();

        // From here every answer button is empty, the state the slot writes and the emptiness
        // checks below depend on.
        buttonOne.setText("");
        buttonTwo.setText("");
        buttonThree.setText("");
        buttonFour.setText("");
        buttonFive.setText("");
        buttonSix.setText("");
        buttonSeven.setText("");
        buttonEight.setText("");
        buttonNine.setText("");
        buttonTen.setText("");
        buttonEleven.setText("");
        buttonTwelve.setText("");
        buttonThirteen.setText("");
        buttonFourteen.setText("");
        buttonFifteen.setText("");
        buttonSixteen.setText("");

        // Math.random() is below 1, so the product truncates to 0..4, a valid ballColors index;
        // for example 0.83 × 5 = 4.15 gives 4.
        firstColorIndex = (int) (Math.random() * (ballColors.length));
        // Redrawn until it differs from the first. Each later loop also excludes every color drawn
        // before it, so the four end pairwise distinct; with five colors and at most three
        // excluded, a free color always remains.
        do {
            secondColorIndex = (int) (Math.random() * (ballColors.length));
        } while (firstColorIndex == secondColorIndex);
        // Redrawn until it matches neither of the two colors already taken.
        do {
            thirdColorIndex = (int) (Math.random() * (ballColors.length));
        } while (thirdColorIndex == secondColorIndex || thirdColorIndex == firstColorIndex);
        // Redrawn until it differs from all three earlier colors; two of the five values still
        // qualify.
        do {
            fourthColorIndex = (int) (Math.random() * (ballColors.length));
        } while (fourthColorIndex == firstColorIndex || fourthColorIndex == secondColorIndex || fourthColorIndex == thirdColorIndex);
        // Gives 0..25, one of the 26 entries of alphabet.
        targetLetterIndex = new Random().nextInt(alphabet.length);

        // A separate generator for the slots; nextInt(16) gives 0..15, which matches the sixteen
        // branches of showLetterOnButton.
        Random random = new Random();

        // Set after styleQuestionButton, so the question button shows the new target instead of
        // the previous one.
        questionButton.setText(String.valueOf(alphabet[targetLetterIndex]));

        // The first slot needs no check; any of the sixteen buttons is free.
        firstSlotIndex = random.nextInt(16);
        showLetterOnButton(firstSlotIndex);

        // Rejection sampling: if the first slot is 7 and this draw is also 7, it draws again until
        // it lands elsewhere, say 2.
        do {
            secondSlotIndex = random.nextInt(16);
        } while (secondSlotIndex == firstSlotIndex);
        showLetterOnButton(secondSlotIndex);

        // Excludes both earlier slots, so the letter never overwrites a button already holding it.
        do {
            thirdSlotIndex = random.nextInt(16);
        } while (thirdSlotIndex == firstSlotIndex || thirdSlotIndex == secondSlotIndex);
        showLetterOnButton(thirdSlotIndex);

        // After this loop four different buttons hold the target letter, matching the starting
        // value of remainingCorrectTaps.
        do {
            fourthSlotIndex = random.nextInt(16);
        } while (fourthSlotIndex == firstSlotIndex || fourthSlotIndex == secondSlotIndex || fourthSlotIndex == thirdSlotIndex);
        // The last slot write; the twelve buttons still blank are exactly the ones that get decoys
        // below.
        showLetterOnButton(fourthSlotIndex);

        // fill every still-empty button with a random letter other than the target
        if (buttonOne.getText().length() == 0) {
            // Any index 0..25. A hit on the target moves up one, and from 25 that would be 26,
            // past the end, so it drops to 24. Example: target 25 ('Z'), draw 25 becomes 26, then
            // 24 ('Y'); target 3 ('D'), draw 3 becomes 4 ('E'). The result never equals the
            // target, so only the four slotted buttons match.
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            // Decoys may repeat across the twelve buttons; only inequality with the target is
            // enforced.
            buttonOne.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }

        // Skipped when buttonTwo is one of the four target slots, since it then holds the target
        // letter and is not blank.
        if (buttonTwo.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonTwo.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Same decoy rule for buttonThree: any index except the target, shifted up one, or down to
        // 24 at the end of the alphabet.
        if (buttonThree.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonThree.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // buttonFour gets a decoy only when no slot landed on it.
        if (buttonFour.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonFour.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonFive, drawn fresh; it can repeat a letter already placed on another
        // decoy button.
        if (buttonFive.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonFive.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonSix with the same shift away from the target.
        if (buttonSix.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonSix.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonSeven, reusing the shared decoyLetterIndex field.
        if (buttonSeven.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonSeven.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // buttonEight is blank here unless slot 7 chose it.
        if (buttonEight.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonEight.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonNine; the target check keeps the count of matching buttons at four.
        if (buttonNine.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonNine.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonTen.
        if (buttonTen.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonTen.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonEleven.
        if (buttonEleven.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonEleven.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonTwelve.
        if (buttonTwelve.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonTwelve.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonThirteen.
        if (buttonThirteen.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonThirteen.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonFourteen.
        if (buttonFourteen.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonFourteen.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // Decoy for buttonFifteen.
        if (buttonFifteen.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonFifteen.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }
        // The last blank button; after this branch all sixteen buttons carry a letter.
        if (buttonSixteen.getText().length() == 0) {
            decoyLetterIndex = (int) (Math.random() * alphabet.length);
            if (decoyLetterIndex == targetLetterIndex) {
                decoyLetterIndex = decoyLetterIndex + 1;
                if (decoyLetterIndex == alphabet.length) {
                    decoyLetterIndex = decoyLetterIndex - 2;
                }
            }
            buttonSixteen.setText(String.valueOf(alphabet[decoyLetterIndex]));
        }

    }

    /**
     * Builds the screen once: layout, action bar, orientation, view lookups and typeface, then the
     * first round, then one listener per answer button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can resolve any of the views below.
        setContentView(R.layout.activity_color_ball);

        // Requires a theme that provides an action bar; otherwise this returns null and the next
        // line throws.
        actionBar = getSupportActionBar();

        // Solid bar color given in #RRGGBB form, which Color.parseColor accepts.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000077")));
        actionBar.setTitle("Match Alphabates");

        // With portrait locked, turning the device leaves the orientation unchanged; a recreation
        // would run onCreate again and deal a fresh round.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each id must exist in activity_color_ball; a missing one leaves the field null, and the
        // first call on it throws.
        buttonOne = findViewById(R.id.color_ball_btn_one);
        buttonTwo = findViewById(R.id.color_ball_btn_two);
        buttonThree = findViewById(R.id.color_ball_btn_three);
        buttonFour = findViewById(R.id.color_ball_btn_four);
        buttonFive = findViewById(R.id.color_ball_btn_five);
        buttonSix = findViewById(R.id.color_ball_btn_six);
        buttonSeven = findViewById(R.id.color_ball_btn_seven);
        buttonEight = findViewById(R.id.color_ball_btn_eight);
        buttonNine = findViewById(R.id.color_ball_btn_nine);
        buttonTen = findViewById(R.id.color_ball_btn_ten);
        buttonEleven = findViewById(R.id.color_ball_btn_eleven);
        buttonTwelve = findViewById(R.id.color_ball_btn_twavle);
        buttonThirteen = findViewById(R.id.color_ball_btn_thirteen);
        buttonFourteen = findViewById(R.id.color_ball_btn_fourteen);
        buttonFifteen = findViewById(R.id.color_ball_btn_fifteen);
        buttonSixteen = findViewById(R.id.color_ball_btn_sixteen);

        // The question button and text view are bound with the answer buttons; startNewRound
        // writes to the question button.
        questionButton = findViewById(R.id.color_ball_btn_question);

        questionTextView = findViewById(R.id.color_ball_tv_question);

        // Loaded once from the app assets and shared by all seventeen buttons and the text view.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/waltographUI.ttf");

        questionTextView.setTypeface(typeface);

        questionButton.setTypeface(typeface);

        buttonOne.setTypeface(typeface);
        buttonTwo.setTypeface(typeface);
        buttonThree.setTypeface(typeface);
        buttonFour.setTypeface(typeface);
        buttonFive.setTypeface(typeface);
        buttonSix.setTypeface(typeface);
        buttonSeven.setTypeface(typeface);
        buttonEight.setTypeface(typeface);
        buttonNine.setTypeface(typeface);
        buttonTen.setTypeface(typeface);
        buttonEleven.setTypeface(typeface);
        buttonTwelve.setTypeface(typeface);
        buttonThirteen.setTypeface(typeface);
        buttonFourteen.setTypeface(typeface);
        buttonFifteen.setTypeface(typeface);
        buttonSixteen.setTypeface(typeface);

        // Runs only after every view is bound, because it calls into each answer button and the
        // question button.
        startNewRound();

        // Every answer button gets a handler of this shape, differing only in the button it reads
        // and changes. setOnClickListener also marks the button clickable, after which only
        // setClickable toggles it.
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time, so the check always uses the letters of the current round.
                clickedText = buttonOne.getText().toString();
                // Rebuilt from targetLetterIndex on each tap, so it follows any new round started
                // in between.
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    // Example: starting at 4, three matching taps leave 3, 2 and 1; the fourth
                    // reaches 0 and ends the round.
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        // The longer toast marks the round's end; the sound starts right after.
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        // Resets the count to 4, re-enables every button and restyles them, so the
                        // white buttons get their colors back.
                        startNewRound();
                    } else {
                        // This swaps the rounded drawable for a plain white one; styleOneButton
                        // sets the resource back next round. Disabling the button stops a second
                        // tap on it from counting twice.
                        buttonOne.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonOne.setClickable(false);
                    }

                } else {
                    // A wrong tap costs nothing: the count is unchanged and no button is locked.
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // Same flow as buttonOne's handler, reading and changing buttonTwo only.
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonTwo.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonTwo.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonTwo.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonThree's handler: a match lowers the shared count, a miss plays the buzzer.
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonThree.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonThree.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonThree.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonFour's handler; locking happens only on matches below the fourth, since the fourth
        // starts a new round at once.
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonFour.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonFour.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonFour.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonFive's handler, sharing remainingCorrectTaps with the other fifteen.
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonFive.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonFive.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonFive.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonSix's handler; its letter is compared with the target without regard to case.
        buttonSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonSix.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonSix.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonSix.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonSeven's handler.
        buttonSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonSeven.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonSeven.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonSeven.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonEight's handler; turning it white drops the GradientDrawable that styleEightButton
        // casts, until the next restyle sets it again.
        buttonEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonEight.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonEight.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonEight.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonNine's handler.
        buttonNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonNine.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonNine.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonNine.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonTen's handler.
        buttonTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonTen.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonTen.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonTen.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonEleven's handler.
        buttonEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonEleven.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonEleven.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonEleven.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonTwelve's handler.
        buttonTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonTwelve.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonTwelve.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonTwelve.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonThirteen's handler.
        buttonThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonThirteen.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonThirteen.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonThirteen.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonFourteen's handler.
        buttonFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonFourteen.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonFourteen.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonFourteen.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonFifteen's handler.
        buttonFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonFifteen.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonFifteen.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonFifteen.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
                }
            }
        });

        // buttonSixteen's handler, the last of the sixteen identical flows.
        buttonSixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedText = buttonSixteen.getText().toString();
                targetLetter = String.valueOf(alphabet[targetLetterIndex]);

                if (clickedText.equalsIgnoreCase(targetLetter)) {
                    remainingCorrectTaps--;

                    if (remainingCorrectTaps == 0) {
                        Toast.makeText(getApplicationContext(), "Good!!", Toast.LENGTH_LONG).show();
                        playSuccessSound();
                        startNewRound();
                    } else {
                        buttonSixteen.setBackgroundColor(Color.parseColor("#ffffff"));
                        buttonSixteen.setClickable(false);
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Wrong Alphabet !!", Toast.LENGTH_SHORT).show();
                    playErrorSound();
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
            // Clearing the field lets the null checks in the play methods skip this already
            // released player.
            mediaPlayer = null;
        }
    }
}
