/*
 * Plays the Ascending and Descending screens: three source buttons hold numbers, each tap moves a
 * number into the next slot button and disables its source, a slot tap or reset hands numbers
 * back, and check judges the order. The helpers tap sources sorted by their values, redraw rounds
 * until the numbers differ, or set the numbers directly.
 */
package com.ralsatro.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;

import java.util.Arrays;
import java.util.Comparator;

public class OrderScreensTest extends ScreenTestBase {
    private static int value(Button button) {
        return Integer.parseInt(button.getText().toString());
    }

    /** Draws new rounds until the three numbers differ, so that only one order is right. */
    private static void untilDistinct(Button[] sources, Runnable newRound) {
        // Counts distinct texts among the three sources; with a repeat, both orders of the equal
        // pair are right, so a wrong order could not be set up. It loops until a round has three
        // different numbers, with no bound on tries.
        while (Arrays.stream(sources).map(Button::getText).map(CharSequence::toString).distinct().count() < 3) {
            newRound.run();
        }
    }

    private static void tapInOrder(Button[] sources, Comparator<Integer> order) {
        // Sorts a copy so the caller's array keeps its order; values come from each button's text,
        // so with 7, 3, 9 natural order taps 3, then 7, then 9.
        Arrays.stream(sources.clone())
                .sorted(Comparator.comparing(OrderScreensTest::value, order))
                .forEach(Button::performClick);
    }

    /**
     * Overwrites the source texts directly, bypassing the screen's own draw; numbers needs at
     * least as many entries as sources.
     */
    private static void deal(Button[] sources, String... numbers) {
        for (int i = 0; i < sources.length; i++) {
            sources[i].setText(numbers[i]);
        }
    }

    @Test
    public void ascendingWantsTheSmallestFirst() {
        Ascending_Activity screen = start(Ascending_Activity.class);
        Button[] sources = {screen.firstButton, screen.secondButton, screen.thirdButton};
        // Redraws until the numbers differ, so the reverse order tapped below is surely wrong.
        untilDistinct(sources, screen::newRound);
        // Takes the minimum before any tap changes the buttons.
        int smallest = Arrays.stream(sources).mapToInt(OrderScreensTest::value).min().getAsInt();

        tapInOrder(sources, Comparator.reverseOrder());
        screen.checkButton.performClick();
        assertEquals("Incorrect!!", latestToast());

        // Reset hands the numbers back, so the same sources can be tapped again in the right
        // order.
        screen.resetButton.performClick();
        tapInOrder(sources, Comparator.naturalOrder());
        // fourthButton is the first slot, so it must receive the smallest number.
        assertEquals(smallest, value(screen.fourthButton));
        screen.checkButton.performClick();
        assertEquals("Correct!!", latestToast());
        // A right answer leaves the first slot empty.
        assertEquals("", screen.fourthButton.getText().toString());
    }

    @Test
    public void descendingWantsTheLargestFirst() {
        DescendingActivity screen = start(DescendingActivity.class);
        Button[] sources = {screen.firstButton, screen.secondButton, screen.thirdButton};
        untilDistinct(sources, screen::newRound);

        tapInOrder(sources, Comparator.naturalOrder());
        screen.checkButton.performClick();
        assertEquals("Incorrect!!", latestToast());

        screen.resetButton.performClick();
        tapInOrder(sources, Comparator.reverseOrder());
        screen.checkButton.performClick();
        assertEquals("Correct!!", latestToast());
    }

    @Test
    public void aRowWithTwoEqualNumbersCanBeFinished() {
        Ascending_Activity ascending = start(Ascending_Activity.class);
        Button[] sources = {ascending.firstButton, ascending.secondButton, ascending.thirdButton};
        // With 22, 20, 22 the right row is 20, 22, 22; either 22 may come second, and check must
        // accept it.
        deal(sources, "22", "20", "22");
        tapInOrder(sources, Comparator.naturalOrder());
        ascending.checkButton.performClick();
        assertEquals("Correct!!", latestToast());

        DescendingActivity descending = start(DescendingActivity.class);
        sources = new Button[] {descending.firstButton, descending.secondButton, descending.thirdButton};
        // 6, 5, 6 in descending order is 6, 6, 5.
        deal(sources, "6", "5", "6");
        tapInOrder(sources, Comparator.reverseOrder());
        descending.checkButton.performClick();
        assertEquals("Correct!!", latestToast());
    }

    @Test
    public void slotsAndResetHandTheNumbersBack() {
        Ascending_Activity screen = start(Ascending_Activity.class);
        String[] numbers = {screen.firstButton.getText().toString(), screen.secondButton.getText().toString(),
                screen.thirdButton.getText().toString()};

        // Tapping a source moves its number to the first slot, fourthButton, and disables the
        // source; tapping the slot hands the number back, re-enables the source and disables the
        // now empty slot.
        screen.secondButton.performClick();
        assertEquals(numbers[1], screen.fourthButton.getText().toString());
        assertFalse(screen.secondButton.isEnabled());
        screen.fourthButton.performClick();
        assertEquals(numbers[1], screen.secondButton.getText().toString());
        assertTrue(screen.secondButton.isEnabled());
        assertFalse(screen.fourthButton.isEnabled());

        // Third then first fill two slots; reset returns both numbers to their own sources and
        // empties the slots, fifthButton being the second slot.
        screen.thirdButton.performClick();
        screen.firstButton.performClick();
        screen.resetButton.performClick();
        assertEquals(numbers[0], screen.firstButton.getText().toString());
        assertEquals(numbers[2], screen.thirdButton.getText().toString());
        assertEquals("", screen.fifthButton.getText().toString());
        assertTrue(screen.thirdButton.isEnabled());
    }

    @Test
    public void checkWantsAllThreeSlotsFilled() {
        DescendingActivity screen = start(DescendingActivity.class);
        screen.firstButton.performClick();
        screen.secondButton.performClick();
        // Only two slots are filled, so check asks for all values instead of judging the order.
        screen.checkButton.performClick();
        assertEquals("Enter All Value!!", latestToast());
    }
}
