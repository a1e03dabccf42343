/*
 * Builds a plain-text summary of one execution and mails it over SMTP. sendResultsMail takes the
 * results csv path from Reporting and the start, end and total times. It then adds one line per
 * business workflow with the PASS and FAIL counts that getWorkflowCounts tallies from that csv.
 * Host, port, sender and recipients are read from setup.properties.
 */
package com.torvaria.itas.utilities;

import au.com.bytecode.opencsv.CSVReader;

import com.torvaria.itas.logger.Reporting;

import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * This class sends the results mail of an execution over SMTP to the address of setup.properties.
 */
public class EmailReporter {

	public void sendResultsMail() {
		try {
			String resultLoc = new Reporting().getExecutionResultsLoc();
			// The run id is the third '/'-separated segment of the results location:
			// a/b/run42/x.csv splits into a, b, run42 and x.csv, giving run42. A path with fewer
			// segments throws, and the catch below prints that instead of sending.
			String runId = resultLoc.split("/")[2];

			StringBuilder body = new StringBuilder();
			body.append("Run Id: " + runId + "\n");
			body.append("Execution start time: " + Reporting.getExecutionStartTime() + "\n");
			body.append("Execution end time: " + Reporting.getExecutionEndTime() + "\n");
			body.append("Total time taken: " + Reporting.getTotalTimeTakenInExecution() + "\n\n");
			body.append("BusinessWorkflow, PASS, FAIL\n");
			// Workflows are listed in the order first met in the csv, because the counts map is a
			// LinkedHashMap; slot 0 of each array is PASS and slot 1 is FAIL.
			for (Map.Entry<String, int[]> workflow : getWorkflowCounts(resultLoc).entrySet())
				body.append(workflow.getKey() + ", " + workflow.getValue()[0] + ", " + workflow.getValue()[1] + "\n");

			Properties mailProperties = new Properties();
			mailProperties.put("mail.smtp.host", PropFileHandler.readProperty("setup", "mailHost"));
			mailProperties.put("mail.smtp.port", PropFileHandler.readProperty("setup", "mailPort"));
			MimeMessage message = new MimeMessage(Session.getInstance(mailProperties));
			message.setFrom(new InternetAddress(PropFileHandler.readProperty("setup", "mailFrom")));
			// InternetAddress.parse takes a comma-separated list, so mailTo may name several
			// recipients.
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(PropFileHandler.readProperty("setup", "mailTo")));
			message.setSubject("ITAS execution results - Run Id " + runId);
			message.setText(body.toString());
			Transport.send(message);
			System.out.println("Results mail sent for run " + runId);
		} catch (Exception e) {
			// Any failure, from reading the csv to sending, ends here as a printed message, so the
			// caller never sees an exception.
			System.out.println("Unable to send the results mail: " + e);
		}
	}

	// Counts the PASS and FAIL rows of each business workflow of the execution results csv
	private Map<String, int[]> getWorkflowCounts(String resultLoc) throws Exception {
		Map<String, int[]> counts = new LinkedHashMap<String, int[]>();
		List<String[]> rows;
		try (CSVReader reader = new CSVReader(new FileReader(resultLoc))) {
			rows = reader.readAll();
		}
		// The first csv row is the header and is skipped; rows too short to reach the log type
		// column are ignored.
		for (String[] row : rows.subList(1, rows.size())) {
			if (row.length <= CsvOperations.LOG_TYPE)
				continue;
			if (!counts.containsKey(row[CsvOperations.BUSINESS_WRKFLOW]))
				counts.put(row[CsvOperations.BUSINESS_WRKFLOW], new int[2]);
			// A row whose log type is neither PASS nor FAIL still creates its workflow's entry, so
			// such a workflow is mailed as 0, 0.
			if (row[CsvOperations.LOG_TYPE].equals("PASS"))
				counts.get(row[CsvOperations.BUSINESS_WRKFLOW])[0]++;
			else if (row[CsvOperations.LOG_TYPE].equals("FAIL"))
				counts.get(row[CsvOperations.BUSINESS_WRKFLOW])[1]++;
		}
		return counts;
	}
}
