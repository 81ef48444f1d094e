package com.calverio;

/**
 * Plays a quiz-two set as QuizOneDiscuss plays a quiz-one set; run as this class, QuizOneDiscuss
 * reads the quiz-two questions, raises quiz_two and keeps the percentage in QUIZTWO.
 */
public class QuizTwoDiscuss extends QuizOneDiscuss {
}
