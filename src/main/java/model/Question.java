/*
 * Holds one Count-things question as five strings, filled in column order from a row of the
 * question table by QuestionLoader.getQuestionFor; it has no field naming the right option, so no
 * check of an answer can be made from it alone.
 */
package model;

/**
 * One Count-things question: the picture's name and the four counts offered for it.
 */
public class Question {
    private String thingName;
    private String firstOption;
    private String secondOption;
    private String thirdOption;
    private String fourthOption;

    public Question() {
    }

    /**
     * Takes the values in the table's column order: thing_name, then first to fourth option.
     */
    public Question(String thingName, String firstOption, String secondOption, String thirdOption, String fourthOption) {
        this.thingName = thingName;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    public String getThingName() {
        return thingName;
    }

    public String getFirstOption() {
        return firstOption;
    }

    public String getSecondOption() {
        return secondOption;
    }

    public String getThirdOption() {
        return thirdOption;
    }

    public String getFourthOption() {
        return fourthOption;
    }
}
