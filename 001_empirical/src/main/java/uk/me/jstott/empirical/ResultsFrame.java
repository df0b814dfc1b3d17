/*
 * Opens an undecorated, full-screen window showing an HTML summary at the end of the test. When
 * some answers were wrong, it asks each Questions set in turn for the HTML of its wrong answers
 * and passes along a running question number.
 */
package uk.me.jstott.empirical;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * This class is accessed at the end of the test to
 * show the results from the questions they got wrong
 * 
 */

public class ResultsFrame extends JFrame {
    public ResultsFrame(ArrayList<Questions> questions, int correct, int asked) {
        super("Results");

        // The window has to be made undecorated before setFullScreenWindow, because decoration can
        // no longer be changed once the frame is displayable.
        setUndecorated(true);
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getDefaultScreenDevice();
        gd.setFullScreenWindow(this);

        String html = getHTML(questions, correct, asked);
        JEditorPane pane = new JEditorPane("text/html", html);
        pane.setEditable(false);
        add(new JScrollPane(pane));

        setVisible(true);

        // Sizing to the screen after the window is shown makes it cover the whole display in case
        // full-screen mode is not supported.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(screenSize.width, screenSize.height);  
    }

    private String getHTML(ArrayList<Questions> questions, int correct, int asked) {
        String html = "<html><body>";

        html += "<h1>Thank you</h1>";

        // The list of wrong answers is built only when at least one answer was missed; otherwise
        // only the congratulation text is shown.
        if (correct != asked) {
            html += "<p>";
            html += "The test is now complete. ";
            html += "For your information, you got ";
            html += correct + " questions correct out of ";
            html += asked + ". ";
            html += "These are the answers to the questions ";
            html += "that you got wrong:";
            html += "</p>";

            // Numbering runs across all the sets. getResultsHTML advances qn for every question,
            // right or wrong, and this loop then moves it on by the set's size. For example, with
            // two sets of 24, the first covers 1 to 24 and the second starts at 25, so each number
            // shown matches the question's place in the test.
            int qn = 1;
            for (Questions qs: questions) {
                html += qs.getResultsHTML(qn);
                qn += qs.size();
            }
        }
        else {
            html += "<p>";
            html += "The test is now complete. ";
            html += "Well done, you got all ";
            html += asked + " questions correct.";
            html +="</p>";
        }

        html +="</body></html>";
        return html;
    }
}
