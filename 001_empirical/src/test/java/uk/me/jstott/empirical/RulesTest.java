/*
 * Checks the study's rules in isolation: question lists and single questions are built directly, a
 * results frame is built from hand-made sets and read back as text, and one live window is driven
 * to check which buttons respond.
 */
package uk.me.jstott.empirical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The rules the study rests on: the question order, scoring, the results page and the buttons'
 * states.
 */
class RulesTest {

    @AfterEach
    void close() throws Exception {
        // Runs after every test, failed ones too, because Driver's lookups take the first showing
        // frame of a type and would otherwise find frames left by an earlier test.
        Driver.closeAll();
    }

    @Test
    void groupAStartsWithTrainingThenRotatesTheStyles() {
        List<Question> qs = new GroupAQuestions("C", 2, 0, 1).getQuestions();
        // Four training questions lead the list, then the study questions run from index 4 to the
        // last, index 75.
        assertEquals(76, qs.size());
        String[] training = { "T.0.a.3", "T.0.c.3", "T.0.b.2", "T.0.d.2" };
        for (int i = 0; i < training.length; i++) {
            assertEquals(training[i], qs.get(i).getQuestionID());
        }
        // The first block takes q1 = 2, the third (changes on kind d) q2 = 0.
        assertQuestion(qs.get(4), "C.1.c.2", "!emp-maps/atlanta-final-1c.png", 3);
        assertQuestion(qs.get(5), "C.2.c.2", "!emp-maps/bucharest-geo-2c.png", 2);
        assertQuestion(qs.get(16), "C.1.d.0", "!emp-maps/atlanta-geo-1d.png", 2);
        assertQuestion(qs.get(75), "C.6.b.1", "!emp-maps/washington-pub-6b.png", 1);
    }

    private static void assertQuestion(Question q, String id, String mapPath, int whichMap) {
        assertEquals(id, q.getQuestionID());
        assertEquals(mapPath, q.getMapPath());
        assertEquals(whichMap, q.getWhichMap());
    }

    @Test
    void scoringRecordsTheGivenAnswer() {
        // The one-argument isCorrect records its argument as the given answer and compares it with
        // the answer 3; the no-argument form then judges the last recorded answer, so it turns
        // from false to true once 3 is given.
        Question q = new Question("A.01.2", "?", 3, new int[] { 1, 2, 3, 4, 5 }, "m.png", 2);
        assertFalse(q.isCorrect());
        assertFalse(q.isCorrect(2));
        assertEquals(2, q.getGivenAnswer());
        assertFalse(q.isCorrect());
        assertTrue(q.isCorrect(3));
        assertTrue(q.isCorrect());
        assertEquals("A\t01\t2", q.getQuestionIDForFile());
        // No answer given is never correct, even where the answer is the -1 sentinel.
        assertFalse(new Question("X", "?", -1, new int[] { -1, 0, 1, 2, 3 }, "m.png", 1).isCorrect());
    }

    @Test
    void resultsNumberTheWrongAnswersAcrossSets() throws Exception {
        // S1 holds one question answered 4 and S2 two answered 1 and 7, all with answer 1; the
        // counts 1 and 3 are passed in, and the page is expected to head entries Question 1 and
        // Question 4 but not 2 or 3.
        ArrayList<Questions> sets = new ArrayList<Questions>();
        sets.add(set("S1", 4, null));
        sets.add(set("S2", 1, 7));
        new ResultsFrame(sets, 1, 3);
        String results = Driver.results();
        assertTrue(results.contains("you got 1 questions correct out of 3."), results);
        assertTrue(results.contains("Question 1"), results);
        assertTrue(results.contains("Question 4"), results);
        assertTrue(results.contains("You answered 4, but the actual answer was 1"), results);
        assertFalse(results.contains("Question 2"), results);
        assertFalse(results.contains("Question 3"), results);

        Driver.closeAll();
        // The same sets still hold two wrong answers, yet with counts 2 and 2 the page is expected
        // to list no question at all.
        new ResultsFrame(sets, 2, 2);
        results = Driver.results();
        assertTrue(results.contains("Well done, you got all 2 questions correct."), results);
        assertFalse(results.contains("Question"), results);
    }

    /** A set of questions whose answer is 1; a null given answer leaves its question unanswered. */
    private static Questions set(String name, Integer... given) {
        Questions qs = new Questions(name);
        // Each given answer is both recorded through isCorrect and marked answered; a null skips
        // both, leaving the question unanswered.
        for (Integer g : given) {
            Question q = new Question(name, name + " q", 1, new int[] { 1, 2, 3, 4, 5 }, "m.png", 1);
            if (g != null) {
                q.isCorrect(g);
                q.setAnswered(true);
            }
            qs.addQuestion(q);
        }
        return qs;
    }

    @Test
    void goWithNoOptionAndOkWithNoRatingChangeNothing() throws Exception {
        EmpiricalWindow w = Driver.begin("p4", "600");
        // Go with no option chosen is expected to leave Go enabled and both OK and the rating
        // buttons disabled.
        Driver.click(w, "Go");
        assertTrue(Driver.button(w, "Go").isEnabled());
        assertFalse(Driver.button(w, "OK").isEnabled());
        assertFalse(Driver.button(w, "Easy").isEnabled());

        Driver.choose(w, 2);
        Driver.click(w, "Go");
        // OK before any rating must keep the same question on screen; since begin deleted the
        // answers file, its absence shows nothing was written.
        Driver.click(w, "OK");
        assertFalse(Driver.button(w, "Go").isEnabled());
        assertTrue(Driver.button(w, "OK").isEnabled());
        assertTrue(Driver.question(w).contains("'Shopping' to 'Barro'"));
        assertFalse(Files.exists(Path.of("p4-answers-C.txt")));
    }
}
