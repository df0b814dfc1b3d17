package uk.me.jstott.empirical;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows through their components, on the event thread. Main is whichever
 * part's Main comes first on the class path.
 */
public class Driver {

    /** Closes every window a test left, so the next test finds only its own. */
    public static void closeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Leaves full-screen mode first, in case a test left a window holding the screen; the
            // disposing below then removes every frame.
            GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(null);
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }

    /** Starts the program with these arguments and an unfinished test; returns its form. */
    public static Frame open(String... args) throws Exception {
        // TEST_FINISHED is static and lives as long as the JVM, so a finished earlier test would
        // otherwise carry over into this one.
        EmpiricalWindow.TEST_FINISHED = false;
        Main.main(args);
        return form();
    }

    /** Opens the program, sends a complete form for this login, and presses Start. */
    public static EmpiricalWindow begin(String login, String... args) throws Exception {
        // Old files are removed so the lines a test reads back come from this run alone.
        Files.deleteIfExists(Path.of(login + "-details.txt"));
        Files.deleteIfExists(Path.of(login + "-answers-C.txt"));
        Frame form = open(args);
        // Argument order is login, department, level, year, age, gender.
        fill(form, login, "Computing Joint Honours", "Postgraduate", "3", "24", "Male");
        click(form, "OK");
        EmpiricalWindow w = shown(EmpiricalWindow.class);
        click(w, "Start");
        return w;
    }

    /**
     * Sends a new form once with each checked field left blank (login, year, age, gender, level of
     * study in turn); returns how many of those sends opened the study.
     */
    public static int blanksAccepted() throws Exception {
        // Each row is login, year, age, gender, level, which is not fill's order; the call below
        // maps it. A single space must count as blank too.
        String[][] blanks = {
            { " ", "2", "20", "Female", "Undergraduate" },
            { "p3", "", "20", "Female", "Undergraduate" },
            { "p3", "2", " ", "Female", "Undergraduate" },
            { "p3", "2", "20", null, "Undergraduate" },
            { "p3", "2", "20", "Female", null },
        };
        int accepted = 0;
        for (String[] b : blanks) {
            Frame form = open();
            fill(form, b[0], null, b[4], b[1], b[2], b[3]);
            click(form, "OK");
            // Either sign counts as accepted: the form closed, or the study window shows.
            if (form() == null || shown(EmpiricalWindow.class) != null) {
                accepted++;
            }
            // Closes everything so the next open() finds only its own new form.
            closeAll();
        }
        return accepted;
    }

    /** The showing frame of the given type, or null. */
    public static <T extends Frame> T shown(Class<T> type) throws Exception {
        List<T> found = new ArrayList<T>();
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) {
                    found.add(type.cast(f));
                }
            }
        });
        // If several frames of the type show, the first in Frame.getFrames() order wins.
        return found.isEmpty() ? null : found.get(0);
    }

    /** The details form's frame while it shows, or null. */
    public static Frame form() throws Exception {
        Frame f = shown(Frame.class);
        return f != null && !all(f, UserDetailsPanel.class).isEmpty() ? f : null;
    }

    /**
     * Depth-first and parent before children, including c itself. fill and choose rely on this
     * order to index fields and options.
     */
    public static <T extends Component> List<T> all(Component c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    public static AbstractButton button(Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class)) {
            // Only showing buttons count, so a hidden button with the same label is passed over;
            // the first match in component order wins.
            if (b.isShowing() && b.getText().equals(text)) {
                return b;
            }
        }
        // Thrown on the event thread inside click, this reaches the caller wrapped in an
        // InvocationTargetException.
        throw new AssertionError("no button " + text);
    }

    public static void click(Container root, String text) throws Exception {
        // A press time of 0 keeps doClick from sleeping on the event thread.
        SwingUtilities.invokeAndWait(() -> button(root, text).doClick(0));
    }

    /**
     * Fills the details form; a null value leaves its field blank or its choice as it is. The
     * text fields are, in order, login, year and age.
     */
    public static void fill(Frame form, String login, String department, String level, String year, String age, String gender) throws Exception {
        List<JTextField> fields = all(form, JTextField.class);
        String[] texts = { login, year, age };
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < texts.length; i++) {
                fields.get(i).setText(texts[i] == null ? "" : texts[i]);
            }
        });
        // Choices are clicked by their label, so each value must be the exact text of a showing
        // button.
        for (String choice : new String[] { department, level, gender }) {
            if (choice != null) {
                click(form, choice);
            }
        }
    }

    /** Chooses the option at this index (0 to 4) of the question on screen. */
    public static void choose(EmpiricalWindow w, int option) throws Exception {
        // The index counts every JRadioButton in the window, in component order.
        SwingUtilities.invokeAndWait(() -> all(w, JRadioButton.class).get(option).doClick(0));
    }

    /** Answers the question on screen with the option at this index, then rates it. */
    public static void answer(EmpiricalWindow w, int option, String difficulty) throws Exception {
        choose(w, option);
        click(w, "Go");
        click(w, difficulty);
        click(w, "OK");
    }

    public static String question(EmpiricalWindow w) throws Exception {
        String[] text = new String[1];
        // A one-element array carries the text out, since the lambda can only capture effectively
        // final locals.
        SwingUtilities.invokeAndWait(() -> text[0] = all(w, JTextArea.class).get(0).getText());
        return text[0];
    }

    /** The results page as plain text while the results screen shows, or null. */
    public static String results() throws Exception {
        ResultsFrame r = shown(ResultsFrame.class);
        if (r == null) {
            return null;
        }
        JEditorPane pane = all(r, JEditorPane.class).get(0);
        // Reads the document's text, so an HTML page comes back without its tags.
        return pane.getDocument().getText(0, pane.getDocument().getLength());
    }
}
