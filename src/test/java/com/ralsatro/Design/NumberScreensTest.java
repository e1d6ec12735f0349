/*
 * Plays the three number screens, After number, Before number and In between, by typing into the
 * answer field and tapping check. A wrong answer sets an error on the field and keeps the number,
 * the right one toasts and moves the question counter, an empty answer asks for one, and an
 * eleven-digit answer counts as wrong. The last test checks that destroying the screen releases
 * its last sound player.
 */
package com.ralsatro.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class NumberScreensTest extends ScreenTestBase {
    /**
     * Parses the number a TextView shows, so the screen must show a plain integer.
     */
    private static int shown(TextView number) {
        return Integer.parseInt(number.getText().toString());
    }

    /**
     * The text is set before the click, since the click runs the check on whatever the field
     * holds.
     */
    private static void answer(EditText field, Button check, String answer) {
        field.setText(answer);
        check.performClick();
    }

    @Test
    public void afterNumberWantsTheNextNumber() {
        AfterNumberActivity screen = start(AfterNumberActivity.class);
        int n = shown(screen.numberText);
        // n + 2 is wrong for After number; the error is set and the shown number must stay n, so a
        // wrong answer does not advance.
        answer(screen.answerField, screen.checkButton, String.valueOf(n + 2));
        assertEquals("Incorrect!!", screen.answerField.getError().toString());
        assertEquals(n, shown(screen.numberText));

        // n + 1 is right: with 7 shown, 8 is typed.
        answer(screen.answerField, screen.checkButton, String.valueOf(n + 1));
        assertEquals("Correct!!", latestToast());
        // mediaPlayer is read through the class, so it is a static field shared by every instance
        // of the screen.
        assertTrue(AfterNumberActivity.mediaPlayer.isPlaying());
        assertEquals(2, screen.questionCount);
        // The field is cleared after a right answer.
        assertEquals("", screen.answerField.getText().toString());
    }

    @Test
    public void beforeNumberWantsThePreviousNumber() {
        Before_NumberActivity screen = start(Before_NumberActivity.class);
        int n = shown(screen.numberText);
        answer(screen.answerInput, screen.checkButton, String.valueOf(n + 1));
        assertEquals("Incorrect!!", screen.answerInput.getError().toString());
        assertEquals(n, shown(screen.numberText));

        // For Before number, n - 1 is right: with 7 shown, 6 is typed; n + 1 above is the wrong
        // one.
        answer(screen.answerInput, screen.checkButton, String.valueOf(n - 1));
        assertEquals("Correct!!", latestToast());
        assertEquals(2, screen.roundCount);
    }

    @Test
    public void inBetweenNumberWantsTheNumberBetweenBoth() {
        InBetweenNumberActivity screen = start(InBetweenNumberActivity.class);
        int first = shown(screen.firstNumberText);
        // The second number is two above the first, so the answer is first + 1; first + 2 repeats
        // the second number and is wrong.
        assertEquals(first + 2, shown(screen.secondNumberText));
        answer(screen.answerEditText, screen.checkButton, String.valueOf(first + 2));
        assertEquals("Incorrect!!", screen.answerEditText.getError().toString());

        answer(screen.answerEditText, screen.checkButton, String.valueOf(first + 1));
        assertEquals("Correct!!", latestToast());
        assertEquals(2, screen.questionCount);
    }

    @Test
    public void anEmptyAnswerIsAskedFor() {
        AfterNumberActivity after = start(AfterNumberActivity.class);
        answer(after.answerField, after.checkButton, "");
        assertEquals("Enter Answer!!", after.answerField.getError().toString());

        Before_NumberActivity before = start(Before_NumberActivity.class);
        answer(before.answerInput, before.checkButton, "");
        assertEquals("Enter Answer!!", before.answerInput.getError().toString());

        InBetweenNumberActivity between = start(InBetweenNumberActivity.class);
        answer(between.answerEditText, between.checkButton, "");
        assertEquals("Enter Answer!!", between.answerEditText.getError().toString());
        // questionCount stays 1 after the empty answer, so the question does not advance.
        assertEquals(1, between.questionCount);
    }

    @Test
    public void aNumberTooLongForAnIntIsMarkedIncorrect() {
        AfterNumberActivity after = start(AfterNumberActivity.class);
        // 99999999999 exceeds Integer.MAX_VALUE, 2147483647; each screen must report it as
        // incorrect rather than fail on the parse.
        answer(after.answerField, after.checkButton, "99999999999");
        assertEquals("Incorrect!!", after.answerField.getError().toString());

        Before_NumberActivity before = start(Before_NumberActivity.class);
        answer(before.answerInput, before.checkButton, "99999999999");
        assertEquals("Incorrect!!", before.answerInput.getError().toString());

        InBetweenNumberActivity between = start(InBetweenNumberActivity.class);
        answer(between.answerEditText, between.checkButton, "99999999999");
        assertEquals("Incorrect!!", between.answerEditText.getError().toString());
    }

    @Test
    public void leavingTheScreenReleasesItsLastSound() {
        // Builds the controller directly instead of through start, so the test can destroy the
        // screen later.
        ActivityController<AfterNumberActivity> controller = Robolectric.buildActivity(AfterNumberActivity.class).setup();
        AfterNumberActivity screen = controller.get();
        answer(screen.answerField, screen.checkButton, String.valueOf(shown(screen.numberText) + 1));
        // Keeps the player before destroy so its state can still be read afterwards.
        MediaPlayer sound = AfterNumberActivity.mediaPlayer;
        controller.destroy();
        // END is the state a MediaPlayer reaches after release, so destroying the screen must
        // release the static player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }
}
