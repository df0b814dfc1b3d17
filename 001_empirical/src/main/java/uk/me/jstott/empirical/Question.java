package uk.me.jstott.empirical;

/**
 * The Question class is used to store a question. Questions will
 * be shown to the user during the group C part of 
 * the test and they will be required to answer these questions.
 * 
 * Certainly at this stage the question will have an integer 
 * answer.
 */

public class Question {
    private String question;
    private int answer;
    private int options[];
    /**
     * -1 means no answer has been given yet. isCorrect() relies on this sentinel, so -1 must never
     * be offered as a real option.
     */
    private int givenAnswer = -1;
    private long time = 0;
    /**
     * -1 means no ease rating has been recorded yet.
     */
    private int ease = -1;
    private boolean answered = false;
    private Map map;
    private String mapPath;
    /**
     * Holds one of PUBLISHED_MAP, GEOGRAPHIC_MAP or DRAWN_MAP.
     */
    private int whichMap = PUBLISHED_MAP;

    public static final int PUBLISHED_MAP = 1;
    public static final int GEOGRAPHIC_MAP = 2;
    public static final int DRAWN_MAP = 3;

    /* the ID identifying this question */
    private String questionID;

    /**
     * Constructs the Question, including setting what is the correct answer.
     * Allowed answers at this point are integers
     * 
     * @param questionID
     * @param question
     * @param answer
     * @param options
     * @param mapPath
     * @param whichMap
     */
    public Question(String questionID, String question, int answer, int[] options, String mapPath, int whichMap) {
        // The map field is never set here, so getMap() returns null. Only mapPath is stored.
        this.questionID = questionID;
        this.question = question;
        this.answer = answer;
        // The caller's array is stored as is, and getOptions returns that same array.
        this.options = options;
        this.mapPath = mapPath;
        this.whichMap = whichMap;
    }

    /**
     * The ID associated with this question.
     * 
     * @return the question ID
     */
    public String getQuestionID() {
        return questionID;
    }

    /**
     * Returns the QuestionID in a different format for file output:
     * the ID is given as a.b.c - however, we use tab-separated parts
     * 
     * @return the question ID with tabs instead of dots
     */
    public String getQuestionIDForFile() {
        // For example, "A.01.2" becomes "A", "01" and "2" separated by tabs.
        return questionID.replace('.', '\t');
    }

    /**
     * Returns the question
     * 
     * @return question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * Returns the actual answer (i.e. correct one)
     * 
     * @return answer
     */
    public int getAnswer() {
        return answer;
    }

    /**
     * Allows us to access all the options (i.e. the incorrect and
     * correct answers)
     * 
     * @return options
     */
    public int[] getOptions() {
        return options;
    }

    /**
     * isCorrect - compares the actual answer with the answer given
     * to see if the question has been answered correctly
     * 
     * @return true if the given answer is correct
     */
    public boolean isCorrect() {
        // With no recorded answer this returns false, even if the correct answer is -1.
        if (givenAnswer != -1) {
            if (answer == givenAnswer)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * isCorrect - compares the actual answer with the answer given
     * to see if the question has been answered correctly. Like 
     * the previous method, except that here we pass in the 
     * answer (int)
     * 
     * @return true if the given answer is correct
     */
    public boolean isCorrect(int givenAnswer) {
        // This records the given answer as well as checking it, so calling it changes what
        // isCorrect() and getGivenAnswer() return later.
        this.givenAnswer = givenAnswer;
        if (answer == givenAnswer)
            return true;
        else
            return false;
    }

    /**
     * WARNING: This method does not actually check whether the
     * answer is correct or not - the isCorrect method must be
     * called to find out the answer's correctness!
     * 
     * @return the given answer
     */
    public int getGivenAnswer() {
        return givenAnswer;
    }

    public void setTimeTaken(long time) {
        this.time = time;
    }

    public void setEase(int ease) {
        this.ease = ease;
    }

    public long getTimeTaken() {
        return time;
    }

    public int getEase() {
        return ease;
    }

    /**
     * The answered flag is kept separately from givenAnswer and is only changed through
     * setAnswered.
     */
    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public Map getMap() {
        return map;
    }

    public String getMapPath() {
        return mapPath;
    }

    public int getWhichMap() {
        return whichMap;
    }
}
