/*
 * Holds one Rhyming-word set as five strings, built by RhymeRepository.getRhymeSet from fields 1
 * to 5 of the matching rhymes.csv line; field 0, the picture's word, is not kept.
 */
package model;

/**
 * The four words offered for one Rhyming-word picture, and the one among them that rhymes.
 */
public class RhymeSet {
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String answer;

    public RhymeSet() {
    }

    /**
     * The answer is kept apart from the options; it is matched against them ignoring case, so it
     * may differ in case from the option it names.
     */
    public RhymeSet(String optionA, String optionB, String optionC, String optionD, String answer) {
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answer = answer;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }
}
