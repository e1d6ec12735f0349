/*
 * Plays Match colour and Match alphabets through their fields: taps one wrong button, then every
 * target button, and reads the toasts and round counters. A further test checks that each button
 * keeps the fill colour of its own group.
 */
package com.ralsatro.Design;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MatchScreensTest extends ScreenTestBase {
    @Test
    public void matchColourWantsEveryButtonOfTheTargetColour() {
        Match_colorActivity screen = start(Match_colorActivity.class);
        // The buttons of each colour group, as the screen paints them; the eighth shows the target.
        List<Button> target = new ArrayList<>();
        List<Button> others = new ArrayList<>();
        (screen.firstColorIndex == screen.answerIndex ? target : others).addAll(List.of(screen.firstButton, screen.fifthButton));
        (screen.secondColorIndex == screen.answerIndex ? target : others)
                .addAll(List.of(screen.secondButton, screen.sixthButton, screen.seventhButton));
        (screen.thirdColorIndex == screen.answerIndex ? target : others)
                .addAll(List.of(screen.thirdButton, screen.fourthButton, screen.ninthButton));
        target.add(screen.eighthButton);

        // Assumes at least one group differs from the answer colour; with others empty, get(0)
        // would throw.
        others.get(0).performClick();
        assertEquals("Wrong Color!!", latestToast());
        // Tapping every target button finishes the round: the last toast is the success one and
        // roundCount then reads 2.
        target.forEach(Button::performClick);
        assertEquals("Good!!", latestToast());
        assertEquals(2, screen.roundCount);
    }

    @Test
    public void matchAlphabetsWantsTheFourButtonsWithTheTargetLetter() {
        ColorBallActivity screen = start(ColorBallActivity.class);
        String letter = screen.questionButton.getText().toString();
        List<Button> buttons = Arrays.asList(screen.buttonOne, screen.buttonTwo, screen.buttonThree, screen.buttonFour,
                screen.buttonFive, screen.buttonSix, screen.buttonSeven, screen.buttonEight, screen.buttonNine,
                screen.buttonTen, screen.buttonEleven, screen.buttonTwelve, screen.buttonThirteen,
                screen.buttonFourteen, screen.buttonFifteen, screen.buttonSixteen);
        // Collects the buttons whose text equals the question letter; exactly four must carry it.
        List<Button> target = buttons.stream().filter(b -> b.getText().toString().equals(letter)).collect(Collectors.toList());
        assertEquals(4, target.size());

        // Taps the first of the other twelve buttons to get the wrong toast.
        buttons.stream().filter(b -> !target.contains(b)).findFirst().get().performClick();
        assertEquals("Wrong Alphabet !!", latestToast());
        target.forEach(Button::performClick);
        assertEquals("Good!!", latestToast());
        // After the round remainingCorrectTaps reads 4, the same as the number of target buttons.
        assertEquals(4, screen.remainingCorrectTaps);
    }

    /**
     * Reads a button's fill as an ARGB int; the cast fails with ClassCastException unless the
     * button's background is a GradientDrawable.
     */
    private static int fill(Button button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void eachButtonKeepsTheColourOfItsOwnGroup() {
        // The ninth and the sixteenth button are styled last; an earlier one of another group keeps its own colour.
        Match_colorActivity colours = start(Match_colorActivity.class);
        // Compares the first button's fill with the colour resource picked by firstColorIndex,
        // resolved through getColor.
        assertEquals(colours.getColor(colours.colorResIds[colours.firstColorIndex]), fill(colours.firstButton));
        // Match alphabets paints a round with the colours drawn in the round before.
        ColorBallActivity letters = start(ColorBallActivity.class);
        // The colour is read before startNewRound because buttonTwo must still show it afterwards.
        int secondColour = letters.getColor(letters.ballColors[letters.secondColorIndex]);
        letters.startNewRound();
        assertEquals(secondColour, fill(letters.buttonTwo));
    }
}
