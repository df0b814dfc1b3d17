/*
 * Holds six text values about a person. The constructor sets them once and the getters read them;
 * with no setters, they can't change afterwards.
 */
package uk.me.jstott.empirical;

/**
 * Class to represent information about a user's details
 */
public class UserDetails {

	private String login;
	private String department;
	private String levelOfStudy;
	private String yearOfStudy;
	private String age;
	private String gender;
	
	/**
	 * Class constructor
	 * @param login
	 */
	public UserDetails(String login, String department, String levelOfStudy, String yearOfStudy, String age, String gender) {
		// The values are stored exactly as passed, with no checks, so an empty string or null is
		// kept as it is and age and year stay as free text.
		this.login = login;
		this.department = department;
		this.levelOfStudy = levelOfStudy;
		this.yearOfStudy = yearOfStudy;
		this.age = age;
		this.gender = gender;
	}
	
	public String getAge() {
		return age;
	}

	public String getDepartment() {
		return department;
	}
	
	public String getGender() {
		return gender;
	}
	
	public String getLevelOfStudy() {
		return levelOfStudy;
	}
	
	public String getLogin() {
		return login;
	}

	public String getYearOfStudy() {
		return yearOfStudy;
	}
	
}
