package data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import model.RhymeSet;

/**
 * The Rhyming-word sets, read from the asset rhymes.csv: the picture's word, four options and the
 * option that rhymes with it.
 */
public class RhymeRepository {
    private final Context context;

    public RhymeRepository(Context context) {
        this.context = context;
    }

    /** Returns the set of the picture with the given word, such as "rback". */
    public RhymeSet getRhymeSet(String word) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("rhymes.csv")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split(",");
                if (fields[0].equals(word)) {
                    return new RhymeSet(fields[1], fields[2], fields[3], fields[4], fields[5]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalArgumentException("No rhymes for " + word);
    }
}
