/*
 * Starts part 002 through Driver and checks its time setting, its first question and answer line,
 * and its form's checks.
 */
package uk.me.jstott.empirical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Part 002: its own Main and question set, with 001's window, form and results.
 */
class Study002Test {

    @AfterEach
    void close() throws Exception {
        Driver.closeAll();
    }

    @Test
    void opensTheStudyOnItsOwnQuestionSet() throws Exception {
        EmpiricalWindow w = Driver.begin("r1", "-3");
        assertEquals(60000, EmpiricalWindow.TEST_LENGTH);
        assertTrue(Driver.question(w).contains("'Indian Creek' to 'West Lake'"), Driver.question(w));
        // This set has 72 questions, and the first one asked is C.1.c.2, not a training question
        // as in part 001.
        assertEquals(72, new GroupAQuestions("C", 2, 0, 1).size());
        Driver.answer(w, 1, "Hard");
        // Option 1 is right here, and Hard is recorded as 3.
        assertTrue(Files.readAllLines(Path.of("r1-answers-C.txt")).get(0).startsWith("r1\tC\t1\tc\t2\t1\t1\t1\ttrue\t3\t"));
    }

    @Test
    void detailsFormChecksEachFieldInTurn() throws Exception {
        assertEquals(0, Driver.blanksAccepted());
    }
}
