/*
 * Plays the picture screens: Guess me by typing the word, Count things and Rhyming word by tapping
 * one wrong option and then the right one. A last test checks, for each Count-things and Rhyming
 * picture, that its stored options hold its answer exactly once.
 */
package com.ralsatro.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import model.Question;
import model.RhymeSet;

public class PictureScreensTest extends ScreenTestBase {
    /**
     * Returns the first button whose text matches, or, with wanted false, the first that does not;
     * get throws if there is none.
     */
    private static Button withText(Button[] buttons, String text, boolean wanted) {
        return Arrays.stream(buttons).filter(b -> b.getText().toString().equals(text) == wanted).findFirst().get();
    }

    /** A wrong option says so and greys out; the right one says so and brings a new picture. */
    private static void tapWrongThenRight(Button[] options, String answer) {
        Button wrong = withText(options, answer, false);
        wrong.performClick();
        assertEquals("Incorrect", latestToast());
        assertFalse(wrong.isClickable());
        // 0xFF808080 is the opaque grey the wrong option must show, read from its ColorDrawable
        // background.
        assertEquals(0xFF808080, ((ColorDrawable) wrong.getBackground()).getColor());

        withText(options, answer, true).performClick();
        assertEquals("Correct", latestToast());
        // After the right tap the earlier wrong option is clickable again, so the new picture
        // starts with all options live.
        assertTrue(wrong.isClickable());
    }

    @Test
    public void guessMeWantsThePicturesWord() {
        Guess_meActivity screen = start(Guess_meActivity.class);
        screen.answerField.setText("");
        screen.checkButton.performClick();
        assertEquals("Enter Answer!!", screen.answerField.getError().toString());

        screen.answerField.setText("xyz");
        screen.checkButton.performClick();
        assertEquals("incorrect", latestToast());

        // The answer in upper case with spaces around it still passes, so the check trims the text
        // and ignores case.
        screen.answerField.setText(" " + screen.answer.toUpperCase() + " ");
        screen.checkButton.performClick();
        assertEquals("correct", latestToast());
        assertEquals("", screen.answerField.getText().toString());

        screen.answerField.setText("xyz");
        // Next clears the field and shows a new word; answer must then equal getWord at the new
        // index.
        screen.nextButton.performClick();
        assertEquals("", screen.answerField.getText().toString());
        String shownWord = screen.answer;
        assertEquals(screen.getWord(screen.index), shownWord);
    }

    @Test
    public void countThingsWantsTheCount() {
        Count_thing screen = start(Count_thing.class);
        // correctAnswer is evaluated once, before any tap, so it is the answer for the picture
        // shown at that moment.
        tapWrongThenRight(new Button[]{screen.firstButton, screen.secondButton, screen.thirdButton, screen.fourthButton},
                screen.correctAnswer);
    }

    @Test
    public void rhymingWordWantsTheRhyme() {
        Rhyming_wordActivity screen = start(Rhyming_wordActivity.class);
        tapWrongThenRight(new Button[]{screen.answerButtonA, screen.answerButtonB, screen.answerButtonC, screen.answerButtonD},
                screen.correctAnswer);
    }

    @Test
    public void everyPictureHasOptionsHoldingItsAnswerOnce() {
        Count_thing counting = start(Count_thing.class);
        // 52 pictures for Count things; for each, thingNameAt gives the name used as the table
        // key.
        assertEquals(52, counting.thingImages.length);
        for (int i = 0; i < counting.thingImages.length; i++) {
            String name = counting.thingNameAt(i);
            Question question = counting.questionLoader.getQuestionFor(name);
            assertEquals(name, question.getThingName());
            List<String> options = Arrays.asList(question.getFirstOption(), question.getSecondOption(),
                    question.getThirdOption(), question.getFourthOption());
            // The name is the assertion message, so a failure names the picture.
            assertEquals(name, 1, options.stream().filter(counting.correctAnswer::equals).count());
        }

        Rhyming_wordActivity rhyming = start(Rhyming_wordActivity.class);
        // 56 Rhyming pictures; each word is looked up in rhymes.csv through getRhymeSet, which
        // throws if no line starts with it.
        assertEquals(56, rhyming.imageIds.length);
        for (int i = 0; i < rhyming.imageIds.length; i++) {
            String word = rhyming.getWord(i);
            RhymeSet set = rhyming.rhymeRepository.getRhymeSet(word);
            List<String> options = Arrays.asList(set.getOptionA(), set.getOptionB(), set.getOptionC(), set.getOptionD());
            // The answer is compared ignoring case and must match exactly one option; the next
            // check needs the four options to be all different.
            assertEquals(word, 1, options.stream().filter(set.getAnswer()::equalsIgnoreCase).count());
            assertEquals(word, 4, options.stream().distinct().collect(Collectors.toList()).size());
        }
    }
}
