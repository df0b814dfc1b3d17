/*
 * Builds a Swing form as a two-column grid of labels, text fields and grouped radio buttons.
 * getUserDetails can be called at any time to read the current entries into a new UserDetails. A
 * radio group with nothing chosen gives an empty string.
 */
package uk.me.jstott.empirical;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class UserDetailsPanel extends JPanel {

    // widgets for this class
    private JLabel loginLabel = new JLabel("Login");
    private JTextField loginField = new JTextField();
    private JLabel departmentLabel = new JLabel("Department");
    /**
     * The button text is also the value recorded in UserDetails, so renaming a button changes the
     * stored department.
     */
    private JRadioButton[] departmentRadioButtons = { new JRadioButton("Computing"), new JRadioButton("Computing Joint Honours"), new JRadioButton("Other") };
    /**
     * Adding the buttons to this group allows at most one of them to be selected, and none is
     * selected at the start.
     */
    private ButtonGroup departmentButtonGroup = new ButtonGroup();
    private JLabel levelOfStudyLabel = new JLabel("Level of Study");
    private JRadioButton[] levelOfStudyRadioButtons = { new JRadioButton("Undergraduate"), new JRadioButton("Postgraduate"), new JRadioButton("Other") };
    private ButtonGroup levelOfStudyButtonGroup = new ButtonGroup();
    private JLabel yearOfStudyLabel = new JLabel("Year of Study");
    private JTextField yearOfStudyField = new JTextField();
    private JLabel ageLabel = new JLabel("Age");
    private JTextField ageField = new JTextField();
    private JLabel genderLabel = new JLabel("Gender");
    private JRadioButton[] genderRadioButtons = { new JRadioButton("Male"), new JRadioButton("Female") };
    private ButtonGroup genderButtonGroup = new ButtonGroup();
    
	
	/**
	 * Constructor for the user details panel
	 */
	public UserDetailsPanel() {
		// 17 rows by 2 columns. The components added below fill 32 cells, or 16 rows, so the last
		// row stays empty.
		super(new GridLayout(17, 2));
		setBorder(new EmptyBorder(9, 9, 9, 9));
		add(loginLabel);
		add(loginField);
		
		// add a gap
		add(new JPanel());
		add(new JPanel());
		
		// Same layout as the level-of-study block below.
		for (int i=0; i<departmentRadioButtons.length; i++) {
			JRadioButton b = departmentRadioButtons[i];
			departmentButtonGroup.add(b);
			if (i == 0) {
				add(departmentLabel);
			}
			else {
				add(new JPanel());
			}
			add(b);
		}
		
		// add a gap
		add(new JPanel());
		add(new JPanel());
		
		// The first button shares its row with the group label and each later button has an empty
		// panel to its left, so three buttons take three rows in the right column.
		for (int i=0; i<levelOfStudyRadioButtons.length; i++) {
			JRadioButton b = levelOfStudyRadioButtons[i];
			levelOfStudyButtonGroup.add(b);
			if (i == 0) {
				add(levelOfStudyLabel);
			}
			else {
				add(new JPanel());
			}
			add(b);
		}
		
		// add a gap
		add(new JPanel());
		add(new JPanel());
		
		add(yearOfStudyLabel);
		add(yearOfStudyField);
		
		// add a gap
		add(new JPanel());
		add(new JPanel());

		add(ageLabel);
		add(ageField);

		// add a gap
		add(new JPanel());
		add(new JPanel());
		
		// The gender group has two buttons, so it takes two rows.
		for (int i=0; i<genderRadioButtons.length; i++) {
			JRadioButton b = genderRadioButtons[i];
			genderButtonGroup.add(b);
			if (i == 0) {
				add(genderLabel);
			}
			else {
				add(new JPanel());
			}
			add(b);
		}
		
	}
	
	/**
	 * Get the user details and place them in a UserDetails object
	 */
	public UserDetails getUserDetails() {
		// The text is read raw, with no trimming or validation.
		String login = loginField.getText();
		
		// Stays empty if no department button is selected.
		String department = "";
		for (JRadioButton b: departmentRadioButtons) {
			if (b.isSelected()) {
				department = b.getText();
				break;
			}
		}

		String levelOfStudy = "";
		for (JRadioButton b: levelOfStudyRadioButtons) {
			if (b.isSelected()) {
				levelOfStudy = b.getText();
				break;
			}
		}
		
		String yearOfStudy = yearOfStudyField.getText();
		
		String age = ageField.getText();

		String gender = "";
		for (JRadioButton b: genderRadioButtons) {
			if (b.isSelected()) {
				gender = b.getText();
				break;
			}
		}
		
		// A new object is built on each call, so later edits in the form don't change one that was
		// already returned.
		UserDetails u = new UserDetails(login, department, levelOfStudy, yearOfStudy, age, gender);
		return u;
	}
	
}
