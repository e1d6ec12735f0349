package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import model.Question;

/**
 * The Count-things questions, kept in a SQLite database. Its one table is filled from the asset
 * count_questions.csv (thing name, then the four options) when the database is first created.
 */
public class QuestionLoader extends SQLiteOpenHelper {
    private final Context context;

    public QuestionLoader(Context context) {
        super(context, "questions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE question (thing_name TEXT PRIMARY KEY, first_option TEXT, second_option TEXT,"
                + " third_option TEXT, fourth_option TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("count_questions.csv")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO question VALUES (?, ?, ?, ?, ?)", line.split(","));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only the first version of the database.
    }

    /** Returns the question of the picture with the given name. */
    public Question getQuestionFor(String thingName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM question WHERE thing_name = ?", new String[]{thingName})) {
            cursor.moveToFirst();
            return new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        }
    }
}
