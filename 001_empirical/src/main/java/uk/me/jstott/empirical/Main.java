package uk.me.jstott.empirical;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The main class of Group C's Empirical Study for CS34110
 * 
 * This program is used to carry out the investigation for
 * our contribution to the Empirical Study Assignment for
 * CS34110 - VR.
 * 
 */

public class Main {
    /**
     * Set up the initial configuration for the study e.g.
     * allowed time
     * 
     * @param args
     */
    public static void main(String[] args) {

        // check to see if we've had a command line argument
        // to tell us how long the study should last
        // if not just use the default.
        int time = 1200;
        // A missing, extra, non-numeric, zero or negative argument leaves the default of 1200.
        if (args.length == 1) {
            try {
                time = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
            }
            if (time <= 0)
                time = 1200;
        }
        // A final copy is needed so the anonymous listener below can capture it.
        final int testTime = time;

        // get the user details
        final UserDetailsPanel udp = new UserDetailsPanel();
        final JFrame udpFrame = new JFrame();
        JPanel udpMainPanel = new JPanel(new BorderLayout());
        udpMainPanel.add(udp, BorderLayout.CENTER);
        JButton udpOK = new JButton("OK");
        udpMainPanel.add(udpOK, BorderLayout.SOUTH);
        udpFrame.add(udpMainPanel);

        udpOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The form stays open until every field passes the check. The frame is hidden
                // before being disposed, and the details are read before disposal.
                if (checkInput(udp)) {
                    udpFrame.setVisible(false);
                    UserDetails details = udp.getUserDetails();
                    udpFrame.dispose();
                    EmpiricalWindow w = new EmpiricalWindow(details, testTime);
                    w.startTest();
                }
            }
        });

        // show the user details form
        udpFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        udpFrame.pack();
        udpFrame.setLocationByPlatform(true);
        udpFrame.setVisible(true);
    }

    /**
     * Takes a UserDetailsPanel (used to get information from the user
     * for the study) and calculates whether the user has filled in
     * all the information correctly
     * 
     * @param u
     * @return true if they have filled in the correct information
     */
    public static boolean checkInput(UserDetailsPanel u) {
        // Login, year and age are checked for null, but gender and level of study are trimmed
        // directly, so a null value in either of those throws an exception.
        UserDetails ud = u.getUserDetails();

        if (ud.getLogin() == null)
            return false;
        if (ud.getLogin().trim().equals(""))
            return false;

        if (ud.getYearOfStudy() == null)
            return false;
        if (ud.getYearOfStudy().trim().equals(""))
            return false;

        if (ud.getAge() == null)
            return false;
        if (ud.getAge().trim().equals(""))
            return false;

        if (ud.getGender().trim().equals(""))
            return false;
        if (ud.getLevelOfStudy().trim().equals(""))
            return false;

        return true;
    }
}
