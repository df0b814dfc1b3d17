/*
 * Starts the program by reading an optional test time and showing a form for participant details.
 * Once the form passes checkInput, it closes the form and starts an EmpiricalWindow test with
 * those details and that time.
 */
package uk.me.jstott.empirical;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Main {

    public static void main(String[] args) {
    
    	// The default of 60 also holds with no arguments or more than one, with a non-integer
    	// argument, or with zero or a negative value. For example, "90" gives 90, while "abc" or
    	// "-5" gives 60.
    	int time = 60;
	if (args.length == 1) {
	    try {
	      time = Integer.parseInt(args[0]);
	    } catch (NumberFormatException e) {
	    }
	    if(time <= 0)
		time = 60;
	}
        // the test time can be given as the only command-line argument

	final int testTime = time;
    
	final UserDetailsPanel udp = new UserDetailsPanel();
	final JFrame udpFrame = new JFrame();
	JPanel udpMainPanel = new JPanel(new BorderLayout());
	udpMainPanel.add(udp,BorderLayout.CENTER);
	JButton udpOK = new JButton("OK");
	udpMainPanel.add(udpOK,BorderLayout.SOUTH);

	udpFrame.add(udpMainPanel);
	
	udpOK.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// If any field is blank, nothing happens and the form stays open for correction.
			if (checkInput(udp)) {
		      udpFrame.setVisible(false);
		      UserDetails details = udp.getUserDetails();
		      udpFrame.dispose();
	    	EmpiricalWindow w = new EmpiricalWindow(details, testTime);
	    	w.startTest();
		    }
		}
	  });

	// The close button does nothing, so the form can only be left through OK with valid input.
	udpFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	udpFrame.pack();
	udpFrame.setLocationByPlatform(true);
	udpFrame.setVisible(true);
    }
    
    
    /**
     * Returns false at the first login, year of study, age, gender or level of study that is empty
     * or only spaces. Login, year and age also fail when null; gender and level are trimmed
     * directly.
     */
    public static boolean checkInput(UserDetailsPanel u){
	
		UserDetails ud= u.getUserDetails();
		boolean r=true;
		
		if (ud.getLogin()==null)
			r=false;
		 else if (ud.getLogin().trim().equals(""))
			r=false;
		 else if (ud.getYearOfStudy()==null)
			r=false;
		 else if (ud.getYearOfStudy().trim().equals(""))
			r=false;
		 else if (ud.getAge() == null)
			r=false;
		 else if (ud.getAge().trim().equals(""))
			r=false;
		 else if (ud.getGender().trim().equals(""))
			r=false;
		 else if (ud.getLevelOfStudy().trim().equals(""))
			r=false;
	
		return r;
	}
}
