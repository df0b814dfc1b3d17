/*
 * Runs whole sessions on real windows: begin clears the login's files, sends the form and presses
 * Start, each answer goes in as option, Go, rating and OK, and the written files and results text
 * are then checked. Each test uses its own login so files never mix.
 */
package uk.me.jstott.empirical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The study as a participant takes it, from the details form to the results screen.
 */
class StudyTest {

    @AfterEach
    void close() throws Exception {
        Driver.closeAll();
    }

    @Test
    void startToResults() throws Exception {
        EmpiricalWindow w = Driver.begin("p1", "1");
        assertTrue(Driver.question(w).contains("'Shopping' to 'Barro'"));
        Driver.answer(w, 1, "Easy");
        // The wait makes the second question's last file field, its time, at least 1000, as
        // checked below.
        Thread.sleep(1100);
        // One answer in, the study is still running and no results frame shows.
        assertNull(Driver.results());
        Driver.answer(w, 0, "Very hard");

        String results = Driver.results();
        assertFalse(w.isShowing());
        assertTrue(results.contains("you got 1 questions correct out of 2."), results);
        assertTrue(results.contains("Question 2"), results);
        assertTrue(results.contains("'Aeroporto' to 'Santa Luzia'"), results);
        assertTrue(results.contains("You answered 6, but the actual answer was 9"), results);
        assertFalse(results.contains("Question 1"), results);

        // Details are written in form order, login, department, level, year, age, gender, which
        // differs from fill's argument order.
        assertEquals(List.of("p1\tComputing Joint Honours\tPostgraduate\t3\t24\tMale"),
                     Files.readAllLines(Path.of("p1-details.txt")));
        List<String> lines = Files.readAllLines(Path.of("p1-answers-C.txt"));
        assertEquals(2, lines.size());
        // After the login and the ID's four fields come the sequence number, the actual answer,
        // the given answer, whether it was right and the rating; Easy gives 1 and Very hard 4, and
        // the second line records answer 9 against the given 6.
        assertTrue(lines.get(0).startsWith("p1\tT\t0\ta\t3\t1\t1\t1\ttrue\t1\t"), lines.get(0));
        assertTrue(lines.get(1).startsWith("p1\tT\t0\tc\t3\t2\t9\t6\tfalse\t4\t"), lines.get(1));
        assertTrue(Long.parseLong(lines.get(1).substring(lines.get(1).lastIndexOf('\t') + 1)) >= 1000);
    }

    @Test
    void endsWhenTheQuestionsRunOutBeforeTheTime() throws Exception {
        EmpiricalWindow w = Driver.begin("p2", "600");
        // Seventy-five answers leave one of the 76 questions, so results must not show yet.
        for (int i = 0; i < 75; i++) {
            Driver.answer(w, 0, "Average");
        }
        assertNull(Driver.results());
        Driver.answer(w, 0, "Average");

        assertFalse(w.isShowing());
        assertTrue(Driver.results().contains(" questions correct out of 76."), Driver.results());
        assertEquals(76, Files.readAllLines(Path.of("p2-answers-C.txt")).size());
    }

    @Test
    void timeRunningOutOnTheLastQuestionShowsOneResultsScreen() throws Exception {
        EmpiricalWindow w = Driver.begin("p5", "600");
        for (int i = 0; i < 75; i++) {
            Driver.answer(w, 0, "Average");
        }
        // A zero length makes the time run out on the same answer that uses up the questions, and
        // only one results frame may follow; frames are counted directly since Driver.shown
        // returns just the first.
        EmpiricalWindow.TEST_LENGTH = 0;
        Driver.answer(w, 0, "Average");

        assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof ResultsFrame && f.isShowing()).count());
    }

    @Test
    void detailsFormStaysOpenUntilEveryCheckedFieldIsFilled() throws Exception {
        assertEquals(0, Driver.blanksAccepted());
        // Department may stay unchosen, and an extra argument keeps the default time.
        Frame form = Driver.open("5", "6");
        Driver.fill(form, "p3", null, "Undergraduate", "2", "20", "Female");
        Driver.click(form, "OK");
        assertNull(Driver.form());
        assertNotNull(Driver.shown(EmpiricalWindow.class));
        assertEquals(1200000, EmpiricalWindow.TEST_LENGTH);
        // The unchosen department leaves an empty field between two tabs.
        assertEquals(List.of("p3\t\tUndergraduate\t2\t20\tFemale"), Files.readAllLines(Path.of("p3-details.txt")));
    }
}
