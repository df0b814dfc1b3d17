/*
 * Runs a timed, full-screen, multiple-choice test over map images. It steps a participant through
 * question sets and writes each answer to text files named after their login. The text on
 * nextButton drives the flow: "Start" starts the clock and shows the first question, and "Go"
 * scores the chosen option and unlocks the difficulty rating. The difficulty OK button then
 * records the ease, relabels nextButton to "Next" and clicks it to advance. showNextQuestion saves
 * the previous question, checks the time limit, walks the sets through the shared iterator, and
 * opens ResultsFrame when time or questions run out.
 */
package uk.me.jstott.empirical;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class EmpiricalWindow extends JFrame
{
	private static final long serialVersionUID = 1L;
	private JPanel mainPanel = new JPanel(new BorderLayout());
	private JPanel controlPanel = new JPanel();
	private JButton okButton = new JButton("OK");
	private JButton nextButton = new JButton("Start");
	private JLabel infoLabel = new JLabel("");
	private JTextArea questionLabel = new JTextArea(6,15);
	private JTextField answerField = new JTextField(2);

	/**
	 * Five answer choices whose labels are the integer options of the current question;
	 * checkAnswer parses the selected label back into the given answer.
	 */
	private JRadioButton optionButtons[] = new JRadioButton[5];
	private JPanel radioPanel;
	private ButtonGroup optionButtonGroup;
	
	// DIFFICULTY STUFF
	private String difficulties[] = {"Very easy", "Easy", "Average", "Hard", "Very hard"};
	/**
	 * Index order runs from "Very easy" at 0 to "Very hard" at 4, and that index becomes the
	 * question's ease.
	 */
	private JRadioButton difficultyButtons[] = new JRadioButton[5];
	private JPanel difficultyPanel;
	private ButtonGroup difficultyButtonGroup;
	private JButton difficultyButton = new JButton("OK");
	
	private final Questions firstQuestions;
	private final Questions placeholderQuestions = null;
	/**
	 * Stays null until the first question is shown; showNextQuestion treats a non-null value as a
	 * question that still needs saving.
	 */
	private Question currentQuestion = null;
	
	private ArrayList<Questions> questions = new ArrayList<Questions>();
	/**
	 * Made once after the set list is filled, so the list must not be changed later, because an
	 * ArrayList iterator throws on next use after a structural change.
	 */
	private Iterator<Questions> questionsIterator = null;
	
	private Questions currentQuestionSet = null;
	
	private JLabel mapPanel;

	/**
	 * startTime is taken when a question is displayed and endTime when it is answered; their
	 * difference in milliseconds is stored as the time taken.
	 */
	private long startTime = 0, endTime = 0;
	private UserDetails details = null;
	
	public static final boolean DEBUG = true;
	
	/**
	 * Totals across all sets, handed to ResultsFrame when the test ends.
	 */
	private int correct = 0, asked = 0;
	
	/**
	 * Milliseconds and static, so the most recently constructed window sets the limit for every
	 * instance.
	 */
	public static long TEST_LENGTH = 60000;
	
	private long timeTestStarted = 0;
	/**
	 * Static and only ever set to true in this class, so once time runs out every later call sees
	 * the test as over.
	 */
	public static boolean TEST_FINISHED = false;
	
	public EmpiricalWindow(UserDetails details, int testTime) 
	{
		super("Metro Map Comprehension Test");
		
		// testTime is in seconds; for example, 90 gives a limit of 90000 ms.
		TEST_LENGTH = testTime * 1000;
		
		// Shows a full screen window (i.e. without borders and
		// without title bar)
		setUndecorated(true);  

		GraphicsEnvironment gEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gDevice = gEnvironment.getDefaultScreenDevice();
		gDevice.setFullScreenWindow(this);
		
		
		// details: login\tdept\tlevel\tyear\tage\tgender
		this.details = details;
		// Must follow the assignment above, because saveUserDetails reads the login from details.
		this.saveUserDetails();
		
		System.out.println("Loading maps");
		

		// Load the questions...
		firstQuestions = new GroupAQuestions("C", 2, 0, 1);
		
		// Make an empty label for the metro map
		mapPanel = new JLabel();

		// Add the initial question sets. These will be shown in order.
		questions.add( firstQuestions );
				
		// The list is created with a single set, so the first call to showNextQuestionSet yields
		// firstQuestions and the next one finds nothing.
		questionsIterator = questions.iterator();
		
		// Create radiobutton control and question label
		radioPanel = new JPanel(new GridLayout(5,1));
		radioPanel.setAlignmentX(LEFT_ALIGNMENT);
		createOptionButtons();

		difficultyPanel = new JPanel(new GridLayout(5,1));
		difficultyPanel.setAlignmentX(LEFT_ALIGNMENT);
		createDifficultyButtons();

		questionLabel.setMinimumSize(new Dimension(100, 100));
		questionLabel.setPreferredSize(new Dimension(180, 100));
		questionLabel.setAlignmentX(LEFT_ALIGNMENT);
		questionLabel.setLineWrap(true);
		questionLabel.setWrapStyleWord( true );
		questionLabel.setEditable(false);
		
		answerField.setAlignmentX(LEFT_ALIGNMENT);
		
		controlPanel.setAlignmentX( LEFT_ALIGNMENT );
		controlPanel.add(nextButton);	

		JPanel difficultyButtonPanel = new JPanel();
		difficultyButtonPanel.setAlignmentX(LEFT_ALIGNMENT);
		difficultyButton.setAlignmentY(0.5f);
		// Stays disabled until an answer has been scored in the "Go" branch, so a rating cannot
		// come before an answer.
		difficultyButton.setEnabled(false);
		difficultyButtonPanel.add( difficultyButton );
		
		mapPanel.setPreferredSize(new Dimension(850, 800));
		mainPanel.add(mapPanel, BorderLayout.CENTER);

		JPanel rightPanel = new JPanel();
		rightPanel.setLayout( new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
		
		rightPanel.add( Box.createRigidArea(new Dimension(0, 20)) );
		rightPanel.add(infoLabel);
		rightPanel.add(questionLabel);
		rightPanel.add(new JLabel("Answer:"));
		rightPanel.add(radioPanel);
		rightPanel.add(controlPanel);	
		rightPanel.add( Box.createRigidArea(new Dimension(0, 20)) );
		rightPanel.add( difficultyPanel );
		rightPanel.add( difficultyButtonPanel );
		
		JPanel rightPanel2 = new JPanel(new BorderLayout());
		rightPanel2.add(rightPanel, BorderLayout.NORTH);
		rightPanel2.setBorder(new EmptyBorder(5,5,5,5));

		mainPanel.add( rightPanel2, BorderLayout.EAST );
		
		// Releasing Enter in the answer field acts as a click on nextButton, running whichever
		// step its current label selects.
		answerField.addKeyListener(  
			new KeyListener()
			{
				public void keyTyped(KeyEvent e)
				{
				}
				public void keyPressed(KeyEvent e)
				{
				}
				public void keyReleased(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
					{
						nextButton.doClick();
					}
				}		
			}	
		);
		
		okButton.addActionListener( new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					System.out.println( "okButton.actionperformed()" );
					endTime = System.currentTimeMillis();
					
					for (JRadioButton b  : optionButtons)
					{
						b.setEnabled(false);
					}
					
					checkAnswer();
				}
			}
		);
					
		nextButton.addActionListener( new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					System.out.println( "nextButton.actionPerformed()" );
					// The button label is the only record of which step the test is in, so the
					// three labels must match the setText calls exactly.
					if (nextButton.getText().equals("Start"))
					{
						System.out.println("Starting...");
						
						nextButton.setText("Go");
						
						// The time limit is measured from this moment; showNextQuestion compares
						// the clock against timeTestStarted plus TEST_LENGTH.
						timeTestStarted = System.currentTimeMillis();
						
						// On this first call currentQuestionSet is null, so showNextQuestion
						// fetches the first set and then shows its first question.
						showNextQuestion();
						
						for (JRadioButton b : optionButtons)
						{
							b.setEnabled(true);
						}
						
					} else if (nextButton.getText().equals("Go"))
					{	
						// Only a selected option triggers scoring, and the ButtonGroup allows at
						// most one, so pressing "Go" with nothing chosen does nothing.
						for (JRadioButton b : optionButtons)
						{						
							if (b.isSelected())
							{
								System.out.println("Answered question...");
								
								endTime = System.currentTimeMillis();
								
								for (JRadioButton b2 : optionButtons)
								{									
									b2.setEnabled(false);
								}
								
								// checkAnswer needs endTime to have been set just above, or the
								// stored time taken would be wrong.
								checkAnswer();
								
								for (JRadioButton b2 : difficultyButtons)
								{									
									b2.setEnabled(true);
								}

								// Advancing is blocked until a difficulty is chosen; the
								// difficulty listener re-enables this button.
								nextButton.setEnabled(false);
								difficultyButton.setEnabled(true);
								
							}		
						}
					} else if (nextButton.getText().equals("Next"))
					{
						System.out.println("Going to next question...");
						
						nextButton.setText("Go");

						showNextQuestion();
						
						for (JRadioButton b2 : optionButtons)
						{								
							b2.setEnabled(true);
						}
					}
				}
			}
		);		
		
		difficultyButton.addActionListener( new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// ease counts the unselected buttons before the selected one; choosing
					// "Average" leaves ease at 2. If nothing is selected, isAnswer stays false and
					// the click is ignored.
					boolean isAnswer = false;
					
					int ease = 0;
					
					for (JRadioButton b  : difficultyButtons)
					{
						if (b.isSelected())
						{
							isAnswer = true;
							break;
						}		
						ease++;
					}
					
					if (isAnswer)
					{
						currentQuestion.setEase(ease);
						
						difficultyButton.setEnabled(false);
						nextButton.setEnabled(true);
						
						for (JRadioButton b2 : difficultyButtons)
						{								
							b2.setEnabled(false);
						}
						
						nextButton.setText("Next");
						// The click runs synchronously in the "Next" branch, which saves this
						// question and shows the following one.
						nextButton.doClick();
					}
				}
			}
		);
		
		// The undecorated full-screen window ignores close requests, so the test ends only through
		// ResultsFrame.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		getContentPane().add(mainPanel);
		pack();
		setVisible(true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Applied after pack so the window fills the screen whatever size the layout would prefer.
		setSize(screenSize.width, screenSize.height);
	}
	
	/**
	 * Builds fresh, disabled radio buttons in a new group. It runs for every question, so no
	 * earlier selection carries over.
	 */
	private void createOptionButtons()
	{
		optionButtonGroup = new ButtonGroup();
		
		radioPanel.removeAll();
		
		for (int i=0;i<optionButtons.length;i++)
		{
			optionButtons[i] = new JRadioButton("");
			optionButtons[i].setEnabled(false);
			optionButtons[i].addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							okButton.setEnabled(true);
						}
					}
				);
				optionButtonGroup.add(optionButtons[i]);
				radioPanel.add(optionButtons[i]);
		}
	}
	
	// DIFFICULTY
	
	private void createDifficultyButtons()
	{
		// Works like createOptionButtons for the five difficulty choices, so each question starts
		// with no rating selected.
		difficultyButtonGroup = new ButtonGroup();
		
		difficultyPanel.removeAll();
		
		for (int i=0;i<difficultyButtons.length;i++)
		{
			difficultyButtons[i] = new JRadioButton(difficulties[i]);
			difficultyButtons[i].setEnabled(false);
			difficultyButtons[i].addActionListener
				(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							okButton.setEnabled(true);
						}
					}
				);
				difficultyButtonGroup.add(difficultyButtons[i]);
				difficultyPanel.add(difficultyButtons[i]);
		}
	}
	
	/**
	 * Makes the given set current and shows its next question.
	 */
	private void showQuestions(Questions qs)
	{
		System.out.println("showQuestions()");
		currentQuestionSet = qs;
		showNextQuestion();
	}
	
	/**
	 * If no sets remain, nothing is shown and the screen keeps the last question.
	 */
	private void showNextQuestionSet()
	{
		System.out.println("showNextQuestionSet()");
		if (questionsIterator.hasNext())
		{
			currentQuestionSet = questionsIterator.next();
			showNextQuestion();
		}
	}
	
	private void showNextQuestion()
	{
			System.out.println( "showNextQuestion()" );
			
			// Save the question data FIRST
			if (currentQuestion != null)
			{
				// Must happen before currentQuestion is replaced below, or the answered question's
				// row would be lost; on "Start" nothing is saved yet.
				saveQuestionData();
			}
			
			// Are we out of time?
			if ( TEST_FINISHED || System.currentTimeMillis() > TEST_LENGTH + timeTestStarted )
			{
				System.out.println( "Test finished - out of time" );
				TEST_FINISHED = true;
				
				setVisible(false);
				// The method does not return here, so the steps below still run with TEST_FINISHED
				// set.
				new ResultsFrame(questions, correct, asked);
			}
			
			if (currentQuestionSet == null)
			{
				// showNextQuestionSet calls back into this method after setting a set, so this
				// branch returns rather than continuing with a null set.
				showNextQuestionSet();
				return;
			}
			
			// Go to the next question and show it on the screen
			if (currentQuestionSet.hasNext())
			{
				System.out.println("  shoing next question");
				currentQuestion = currentQuestionSet.next();
				setQuestionStuff( currentQuestion );
				
				startTime = System.currentTimeMillis();
				
				// Out of time - give the user the opportunity to do
				// the current question, but no more
				if (TEST_FINISHED)
				{
					// Calls nextButton's own listener directly with a null event, which the
					// listener never reads.
					nextButton.getActionListeners()[0].actionPerformed(null);
				}
			
			} else if (!TEST_FINISHED)
			{
				System.out.println("  no more questions to show");
				// When a set runs out, the next set is started if there is one. If no sets are
				// left, the test ends and the results are shown. Once time is up they already show.
				finished();
			}
			
	}
	
	public void startTest()
	{
	}
	
	private void checkAnswer()
	{
		// Stays -1 when no option is selected, and that value is then passed to isCorrect.
		int answer = -1;
		
		asked++;
				
		for (JRadioButton b : optionButtons)
		{						
			if (b.isSelected())
			{
				answer = Integer.parseInt( b.getText() );
				break;
			}
		}
		
		System.out.println("Question: " + currentQuestion.getQuestion());
		System.out.println("Given answer: " + answer);
		System.out.println("Actual answer: " + currentQuestion.getAnswer());
		
		// Update the question and its set together
		synchronized(currentQuestionSet)
		{
			currentQuestion.setAnswered(true);
			
			if ( currentQuestion.isCorrect( answer ) )
			{
				currentQuestionSet.correct();
				System.out.println("Correct!");
				correct++;
			}
			
			long timeTaken = endTime - startTime;
			System.out.println("Time taken: " + (timeTaken / 1000) + "s");
			currentQuestion.setTimeTaken(timeTaken);
		}
	}
	
	/**
	 * Shows the results if time is up or no sets remain; otherwise it moves on to the next set.
	 */
	private void finished()
	{
		if (TEST_FINISHED || !questionsIterator.hasNext())
		{
			setVisible(false);
			new ResultsFrame(questions, correct, asked);
		} else if (!TEST_FINISHED && questionsIterator.hasNext())
		{
			showNextQuestionSet();
			
		}
	}
	
	/**
	 * Collects an in-memory copy of every row saveQuestionData builds, each ending with "\n".
	 */
	private StringBuilder savedData = new StringBuilder();
	
	/**
	 * Writes one tab-separated line of participant details to "<login>-details.txt" in the working
	 * directory.
	 */
	private void saveUserDetails()
	{
		StringBuilder sb = new StringBuilder();
		
		// The details file is overwritten, not appended, and the writer is closed when the try ends.
		try (BufferedWriter out = new BufferedWriter(
					new FileWriter(details.getLogin() + "-details.txt")
				))
		{
			sb.append( details.getLogin() + "\t" + details.getDepartment() + "\t" + 	
						details.getLevelOfStudy() + "\t" + details.getYearOfStudy() + "\t" + 
						details.getAge() + "\t" + details.getGender() );
			out.write( details.getLogin() + "\t" + details.getDepartment() + "\t" + 	
						details.getLevelOfStudy() + "\t" + details.getYearOfStudy() + "\t" + 
						details.getAge() + "\t" + details.getGender() );
	
			out.flush();
			
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
	
	private String host = "smtp.university.example";
	
	/**
	 * Appends one tab-separated row for the current question to "<login>-answers-<set name>.txt".
	 * The file is opened in append mode, so rows from earlier runs with the same login stay in
	 * place.
	 */
	private void saveQuestionData()
	{
				
			BufferedWriter out = null;
			StringBuilder sb = new StringBuilder();
			
			try
			{
				out = new BufferedWriter(
						new FileWriter(details.getLogin() + "-answers-" + currentQuestionSet.getName() + ".txt", true)
					);
				
				// Data will be saved as:
				// login	question id	question number	correct answer	given answer	correct?	ease	time
				
				sb.append( details.getLogin() + "\t" + currentQuestion.getQuestionIDForFile() + "\t" + currentQuestionSet.getQuestionNumber() + "\t" + 	
						currentQuestion.getAnswer() + "\t" + currentQuestion.getGivenAnswer() + "\t" + 
						currentQuestion.isCorrect() + "\t" + currentQuestion.getEase() + "\t" + currentQuestion.getTimeTaken() + "\n" );
				
				out.write( details.getLogin() + "\t" + currentQuestion.getQuestionIDForFile() + "\t" + currentQuestionSet.getQuestionNumber() + "\t" + 	
						currentQuestion.getAnswer() + "\t" + currentQuestion.getGivenAnswer() + "\t" + 
						currentQuestion.isCorrect() + "\t" + currentQuestion.getEase() + "\t" + currentQuestion.getTimeTaken());

		        // The file row ends with the platform line separator, while the in-memory copy in
		        // sb ends with "\n".
		        out.newLine();	
		
				out.flush();
				out.close();
				
			} catch (IOException ioe)
			{
				ioe.printStackTrace();
				
			} finally
			{
				try
				{
					if (out != null) out.close();
					
				} catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
			
			// Runs even when writing failed, so savedData can hold rows that never reached the
			// file.
			this.savedData.append(sb);
	}
		
	/**
	 * Updates the question text, the question number and the map for q, then rebuilds both button
	 * groups so no previous choice stays selected.
	 */
	private void setQuestionStuff(Question q)
	{
		System.out.println( "setQuestionStuff()" );
		questionLabel.setText(q.getQuestion());
		infoLabel.setText("Question "+currentQuestionSet.getQuestionNumber());

		// Once time is up the map is not reloaded, so the final pass does not wait on an image
		// load.
		if (!TEST_FINISHED)
		{
			System.out.println("Loading map "+q.getMapPath());
			mapPanel.setIcon(new ImageIcon(q.getMapPath()));
		}
			
		createOptionButtons();
		createDifficultyButtons();
		
		setOptionButtonText(q.getOptions());

		for (int i=0;i<optionButtons.length;i++)
		{
			optionButtons[i].setEnabled(true);
		}
			
	}
	
	/**
	 * options must have at least five entries, one for each radio button, or the loop indexes past
	 * its end.
	 */
	private void setOptionButtonText(int options[])
	{
		for (int i=0;i<optionButtons.length;i++)
		{
			optionButtons[i].setText( Integer.toString(options[i]) );
		}
	}
}
