/*
 * Supplies random test data and formatted dates. A static initialiser reads DynamicTestData.csv
 * once through CsvFileHandler into a map keyed by column header and stores one column list per
 * field; each getter then hands its list to shuffleAndGetRandomValue, which shuffles it in place
 * and returns one entry. The date helpers format the current day, or a day offset from it, as
 * yyyy-MM-dd.
 */
package com.torvaria.itas.framework.utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GenerateTestData {

	/**
	 * Each list is one CSV column, shared by all callers and reordered in place on every getter
	 * call; a header missing from the CSV leaves its field null.
	 */
	static List<String> fName,mName,lName,address,primaryNumber,SSN,addType,companyName,primaryEmail,secondaryEmail,organizationType,Fein,homePhone,mobilePhone,faxPhone;

	static{

		Map<?,?> testData = null;
		CsvFileHandler csv = new CsvFileHandler();
		
		// If reading fails, the stack trace is printed and testData stays null, so the first get
		// below throws NullPointerException and class initialisation fails.
		try{
			testData = csv.CsvReader("src/main/resources/config/DynamicTestData.csv");
		}catch (Exception e) {
			e.printStackTrace();
		}

		// Unchecked casts: each map value is assumed to be a list of strings for that header.
		fName = (List<String>) testData.get("FirstName");
		mName = (List<String>) testData.get("Middle Name");
		lName = (List<String>) testData.get("LastName");
		address = (List<String>) testData.get("Address");
		primaryNumber = (List<String>) testData.get("Primary Phone");
		SSN = (List<String>) testData.get("SSN");
		addType = (List<String>) testData.get("Address Type");
		companyName = (List<String>) testData.get("CompanyName");
		primaryEmail = (List<String>) testData.get("Primary Email");
		secondaryEmail = (List<String>) testData.get("Secondary Email");
		organizationType = (List<String>) testData.get("Organization Type");
		Fein = (List<String>) testData.get("FEIN");
		homePhone = (List<String>) testData.get("Home Phone");
		mobilePhone = (List<String>) testData.get("Mobile Phone");
		faxPhone = (List<String>) testData.get("Fax Phone");

	}


	//Accessors for customer details 

	public static String getfName(){

		return shuffleAndGetRandomValue(fName);

	}


	public static String getmName() {

		return shuffleAndGetRandomValue(mName);

	}

	public static String getlName() {

		return shuffleAndGetRandomValue(lName);

	}

	public static String getAddress() {

		return shuffleAndGetRandomValue(address);

	}

	public static String getPrimaryNumber() {

		return shuffleAndGetRandomValue(primaryNumber);

	}

	public static String getSSN() {

		return shuffleAndGetRandomValue(SSN);

	}

	public static String getAddType() {

		return shuffleAndGetRandomValue(addType);

	}

	public static String getCompanyName() {

		return shuffleAndGetRandomValue(companyName);

	}

	public static String getPrimaryEmail() {

		return shuffleAndGetRandomValue(primaryEmail);

	}

	public static String getSecondaryEmail() {

		return shuffleAndGetRandomValue(secondaryEmail);

	}

	public static String getOrganizationType() {

		return shuffleAndGetRandomValue(organizationType);

	}

	public static String getFein() {

		return shuffleAndGetRandomValue(Fein);

	}

	public static String getHomePhone() {

		return shuffleAndGetRandomValue(homePhone);

	}

	public static String getMobilePhone() {

		return shuffleAndGetRandomValue(mobilePhone);

	}

	public static String getFaxPhone() {

		return shuffleAndGetRandomValue(faxPhone);

	}



	//Accessors for dates - date format yyyy-MM-dd

	public static String getCurrentDate() {

		SimpleDateFormat dateFormat;

		String currentDate = null;

		dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		Date date = new Date();

		currentDate = dateFormat.format(date).trim();

		return currentDate;

	}


	public static String getFutureOrBackDate(int numberOfDaysAhead) {

		Calendar cal = Calendar.getInstance();

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		// Negative values go back in time; Calendar carries across month and year ends, so -1 on
		// the 1st of March yields the last day of February.
		cal.add(Calendar.DATE, numberOfDaysAhead);

		return dateFormat.format(cal.getTime());

	}


	//Private shuffle and return value

	private static String shuffleAndGetRandomValue(List<String> list) {

		String listValue = null;

		// Shuffling mutates the static list passed in, so its order differs after every call; a
		// null list throws NullPointerException here.
		Collections.shuffle(list);

		int listSize = list.size();

		Random random = new Random();

		random.nextInt();

		// The body runs at most once: with i at 0 the index is random.nextInt(listSize), so a
		// 5-item list yields an index from 0 to 4, and an empty list skips the loop and returns
		// null.
		for(int i=0; i<listSize;) {

			int index = i + random.nextInt(listSize - i);

			listValue = list.get(index);

			return listValue;
		}

		return listValue;

	}	


	//Main method for test purpose

	public static void main(String[] args) {

		System.out.println(getAddress());
		System.out.println(getAddType());

		System.out.println(getCompanyName());

		System.out.println(getCurrentDate());

		System.out.println(getFaxPhone());

		System.out.println(getFein());

		System.out.println(getfName());

		System.out.println(getHomePhone());

		System.out.println(getlName());

		System.out.println(getmName());

		System.out.println(getMobilePhone());

		System.out.println(getOrganizationType());

		System.out.println(getPrimaryEmail());

		System.out.println(getSecondaryEmail());

		System.out.println(getSSN());



	}

}
