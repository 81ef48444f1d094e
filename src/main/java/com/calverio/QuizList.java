/*
 * Holds one question with four option texts and the correct answer. The answer is kept as text
 * rather than as an option position, so it is matched against the text of an option.
 */
package com.calverio;

/**
 * One question of a quiz or mock test, with its four options and the text of the right one.
 */
public class QuizList {
    private String question;
    private String optionOne;
    private String optionTwo;
    private String optionThree;
    private String optionFour;
    /**
     * Text of the right option, not its number from one to four.
     */
    private String correctAnswer;

    public QuizList(String question, String optionOne, String optionTwo, String optionThree, String optionFour, String correctAnswer) {
        this.question = question;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.correctAnswer = correctAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionOne() {
        return optionOne;
    }

    public String getOptionTwo() {
        return optionTwo;
    }

    public String getOptionThree() {
        return optionThree;
    }

    public String getOptionFour() {
        return optionFour;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
