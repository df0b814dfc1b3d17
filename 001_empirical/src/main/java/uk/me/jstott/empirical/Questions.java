package uk.me.jstott.empirical;

import java.util.Collections;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Class implementing a Question Iterator
 * 
 * This class holds a linked list of questions and allows an iterator
 * to move over them. Most importantly, it allows a user to get the
 * current question being answered.
 * 
 */

public class Questions {
    /**
     * Subclasses index into this array to pick each question's map path.
     */
    protected String[] maps;
    private LinkedList<Question> questions = new LinkedList<Question>();
    private ListIterator<Question> it = null;
    private Question currentQuestion = null;
    private int questionNumber = 0;
    private String name = "Questions";
    private int correct = 0;

    public static final boolean DEBUG = true;

    /* 
     * protected constructor, we want to be able to call it
     * from the subclasses only so that they can
     * set up the links and iterators.
     */
    protected Questions(String name) {
        this.name = name;
        // The iterator is created once here. addQuestion inserts through it, so insertion order is
        // kept and the iterator ends up after the last added question.
        this.it = questions.listIterator();
    }

    /**
     * Returns the current question
     * 
     * @return the current question
     */
    public synchronized Question current() {
        if (DEBUG) System.out.println("Questions.current()");
        return currentQuestion;
    }

    /**
     * Returns the next question, NoSuchElementException is thrown
     * if no result is found.
     * 
     * @return the next question
     * @throws NoSuchElementException
     */
    public synchronized Question next() throws NoSuchElementException {
        if (DEBUG) System.out.println("Questions.next()");
        // Throws NoSuchElementException when the list is exhausted. questionNumber counts from 1
        // after the first call.
        currentQuestion = it.next();
        questionNumber++;
        return currentQuestion;
    }

    /**
     * is there another Question in the iterator?
     * 
     * @return true if there is another question, false if not
     */
    public synchronized boolean hasNext() {
        if (DEBUG) System.out.println("Questions.hasNext()");
        return it.hasNext();
    }

    /**
     * Returns the number of questions
     * 
     * @return size
     */
    public synchronized int size() {
        if (DEBUG) System.out.println("Getting Questions size");
        return questions.size();
    }

    /**
     * Returns the question number
     * 
     * @return question number
     */
    public synchronized int getQuestionNumber() {
        if (DEBUG) System.out.println("Getting Question Number");
        return questionNumber;
    }

    /**
     * @return the questions
     */
    public LinkedList<Question> getQuestions() {
        return questions;
    }

    /**
     * Resets the iterator to the start of the list and
     * returns the first question
     * 
     * @return the first question
     */
    public synchronized Question first() {
        if (DEBUG) System.out.println("Getting first Question");
        questionNumber = 0;
        // Starts a fresh iterator. This throws NoSuchElementException if the list is empty.
        it = questions.listIterator(0);
        currentQuestion = it.next();
        questionNumber++;
        return currentQuestion;
    }

    /**
     * Get the iterator pointing at the start of the list
     */
    protected void resetIterator() {
        it = questions.listIterator();
    }

    /**
     * This always returns null.
     */
    public synchronized Map[] getMaps() {
        if (DEBUG) System.out.println("Getting Questions maps");
        return null;
    }

    /**
     * Adds a question to the Linked List of Questions
     * 
     * @param q
     */
    public void addQuestion(Question q) {
        if (DEBUG) System.out.println("Adding question");
        // The constructor always sets the iterator, so the null branch only runs if a subclass
        // clears it.
        if (it == null) { 
            if (DEBUG) System.out.println("  null iterator");
            questions.add(q);
        }
        else
            it.add(q);
    }

    /**
     * Shuffle the questions around
     */
    public void shuffle() {
        if (DEBUG) System.out.println("Shuffling Questions");
        // Shuffling changes the list structurally, so a call to resetIterator() or first() must
        // come before further iteration.
        Collections.shuffle(questions);
    }

    /**
     * we've got a correct answer - update our counter
     */
    public synchronized void correct() {
        correct++;
    }

    /**
     * return the number of correct questions
     * 
     * @return the number of correct questions
     */
    public synchronized int getCorrect() {
        return correct;
    }

    public String getName() {
        return name;
    }

    /**
     * qn is the overall number of this set's first question. It advances for every question,
     * answered or not, so the numbers match the order in which questions were asked.
     */
    public String getResultsHTML(int qn) {
        String html = "";

        for (Question q: questions) {
            if (q.isAnswered() && !q.isCorrect()) {
                String mapPath = "http://maps.example/temp/empirical/" + q.getMapPath();
                mapPath = mapPath.replace('\\', '/');

                html += "<h2>Question " + qn + "</h2>";
                html += "<p><b>" + q.getQuestion() + "</b></p>";
                html += "<p>You answered <b>" + q.getGivenAnswer() + "</b>, ";
                html += "but the actual answer was " + q.getAnswer() + "</p>";
            }
            qn++;
        }
        return html;
    }
}
